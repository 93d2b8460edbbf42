package com.zalvono.sylibx.beestation.push.domain.model

/**
 * The stations this device is paired with on the push service, keyed by station id.
 */
data class UserStatus(
    val deviceId: String,
    val stationPairStatuses: Map<String, StationPairStatus>,
)

data class StationPairStatus(
    val stationID: String,
    val stationName: String,
    val sn: String,
    val pairedTime: Long,
)
