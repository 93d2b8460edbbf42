/*
 * Customizes the library system-setting screen for two UI events and passes every other event to
 * the base class. Opening notification settings launches the push notification activity at its
 * settings route. A shutdown or reboot action records a pending station operation with an
 * estimated remaining time, then sends the user to the login screen. Both handled branches reset
 * the UI event afterwards so it is not handled a second time.
 */
package com.zalvono.projectkailash.ui

import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.data.BeeStationOperation
import com.zalvono.sylibx.beestation.push.BSPushManager
import com.zalvono.sylibx.beestation.push.presentation.navigation.NotificationRoute
import com.zalvono.sylibx.beestation.settings.domain.model.PowerAction
import com.zalvono.sylibx.beestation.settings.ui.SystemSettingActivity
import com.zalvono.sylibx.beestation.settings.ui.SystemSettingUiEvent

class BSSystemSettingActivity : SystemSettingActivity() {

    override fun handleSettingsUiEvent(uiEvent: SystemSettingUiEvent.Settings) {
        when (uiEvent) {
            is SystemSettingUiEvent.Settings.OpenNotificationSettings -> {
                startActivity(
                    BSPushManager.createCustomNavigateIntent(
                        context = this,
                        route = NotificationRoute.Settings,
                        target = BSPushNotificationActivity::class.java,
                    ),
                )
                resetSystemSettingUiEvent()
            }

            is SystemSettingUiEvent.Settings.PowerManagementAction -> {
                val bsId = uiEvent.stationId
                // Any action name other than ShutDown or Reboot returns at once, without recording
                // an operation, opening login or resetting the event.
                val messageResId = when (uiEvent.actionName) {
                    PowerAction.ShutDown.name -> R.string.lib_bsauth_device_status_shutting_down
                    PowerAction.Reboot.name -> R.string.lib_bsauth_device_status_restarting
                    else -> return
                }
                val operation = BeeStationOperation(
                    0,
                    actionResId = messageResId,
                    remainingTime = uiEvent.actionExpectedMinutes * 60 * 1000L,
                    isTimeEstimated = true,
                )
                BSAuthManager.setStationOperation(
                    stationId = bsId,
                    operation = operation,
                    showStationOfflineDialog = true,
                )
                startActivity(LoginActivity.getIntent(this, false))
                resetSystemSettingUiEvent()
            }

            else -> {
                super.handleSettingsUiEvent(uiEvent)
            }
        }
    }
}
