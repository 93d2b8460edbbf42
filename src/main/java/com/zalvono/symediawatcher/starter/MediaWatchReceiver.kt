/*
 * Broadcast receiver that, while the watcher is enabled, turns system and app broadcasts into
 * upload triggers or folder-list changes. Boot and package-replace broadcasts re-register the
 * media observer and trigger an upload, while connectivity, charge, Wi-Fi and power broadcasts
 * only trigger an upload. Add and ignore broadcasts, built by the companion factories, carry a
 * folder path and dismiss that folder's new-source notification. Upload triggers run on
 * GlobalScope with Dispatchers.IO, so onReceive returns without waiting for them.
 */
package com.zalvono.symediawatcher.starter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.core.WatcherSettings
import com.zalvono.symediawatcher.notification.NotificationHelper
import com.zalvono.symediawatcher.service.MediaObserveJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MediaWatchReceiver : BroadcastReceiver() {

    /**
     * A getter rather than a stored field, so every access fetches the current settings object
     * from SyMediaWatcher.
     */
    private val watcherSettings: WatcherSettings
        get() = SyMediaWatcher.getSettings()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Everything is ignored while the watcher is disabled, including the add and ignore
        // actions that come from notifications.
        if (!watcherSettings.isWatcherEnabled || context == null || intent == null) {
            return
        }

        SyLog.d("[Backup] MediaWatchReceiver.onReceive: action: ${intent.action}")

        when {
            intent.isActionMyPackageReplaced() || intent.isActionBootComplete() -> {
                GlobalScope.launch(Dispatchers.IO) {
                    MediaObserveJob.registerObserve()
                    SyMediaWatcher.eventCallback.onNotifyUpload()
                }
            }

            // isActionToNotifyUpload groups the app's own connectivity and charge actions with the
            // system Wi-Fi state and power-connected broadcasts.
            intent.isActionToNotifyUpload() -> {
                GlobalScope.launch(Dispatchers.IO) {
                    SyMediaWatcher.eventCallback.onNotifyUpload()
                }
            }

            intent.isActionAddSrc() -> {
                // A missing extras bundle or path skips the whole branch without logging.
                intent.extras?.getString(INTENT_KEY_FOLDER_PATH)?.let {
                    NotificationHelper.cancelNewSrcFoundNotification(it)

                    // Each set is read, changed and assigned back so that the settings setter runs
                    // with the new set; the path goes into both the watching set and the UI
                    // selection set before listeners are notified.
                    val watchingFolderSet = watcherSettings.watchingFolderSet
                    watchingFolderSet.add(it)
                    watcherSettings.watchingFolderSet = watchingFolderSet

                    val uiSelectedFolderSet = watcherSettings.uiSelectedFolderSet
                    uiSelectedFolderSet.add(it)
                    watcherSettings.uiSelectedFolderSet = uiSelectedFolderSet

                    SyMediaWatcher.notifyAddNewSrcCallback(it)
                }
            }

            // Ignoring only dismisses the notification; both folder sets are left unchanged.
            intent.isActionIgnoreSrc() -> {
                intent.extras?.getString(INTENT_KEY_FOLDER_PATH)?.let {
                    NotificationHelper.cancelNewSrcFoundNotification(it)
                }
            }
        }
    }

    private fun Intent.isActionMyPackageReplaced() =
        action == Intent.ACTION_MY_PACKAGE_REPLACED

    private fun Intent.isActionBootComplete() =
        action == Intent.ACTION_BOOT_COMPLETED

    private fun Intent.isActionToNotifyUpload(): Boolean {
        return when (action) {
            CONNECTIVITY_SERVICE_AVAILABLE,
            CHARGE_STATUS_AVAILABLE,
            WifiManager.WIFI_STATE_CHANGED_ACTION,
            Intent.ACTION_POWER_CONNECTED -> true

            else -> false
        }
    }

    private fun Intent.isActionAddSrc() =
        action == PB_ACTION_ADD_SOURCE

    private fun Intent.isActionIgnoreSrc() =
        action == PB_ACTION_IGNORE_SOURCE

    companion object {

        /**
         * Extra key and custom actions shared by the factory methods below and the matching checks
         * above; the explicit component in each factory intent lets it reach this receiver
         * directly.
         */
        const val INTENT_KEY_FOLDER_PATH = "intent_key_folder_path"

        const val PB_ACTION_IGNORE_SOURCE = "pb_action_ignore_source"
        const val PB_ACTION_ADD_SOURCE = "pb_action_add_source"

        const val CHARGE_STATUS_AVAILABLE = "charge_status_available"
        const val CONNECTIVITY_SERVICE_AVAILABLE = "connectivity_service_available"

        fun getIgnoreIntent(context: Context, path: String) =
            Intent(context, MediaWatchReceiver::class.java).apply {
                action = PB_ACTION_IGNORE_SOURCE
                putExtra(INTENT_KEY_FOLDER_PATH, path)
            }

        fun getAddIntent(context: Context, path: String) =
            Intent(context, MediaWatchReceiver::class.java).apply {
                action = PB_ACTION_ADD_SOURCE
                putExtra(INTENT_KEY_FOLDER_PATH, path)
            }

        fun getConnectivityAvailableIntent(context: Context) =
            Intent(context, MediaWatchReceiver::class.java).apply {
                action = CONNECTIVITY_SERVICE_AVAILABLE
            }

        fun getChargeAvailableIntent(context: Context) =
            Intent(context, MediaWatchReceiver::class.java).apply {
                setClass(context, MediaWatchReceiver::class.java)
                action = CHARGE_STATUS_AVAILABLE
            }
    }
}
