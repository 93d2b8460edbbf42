/*
 * Turns an ImageTable.ImageType into its id string for storage, and reads it back by scanning the
 * enum entries for a matching id, so two entries sharing an id would read back as the first.
 */
package com.zalvono.projectkailash.datasource.database.entity.propertyconverter

import com.zalvono.projectkailash.datasource.database.entity.ImageTable.ImageType
import io.objectbox.converter.PropertyConverter

class ImageTypeConverter : PropertyConverter<ImageType, String> {

    override fun convertToDatabaseValue(imageType: ImageType): String = imageType.id

    /**
     * Null or unrecognised strings map to PHOTO.
     */
    override fun convertToEntityProperty(imageType: String?): ImageType =
        ImageType.entries.firstOrNull { it.id == imageType } ?: ImageType.PHOTO
}
