package com.zalvono.sylibx.beestation.push.presentation.ui.devicelist

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvono.sylibx.beestation.resource.R

/**
 * Tells the user the account session has expired and the station list can't be read until they
 * sign in again.
 */
@Composable
fun ReAuthDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.lib_bssettings_reauth_alert_title)) },
        text = { Text(text = stringResource(R.string.lib_bssettings_reauth_alert_desc)) },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.str_ok))
            }
        },
    )
}
