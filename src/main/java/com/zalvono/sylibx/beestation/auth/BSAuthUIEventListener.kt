package com.zalvono.sylibx.beestation.auth

import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthStep

/**
 * Implemented by the activity (or parent fragment) hosting StationFragment. Each onHandle* returns
 * true when the host took care of it; on false the library does its default.
 */
interface BSAuthUIEventListener {
    /** The host's own busy state; null leaves it to the library. */
    val isProgress: Boolean?

    /** False lets the fragment show its own progress. */
    fun onShowProgress(authStep: BSAuthStep): Boolean
    fun onHideProgress()

    /** Sign-out asked from the page; event is set for a site switch. False signs out at once. */
    fun onHandleLogout(event: BSAuthEvent.BSLocalEvent.LOGOUT?): Boolean

    /** A sign-in came back while the stored station is still in use. */
    fun onHandleRedirected(beeStation: BeeStation): Boolean

    /** The user cancelled the step in progress. False cancels it at once. */
    fun onHandleCancel(step: BSAuthStep): Boolean

    fun onHandleSetting(): Boolean

    /** A station was picked. False switches at once. */
    fun onHandleSwitch(step: BSAuthStep): Boolean
    fun onHandleSwitchFail(beeStation: BeeStation, error: String?): Boolean
    fun onHandleSwitchSuccess(beeStationSession: BeeStationSession?): Boolean

    /** The page is shown for the first time; true when the host handled its launch intent. */
    fun onPageReady(): Boolean

    /** The station list (and the current station) changed. */
    fun onPageUpdate(list: List<BeeStation>?, beeStation: BeeStation?): Boolean
}
