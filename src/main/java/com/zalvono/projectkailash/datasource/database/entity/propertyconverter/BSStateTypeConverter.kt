/*
 * Converts a State to and from its stored string id for ObjectBox. A null or unmatched string
 * reads back as State.UNKNOWN instead of throwing.
 */
package com.zalvono.projectkailash.datasource.database.entity.propertyconverter

import com.zalvono.projectkailash.datasource.database.entity.State
import io.objectbox.converter.PropertyConverter

class BSStateTypeConverter : PropertyConverter<State, String> {

    override fun convertToDatabaseValue(state: State): String = state.id

    override fun convertToEntityProperty(state: String?): State =
        State.entries.firstOrNull { it.id == state } ?: State.UNKNOWN
}
