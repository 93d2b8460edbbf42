package com.zalvono.projectkailash.datasource.database.entity

import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.ui.publicshare.SharingManager.PrivacyType

/**
 * Sharing state common to stored albums and folders. Each entity stores these fields with its own;
 * id is the server's id of the album or folder and is the row key.
 */
abstract class SharingInfoBaseTable {
    var id: Long = 0L
    var privacyType: PrivacyType = PrivacyType.UNKNOWN
    var enablePassword: Boolean = false
    var shareRoles: List<ShareRoleItem> = emptyList()

    /**
     * Null when the share never expires.
     */
    var expiration: Long? = null
    var sharingPassphrase: String? = null
    var sharingLink: String = ""
    var shared: Boolean = false
    var ownerName: String? = null

    fun isShared(): Boolean = shared
}
