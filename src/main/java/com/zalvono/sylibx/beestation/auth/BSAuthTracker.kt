/*
 * Forwards the library's log lines and usage events to the listener set in
 * BSAuthManager.configuration; with no listener set, neither reaches the app.
 */
package com.zalvono.sylibx.beestation.auth

import android.os.Bundle
import android.util.Log

/**
 * Log and usage-event hooks of the sign-in library; the app gives a Listener in the configuration.
 */
object BSAuthTracker {

    interface Listener {
        fun doLog(msg: String, highlight: Boolean)
        fun doUdc(event: Event, bundle: Bundle?)
    }

    enum class Event(val key: String) {
        CLOUD_SIGN_IN_START("bsauth_cloud_sign_in_start"),
        CLOUD_SIGN_IN_SUCCESS("bsauth_cloud_sign_in_success"),
        CLOUD_SIGN_IN_FAIL("bsauth_cloud_sign_in_fail"),
        CLOUD_REAUTH_START("bsauth_cloud_reauth_start"),
        CLOUD_LOGOUT("bsauth_cloud_logout"),
        STATION_LIST_FAIL("bsauth_station_list_fail"),
        STATION_SWITCH("bsauth_station_switch"),
    }

    private const val TAG = "BSAuth"

    internal fun log(msg: String, highlight: Boolean = false) {
        val config = BSAuthManager.configuration
        // The listener gets the message with a [BSAuth] prefix, while logcat gets it bare under
        // the BSAuth tag, and only in debug mode.
        config.authTrackListener?.doLog("[BSAuth] $msg", highlight)
        if (config.isDebugMode) {
            Log.d(TAG, msg)
        }
    }

    internal fun track(event: Event, bundle: Bundle? = null) {
        // Events are only forwarded and are never written to logcat.
        BSAuthManager.configuration.authTrackListener?.doUdc(event, bundle)
    }
}
