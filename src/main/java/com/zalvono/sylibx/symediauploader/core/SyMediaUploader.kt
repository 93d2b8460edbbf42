package com.zalvono.sylibx.symediauploader.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.symediauploader.core.notification.NotificationConfig
import com.zalvono.sylibx.symediauploader.core.notification.UploadNotificationHelper
import com.zalvono.sylibx.symediauploader.core.task.TaskConverter
import com.zalvono.sylibx.symediauploader.core.task.TaskProvider
import com.zalvono.sylibx.symediauploader.core.task.UploadTask
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import com.zalvono.sylibx.syserviceutil.common.PowerStatusHelper
import com.zalvono.symediawatcher.starter.RetryServiceManager

/**
 * The upload engine: holds the task providers and the converter the app configures, decides
 * which task runs next and whether uploading may go on, and keeps the status the UI shows.
 */
object SyMediaUploader {

    class Config private constructor(
        val context: Context,
        val notificationConfig: NotificationConfig,
        val maxConvertingCount: Int,
        val maxUploadingCount: Int,
        val maxFastLaneCount: Int,
        val providers: List<TaskProvider>,
        val taskConverter: TaskConverter,
        val uploaderSettings: UploaderSettings
    ) {
        class Builder(
            private val context: Context,
            private val notificationConfig: NotificationConfig,
            private val maxConvertingCount: Int = 1,
            private val maxUploadingCount: Int = 1,
            private val maxFastLaneCount: Int = 1
        ) {
            private val providers = ArrayList<TaskProvider>()
            private var taskConverter: TaskConverter? = null
            private var uploaderSettings: UploaderSettings? = null

            /**
             * Providers are asked for tasks in the order they are added.
             */
            fun provider(provider: TaskProvider): Builder = apply { providers.add(provider) }

            fun taskConverter(converter: TaskConverter): Builder = apply { taskConverter = converter }

            fun uploaderSettings(settings: UploaderSettings): Builder = apply { uploaderSettings = settings }

            fun build(): Config = Config(
                context.applicationContext,
                notificationConfig,
                maxConvertingCount,
                maxUploadingCount,
                maxFastLaneCount,
                providers.toList(),
                requireNotNull(taskConverter) { "taskConverter is required" },
                requireNotNull(uploaderSettings) { "uploaderSettings is required" }
            )
        }
    }

    private lateinit var config: Config
    private lateinit var appContext: Context

    lateinit var uploadCommander: UploadCommander
        private set

    internal val taskConverter: TaskConverter
        get() = config.taskConverter

    val preProcessingCount: Int
        get() = config.maxConvertingCount

    val uploadingCount: Int
        get() = config.maxUploadingCount

    val fastLaneCount: Int
        get() = config.maxFastLaneCount

    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    var status: ServiceStatus = ServiceStatus.STOPPED
        private set

    private val _statusLiveData = MutableLiveData(ServiceStatus.STOPPED)
    val statusLiveData: LiveData<ServiceStatus>
        get() = _statusLiveData

    @Volatile
    var isUploadServiceRunning: Boolean = false
        private set

    fun init(config: Config) {
        this.config = config
        appContext = config.context
        uploadCommander = UploadCommander(appContext)
        UploadNotificationHelper.init(appContext, config.notificationConfig)
    }

    /**
     * The status is kept at once and handed to observers on the main thread.
     */
    fun setStatusMainThread(newStatus: ServiceStatus) {
        status = newStatus
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _statusLiveData.value = newStatus
        } else {
            mainHandler.post { _statusLiveData.value = newStatus }
        }
    }

    fun setUploadServiceRunning(isRunning: Boolean) {
        isUploadServiceRunning = isRunning
    }

    internal fun isPhotoOnly(): Boolean = config.uploaderSettings.isUploadPhotoOnly()

    private fun hasNetwork(): Boolean = getNetworkCapabilities()
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    private fun getNetworkCapabilities(): NetworkCapabilities? {
        val manager = appContext.getSystemService(ConnectivityManager::class.java) ?: return null
        val network = manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(network)
    }

    /**
     * The first backup condition that is not met, or null when backup may run.
     */
    fun getDissatisfiedReason(): ServiceStatus? {
        val capabilities = getNetworkCapabilities()
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
            return ServiceStatus.NO_NETWORK
        }
        val settings = config.uploaderSettings
        if (settings.isUploadWifiOnly() &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        ) {
            return ServiceStatus.NO_WIFI
        }
        if (settings.isUploadChargeOnly() && !PowerStatusHelper.getPowerStatus(appContext).isCharging) {
            return ServiceStatus.NO_CHARGE
        }
        return null
    }

    /**
     * Uploading is neither paused nor suspended and every backup condition holds.
     */
    fun canDoBackup(): Boolean = uploadCommander.canRunUpload && getDissatisfiedReason() == null

    fun hasFastLaneItem(): Boolean = config.providers.any { it.isFastLane && it.hasTask(false) }

    fun isBlockingUntilUploadSuccess(): Boolean = uploadCommander.isBlockingUntilUploadSuccess.get()

    fun clearUploadBlocking() {
        uploadCommander.isBlockingUntilUploadSuccess.set(false)
    }

    /**
     * The next task to run: fast-lane providers first, in the configured order. Backup tasks wait
     * while a backup condition is unmet (the status then shows which) and backup videos wait under
     * photo-only. Nothing runs without network, while paused or suspended, or while blocked after
     * a network failure.
     */
    fun pop(): UploadTask? {
        if (!uploadCommander.canRunUpload || isBlockingUntilUploadSuccess() || !hasNetwork()) {
            return null
        }
        val dissatisfiedReason = getDissatisfiedReason()
        val photoOnly = isPhotoOnly()
        val ordered = config.providers.sortedByDescending { it.isFastLane }
        var blockedBackup = false
        for (provider in ordered) {
            if (provider.isBackup && dissatisfiedReason != null) {
                blockedBackup = blockedBackup || provider.hasTask(photoOnly)
                continue
            }
            provider.pop(provider.isBackup && photoOnly)?.let { return it }
        }
        if (blockedBackup && dissatisfiedReason != null) {
            setStatusMainThread(dissatisfiedReason)
        }
        return null
    }

    internal fun onTaskSucceeded(task: UploadTask) {
        if (isBlockingUntilUploadSuccess()) {
            clearUploadBlocking()
        }
        if (!status.isStarted) {
            setStatusMainThread(ServiceStatus.STARTED)
        }
        RetryServiceManager.resetAutoRetry()
        SyLog.d("[Backup][Upload] task ${task.taskId} uploaded")
    }

    /**
     * A network failure blocks popping until the next run; the service then retries later. A
     * failure that touches the account or the station pauses or suspends all uploading.
     */
    internal fun onTaskFailed(task: UploadTask, reason: UploadFailReason, throwable: Throwable) {
        SyLog.d("[Backup][Upload] task ${task.taskId} failed: ${reason.name}, ${throwable.message}")
        when {
            reason.isFailOfNetworking() -> {
                uploadCommander.isBlockingUntilUploadSuccess.set(true)
            }
            reason == UploadFailReason.SESSION_EXPIRED || reason == UploadFailReason.CERTIFICATE_UNTRUSTED -> {
                uploadCommander.pause(reason)
                setStatusMainThread(reason.toServiceStatus())
            }
            reason.isFailCausingServiceSuspend() -> {
                uploadCommander.suspend(reason)
                setStatusMainThread(reason.toServiceStatus())
            }
        }
    }

    /**
     * Clears pause, suspension, error code and blocking, and shows the uploader as stopped.
     */
    fun resetUploaderStatus() {
        uploadCommander.reset()
        setStatusMainThread(ServiceStatus.STOPPED)
    }

    /**
     * Fast-lane work starts a foreground service at once; other work goes through the job
     * scheduler, which runs it when the network is there.
     */
    fun startUploadService() {
        if (!uploadCommander.canRunUpload) return
        if (hasFastLaneItem()) {
            try {
                ContextCompat.startForegroundService(appContext, SyUploadService.getIntent(appContext))
                return
            } catch (e: Exception) {
                // Not allowed from the background: fall back to the job.
                SyLog.e("[Backup][Upload] cannot start the upload service in the foreground", e)
            }
        }
        SyUploadService.scheduleIfNotScheduled(appContext)
    }

    fun cancelService() {
        SyUploadService.cancelIfScheduled(appContext)
        appContext.stopService(SyUploadService.getIntent(appContext))
    }
}
