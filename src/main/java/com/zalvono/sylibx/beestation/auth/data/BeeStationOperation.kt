package com.zalvono.sylibx.beestation.auth.data

import androidx.annotation.StringRes

/**
 * An operation started on a station (e.g. shut down, reboot) that keeps it in a state for about
 * remainingTime ms from startTime. Kept in memory by BSAuthManager.setStationOperation and put on
 * the matching stations of the list.
 */
data class BeeStationOperation(
    val state: Int,
    @StringRes val actionResId: Int = 0,
    val remainingTime: Long = 0L,
    val isTimeEstimated: Boolean = false,
    val startTime: Long = System.currentTimeMillis(),
) {
    val isOffline: Boolean
        get() = state == STATE_OFFLINE

    /** True once remainingTime has passed since startTime. */
    val isExpired: Boolean
        get() = System.currentTimeMillis() - startTime >= remainingTime

    /** The text describing the operation, or null when none was given. */
    val messageResId: Int?
        @StringRes get() = actionResId.takeIf { it != 0 }

    companion object {
        const val STATE_OFFLINE = 0
        const val STATE_ONLINE = 1
    }
}
