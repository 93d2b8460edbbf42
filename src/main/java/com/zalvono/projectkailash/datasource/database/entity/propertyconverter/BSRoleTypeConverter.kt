/*
 * Converts a Role to and from its stored string id for ObjectBox. A null or unmatched string reads
 * back as Role.UNKNOWN instead of throwing.
 */
package com.zalvono.projectkailash.datasource.database.entity.propertyconverter

import com.zalvono.projectkailash.datasource.database.entity.Role
import io.objectbox.converter.PropertyConverter

class BSRoleTypeConverter : PropertyConverter<Role, String> {

    override fun convertToDatabaseValue(role: Role): String = role.id

    override fun convertToEntityProperty(role: String?): Role =
        Role.entries.firstOrNull { it.id == role } ?: Role.UNKNOWN
}
