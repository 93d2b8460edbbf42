/*
 * Runs queued downloads as a foreground service. Each start command puts up the notification, then
 * launches one IO coroutine on AppScope unless one is already running. That coroutine pulls items
 * from DownloadTaskManager until it returns null. It downloads each through ConnectionManager,
 * stores a record of each saved file through DownloadRecordHelper, and keeps the outcome counters
 * on the task manager. The inner progress listener reads those same counters for the notification
 * text. When the loop ends, a summary notification is posted, then the service either restarts
 * itself for items queued late or clears the manager and stops.
 */
package com.zalvono.projectkailash.download

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.device.DownloadRecordHelper
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.NotificationUtils
import com.zalvono.projectkailash.util.SnackbarHelper
import dagger.android.DaggerService
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * Foreground service for download works in app.
 */
class DownloadService : DaggerService() {
    /**
     * One listener serves every item, and it writes into the same builder used for the start and
     * finish text, so its content intent stays on the finish notification.
     */
    private val mDownloadProgressListener: DownloadProgressListener = DownloadProgressListener()
    private lateinit var mNotificationBuilder: NotificationCompat.Builder
    private lateinit var mNotificationManager: NotificationManager
    /**
     * Non-null while a download coroutine is in flight, which keeps a second start command from
     * launching a parallel loop.
     */
    private var mDownloadJob: Job? = null

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var taskManager: DownloadTaskManager

    @Inject
    lateinit var downloadRecordHelper: DownloadRecordHelper

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationBuilder = NotificationUtils.getUlDlNotiBuilder(applicationContext)
    }

    override fun onDestroy() {
        // Cancel job while the service finish or destroy
        mDownloadJob?.cancel()
        mDownloadJob = null
        super.onDestroy()
    }

    /**
     * The system calls this when the foreground service time limit runs out; stopping here leads
     * to onDestroy, which cancels the job.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mNotificationBuilder
            .setContentTitle(applicationContext.getString(R.string.str_download))
            .setContentText(applicationContext.getString(R.string.str_downloading))

        try {
            // Notification ID 1 is shared with the progress and finish notifications, so each
            // notify replaces the same entry. If this throws, a generic error is shown and no job
            // is launched.
            startForeground(1, mNotificationBuilder.build())
        } catch (e: Throwable) {
            SnackbarHelper.show(applicationContext.getString(R.string.error_system))
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }

        SnackbarHelper.show(applicationContext.getString(R.string.str_downloading))

        // While a job runs, later start commands only refresh the notification and snackbar; the
        // running loop picks up newly queued items because it polls the manager again after every
        // item.
        if (mDownloadJob == null) {
            mDownloadJob = AppScope.launch(Dispatchers.IO) {
                try {
                    doDownloadTask()
                    delay(200)
                    // Passing true removes the foreground notification; the same ID is then posted
                    // again below as a plain, auto-cancelling summary.
                    @Suppress("DEPRECATION")
                    stopForeground(true)

                    // Chooses a message by count, for example 3 succeeded and 1 failed gives
                    // download_finish_n_success_one_failed with 3. Counts matching no branch, such
                    // as 0 and 0, fall to the final else, which formats download_finish_n_success
                    // with the success count.
                    val finishText =
                        if (taskManager.succeededTasks > 1 && taskManager.failedTasks > 1) {

                            applicationContext.getString(
                                R.string.download_finish_n_success_n_failed,
                                taskManager.succeededTasks,
                                taskManager.failedTasks
                            )
                        } else if (taskManager.succeededTasks > 1 && taskManager.failedTasks == 1) {

                            applicationContext.getString(
                                R.string.download_finish_n_success_one_failed,
                                taskManager.succeededTasks
                            )
                        } else if (taskManager.succeededTasks > 1 && taskManager.failedTasks == 0) {

                            applicationContext.getString(
                                R.string.download_finish_n_success,
                                taskManager.succeededTasks
                            )
                        } else if (taskManager.succeededTasks == 1 && taskManager.failedTasks > 1) {

                            applicationContext.getString(
                                R.string.download_finish_one_success_n_failed,
                                taskManager.failedTasks
                            )
                        } else if (taskManager.succeededTasks == 1 && taskManager.failedTasks == 1) {

                            applicationContext.getString(R.string.download_finish_one_success_one_failed)
                        } else if (taskManager.succeededTasks == 1 && taskManager.failedTasks == 0) {

                            applicationContext.getString(R.string.download_finish_one_success)
                        } else if (taskManager.succeededTasks == 0 && taskManager.failedTasks > 1) {

                            applicationContext.getString(
                                R.string.download_finish_n_failed,
                                taskManager.failedTasks
                            )
                        } else if (taskManager.succeededTasks == 0 && taskManager.failedTasks == 1) {

                            applicationContext.getString(R.string.download_finish_one_failed)
                        } else
                            applicationContext.getString(
                                R.string.download_finish_n_success,
                                taskManager.succeededTasks
                            )

                    // Progress of (0, 0, false) removes the bar from the notification.
                    mNotificationBuilder.setContentText(finishText)
                        .setProgress(0, 0, false)
                        .setOnlyAlertOnce(true)
                        .setAutoCancel(true)
                    mNotificationManager.notify(1, mNotificationBuilder.build())

                } catch (_: Throwable) {
                    // 1 is the value of STOP_FOREGROUND_REMOVE, so the notification is dropped and
                    // no summary is shown. Cancellation from onDestroy also ends up here, as a
                    // CancellationException.
                    stopForeground(1)
                } finally {
                    // Runs on every path; unless items were queued after the loop ended, it clears
                    // the task manager, so the counts above must be read first.
                    val cancelled = !isActive
                    // NonCancellable lets this cleanup finish even after onDestroy cancelled the
                    // job, and Main runs onStartCommand and stopSelf on the main thread.
                    withContext(NonCancellable + Dispatchers.Main) {
                        if (!cancelled && taskManager.getNextDownloadItem() != null) {
                            // Cleared first so the guard in onStartCommand lets the re-entry
                            // launch a fresh job for the remaining items.
                            mDownloadJob = null
                            onStartCommand(null, 0, startId)
                        } else {
                            taskManager.clear()
                            // stopSelf without a start ID stops the service no matter how many
                            // start commands arrived.
                            stopSelf()
                        }
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private suspend fun doDownloadTask() {
        while (true) {
            // The loop ends only when the manager has nothing left, so it also drains items added
            // while it runs.
            val currentDownloadItem: DownloadItem = taskManager.getNextDownloadItem() ?: break

            try {
                currentDownloadItem.status = DownloadItem.DownloadStatus.DOWNLOADING

                connectionManager.downloadFile(
                    currentDownloadItem,
                    ThumbSize.ORIGINAL,
                    mDownloadProgressListener
                )
                // A failure in the record keeping counts the item as failed even though
                // downloadFile already returned. An item whose localUri stays null is marked
                // COMPLETED and counted in completeTasks, but in neither succeededTasks nor
                // failedTasks.
                try {
                    if (currentDownloadItem.localUri != null) {
                        // parseId reads the last path segment as a number, so a URI ending in
                        // /media/42 gives 42. A non-numeric segment throws and is counted as a
                        // failure.
                        val id: Long =
                            ContentUris.parseId(Uri.parse(currentDownloadItem.localUri!!))

                        // Rebuilds the URI under the external video or image collection, depending
                        // on isVideo, before it is stored.
                        val contentUri = ContentUris.withAppendedId(
                            (if (currentDownloadItem.isVideo)
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            else
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), id
                        )

                        downloadRecordHelper.insertDownloadRecord(
                            currentDownloadItem.itemId, contentUri.toString()
                        )

                        taskManager.succeededTasks++
                    }
                    currentDownloadItem.status = DownloadItem.DownloadStatus.COMPLETED
                } catch (e: Exception) {
                    currentDownloadItem.status = DownloadItem.DownloadStatus.ERROR
                    taskManager.lastError = e
                    taskManager.failedTasks++
                }
            } catch (e: Exception) {
                currentDownloadItem.status = DownloadItem.DownloadStatus.ERROR
                taskManager.lastError = e
                taskManager.failedTasks++
            }
            // Counts every processed item whatever its outcome; the progress text shows this as
            // the done count.
            taskManager.completeTasks++
        }
    }

    /**
     * Given to downloadFile for every item; each update rebuilds and re-posts notification 1.
     */
    inner class DownloadProgressListener : ProgressListener {
        override fun update(bytesDone: Long, contentLength: Long, done: Boolean) {
            // The text shows completed tasks against totalTasks, so the item now downloading is
            // not yet included.
            val progressText: String = String.format(
                applicationContext.getString(R.string.str_downloading_progress_desc),
                taskManager.completeTasks,
                taskManager.totalTasks
            )
            // For example, 2,500 of 10,000 bytes gives 25. A length of zero or less gives 0, and
            // the bar below is set to indeterminate.
            val progressPercent: Int =
                if ((0L < contentLength))
                    floor(bytesDone / contentLength.toDouble() * 100).toInt()
                else
                    0
            mNotificationBuilder
                .setContentText(progressText)
                .setProgress(100, progressPercent, contentLength <= 0)
                .setContentIntent(downloadPendingIntent(applicationContext))
                .setOnlyAlertOnce(true)
            mNotificationManager.notify(1, mNotificationBuilder.build())
        }
    }

    /**
     * Tapping the notification opens the system downloads list. Request code 0 with
     * FLAG_UPDATE_CURRENT means each call reuses one PendingIntent.
     */
    private fun downloadPendingIntent(context: Context): PendingIntent {
        val intent = Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS)

        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The done flag is passed in but ignored by DownloadProgressListener.
     */
    interface ProgressListener {
        fun update(bytesDone: Long, contentLength: Long, done: Boolean)
    }

    companion object {
        /**
         * An explicit intent with no extras, and onStartCommand never reads its intent.
         */
        fun getIntent(context: Context): Intent = Intent(context, DownloadService::class.java)
    }
}
