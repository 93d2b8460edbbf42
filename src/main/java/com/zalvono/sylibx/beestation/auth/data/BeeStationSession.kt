package com.zalvono.sylibx.beestation.auth.data

/**
 * Handed to the app when a station is chosen: the station and the cloud sign-in its login uses.
 */
data class BeeStationSession(
    val beeStation: BeeStation,
    val beeStationLoginInfo: BeeStationLoginInfo,
)
