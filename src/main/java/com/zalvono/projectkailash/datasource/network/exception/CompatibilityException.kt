/*
 * Unchecked exception carrying force-logout, upgrade and system flags as data.
 */
package com.zalvono.projectkailash.datasource.network.exception

data class CompatibilityException(
    val forceLogout: Boolean,
    val canUpgrade: Boolean,
    val isSystem: Boolean = false,
) : RuntimeException()
