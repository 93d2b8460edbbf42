/*
 * Reads Browse.NormalAlbum replies and turns each album into an AlbumTable row. Gson fills
 * AlbumListData and AlbumData from the JSON. toAlbumTable copies the fields into a new row,
 * mapping the type string through AlbumRepository.NormalAlbumType.fromType and filling the share
 * columns through SharingInfoVo.fill.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable

/**
 * Normal and conditional albums as Browse.NormalAlbum lists them: {"list": [album, ...]}. Times
 * are in seconds.
 */
class NormalAlbumVo : BaseDataVo<NormalAlbumVo.AlbumListData>() {

    class AlbumListData {
        @SerializedName("list")
        var list: List<AlbumData> = emptyList()
    }

    class AlbumData {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("name")
        var name: String? = null

        @SerializedName("item_count")
        var itemCount: Int = 0

        @SerializedName("type")
        var type: String? = null

        @SerializedName("temporary_shared")
        var temporaryShared: Boolean = false

        @SerializedName("passphrase")
        var passphrase: String = ""

        @SerializedName("shared")
        var shared: Boolean = false

        @SerializedName("shared_with_me")
        var sharedWithMe: Boolean = false

        @SerializedName("start_time")
        var startTime: Long = 0L

        @SerializedName("end_time")
        var endTime: Long = 0L

        @SerializedName("owner_name")
        var ownerName: String? = null

        @SerializedName("sharing_info")
        var sharingInfo: SharingInfoVo? = null

        /**
         * The filter of a conditional album, null for a normal one.
         */
        @SerializedName("condition")
        var condition: JsonObject? = null

        fun toAlbumTable(): AlbumTable = AlbumTable().also { album ->
            album.id = id
            // A missing name is stored as an empty string.
            album.name = name.orEmpty()
            album.itemCount = itemCount
            album.temporaryShared = temporaryShared
            album.realType = AlbumRepository.NormalAlbumType.fromType(type)
            // The album's top-level passphrase is stored as given, and it is empty when the reply
            // has none.
            album.passphrase = passphrase
            // startTime and endTime are copied still in seconds, unlike the item times ItemListVo
            // multiplies by 1000.
            album.startTime = startTime
            album.endTime = endTime
            album.sharedWithMe = sharedWithMe
            album.shared = shared
            album.ownerName = ownerName
            // Runs even when sharingInfo is null, which resets the share columns. The album
            // passphrase set above plays no part there, because fill reads only sharingInfo.
            sharingInfo.fill(album)
        }
    }
}
