/*
 * Runs the media upload pipeline in a JobService that can be entered either as a scheduled job
 * through onStartJob or as a started service through onStartCommand. Both paths reach
 * startPipeline, which marks the status STARTED and lets the Pipeline pull items through
 * SyMediaUploader.pop until it calls back onUploadStopped. Network and power listeners registered
 * in onCreate resume uploading when connectivity returns, or cancel work whose conditions no
 * longer hold. onUploadStopped finishes the job, settles the final status and stops the service,
 * and onDestroy tears down the pipeline, listeners and subscription.
 */
package com.zalvono.sylibx.symediauploader.core

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.symediauploader.core.notification.UploadNotificationHelper
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import com.zalvono.sylibx.syserviceutil.common.NetworkStatusHelper
import com.zalvono.sylibx.syserviceutil.common.PowerStatusHelper
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import com.zalvono.symediawatcher.starter.RetryServiceManager
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class SyUploadService : JobService(), UploadCallback {

    private val networkStatusHelper: NetworkStatusHelper
    private val powerStatusHelper: PowerStatusHelper
    private val pipeline: Pipeline

    /**
     * Kept so that onUploadStopped can hand it back to jobFinished; it stays null when the service
     * was only started by intent.
     */
    private var jobParameters: JobParameters? = null
    /**
     * Together with isForeground, decides in onUploadStopped whether a job-only run returns right
     * after jobFinished or also settles the status and calls stopSelf.
     */
    private var isJob = false
    private var isForeground = false
    private var initTime: Long = 0

    private val capabilitySubject: PublishSubject<NetworkStatusHelper.NetworkCapability> =
        PublishSubject.create()

    /**
     * The debounce keeps only the last capability emitted within one second, so losing the network
     * and then getting Wi-Fi 500 ms later is handled once, with the Wi-Fi value. Errors go to an
     * empty consumer and are ignored.
     */
    private val capabilityDisposable: Disposable = capabilitySubject
        .debounce(1, TimeUnit.SECONDS)
        .subscribe(
            { capability ->
                if (SyMediaUploader.canDoBackup()) {
                    // Resumes only when the new capability cures the recorded stop: NO_NETWORK
                    // needs any network, and NO_WIFI needs Wi-Fi.
                    if (
                        (SyMediaUploader.status.isNoNetwork && capability.available()) ||
                            (SyMediaUploader.status.isNoWifi && capability.wifi())
                    ) {
                        SyMediaUploader.uploadCommander.resume()
                    }
                } else {
                    pipeline.cancelDissatisfied()
                }
            },
            Functions.emptyConsumer()
        )

    /**
     * The helper lambdas read pipeline only when they are called back, which happens after
     * registration in onCreate. By then pipeline is assigned, even though it is set after them
     * here.
     */
    init {
        networkStatusHelper =
            NetworkStatusHelper { _, capability -> capabilitySubject.onNext(capability) }
        powerStatusHelper = PowerStatusHelper { _ ->
            if (!SyMediaUploader.canDoBackup()) {
                pipeline.cancelDissatisfied()
            }
        }
        pipeline = Pipeline(
            this,
            SyMediaUploader.preProcessingCount,
            SyMediaUploader.uploadingCount,
            SyMediaUploader.uploadingCount,
            SyMediaUploader.fastLaneCount
        )
    }

    /**
     * Returning true keeps the job open until jobFinished is called from onUploadStopped.
     * Returning false ends it at once when backup conditions fail. When isSdk31 is true the
     * pipeline runs without going foreground; otherwise it is promoted first.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        SyLog.d("[Backup][Upload] SyUploadService.onStartJob")
        if (SyMediaUploader.canDoBackup()) {
            if (SdkChecker.isSdk31()) {
                isJob = true
                jobParameters = params
                startPipeline()
            } else {
                isJob = true
                jobParameters = params
                startPipelineOnForeground()
            }
            return true
        }
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        pipeline.shutdown()
        // False asks JobScheduler not to reschedule the stopped job.
        return false
    }

    override fun onCreate() {
        super.onCreate()
        initTime = System.currentTimeMillis()
        networkStatusHelper.register(this)
        powerStatusHelper.register(this)
        SyMediaUploader.setUploadServiceRunning(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SyLog.d("[Backup][Upload] SyUploadService.onStartCommand")
        // An intent start always tries to go foreground. The fast lane is enabled after the
        // pipeline starts, only if fast-lane items are waiting.
        startPipelineOnForeground()
        if (SyMediaUploader.hasFastLaneItem()) {
            pipeline.enableFastLane()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun needDelayServiceStop(): Boolean {
        // True until 6000 ms have passed since onCreate; for example, 2500 ms in, 6000 - 2500 =
        // 3500 > 0 gives true.
        return DELAY_SERVICE_STOP - (System.currentTimeMillis() - initTime) > 0
    }

    /**
     * Called by the system when a foreground service runs past its allowed time. It posts a
     * timeout notification, then ends through the same path as a normal stop.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        super.onTimeout(startId, fgsType)
        val notification = UploadNotificationHelper.getFgSTimeoutNotification(this)
        UploadNotificationHelper.notify(
            10006,
            notification
        )
        onUploadStopped()
    }

    override fun onDestroy() {
        pipeline.shutdown()
        stopForeground(STOP_FOREGROUND_REMOVE)
        SyMediaUploader.setUploadServiceRunning(false)
        powerStatusHelper.unregister(this)
        networkStatusHelper.unregister()
        capabilityDisposable.dispose()
        super.onDestroy()
    }

    private fun startPipelineOnForeground() {
        tryStartForeground()
        startPipeline()
    }

    private fun startPipeline() {
        // Runs before the running check, so every start request clears upload blocking, even one
        // that finds the pipeline already running.
        SyMediaUploader.clearUploadBlocking()
        if (pipeline.isRunning) {
            return
        }
        SyMediaUploader.setStatusMainThread(ServiceStatus.STARTED)
        // The lambda supplies each next item: it drops the fast lane once no fast-lane items
        // remain, then returns whatever pop yields.
        pipeline.runPipeline {
            if (!SyMediaUploader.hasFastLaneItem()) {
                pipeline.disableFastLane()
            }
            SyMediaUploader.pop()
        }
    }

    /**
     * Any failure is logged and swallowed, leaving isForeground false so the pipeline still runs
     * without a foreground notification.
     */
    private fun tryStartForeground() {
        try {
            startForeground(
                10005,
                UploadNotificationHelper.getUploadServiceNotification(this)
            )
            isForeground = true
        } catch (e: Throwable) {
            Log.d("SyUploadService", "Failed to startForeground")
        }
    }

    /**
     * For a job that never went foreground, jobFinished is the whole shutdown. Otherwise an error
     * or dissatisfied status is left untouched, and a plain finish becomes STOPPED. It becomes
     * NO_NETWORK with auto retry armed instead when blocking until upload success was requested.
     */
    override fun onUploadStopped() {
        if (isJob) {
            jobFinished(jobParameters, false)
            if (!isForeground) {
                return
            }
        }
        if (!SyMediaUploader.status.isError && !SyMediaUploader.status.isDissatisfied) {
            SyMediaUploader.setStatusMainThread(ServiceStatus.STOPPED)
            if (SyMediaUploader.isBlockingUntilUploadSuccess()) {
                SyMediaUploader.setStatusMainThread(ServiceStatus.NO_NETWORK)
                RetryServiceManager.setAutoRetry()
            }
        }
        SyMediaUploader.clearUploadBlocking()
        stopSelf()
    }

    companion object {
        private const val TAG = "SyUploadService"
        private const val TRIGGER_CONTENT_UPDATE_DELAY = 3000L
        private const val TRIGGER_CONTENT_MAX_DELAY: Long = 10000L
        private val JOB_ID = TAG.hashCode()
        private const val DELAY_SERVICE_STOP = 6000L

        /**
         * Builds the single job under JOB_ID, which is stable because String.hashCode is
         * deterministic. Expedited is only requested where isSdk31 allows it.
         */
        private fun getJobInfo(context: Context, isExpedited: Boolean = true): JobInfo {
            val builder = JobInfo.Builder(
                JOB_ID,
                ComponentName(context, SyUploadService::class.java.name)
            )
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            builder.setTriggerContentUpdateDelay(TRIGGER_CONTENT_UPDATE_DELAY)
            builder.setTriggerContentMaxDelay(TRIGGER_CONTENT_MAX_DELAY)
            if (SdkChecker.isSdk31()) {
                builder.setExpedited(isExpedited)
            }
            return builder.build()
        }

        /**
         * The lookup by id keeps a second copy from being scheduled. With no JobScheduler service,
         * the safe calls make this do nothing.
         */
        fun scheduleIfNotScheduled(context: Context) {
            val jobScheduler = context.getSystemService(JobScheduler::class.java)
            val pendingJob = jobScheduler?.allPendingJobs?.find { it.id == JOB_ID }
            if (pendingJob == null) {
                val result = jobScheduler?.schedule(getJobInfo(context))
                // Fall back to a non-expedited job if scheduling fails
                if (result == JobScheduler.RESULT_FAILURE) {
                    jobScheduler?.schedule(getJobInfo(context, isExpedited = false))
                }
            }
        }

        fun cancelIfScheduled(context: Context) {
            val jobScheduler = context.getSystemService(JobScheduler::class.java)
            val pendingJob = jobScheduler?.allPendingJobs?.find { it.id == JOB_ID }
            // cancel is called only when a job with this id is pending.
            pendingJob?.let { jobScheduler?.cancel(JOB_ID) }
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, SyUploadService::class.java)
        }
    }
}
