/*
 * Places the shared done text button in a row scope and passes onDoneClick straight through as its
 * click handler.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui.devicelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.zalvono.sylibx.beestation.push.presentation.component.DoneTextButton

@Composable
fun RowScope.DoneAction(onDoneClick: () -> Unit) {
    DoneTextButton(onDoneClick)
}
