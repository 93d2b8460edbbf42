/*
 * Stores a NormalAlbumType as its type string; reading hands the stored string, possibly null, to
 * NormalAlbumType.fromType.
 */
package com.zalvono.projectkailash.datasource.database.entity.propertyconverter

import com.zalvono.projectkailash.datasource.AlbumRepository.NormalAlbumType
import io.objectbox.converter.PropertyConverter

class NormalAlbumTypeConverter : PropertyConverter<NormalAlbumType, String> {

    /**
     * A value survives a round trip only if fromType accepts the same string written here.
     */
    override fun convertToDatabaseValue(albumType: NormalAlbumType): String = albumType.type

    /**
     * Null or unrecognised strings map to NORMAL.
     */
    override fun convertToEntityProperty(albumType: String?): NormalAlbumType =
        NormalAlbumType.fromType(albumType)
}
