package com.zalvono.sylibx.beestation.settings.domain.model

/**
 * A user of the station. role is "admin" or "user"; state is "normal", "inviting",
 * "invite_expired" or "to_be_invited", as the station names them.
 */
data class SystemUser(
    val name: String,
    val displayName: String?,
    val email: String?,
    val role: String,
    val state: String,
) {
    val isAdmin: Boolean
        get() = role == ROLE_ADMIN

    companion object {
        const val ROLE_ADMIN = "admin"
        const val STATE_INVITING = "inviting"
        const val STATE_INVITE_EXPIRED = "invite_expired"
    }
}
