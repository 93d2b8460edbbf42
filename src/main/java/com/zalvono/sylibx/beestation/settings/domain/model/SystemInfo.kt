package com.zalvono.sylibx.beestation.settings.domain.model

/** What the station tells about itself on the system settings page. */
data class SystemInfo(
    val name: String,
    val model: String,
    val serialNumber: String,
    val osVersion: String,
)
