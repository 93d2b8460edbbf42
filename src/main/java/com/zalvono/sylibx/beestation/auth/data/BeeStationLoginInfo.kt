package com.zalvono.sylibx.beestation.auth.data

/**
 * What a station login carries: the cloud account and its access token.
 */
data class BeeStationLoginInfo(
    val account: String,
    val token: String,
)
