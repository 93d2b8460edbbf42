/*
 * Stores an ImageTable.NotSyncReason as its int value and reads it back by scanning the entries
 * for that value; withNotSyncReason queries the same number, widened to Long.
 */
package com.zalvono.projectkailash.datasource.database.entity.propertyconverter

import com.zalvono.projectkailash.datasource.database.entity.ImageTable.NotSyncReason
import io.objectbox.converter.PropertyConverter

class NotSyncReasonConverter : PropertyConverter<NotSyncReason, Int> {

    override fun convertToDatabaseValue(reason: NotSyncReason): Int = reason.value

    /**
     * Null or unrecognised values map to NONE.
     */
    override fun convertToEntityProperty(reason: Int?): NotSyncReason =
        NotSyncReason.entries.firstOrNull { it.value == reason } ?: NotSyncReason.NONE
}
