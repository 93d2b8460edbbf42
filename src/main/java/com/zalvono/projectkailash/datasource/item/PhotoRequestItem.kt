package com.zalvono.projectkailash.datasource.item

/**
 * A photo request: a link through which others upload photos into [folderPath] (and, with
 * [applyToAlbum], into the album [albumName] too). [expiration] is in ms and [fileSizeLimitMb]
 * in MB; 0 means none. id is 0 before the station has created the request.
 */
data class PhotoRequestItem(
    val id: Long = 0L,
    val subject: String = "",
    val description: String = "",
    val folderId: Long = 0L,
    val folderPath: String = "",
    val inTeamLib: Boolean = false,
    val applyToAlbum: Boolean = false,
    val albumName: String = "",
    val expiration: Long = 0L,
    val fileSizeLimitMb: Long = 0L,
    val sharingLink: String = "",
)
