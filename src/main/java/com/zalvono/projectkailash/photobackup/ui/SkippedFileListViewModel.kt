package com.zalvono.projectkailash.photobackup.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.UploadStatus
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.symediauploader.core.UploadFailReason
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The files the uploads left out (skipped sources and failed uploads), and what the user can do
 * with them: upload them again or drop them from the list.
 */
class SkippedFileListViewModel @Inject constructor(
    private val objectBoxHelper: ObjectBoxHelper,
    private val uploadTaskManager: UploadTaskManager,
    private val uploadObjectBoxHelper: UploadObjectBoxHelper,
    private val uploadIconStateMediator: UploadIconStateMediator
) : ViewModel() {

    private val _skippedFiles = MutableLiveData<List<UploadQueueTable>>(emptyList())

    /**
     * Skipped and failed tasks, the newest first.
     */
    val skippedFilesLiveData: LiveData<List<UploadQueueTable>>
        get() = _skippedFiles

    private var loadJob: Job? = null

    // Changes made elsewhere (e.g. an upload that now failed) refresh the list.
    private val queueChangedDisposable: Disposable =
        uploadTaskManager.queueChangedObservable.subscribe { loadSkippedFiles(RELOAD_DELAY_MS) }

    /**
     * Lists the tasks off the main thread; a newer call replaces a pending one. Tasks whose file is
     * on the station by now (found by the backup check or uploaded again) are resolved and leave
     * the store.
     */
    @Synchronized
    fun loadSkippedFiles(delayMs: Long = 0L) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            if (delayMs > 0) delay(delayMs)
            val tasks = uploadObjectBoxHelper.listAll().filter { it.isLeftOut() }
            val resolved = findResolved(tasks)
            if (resolved.isNotEmpty()) {
                SyLog.d("[Backup][Upload] SkippedFileListViewModel: ${resolved.size} left-out files are on the station now")
                uploadObjectBoxHelper.remove(resolved)
            }
            _skippedFiles.postValue(
                (tasks - resolved.toSet()).sortedWith(compareByDescending<UploadQueueTable> { it.createTime }.thenByDescending { it.id })
            )
        }
    }

    private fun findResolved(tasks: List<UploadQueueTable>): List<UploadQueueTable> {
        val ids = tasks.map { it.mediaStoreId }.filter { it != 0L }.distinct().toLongArray()
        if (ids.isEmpty()) return emptyList()
        val onStation = objectBoxHelper.imageTableBox.query(ImageTable_.mediaStoreId.oneOf(ids)).build().find()
            .filter { it.hasRemote }
            .map { it.mediaStoreId to it.inTeamLib }
            .toHashSet()
        return tasks.filter { onStation.contains(it.mediaStoreId to it.inTeamLib) }
    }

    /**
     * A file that is gone from the device cannot be uploaded again.
     */
    fun canRetry(task: UploadQueueTable): Boolean = task.getFailReasonEnum() != UploadFailReason.FILE_NOT_FOUND

    /**
     * Puts the tasks back in the queue and starts the uploader.
     */
    fun retry(tasks: List<UploadQueueTable>) {
        val retrying = tasks.filter { canRetry(it) }
        if (retrying.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            retrying.forEach {
                it.status = UploadStatus.WAITING
                it.failReason = UploadFailReason.UNKNOWN.id
                it.errorCode = 0
            }
            uploadObjectBoxHelper.put(retrying)
            onTasksChanged(retrying)
            uploadTaskManager.loadAllTasksAndStartUpload()
        }
    }

    fun retryAll() = retry(_skippedFiles.value.orEmpty())

    /**
     * Drops the tasks; their files are not uploaded.
     */
    fun remove(tasks: List<UploadQueueTable>) {
        if (tasks.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            tasks.forEach { it.deleteConvertTempFile() }
            uploadObjectBoxHelper.remove(tasks)
            onTasksChanged(tasks)
        }
    }

    fun removeAll() = remove(_skippedFiles.value.orEmpty())

    private fun onTasksChanged(tasks: List<UploadQueueTable>) {
        // The badges of local thumbnails follow the new state; the mediator also refreshes the
        // queue's observers, once is enough for the others.
        val withLocalItem = tasks.filter { it.mediaStoreId != 0L }.distinctBy { it.mediaStoreId }
        if (withLocalItem.isEmpty()) {
            uploadTaskManager.notifyQueueChanged()
        } else {
            withLocalItem.forEach { uploadIconStateMediator.onTaskStateChanged(it) }
        }
    }

    override fun onCleared() {
        queueChangedDisposable.dispose()
        super.onCleared()
    }

    private fun UploadQueueTable.isLeftOut(): Boolean =
        status == UploadStatus.SKIPPED || status == UploadStatus.FAILED

    companion object {
        private const val RELOAD_DELAY_MS = 200L
    }
}
