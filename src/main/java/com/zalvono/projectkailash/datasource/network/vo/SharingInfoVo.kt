package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.datasource.database.entity.SharingInfoBaseTable
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.ui.publicshare.SharingManager

/**
 * The share link of an album or folder: its passphrase and link, privacy, password, expiration
 * (seconds, 0 = never) and the access list.
 */
class SharingInfoVo {
    @SerializedName("passphrase")
    var passphrase: String? = null

    @SerializedName("sharing_link")
    var sharingLink: String? = null

    @SerializedName("privacy_type")
    var privacyType: String? = null

    @SerializedName("enable_password")
    var enablePassword: Boolean = false

    @SerializedName("expiration")
    var expiration: Long = 0L

    @SerializedName("permission")
    var permission: List<PermissionVo> = emptyList()

    class PermissionVo {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("name")
        var name: String = ""

        @SerializedName("type")
        var type: String? = null

        @SerializedName("role")
        var role: String? = null

        fun toShareRoleItem(): ShareRoleItem = ShareRoleItem(
            id = id,
            name = name,
            type = SharingManager.UserType.fromValue(type),
            role = SharingManager.ShareRoleType.fromValue(role),
        )
    }
}

/**
 * Writes the share state into [table]; without a share link the table reads as not shared.
 */
fun SharingInfoVo?.fill(table: SharingInfoBaseTable) {
    if (this == null || passphrase.isNullOrEmpty()) {
        table.privacyType = SharingManager.PrivacyType.UNKNOWN
        table.enablePassword = false
        table.shareRoles = emptyList()
        table.expiration = null
        table.sharingPassphrase = null
        table.sharingLink = ""
        return
    }
    table.privacyType = SharingManager.PrivacyType.fromValue(privacyType)
    table.enablePassword = enablePassword
    // The public entry is the privacy type itself; the access list holds users and groups.
    table.shareRoles = permission.map { it.toShareRoleItem() }.filter { it.type != SharingManager.UserType.PUBLIC }
    table.expiration = expiration.takeIf { it > 0 }
    table.sharingPassphrase = passphrase
    table.sharingLink = sharingLink.orEmpty()
}
