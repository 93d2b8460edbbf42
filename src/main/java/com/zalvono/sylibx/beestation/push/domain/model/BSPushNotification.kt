package com.zalvono.sylibx.beestation.push.domain.model

/**
 * One notification a station sent to this device through the push service. id grows with every
 * notification the push service receives, so a higher id is a newer notification.
 */
data class BSPushNotification(
    val id: Long,
    val stationId: String,
    val stationName: String,
    val category: String?,
    val desc: String,
    val time: Long,
    val isRead: Boolean,
)
