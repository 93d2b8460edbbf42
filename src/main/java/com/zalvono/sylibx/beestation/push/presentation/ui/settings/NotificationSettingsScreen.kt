/*
 * Draws the push notification settings screen from a NotificationSettingsUiState and hands every
 * user action back through callbacks; it keeps no state of its own beyond scroll position. While
 * isLoading is true, a spinner replaces all content. Otherwise a scrollable column shows the
 * station name, at most one warning, the push toggle, the history entry and a description with a
 * link to the system notification settings. The caller must feed back a new uiState after
 * onPushToggle, because the switch shows only uiState.isPushEnabled.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.zalvono.sylibx.beestation.push.presentation.component.ClickableText
import com.zalvono.sylibx.beestation.push.presentation.component.Divider
import com.zalvono.sylibx.beestation.push.presentation.sideeffect.observeScreenEnterAndExit
import com.zalvono.sylibx.beestation.push.presentation.ui.devicelist.BackNavigationIcon
import com.zalvono.sylibx.beestation.resource.R
import com.zalvono.sylibx.beestation.theme.BeeTheme

/**
 * Push on or off for the signed-in station, the way to its history, and a link to the phone's
 * notification settings for this app.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingsScreen(
    uiState: NotificationSettingsUiState,
    onBackClick: () -> Unit = {},
    onPushToggle: (Boolean) -> Unit = {},
    onHistoryClick: () -> Unit = {},
    onSystemNotificationSettingsClick: () -> Unit = {},
    onEnter: () -> Unit = {},
) {
    // The system back gesture and the toolbar back icon both call onBackClick, so they behave the
    // same.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.lib_bssettings_notification_settings_title)) },
                navigationIcon = { BackNavigationIcon(onBackClick = onBackClick) },
                expandedHeight = BeeTheme.topAppBarHeight.height,
            )
        },
    ) { innerPadding ->
        if (uiState.isLoading) {
            // Only the spinner is shown while loading, so the toggle can't be tapped before the
            // real push state arrives.
            Box(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        } else {
            // verticalScroll lets the rows scroll when a warning and the description don't fit on
            // a small screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                // An empty stationName hides the header instead of leaving a blank padded row.
                if (uiState.stationName.isNotEmpty()) {
                    Text(
                        text = uiState.stationName,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
                // The two warnings are exclusive. When isPushUnavailable and isPairFailedExceeded
                // are both true, only the update-station message shows.
                if (uiState.isPushUnavailable) {
                    WarningText(stringResource(R.string.lib_bssettings_update_beestation_desc))
                } else if (uiState.isPairFailedExceeded) {
                    WarningText(stringResource(R.string.lib_bssettings_notification_failure_prompt))
                }
                PushToggleRow(uiState, onPushToggle)
                Divider(modifier = Modifier.padding(start = 20.dp))
                // With no signed-in station (stationId == null), the history row and its divider
                // are both left out, so no second divider appears under the toggle.
                if (uiState.stationId != null) {
                    Text(
                        text = stringResource(R.string.lib_bssettings_notification_history),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onHistoryClick)
                            .padding(horizontal = 20.dp, vertical = 18.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Divider(modifier = Modifier.padding(start = 20.dp))
                }
                // The highlight string is put into the description as a format argument and passed
                // again as the clickable text. Both come from the same resource, so the clickable
                // words match the text shown.
                val highlight = stringResource(R.string.lib_bssettings_notification_settings_desc_higtlight)
                ClickableText(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                    text = stringResource(R.string.lib_bssettings_notification_settings_desc, highlight),
                    clickableTexts = arrayOf(highlight),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                    textDecoration = TextDecoration.Underline,
                    onClick = { onSystemNotificationSettingsClick() },
                )
            }
        }
    }
    // onEnter is forwarded and the exit callback does nothing.
    observeScreenEnterAndExit(onEnter = onEnter, onExit = {})
    BackHandler { onBackClick() }
}

@Composable
private fun PushToggleRow(
    uiState: NotificationSettingsUiState,
    onPushToggle: (Boolean) -> Unit,
) {
    // The row click and the Switch share this flag, so nothing can be tapped while a change is in
    // flight (isToggling) or while the toggle is disabled.
    val enabled = uiState.isToggleEnabled && !uiState.isToggling
    // A tap anywhere on the row sends the opposite of the current value. For example,
    // isPushEnabled = true sends onPushToggle(false), the same value the Switch would report.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { onPushToggle(!uiState.isPushEnabled) }
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.lib_bssettings_notification_toggle_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = stringResource(R.string.lib_bssettings_notification_toggle_desc),
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The checked value follows uiState only. The switch changes position once the caller
        // publishes the new isPushEnabled.
        Switch(
            modifier = Modifier.padding(start = 16.dp),
            checked = uiState.isPushEnabled,
            onCheckedChange = onPushToggle,
            enabled = enabled,
        )
    }
}

/**
 * The background is set before the padding, so the warning color also fills the padded area across
 * the full width.
 */
@Composable
private fun WarningText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = BeeTheme.systemSettingsColors.warningContainer)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
    )
}
