/*
 * Periodic WorkManager job that, on each run, re-registers the media observer and asks the event
 * callback to start an upload, always reporting success; enqueue and cancel share TAG as both the
 * unique-work name and the tag.
 */
package com.zalvono.symediawatcher.starter

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.service.MediaObserveJob
import java.util.concurrent.TimeUnit

class CheckAliveWork(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        MediaObserveJob.registerObserve()
        SyMediaWatcher.eventCallback.onNotifyUpload()
        return Result.success()
    }

    companion object {
        private const val TAG = "com.zalvono.CheckAliveWork"

        /**
         * duration is counted in hours, so the default of 1 schedules one run per hour.
         */
        fun enqueue(context: Context, duration: Long = 1L) {
            val workRequest = PeriodicWorkRequest.Builder(
                CheckAliveWork::class.java,
                duration,
                TimeUnit.HOURS
            ).addTag(TAG).build()

            // REPLACE drops any schedule already held under TAG, so repeated enqueue calls never
            // leave two periodic jobs.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
            )
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
        }
    }
}
