package com.zalvono.sylibx.beestation.settings.domain.model

/** Power actions the system settings screen can ask the station for. */
enum class PowerAction {
    ShutDown,
    Reboot,
}
