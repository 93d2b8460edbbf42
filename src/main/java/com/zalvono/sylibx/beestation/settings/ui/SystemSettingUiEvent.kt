package com.zalvono.sylibx.beestation.settings.ui

import androidx.annotation.StringRes

/**
 * One-off events of the system settings screen. An event stays until the activity resets it, so
 * one that isn't handled is offered again when the screen restarts.
 */
sealed interface SystemSettingUiEvent {

    /** Events an app may handle itself by overriding SystemSettingActivity.handleSettingsUiEvent. */
    sealed interface Settings : SystemSettingUiEvent {

        /** The user asked for the station's notification settings. */
        data object OpenNotificationSettings : Settings

        /**
         * The station accepted a power action ([actionName] is a PowerAction name) and expects
         * to be back after [actionExpectedMinutes].
         */
        data class PowerManagementAction(
            val stationId: String,
            val actionName: String,
            val actionExpectedMinutes: Int,
        ) : Settings

        /** Opens another page of the screen. */
        data class OpenPage(val pageType: SystemSettingActivity.PageType) : Settings
    }

    /** A short message for the user, e.g. a failed call. */
    data class ShowMessage(@StringRes val messageResId: Int) : SystemSettingUiEvent
}
