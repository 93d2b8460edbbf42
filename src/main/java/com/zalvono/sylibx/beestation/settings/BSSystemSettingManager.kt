package com.zalvono.sylibx.beestation.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalvono.sylibx.beestation.resource.R
import com.zalvono.sylibx.beestation.settings.data.SystemSettingStationService
import com.zalvono.sylibx.beestation.settings.domain.model.UpdateStatus
import com.zalvono.sylibx.beestation.settings.ui.SystemSettingActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Entry point of the system settings library: its configuration, the station calls the app
 * provides, and the monitoring of a running system update, which outlives the settings screen
 * and posts a notification when a download ends.
 */
object BSSystemSettingManager {

    @Volatile
    var configuration: BSSystemSettingConfiguration = BSSystemSettingConfiguration.Builder().build()

    /** Set by the app; null while no station is signed in. */
    @Volatile
    var stationService: SystemSettingStationService? = null

    private const val MONITOR_INTERVAL_MS = 3_000L
    private const val MAX_MONITOR_ERRORS = 5
    private const val CHANNEL_ID = "lib_bssettings_update"
    private const val NOTIFICATION_ID = 0x5E77

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var monitorJob: Job? = null

    private val updateStatusState = MutableStateFlow<UpdateStatus?>(null)

    /** The last update status read from the station. */
    val updateStatus: StateFlow<UpdateStatus?> = updateStatusState.asStateFlow()

    /** Reads the update status from the station. Throws when no station is set or the call fails. */
    suspend fun refreshUpdateStatus(): UpdateStatus {
        val service = stationService ?: throw IllegalStateException("no station service")
        return service.getUpdateStatus().also { updateStatusState.value = it }
    }

    /** Starts the next update step on the station and follows its progress. */
    suspend fun startUpdate(context: Context) {
        val service = stationService ?: throw IllegalStateException("no station service")
        service.startUpdate()
        refreshUpdateStatus()
        monitorProgress(context)
    }

    /**
     * Polls the update status while the station downloads or installs. Stops when the step ends,
     * after repeated failed reads (the station restarts while installing), or on
     * [cancelMonitorProgress].
     */
    @Synchronized
    fun monitorProgress(context: Context) {
        if (monitorJob?.isActive == true) return
        val appContext = context.applicationContext
        monitorJob = scope.launch {
            var lastState = updateStatusState.value?.state
            var errors = 0
            while (isActive) {
                val status = try {
                    refreshUpdateStatus()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (status == null) {
                    if (++errors >= MAX_MONITOR_ERRORS) break
                } else {
                    errors = 0
                    if (lastState == UpdateStatus.State.Downloading) {
                        when (status.state) {
                            UpdateStatus.State.Downloaded ->
                                notifyDownload(appContext, R.string.lib_bssettings_notification_download_complete_content)
                            UpdateStatus.State.Failed ->
                                notifyDownload(appContext, R.string.lib_bssettings_notification_download_failed_content)
                            else -> Unit
                        }
                    }
                    lastState = status.state
                    if (!status.state.isInProgress) break
                }
                delay(MONITOR_INTERVAL_MS)
            }
        }
    }

    /** Stops following the update (on station switch or logout) and forgets its status. */
    @Synchronized
    fun cancelMonitorProgress() {
        monitorJob?.cancel()
        monitorJob = null
        updateStatusState.value = null
    }

    private fun notifyDownload(context: Context, textResId: Int) {
        val icon = configuration.notificationSmallIcon
        if (icon == 0) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.lib_bssettings_notification_downloand_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ),
            )
        }
        val target = configuration.customSystemSettingActivityClass ?: SystemSettingActivity::class.java
        val intent = Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also {
            SystemSettingActivity.addPageTypeToIntent(it, SystemSettingActivity.PageType.SoftwareUpdate)
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(context.getString(R.string.lib_bssettings_software_update_title))
            .setContentText(context.getString(textResId))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // notification permission not granted
        }
    }
}
