package com.zalvono.sylibx.beestation.auth.util

import com.zalvono.sylibx.beestation.auth.data.BeeStation

/**
 * The step of the sign-in in progress: signing in to the cloud, or choosing a station (the first
 * one, or a switch from current to next). isRedirect marks steps started from an incoming link.
 */
sealed class BSAuthStep {
    data class BSMAuth(
        val station: BeeStation,
        val isRedirect: Boolean = false,
    ) : BSAuthStep()

    data class BSMSwitch(
        val current: BeeStation?,
        val next: BeeStation,
        val isRedirect: Boolean = false,
    ) : BSAuthStep()

    data object CloudAuth : BSAuthStep()
}
