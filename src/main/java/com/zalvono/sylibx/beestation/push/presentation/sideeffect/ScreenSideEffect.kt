package com.zalvono.sylibx.beestation.push.presentation.sideeffect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onEnter] when the screen is shown and resumed, and [onExit] when it is paused or leaves
 * the composition while resumed. The latest callbacks are used.
 */
@Composable
fun observeScreenEnterAndExit(onEnter: () -> Unit, onExit: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEnter by rememberUpdatedState(onEnter)
    val currentOnExit by rememberUpdatedState(onExit)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> currentOnEnter()
                Lifecycle.Event.ON_PAUSE -> currentOnExit()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                currentOnExit()
            }
        }
    }
}
