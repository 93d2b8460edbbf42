/*
 * Draws a back-arrow icon button that passes each click to onBackClick; the auto-mirrored arrow
 * points the other way in right-to-left layouts.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui.devicelist

import androidx.compose.runtime.Composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

@Composable
fun BackNavigationIcon(onBackClick: () -> Unit) {
    IconButton(onClick = onBackClick) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }
}
