/*
 * Keeps the context, notification config, settings and app callback that init stores, and switches
 * media watching on and off. init must run before any other member is used, because reading a
 * lateinit field before it is set throws. Enabling saves the flag, resets auto retry, registers
 * the content-trigger job and the service-alive alarm, then asks for an upload. Disabling saves
 * the flag, cancels the job and the alarm, and resets retry.
 */
package com.zalvono.symediawatcher

import android.content.Context
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.symediawatcher.callback.MediaWatcherEventCallback
import com.zalvono.symediawatcher.core.WatcherSettings
import com.zalvono.symediawatcher.notification.NotificationConfig
import com.zalvono.symediawatcher.service.MediaObserveJob
import com.zalvono.symediawatcher.starter.BgUploadAlarm
import com.zalvono.symediawatcher.starter.RetryServiceManager

/**
 * Watches the device's media store for the photo backup: reports changes to the app's callback,
 * keeps itself alive and asks for uploads.
 */
object SyMediaWatcher {

    class Config(
        val context: Context,
        val notificationConfig: NotificationConfig,
        val settings: WatcherSettings,
        val eventCallback: MediaWatcherEventCallback
    )

    lateinit var appContext: Context
        private set

    lateinit var eventCallback: MediaWatcherEventCallback
        private set

    internal lateinit var notificationConfig: NotificationConfig
        private set

    private lateinit var settings: WatcherSettings

    fun getSettings(): WatcherSettings = settings

    /**
     * MediaObserveJob checks this before reading settings, because the job can start in a process
     * where init never ran.
     */
    internal fun isInitialized(): Boolean = this::settings.isInitialized

    /**
     * Starts observing right away when the watcher was left on.
     */
    fun init(config: Config) {
        appContext = config.context.applicationContext
        notificationConfig = config.notificationConfig
        settings = config.settings
        eventCallback = config.eventCallback
        // Only observing is restarted here. Unlike enableMediaWatcher, no upload is requested and
        // retry is not reset.
        if (settings.isWatcherEnabled) {
            startWatching()
        }
    }

    fun enableMediaWatcher() {
        SyLog.d("[Backup] SyMediaWatcher.enableMediaWatcher")
        settings.isWatcherEnabled = true
        RetryServiceManager.resetAutoRetry()
        startWatching()
        // An upload is requested at once, so media already on the device is handled without
        // waiting for a change.
        eventCallback.onNotifyUpload()
    }

    fun disableMediaWatcher() {
        SyLog.d("[Backup] SyMediaWatcher.disableMediaWatcher")
        settings.isWatcherEnabled = false
        // Cancelling the pending job ends the chain, because each run of MediaObserveJob schedules
        // the next one.
        MediaObserveJob.cancel(appContext)
        BgUploadAlarm.cancelCheckServiceAliveAlarm(appContext)
        RetryServiceManager.resetAutoRetry()
    }

    /**
     * A folder was added to the backup source from the new-source notification.
     */
    fun notifyAddNewSrcCallback(path: String) {
        eventCallback.onNewSourceAdded(path)
        eventCallback.onNotifyUpload()
    }

    private fun startWatching() {
        MediaObserveJob.registerObserve()
        // registerObserve does nothing when the job is already pending, so repeated calls add no
        // duplicate.
        BgUploadAlarm.setCheckServiceAliveAlarm(appContext)
    }
}
