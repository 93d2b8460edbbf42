/*
 * A text button labelled with the str_done string in the theme's primary colour and labelLarge
 * style; it only forwards taps to onClick.
 */
package com.zalvono.sylibx.beestation.push.presentation.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvono.sylibx.beestation.resource.R

/**
 * The "Done" action of the notification screens' top bars.
 */
@Composable
fun DoneTextButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text = stringResource(R.string.str_done),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
