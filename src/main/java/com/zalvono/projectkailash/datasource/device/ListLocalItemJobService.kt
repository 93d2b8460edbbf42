/*
 * Runs a JobScheduler job that lists the media-store items on a background thread and passes them,
 * with skipped paths, to the image repository. Callers go through the companion's
 * scheduleIfNotScheduled, which stores the paths and optional per-path timestamps in the job
 * extras; it schedules only when no job with this fixed id is pending. forceStop cancels that job.
 * onStartJob checks the link and migration state and starts the thread, and onStopJob interrupts
 * it. Each finishing path in the thread calls jobFinished without asking for a reschedule.
 */
package com.zalvono.projectkailash.datasource.device

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import android.util.Log
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.di.DaggerJobService
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager
import com.zalvono.sylibx.applog.core.SyLog
import javax.inject.Inject
import kotlin.concurrent.thread

class ListLocalItemJobService : DaggerJobService() {

    companion object {
        private const val TAG = "ListLocalItemJobService"
        private const val KEY_USER_SKIPPED_PATHS = "userSkippedPaths"
        private const val KEY_TIMESTAMP_OF_PATHS = "timestampOfPaths"
        // use the hashCode of this class name as jobId
        private val JOB_ID = TAG.hashCode()
        private fun getJobInfo(
            context: Context,
            userSkippedPaths: Array<String>,
            timestampOfPaths: Array<Long>,
        ): JobInfo {
            val jobServiceComponent =
                ComponentName(context.applicationContext, ListLocalItemJobService::class.java.name)
            val builder = JobInfo.Builder(JOB_ID, jobServiceComponent)
            // Extras are attached only when there are skipped paths. With none, no timestamps are
            // stored either, so onStartJob sees hasTimestampOfPath as false.
            if (userSkippedPaths.isNotEmpty()) {
                val bundle = PersistableBundle()
                bundle.putStringArray(KEY_USER_SKIPPED_PATHS, userSkippedPaths)
                // Stored as a primitive long array, which PersistableBundle supports;
                // listAllLocalImage boxes it back.
                bundle.putLongArray(KEY_TIMESTAMP_OF_PATHS, timestampOfPaths.toLongArray())
                builder.setExtras(bundle)
            }
            return builder.build()
        }

        fun scheduleIfNotScheduled(
            context: Context,
            userSkippedPaths: Array<String>,
            timestampOfPaths: Array<Long>,
        ) {
            val jobScheduler = context.getSystemService(JobScheduler::class.java)
            // Looks for a pending job with the same id, so a repeat call leaves the queued job and
            // its extras unchanged.
            val pendingJobInfo =
                jobScheduler?.allPendingJobs?.firstOrNull { it.id == JOB_ID }
            if (pendingJobInfo == null) {
                SyLog.d("[Backup] ListAllLocalItemService: scheduled")
                jobScheduler?.schedule(getJobInfo(context, userSkippedPaths, timestampOfPaths))
            }
        }

        fun scheduleIfNotScheduled(
            context: Context,
            userSkippedPaths: Set<String> = emptySet(),
        ) {
            // Passes an empty timestamp array, so any given paths differ in size from it and each
            // gets Long.MAX_VALUE in listAllLocalImage.
            scheduleIfNotScheduled(context, userSkippedPaths.toTypedArray(), emptyArray())
        }

        fun forceStop(context: Context) {
            val jobScheduler = context.getSystemService(JobScheduler::class.java)
            jobScheduler?.cancel(JOB_ID)
        }

    }

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var upgradeGen2PreferenceManager: UpgradeGen2PreferenceManager

    @Inject
    lateinit var imageRepository: ImageRepository

    @Inject
    lateinit var mediaDatabaseHelper: MediaDatabaseHelper

    private var listMediaStoreThread: Thread? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        SyLog.d("[Backup] ListAllLocalItemService: onStartJob")
        val timestampOfPaths = params?.extras?.getLongArray(KEY_TIMESTAMP_OF_PATHS)
        // True only when a non-empty timestamp array was scheduled through the array overload.
        val hasTimestampOfPath = if (timestampOfPaths != null) timestampOfPaths.size > 0 else false

        // Work starts only if the account is linked or timestamps were passed, and only after the
        // Gen2 migration flag is set. Returning false tells the scheduler no work is running.
        if (connectionManager.isLinked() || hasTimestampOfPath) {
            if (!upgradeGen2PreferenceManager.isMigratedToGen2()) {
                SyLog.d("[Backup] ListAllLocalItemService: Do nothing")
                return false
            }
        } else {
            SyLog.d("[Backup] ListAllLocalItemService: Do nothing")
            return false
        }

        Log.d(TAG, "onStartJob, Start list all local Items")
        SyLog.d("[Backup] ListAllLocalItemService: start List all local Items")

        listAllLocalImage(params)
        // Returning true keeps the job open until the worker thread calls jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Log.d(TAG, "onStopJob")
        // The interrupt makes the worker skip the repository hand-off; returning false asks for no
        // reschedule.
        listMediaStoreThread?.interrupt()
        listMediaStoreThread = null
        return false
    }

    private fun listAllLocalImage(params: JobParameters?) {
        val userSkippedPaths = params?.extras?.getStringArray(KEY_USER_SKIPPED_PATHS) ?: emptyArray()
        val timestampOfPaths = params?.extras?.getLongArray(KEY_TIMESTAMP_OF_PATHS)?.toTypedArray() ?: emptyArray()
        // Paths are paired with timestamps only when both arrays have the same length. For
        // example, 2 paths with 2 timestamps zip into 2 pairs, while 2 paths with 0 timestamps
        // take the else branch.
        val autoSkippedPaths = if (userSkippedPaths.size == timestampOfPaths.size) {
            userSkippedPaths.zip(timestampOfPaths)
        } else {
            // Without matching timestamps, each path is paired with Long.MAX_VALUE.
            userSkippedPaths.map { Pair(it, Long.MAX_VALUE) }
        }
        try {
            listMediaStoreThread = thread(start = true) {
                try {
                    // Checking the interrupt flag first means a job stopped before the query runs
                    // lists nothing.
                    val localItems = if (!Thread.currentThread().isInterrupted) {
                        mediaDatabaseHelper.getMediaStoreItems()
                    } else {
                        emptyList()
                    }
                    // Thread.interrupted() also clears the flag. An interrupt during the query
                    // skips onLocalItemListedAll, but the job still finishes.
                    if (!Thread.interrupted()) {
                        imageRepository.onLocalItemListedAll(localItems, autoSkippedPaths)
                        Log.d(TAG, "Finish list all local Items: ${localItems.size} found")
                        SyLog.d("[Backup] ListAllLocalItemService: Finish list all local Items: ${localItems.size} found")
                    }
                    jobFinished(params, false)
                } catch (t: Exception) {
                    // A failed query or repository call still ends the job, without a reschedule.
                    jobFinished(params, false)
                }
            }
        } catch (t: Exception) {
            // Ends the job if the thread itself could not be created or started.
            jobFinished(params, false)
        }
    }
}
