package com.zalvono.projectkailash.datasource.database.entity.propertyconverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import io.objectbox.converter.PropertyConverter

/**
 * Stores the share roles as one JSON array.
 */
class ShareRoleListConverter : PropertyConverter<List<ShareRoleItem>, String> {

    override fun convertToDatabaseValue(shareRoles: List<ShareRoleItem>): String = Gson().toJson(shareRoles)

    /**
     * Null or empty strings give an empty list.
     */
    override fun convertToEntityProperty(shareRoles: String?): List<ShareRoleItem> {
        if (shareRoles.isNullOrEmpty()) return emptyList()
        return Gson().fromJson(shareRoles, object : TypeToken<List<ShareRoleItem>>() {}.type) ?: emptyList()
    }
}
