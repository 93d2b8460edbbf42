package com.zalvono.sylibx.symediauploader.core

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.symediawatcher.starter.MediaWatchReceiver

/**
 * Waits for the charger under charge-only backup, then asks the watcher to upload.
 */
class ChargingDetectJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        SyLog.d("[Backup] ChargingDetectJobService: charging")
        sendBroadcast(MediaWatchReceiver.getChargeAvailableIntent(this))
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        private const val TAG = "ChargingDetectJobService"
        private val JOB_ID = TAG.hashCode()

        fun scheduleIfNotScheduled(context: Context) {
            val scheduler = context.getSystemService(JobScheduler::class.java) ?: return
            if (scheduler.allPendingJobs.any { it.id == JOB_ID }) return
            val jobInfo = JobInfo.Builder(JOB_ID, ComponentName(context, ChargingDetectJobService::class.java))
                .setRequiresCharging(true)
                .build()
            scheduler.schedule(jobInfo)
        }
    }
}
