package com.zalvono.projectkailash.datasource.item

import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.ui.publicshare.SharingManager

/**
 * One change to a share's access list, sent as an element of the "permission" JSON array:
 * {"action": "update"|"delete", "member": {"type", "name"[, "id"]}, "role"}. The public member
 * carries the link's privacy as its role; deleting it makes the link private.
 */
data class UpdatePermissionItem(
    @SerializedName("action")
    val action: String,
    @SerializedName("member")
    val member: Member,
    @SerializedName("role")
    val role: String? = null,
) {

    /**
     * Whom the change is for; id is left out when it is not known (0).
     */
    data class Member(
        @SerializedName("type")
        val type: String,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("id")
        val id: Long? = null,
    )

    companion object {
        const val ACTION_UPDATE = "update"
        const val ACTION_DELETE = "delete"

        private fun ShareRoleItem.toMember(): Member =
            Member(type.value, name, id.takeIf { it != 0L })

        /**
         * Adds the user or group, or changes its role; null for a role that cannot be sent.
         */
        fun getShareRoleUpdateItem(item: ShareRoleItem, role: SharingManager.ShareRoleType): UpdatePermissionItem? {
            if (role == SharingManager.ShareRoleType.UNKNOWN || item.type == SharingManager.UserType.UNKNOWN) {
                return null
            }
            return UpdatePermissionItem(ACTION_UPDATE, item.toMember(), role.value)
        }

        /**
         * Takes the user or group off the access list.
         */
        fun getShareRoleDeleteItem(item: ShareRoleItem): UpdatePermissionItem =
            UpdatePermissionItem(ACTION_DELETE, item.toMember())

        /**
         * The link's privacy as the public member's role: view, download or upload for a public
         * link, a delete for a private one. Null for a privacy the link cannot take this way.
         */
        fun getPublicUpdateItem(privacyType: SharingManager.PrivacyType): UpdatePermissionItem? {
            val publicMember = Member(SharingManager.UserType.PUBLIC.value)
            return when (privacyType) {
                SharingManager.PrivacyType.PUBLIC_VIEW ->
                    UpdatePermissionItem(ACTION_UPDATE, publicMember, SharingManager.ShareRoleType.VIEW.value)
                SharingManager.PrivacyType.PUBLIC_DOWNLOAD ->
                    UpdatePermissionItem(ACTION_UPDATE, publicMember, SharingManager.ShareRoleType.DOWNLOAD.value)
                SharingManager.PrivacyType.PUBLIC_UPLOAD ->
                    UpdatePermissionItem(ACTION_UPDATE, publicMember, SharingManager.ShareRoleType.UPLOAD.value)
                SharingManager.PrivacyType.PRIVATE ->
                    UpdatePermissionItem(ACTION_DELETE, publicMember)
                else -> null
            }
        }
    }
}
