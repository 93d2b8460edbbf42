/*
 * Runs the uploader's auto-retry once, after a delay in seconds, as unique WorkManager work under
 * a fixed name. Cancel removes the pending run by that same name.
 */
package com.zalvono.symediawatcher.starter

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

/**
 * One delayed retry of the uploader; a new enqueue replaces a pending one.
 */
class RetryWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // The result is success after the call returns, so WorkManager does not retry this work; a
        // further retry needs a new enqueue.
        RetryServiceManager.autoRetryService()
        return Result.success()
    }

    companion object {
        private const val NAME = "com.zalvono.RetryWork"

        fun enqueue(context: Context, seconds: Int) {
            val request = OneTimeWorkRequest.Builder(RetryWork::class.java)
                .setInitialDelay(seconds.toLong(), TimeUnit.SECONDS)
                .addTag(NAME)
                .build()
            // For example, enqueue(ctx, 30) and then enqueue(ctx, 60) ten seconds later: the first
            // request is dropped, and the worker runs 60 s after the second call.
            WorkManager.getInstance(context).enqueueUniqueWork(NAME, ExistingWorkPolicy.REPLACE, request)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(NAME)
        }
    }
}
