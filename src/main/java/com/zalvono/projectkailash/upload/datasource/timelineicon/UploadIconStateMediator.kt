package com.zalvono.projectkailash.upload.datasource.timelineicon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.UploadStatus
import com.zalvono.sylibx.applog.core.SyLog
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Upload state of local items for the badges on their thumbnails, keyed by media store id.
 * Items whose upload finished stay DONE until [cleanFinishedItemIdList]; after that a
 * backed-up item shows no badge.
 */
@Singleton
class UploadIconStateMediator @Inject constructor(
    private val objectBoxHelper: ObjectBoxHelper,
    private val uploadObjectBoxHelper: UploadObjectBoxHelper,
    private val uploadTaskManager: UploadTaskManager
) {
    enum class IconState { NONE, WAITING, UPLOADING, FAILED, DONE }

    private val _changedMediaStoreIds = MutableLiveData<Set<Long>>()

    /**
     * Media store ids whose state changed last.
     */
    val changedMediaStoreIds: LiveData<Set<Long>>
        get() = _changedMediaStoreIds

    // All guarded by lock.
    private val lock = Any()
    private val finishedMediaStoreIds = LinkedHashSet<Long>()
    private val queuedStates = HashMap<Long, IconState>()
    private var observerCount = 0
    private var queueDisposable: Disposable? = null

    /**
     * Follows the upload queue, so rows added or removed outside the uploader (new tasks,
     * deleted sources, backup turned off) update the badges. Calls nest: the app and each screen
     * that shows badges start and stop their own observation.
     */
    fun startObserve() {
        synchronized(lock) {
            observerCount++
            if (observerCount > 1) return
            queueDisposable = uploadTaskManager.queueChangedObservable
                .debounce(QUEUE_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .subscribe({ refreshQueuedStates() }, { SyLog.e("[Upload] UploadIconStateMediator: observe failed", it) })
        }
        refreshQueuedStates()
    }

    fun stopObserve() {
        synchronized(lock) {
            if (observerCount == 0) return
            observerCount--
            if (observerCount == 0) {
                queueDisposable?.dispose()
                queueDisposable = null
            }
        }
    }

    /**
     * Finished items lose their DONE badge.
     */
    fun cleanFinishedItemIdList() {
        val cleaned = synchronized(lock) {
            finishedMediaStoreIds.toSet().also { finishedMediaStoreIds.clear() }
        }
        if (cleaned.isNotEmpty()) {
            _changedMediaStoreIds.postValue(cleaned)
        }
    }

    /**
     * DONE for a finished item still mapped to a station item; otherwise the state of its
     * newest queued task, or NONE.
     */
    fun getIconState(mediaStoreId: Long): IconState {
        if (mediaStoreId == 0L) return IconState.NONE
        val finished = synchronized(lock) { finishedMediaStoreIds.contains(mediaStoreId) }
        if (finished) {
            val mapped = objectBoxHelper.imageTableBox.query(ImageTable_.mediaStoreId.equal(mediaStoreId)).build().find()
                .any { it.hasRemote }
            if (mapped) return IconState.DONE
        }
        val task = uploadObjectBoxHelper.listAll().filter { it.mediaStoreId == mediaStoreId }.maxByOrNull { it.id }
            ?: return IconState.NONE
        return if (task.status == UploadStatus.COMPLETED && !finished) IconState.NONE else task.toIconState()
    }

    fun onTaskStateChanged(task: UploadQueueTable) {
        if (task.mediaStoreId == 0L) return
        synchronized(lock) {
            if (task.status == UploadStatus.COMPLETED) {
                finishedMediaStoreIds.add(task.mediaStoreId)
                queuedStates.remove(task.mediaStoreId)
            } else {
                queuedStates[task.mediaStoreId] = task.toIconState()
            }
        }
        uploadTaskManager.notifyQueueChanged()
        _changedMediaStoreIds.postValue(setOf(task.mediaStoreId))
    }

    /**
     * Compares the queue's unfinished rows with the states last seen and tells which items
     * changed. Finished items are added only by [onTaskStateChanged].
     */
    private fun refreshQueuedStates() {
        val current = HashMap<Long, IconState>()
        uploadObjectBoxHelper.listAll()
            .filter { it.mediaStoreId != 0L && it.status != UploadStatus.COMPLETED }
            .sortedBy { it.id }
            .forEach { current[it.mediaStoreId] = it.toIconState() }
        val changed = HashSet<Long>()
        synchronized(lock) {
            (queuedStates.keys + current.keys).forEach { id ->
                if (queuedStates[id] != current[id]) changed.add(id)
            }
            queuedStates.clear()
            queuedStates.putAll(current)
        }
        if (changed.isNotEmpty()) {
            _changedMediaStoreIds.postValue(changed)
        }
    }

    private fun UploadQueueTable.toIconState(): IconState = when (status) {
        UploadStatus.WAITING -> IconState.WAITING
        UploadStatus.PREPROCESSING, UploadStatus.UPLOADING -> IconState.UPLOADING
        UploadStatus.FAILED, UploadStatus.SKIPPED -> IconState.FAILED
        UploadStatus.COMPLETED -> IconState.DONE
    }

    companion object {
        private const val QUEUE_DEBOUNCE_MS = 300L
    }
}
