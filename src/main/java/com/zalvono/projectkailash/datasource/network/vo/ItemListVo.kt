/*
 * Reads Browse.Item replies and writes each item into an ImageTable row. toImageTable makes a
 * fresh row, and fillImageTable copies the station fields into it. Along the way it converts
 * seconds to milliseconds and picks the provider and type. The optional thumbnail, EXIF,
 * description and GPS parts are copied only when the reply carries them, so a reused row keeps its
 * old values for any part the reply leaves out.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.datasource.database.entity.ImageTable

/**
 * Items of the library as Browse.Item lists them: {"list": [item, ...]}. Times are in seconds.
 */
class ItemListVo : BaseDataVo<ItemListVo.ItemListData>() {

    class ItemListData {
        @SerializedName("list")
        var list: List<ItemVo> = emptyList()
    }

    class ItemVo {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("filename")
        var filename: String = ""

        @SerializedName("filesize")
        var filesize: Long = 0L

        @SerializedName("time")
        var time: Long = 0L

        @SerializedName("type")
        var type: String = ""

        @SerializedName("duration")
        var duration: Int = 0

        @SerializedName("owner_user_id")
        var ownerUserId: Long = 0L

        @SerializedName("provider_user_id")
        var providerUserId: Long = 0L

        @SerializedName("folder_id")
        var folderId: Long = 0L

        @SerializedName("additional")
        var additional: Additional? = null

        /**
         * A new row of this station item; the caller keeps an existing row's local fields.
         */
        fun toImageTable(inTeamLib: Boolean): ImageTable = ImageTable().also { fillImageTable(it, inTeamLib) }

        /**
         * Writes the station's fields into [table]: id, owner, provider, name, time (ms), type,
         * duration, XL thumbnail state, EXIF and description.
         */
        fun fillImageTable(table: ImageTable, inTeamLib: Boolean) {
            table.itemId = id
            table.inTeamLib = inTeamLib
            // Marks the row as present on the station.
            table.hasRemote = true
            table.ownerUserId = ownerUserId
            // Zero means the reply names no provider, so the owner stands in: owner 5 with
            // provider 0 stores 5.
            table.providerUserId = if (providerUserId != 0L) providerUserId else ownerUserId
            table.fileName = filename
            // Converts seconds to milliseconds, so a time of 90 is stored as 90000.
            table.time = time * 1000
            table.duration = duration
            // An unknown or empty type string falls back to PHOTO.
            table.type = ImageTable.ImageType.entries.firstOrNull { it.id == type } ?: ImageTable.ImageType.PHOTO
            // An item read from the station is marked as having no reason to stay unsynced.
            table.notSyncReason = ImageTable.NotSyncReason.NONE
            // When a thumbnail object is present but has no xl entry, xlStatus is set to null.
            additional?.thumbnail?.let { table.xlStatus = it.xl }
            // Inside a present exif object, each field is copied as given, so a null field there
            // clears the row's value.
            additional?.exif?.let {
                table.camera = it.camera
                table.iso = it.iso
                table.exposureTime = it.exposureTime
                table.aperture = it.aperture
                table.focalLength = it.focalLength
            }
            additional?.description?.let { table.description = it }
            // Latitude and longitude are copied together; if a present gps object has one side
            // null, that side is stored as null.
            additional?.gps?.let {
                table.latitude = it.latitude
                table.longitude = it.longitude
            }
        }
    }

    class Additional {
        @SerializedName("thumbnail")
        var thumbnail: Thumbnail? = null

        @SerializedName("exif")
        var exif: Exif? = null

        @SerializedName("description")
        var description: String? = null

        @SerializedName("gps")
        var gps: Gps? = null

        /**
         * The people recognised in the item, as "get" gives them.
         */
        @SerializedName("person")
        var person: List<PersonVo.Person>? = null
    }

    /**
     * State of each thumbnail size ("ready", "broken", ...) and the key that changes with them.
     */
    class Thumbnail {
        @SerializedName("cache_key")
        var cacheKey: String? = null

        @SerializedName("xl")
        var xl: String? = null

        @SerializedName("m")
        var m: String? = null

        @SerializedName("sm")
        var sm: String? = null
    }

    class Exif {
        @SerializedName("camera")
        var camera: String? = null

        @SerializedName("iso")
        var iso: String? = null

        @SerializedName("exposure_time")
        var exposureTime: String? = null

        @SerializedName("aperture")
        var aperture: String? = null

        @SerializedName("focal_length")
        var focalLength: String? = null
    }

    class Gps {
        @SerializedName("latitude")
        var latitude: Double? = null

        @SerializedName("longitude")
        var longitude: Double? = null
    }
}
