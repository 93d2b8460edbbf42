/*
 * Flattens one nested share-permission change for the folder-permission call, lifting the member's
 * type, name and id beside the action and role.
 */
package com.zalvono.projectkailash.datasource.item

import com.google.gson.annotations.SerializedName

/**
 * An UpdatePermissionItem in the flat form the folder-permission API takes:
 * {"action", "type", "name"[, "id"], "role"}.
 */
data class UpdateFolderPermissionItem(
    @SerializedName("action")
    val action: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("role")
    val role: String? = null,
) {
    companion object {
        /**
         * Name, id and role are copied as they are, nulls included; Gson skips null fields by
         * default, so a member without an id sends no "id".
         */
        fun fromNestedItem(item: UpdatePermissionItem): UpdateFolderPermissionItem =
            UpdateFolderPermissionItem(
                action = item.action,
                type = item.member.type,
                name = item.member.name,
                id = item.member.id,
                role = item.role,
            )
    }
}
