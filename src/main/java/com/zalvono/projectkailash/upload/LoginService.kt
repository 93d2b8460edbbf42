/*
 * Runs one re-login attempt as a scheduled job and restarts uploading when the attempt succeeds.
 * scheduleIfNotScheduled queues the job under a fixed id, with a network requirement and
 * exponential back-off. onStartJob launches the attempt on AppScope with the IO dispatcher and
 * reports the result through jobFinished, asking for a retry on failure. onStopJob cancels the
 * running attempt.
 */
package com.zalvono.projectkailash.upload

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.di.DaggerJobService
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Signs in again after the station session expired during a backup, then resumes uploading.
 * Runs when a network is there; a failed attempt is retried by the scheduler with back-off.
 */
class LoginService : DaggerJobService() {

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    private var loginJob: Job? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        // Returning false ends the job at once with no retry, so an unlinked app is not
        // rescheduled until scheduleIfNotScheduled is called again.
        if (params == null || !connectionManager.isLinked()) {
            return false
        }
        loginJob = AppScope.launch(Dispatchers.IO) {
            val success = try {
                connectionManager.tryReLogin()
                true
            } catch (e: Throwable) {
                SyLog.e("[Backup] LoginService: re-login failed", e)
                false
            }
            if (success) {
                SyLog.d("[Backup] LoginService: re-login done, resume uploading")
                SyMediaUploader.resetUploaderStatus()
                uploadTaskManager.loadAllTasksAndStartUpload()
            }
            // needsReschedule is true only on failure, so the scheduler retries with the back-off
            // set below, for example after 30 s, then 60 s, then 120 s.
            jobFinished(params, !success)
        }
        // Returning true keeps the job alive until the coroutine calls jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        loginJob?.cancel()
        loginJob = null
        return true
    }

    companion object {
        private const val TAG = "LoginService"
        /**
         * String.hashCode is fixed by the language, so the id stays the same across runs and the
         * pending-job check can find a job queued earlier.
         */
        private val JOB_ID = TAG.hashCode()
        private const val BACKOFF_MS = 30_000L

        fun scheduleIfNotScheduled(context: Context) {
            val scheduler = context.getSystemService(JobScheduler::class.java) ?: return
            // A job that is already pending is left alone, so repeated calls neither add a
            // duplicate nor restart its back-off.
            if (scheduler.allPendingJobs.any { it.id == JOB_ID }) return
            val jobInfo = JobInfo.Builder(JOB_ID, ComponentName(context.applicationContext, LoginService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setBackoffCriteria(BACKOFF_MS, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .build()
            scheduler.schedule(jobInfo)
        }
    }
}
