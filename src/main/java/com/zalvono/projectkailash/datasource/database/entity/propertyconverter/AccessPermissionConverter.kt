/*
 * Maps an AccessPermission to and from its stored text with Gson, building a new Gson on each
 * call; null passes through unchanged both ways.
 */
package com.zalvono.projectkailash.datasource.database.entity.propertyconverter

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.item.AccessPermission
import io.objectbox.converter.PropertyConverter

/**
 * Stores the permission as a JSON object.
 */
class AccessPermissionConverter : PropertyConverter<AccessPermission?, String?> {

    override fun convertToDatabaseValue(accessPermission: AccessPermission?): String? =
        accessPermission?.let { Gson().toJson(it) }

    /**
     * Text that is not valid JSON makes Gson throw, so the read fails.
     */
    override fun convertToEntityProperty(accessPermission: String?): AccessPermission? =
        accessPermission?.let { Gson().fromJson(it, AccessPermission::class.java) }
}
