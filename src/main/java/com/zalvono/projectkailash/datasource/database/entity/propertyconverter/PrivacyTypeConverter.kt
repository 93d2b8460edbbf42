/*
 * Stores a PrivacyType as its value string and rebuilds it through PrivacyType.fromValue, which
 * receives the stored text unchanged, null included.
 */
package com.zalvono.projectkailash.datasource.database.entity.propertyconverter

import com.zalvono.projectkailash.ui.publicshare.SharingManager.PrivacyType
import io.objectbox.converter.PropertyConverter

class PrivacyTypeConverter : PropertyConverter<PrivacyType, String> {

    override fun convertToDatabaseValue(privacyType: PrivacyType): String = privacyType.value

    /**
     * Null or unrecognised strings map to UNKNOWN.
     */
    override fun convertToEntityProperty(privacyType: String?): PrivacyType =
        PrivacyType.fromValue(privacyType)
}
