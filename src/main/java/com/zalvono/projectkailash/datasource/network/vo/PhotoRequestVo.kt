/*
 * Reads the photo request list and turns each request into a PhotoRequestItem. Gson fills
 * PhotoRequestListData and PhotoRequest, using empty strings, zero and false for absent fields.
 * toPhotoRequestItem copies every field across and converts only the expiration.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.datasource.item.PhotoRequestItem

/**
 * Photo requests: {"list": [request, ...]}. The expiration is in seconds (0 for none), the file
 * size limit in MB (0 for none).
 */
class PhotoRequestVo : BaseDataVo<PhotoRequestVo.PhotoRequestListData>() {

    class PhotoRequestListData {
        @SerializedName("list")
        var list: List<PhotoRequest> = emptyList()
    }

    class PhotoRequest {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("subject")
        var subject: String = ""

        @SerializedName("description")
        var description: String = ""

        @SerializedName("folder_id")
        var folderId: Long = 0L

        @SerializedName("folder_path")
        var folderPath: String = ""

        @SerializedName("in_team_lib")
        var inTeamLib: Boolean = false

        @SerializedName("apply_to_album")
        var applyToAlbum: Boolean = false

        @SerializedName("album_name")
        var albumName: String = ""

        @SerializedName("expiration")
        var expiration: Long = 0L

        @SerializedName("file_size_limit")
        var fileSizeLimit: Long = 0L

        @SerializedName("sharing_link")
        var sharingLink: String = ""

        /**
         * Expiration goes from seconds to milliseconds, so 3600 becomes 3600000 and 0 stays 0,
         * which still means none. The size limit stays in MB, and 0 still means no limit.
         */
        fun toPhotoRequestItem(): PhotoRequestItem = PhotoRequestItem(
            id = id,
            subject = subject,
            description = description,
            folderId = folderId,
            folderPath = folderPath,
            inTeamLib = inTeamLib,
            applyToAlbum = applyToAlbum,
            albumName = albumName,
            expiration = expiration * 1000,
            fileSizeLimitMb = fileSizeLimit,
            sharingLink = sharingLink,
        )
    }
}
