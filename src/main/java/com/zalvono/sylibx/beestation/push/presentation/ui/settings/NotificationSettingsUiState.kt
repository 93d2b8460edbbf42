package com.zalvono.sylibx.beestation.push.presentation.ui.settings

/**
 * Push settings of the station the app is signed in to. stationId is null when no station is
 * signed in.
 */
data class NotificationSettingsUiState(
    val isLoading: Boolean = true,
    val stationId: String? = null,
    val stationName: String = "",
    val isPushEnabled: Boolean = false,
    val isToggleEnabled: Boolean = false,
    val isToggling: Boolean = false,
    val isPushUnavailable: Boolean = false,
    val isPairFailedExceeded: Boolean = false,
)
