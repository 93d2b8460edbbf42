/*
 * Keeps the last ServiceStatus and error the contributor reported and combines them with the queue
 * size and the upload service state into ContributorStatus snapshots. Each snapshot is taken on
 * the calling thread and posted through a main-looper Handler, so listeners get the values from
 * the moment of the change, not the moment of delivery. Both queue-count changes and
 * updateStatus() trigger a broadcast to all listeners.
 */
package com.zalvono.projectkailash.thumbcontributor.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * State of the thumbnail contribution for the screens; listeners are called on the main thread.
 */
@Singleton
class ThumbContributorStatusHelper @Inject constructor(
    private val context: Context,
    private val uploadTaskManager: UploadTaskManager,
    private val taskProvider: ThumbContributionTaskProvider,
    private val prefManager: ThumbContributionPrefManager
) {
    /**
     * otherUploading: uploads of the queue run, so contribution waits for them.
     */
    class ContributorStatus(
        val status: ServiceStatus,
        val exception: Throwable?,
        val taskCount: Int,
        private val otherUploading: Boolean
    ) {
        fun isOtherUploading(): Boolean = otherUploading
    }

    fun interface StatusListener {
        fun onStatusChanged(status: ContributorStatus)
    }

    private val listeners = CopyOnWriteArrayList<StatusListener>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var status: ServiceStatus = ServiceStatus.STOPPED

    @Volatile
    private var exception: Throwable? = null

    /**
     * Every queue count change rebroadcasts, even when the status itself stays the same.
     */
    init {
        taskProvider.addCountListener { notifyListeners() }
    }

    /**
     * False whenever contribution is off, even if tasks remain queued.
     */
    val hasTask: Boolean
        get() = prefManager.isEnabledThumbContribution && taskProvider.taskCount > 0

    /**
     * otherUploading needs both a running upload service and unfinished upload tasks.
     */
    val currentStatus: ContributorStatus
        get() = ContributorStatus(
            status,
            exception,
            taskProvider.taskCount,
            SyMediaUploader.isUploadServiceRunning && uploadTaskManager.getUnCompleteTaskNum() > 0
        )

    /**
     * With notifyNow the listener gets the current state at once.
     */
    fun addStatusListener(notifyNow: Boolean, listener: StatusListener) {
        // Adding a listener that is already present does nothing, apart from the optional
        // immediate state below.
        if (!listeners.contains(listener)) listeners.add(listener)
        if (notifyNow) {
            val snapshot = currentStatus
            // The immediate snapshot goes only to the new listener, not to the others.
            mainHandler.post { listener.onStatusChanged(snapshot) }
        }
    }

    fun removeStatusListener(listener: StatusListener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun updateStatus(newStatus: ServiceStatus, error: Throwable? = null) {
        status = newStatus
        exception = error
        notifyListeners()
    }

    @Synchronized
    private fun notifyListeners() {
        val snapshot = currentStatus
        mainHandler.post { listeners.forEach { it.onStatusChanged(snapshot) } }
    }
}
