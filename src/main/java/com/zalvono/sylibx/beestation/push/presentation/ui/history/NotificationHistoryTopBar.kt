/*
 * Title, back icon and done action for the notification history screen's top bar; each composable
 * only forwards its click callback. The back icon is the BackNavigationIcon from the device list
 * package.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui.history

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.zalvono.sylibx.beestation.push.presentation.component.DoneTextButton
import com.zalvono.sylibx.beestation.push.presentation.ui.devicelist.BackNavigationIcon
import com.zalvono.sylibx.beestation.resource.R

@Composable
fun NotificationHistoryTitle() {
    Text(
        text = stringResource(R.string.lib_bssettings_notification_history),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun NotificationHistoryNavigationIcon(onClick: () -> Unit) {
    BackNavigationIcon(onBackClick = onClick)
}

@Composable
fun NotificationHistoryActions(onClick: () -> Unit) {
    DoneTextButton(onClick = onClick)
}
