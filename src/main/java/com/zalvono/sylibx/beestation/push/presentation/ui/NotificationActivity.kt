/*
 * Shows one notification page at a time, the last route on the view model's back stack, and wires
 * that page's callbacks to the view model. The first page is set once in onCreate from the
 * intent's route extra; later intents push their route with navigate. Back pops the stack and
 * finishes the activity when only one page is left, while Done finishes it at once. The two open
 * methods start other screens and can be overridden by subclasses.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.res.stringResource
import com.zalvono.sylibx.beestation.push.BSPushManager
import com.zalvono.sylibx.beestation.push.presentation.navigation.NotificationRoute
import com.zalvono.sylibx.beestation.push.presentation.ui.devicelist.NotificationDeviceListScreen
import com.zalvono.sylibx.beestation.push.presentation.ui.history.NotificationHistoryScreen
import com.zalvono.sylibx.beestation.push.presentation.ui.settings.NotificationSettingsScreen
import com.zalvono.sylibx.beestation.resource.R
import com.zalvono.sylibx.beestation.settings.BSSystemSettingManager
import com.zalvono.sylibx.beestation.settings.ui.SystemSettingActivity
import com.zalvono.sylibx.beestation.theme.BeeTheme

/**
 * Hosts the notification pages: device list, a station's history and the push settings. The page
 * to open comes from the intent made by BSPushManager.createCustomNavigateIntent (the device list
 * when none is given). Apps subclass it to react to the "update your station" dialog.
 */
open class NotificationActivity : ComponentActivity() {

    /**
     * Scoped by viewModels(), so the stack and page states survive configuration changes; start()
     * then leaves an existing stack as it is.
     */
    private val viewModel: NotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or an unknown path opens the device list.
        viewModel.start(routeOf(intent) ?: NotificationRoute.DeviceList)
        setContent {
            BeeTheme {
                NotificationContent()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see this one; an intent without a known route
        // leaves the current page shown.
        setIntent(intent)
        routeOf(intent)?.let { viewModel.navigate(it) }
    }

    /**
     * "Update" in the dialog shown for a station without push support. Opens the system settings
     * screen on its software update page.
     */
    open fun onUpdateBSMDialogGoToUpdateClick() {
        // A configured custom settings activity class is used instead of SystemSettingActivity;
        // either way the intent carries the SoftwareUpdate page type.
        val target = BSSystemSettingManager.configuration.customSystemSettingActivityClass
            ?: SystemSettingActivity::class.java
        startActivity(
            Intent(this, target).also {
                SystemSettingActivity.addPageTypeToIntent(it, SystemSettingActivity.PageType.SoftwareUpdate)
            },
        )
    }

    /** Opens the phone's notification settings for this app. */
    open fun onSystemNotificationSettingsClick() {
        // From API 26 the per-app notification settings screen exists and takes the package as an
        // extra; older versions open the app details screen addressed by a package: URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", packageName, null))
        }
        startActivity(intent)
    }

    private fun onBack() {
        // back() returns false when only the root page is left; then the activity closes instead.
        if (!viewModel.back()) {
            finish()
        }
    }

    @Composable
    private fun NotificationContent() {
        val backStack by viewModel.backStack.collectAsState()
        // An empty stack draws nothing.
        val route = backStack.lastOrNull() ?: return
        // Keyed by page, so each page starts its own enter/exit observation.
        key(route.path) {
            when (route) {
                NotificationRoute.DeviceList -> DeviceListPage()
                NotificationRoute.Settings -> SettingsPage()
                is NotificationRoute.History -> HistoryPage(route.stationId)
            }
        }
    }

    @Composable
    private fun DeviceListPage() {
        val state by viewModel.deviceListState.collectAsState()
        NotificationDeviceListScreen(
            uiState = state,
            onBackClick = ::onBack,
            onDoneClick = ::finish,
            onDeviceClick = viewModel::onDeviceClick,
            onDeviceListRefresh = viewModel::onDeviceListRefresh,
            onAutoNavigate = viewModel::onAutoNavigate,
            onReAuthDismiss = viewModel::onReAuthDismiss,
            onScreenEnter = viewModel::onDeviceListEnter,
        )
    }

    @Composable
    private fun HistoryPage(stationId: String) {
        // All stations' histories arrive as one map; a station not loaded yet shows
        // initialHistoryState until its first load stores a state.
        val states by viewModel.historyStates.collectAsState()
        val updateDialogStationId by viewModel.updateDialogStationId.collectAsState()
        NotificationHistoryScreen(
            uiState = states[stationId] ?: viewModel.initialHistoryState(stationId),
            onBackClick = ::onBack,
            onDoneClick = ::finish,
            onRefresh = { viewModel.onHistoryRefresh(stationId) },
            onEnter = { viewModel.onHistoryEnter(stationId) },
            onExit = { viewModel.onHistoryExit(stationId) },
        )
        // The dialog shows only while the view model flags this page's station; dismissing clears
        // the flag.
        if (updateDialogStationId == stationId) {
            // Update dismisses the dialog before opening the update page, so it is gone on return.
            UpdateStationDialog(
                onDismiss = viewModel::onUpdateDialogDismiss,
                onUpdate = {
                    viewModel.onUpdateDialogDismiss()
                    onUpdateBSMDialogGoToUpdateClick()
                },
            )
        }
    }

    @Composable
    private fun SettingsPage() {
        val state by viewModel.settingsState.collectAsState()
        NotificationSettingsScreen(
            uiState = state,
            onBackClick = ::onBack,
            onPushToggle = viewModel::onPushToggle,
            onHistoryClick = viewModel::onSettingsHistoryClick,
            onSystemNotificationSettingsClick = ::onSystemNotificationSettingsClick,
            onEnter = viewModel::onSettingsEnter,
        )
    }

    @Composable
    private fun UpdateStationDialog(onDismiss: () -> Unit, onUpdate: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(text = stringResource(R.string.lib_bssettings_update_beestation_alert_title)) },
            text = { Text(text = stringResource(R.string.lib_bssettings_update_beestation_desc)) },
            confirmButton = {
                TextButton(onClick = onUpdate) {
                    Text(text = stringResource(R.string.lib_bssettings_update_beestation_alert_update))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(R.string.lib_bssettings_update_beestation_alert_close))
                }
            },
        )
    }

    /**
     * Reads the route extra under BSPushManager.EXTRA_ROUTE; a null intent, missing extra or
     * unknown path gives null.
     */
    private fun routeOf(intent: Intent?): NotificationRoute? =
        NotificationRoute.fromPath(intent?.getStringExtra(BSPushManager.EXTRA_ROUTE))
}
