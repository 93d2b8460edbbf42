/*
 * Runs one coroutine on AppScope's IO dispatcher that works through ThumbContributionTaskProvider
 * in order. For each peeked task it checks the network, the Wi-Fi setting and the upload service,
 * then downloads the original to a temp file, renders thumbnails with ThumbnailGenerator and
 * uploads them. Each outcome goes back to the task provider as done or failed, and successes also
 * go to the completed helper. Every state change is sent to ThumbContributorStatusHelper.
 * tryStart() and the count listener start the job, while appOnBg() and pause() cancel it, and this
 * object's monitor guards job.
 */
package com.zalvono.projectkailash.thumbcontributor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper
import com.zalvono.projectkailash.upload.thumbnail.ThumbnailGenerator
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Makes the thumbnails the station cannot make: fetches the original of each queued item, makes
 * its thumbnails here and sends them to the station. Runs while the app is in the foreground,
 * when allowed by the network setting, and gives way to the upload queue.
 */
@Singleton
class ThumbContributor @Inject constructor(
    private val prefManager: ThumbContributionPrefManager,
    private val completedHelper: ThumbContributionTaskCompletedHelper,
    private val taskProvider: ThumbContributionTaskProvider,
    private val certificateManager: CertificateManager,
    private val connectionManager: ConnectionManager,
    private val statusHelper: ThumbContributorStatusHelper
) {
    /**
     * Set and cleared only under synchronized(this).
     */
    private var job: Job? = null

    /**
     * The listener runs on whichever thread changed the count, including this job's own thread
     * after onTaskDone(). In that case tryStart() returns at once, because the job is still
     * active.
     */
    init {
        // New items start the work while the app is in the foreground.
        taskProvider.addCountListener { count -> if (count > 0) synchronized(this) { if (isForeground) tryStart(true) } }
    }

    @Volatile
    private var isForeground = false

    /**
     * isForeground is written before the lock, so a call with false blocks later starts. It does
     * not cancel a job that is already running.
     */
    fun tryStart(appOnForeground: Boolean) {
        isForeground = appOnForeground
        synchronized(this) {
            // Returns when a job is still running, the app is in the background or contribution is
            // off.
            if (job?.isActive == true || !isForeground || !prefManager.isEnabledThumbContribution) return
            job = AppScope.launch(Dispatchers.IO) { contributeAll() }
        }
    }

    fun appOnBg() {
        synchronized(this) { isForeground = false }
        pause()
    }

    /**
     * Cancelling is cooperative: the loop stops at its next isActive check or suspension point.
     * STOPPED is reported even if the job had already ended with another status.
     */
    fun pause() {
        synchronized(this) {
            job?.cancel()
            job = null
        }
        statusHelper.updateStatus(ServiceStatus.STOPPED)
    }

    private suspend fun contributeAll() {
        while (kotlinx.coroutines.currentCoroutineContext().isActive) {
            // peek() leaves the task queued and only onTaskDone() removes it, so a task
            // interrupted by cancellation is retried on the next run.
            val task = taskProvider.peek() ?: break
            val blockedBy = getBlockingStatus()
            // A block ends the run rather than waiting in it; a later tryStart() or count change
            // starts a new run.
            if (blockedBy != null) {
                statusHelper.updateStatus(blockedBy)
                return
            }
            statusHelper.updateStatus(ServiceStatus.STARTED)
            try {
                contribute(task)
                taskProvider.onTaskDone(task, true)
                completedHelper.onContributed(task)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                SyLog.e("[ThumbContributor] item ${task.item.itemId} failed", e)
                taskProvider.onTaskDone(task, false)
                // A certificate error ends the run after reporting it. Any other error marks only
                // this task failed, and the loop moves on to the next task.
                if (CertificateManager.determineCertificateError(e)) {
                    certificateManager.onOccurError(e)
                    statusHelper.updateStatus(ServiceStatus.ERROR_CERTIFICATE_UNTRUSTED, e)
                    return
                }
                statusHelper.updateStatus(ServiceStatus.ERROR_API, e)
            }
        }
        // Reached when the queue is empty or the job is no longer active.
        statusHelper.updateStatus(ServiceStatus.STOPPED)
    }

    /**
     * Null when work may go on; otherwise the state to show while waiting.
     */
    private fun getBlockingStatus(): ServiceStatus? {
        // A missing ConnectivityManager, no active network or no internet capability all count as
        // NO_NETWORK.
        val manager = connectionManager.context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
            return ServiceStatus.NO_NETWORK
        }
        // capabilities cannot be null here, because the check above returned in that case.
        if (prefManager.isWifiOnly() && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return ServiceStatus.NO_WIFI
        }
        // Waiting for the upload queue shows as stopped while others upload.
        if (SyMediaUploader.isUploadServiceRunning) {
            return ServiceStatus.STOPPED
        }
        return null
    }

    /**
     * The original goes to a temp file in the cache directory. The file is deleted and the bitmaps
     * recycled whether the download, the generation or the upload fails.
     */
    private suspend fun contribute(task: ThumbContributionTaskProvider.Task) {
        val context = connectionManager.context
        val item = task.item
        val original = File.createTempFile("contribution_${item.itemId}_", null, context.cacheDir)
        var generator: ThumbnailGenerator? = null
        try {
            connectionManager.downloadOriginal(item.itemId, item.inTeamLib, task.param.albumId, task.param.passphrase, original)
            // generator is assigned only after the download succeeds, so recycle() runs only on a
            // generator that was built.
            generator = ThumbnailGenerator(context, original, throwFailure = true, uploadMediumThumbnail = true)
            connectionManager.uploadConvertedFile(
                item.itemId,
                item.inTeamLib,
                task.param.albumId,
                task.param.passphrase,
                generator.bitmapXL,
                generator.bitmapM,
                generator.bitmapSM
            )
        } finally {
            generator?.recycle()
            original.delete()
        }
    }
}
