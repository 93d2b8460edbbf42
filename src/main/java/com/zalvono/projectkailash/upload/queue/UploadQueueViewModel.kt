package com.zalvono.projectkailash.upload.queue

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.UploadStatus
import com.zalvono.projectkailash.upload.queue.adapter.UploadQueueAdapter
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * The upload queue screen's data: the tasks still to upload, the uploader's state and the
 * progress of running uploads.
 */
class UploadQueueViewModel @Inject constructor(
    private val uploadObjectBoxHelper: UploadObjectBoxHelper,
    val watcherSettings: KWatcherSettings,
    val uploadTaskManager: UploadTaskManager
) : ViewModel(), UploadQueueAdapter.Provider {

    val uploaderStatus: LiveData<ServiceStatus>
        get() = SyMediaUploader.statusLiveData

    val uploaderIsDissatisfied: Boolean
        get() = SyMediaUploader.status.isDissatisfied

    val uploaderIsError: Boolean
        get() = SyMediaUploader.status.isError

    /**
     * The rows the queue adapter shows now.
     */
    override var queueList: List<UploadQueueTable> = emptyList()

    val uploadQueueListSubject: BehaviorSubject<List<UploadQueueTable>> = BehaviorSubject.create()

    private val progressPercent = ConcurrentHashMap<Long, Int>()

    val uploadProgressObservable: Observable<UploadTaskManager.UploadProgressChangeBean> =
        uploadTaskManager.uploadProgressObservable.doOnNext { bean ->
            if (bean.totalBytes > 0) {
                progressPercent[bean.task.id] = (bean.sentBytes * 100 / bean.totalBytes).toInt()
            }
        }

    private val queueChangedDisposable: Disposable =
        uploadTaskManager.queueChangedObservable.subscribe { listAllUploadTasks() }

    override fun getProgress(task: UploadQueueTable): Int = progressPercent[task.id] ?: 0

    /**
     * Tasks still to upload, fast lane first (newest first), then manual uploads, then backup
     * in the order they were added. Backup tasks show only while backup is on, and backup videos
     * not under photo-only.
     */
    fun listAllUploadTasks() {
        val backupOn = watcherSettings.isWatcherEnabled()
        val photoOnly = watcherSettings.isUploadPhotoOnly()
        val list = uploadObjectBoxHelper.listUnComplete()
            .filter { !it.providerType.isBackup || (backupOn && !(photoOnly && it.isVideo)) }
            .sortedWith(UploadQueueActivity.UploadQueueComparator::compareByProviderAndStatus)
        progressPercent.keys.retainAll(list.map { it.id }.toSet())
        uploadQueueListSubject.onNext(list)
    }

    /**
     * Files the backup could not upload: skipped sources and failed uploads.
     */
    fun skippedFileCount(): Int =
        uploadObjectBoxHelper.listAll().count { it.status == UploadStatus.SKIPPED || it.status == UploadStatus.FAILED }

    fun registerOnSharedPreferenceChangeListener(listener: PhotoBackupConfig.Listener) {
        watcherSettings.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: PhotoBackupConfig.Listener) {
        watcherSettings.unregisterOnSharedPreferenceChangeListener(listener)
    }

    override fun onCleared() {
        queueChangedDisposable.dispose()
        super.onCleared()
    }
}
