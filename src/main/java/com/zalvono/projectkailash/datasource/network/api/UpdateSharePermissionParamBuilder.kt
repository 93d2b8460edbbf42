/*
 * Collects optional share-permission fields through chainable setters that return the builder. It
 * then turns them into a string map of request parameters. The permission list is JSON-encoded
 * with Gson, and any field left null is omitted.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.item.UpdateFolderPermissionItem
import com.zalvono.projectkailash.datasource.item.UpdatePermissionItem

data class UpdateSharePermissionParamBuilder(
    var permission: List<UpdatePermissionItem>? = null,
    var expiration: Long? = null,
    var notifyInternalUser: Boolean? = null,
) {
    companion object {
        private const val KEY_PERMISSION = "permission"
        private const val KEY_EXPIRATION = "expiration"
        private const val KEY_NOTIFY_INTERNAL_USER = "notify_internal_user"
    }

    fun permission(permission: List<UpdatePermissionItem>) = apply { this.permission = permission }

    fun expiration(expiration: Long) = apply { this.expiration = expiration }

    fun notifyInternalUser(notify: Boolean) = apply { this.notifyInternalUser = notify }

    fun build(flatten: Boolean = false): Map<String, String> = HashMap<String, String>().apply {
        permission?.let {
            // With flatten set, each nested item is converted through
            // UpdateFolderPermissionItem.fromNestedItem before encoding. Otherwise the list is
            // serialized as given, and an empty list still produces a key.
            val buildPermission = if (flatten) {
                it.map { item -> UpdateFolderPermissionItem.fromNestedItem(item) }
            } else {
                it
            }
            put(KEY_PERMISSION, Gson().toJson(buildPermission))
        }
        // Scalars are stored as their toString text, so an expiration of 3600 becomes "3600" and a
        // notify flag of true becomes "true".
        expiration?.let { put(KEY_EXPIRATION, expiration.toString()) }
        notifyInternalUser?.let { put(KEY_NOTIFY_INTERNAL_USER, notifyInternalUser.toString()) }
    }
}
