package com.zalvono.projectkailash.datasource.database.entity

/**
 * An image or video of the timeline: a station item, a local MediaStore item, or both. id is the
 * row key; itemId is the station's item id and mediaStoreId the local one (0 when there is none).
 * Equality is identity; callers match rows of the same item by itemId.
 */
class ImageTable {
    var id: Long = 0L
    var itemId: Long = 0L
    var mediaStoreId: Long = 0L
    var ownerUserId: Long = 0L
    var providerUserId: Long = 0L
    var fileName: String = ""
    var localUri: String? = null

    /**
     * MD5 of the file's header window, used to find the file on the station.
     */
    var duplicateHash: String? = null

    /**
     * State of the XL thumbnail on the station, as the server names it.
     */
    var xlStatus: String? = null
    var inTeamLib: Boolean = false
    var hasRemote: Boolean = false
    var backupCheckNeeded: Boolean = false

    /**
     * Taken time in ms; 0 or less when unknown.
     */
    var time: Long = 0L

    /**
     * Modified time from MediaStore in ms, used when no taken time is known.
     */
    var mTime: Long? = null

    /**
     * Video length in seconds; 0 for photos.
     */
    var duration: Int = 0
    var type: ImageType = ImageType.PHOTO
    var notSyncReason: NotSyncReason = NotSyncReason.NONE
    var latitude: Double? = null
    var longitude: Double? = null
    var iso: String? = null
    var camera: String? = null
    var exposureTime: String? = null
    var aperture: String? = null
    var focalLength: String? = null
    var description: String = ""
    var screenShot: Boolean = false
    var frontCamera: Boolean = false

    /**
     * id is the stored form.
     */
    enum class ImageType(val id: String) {
        PHOTO("photo"),
        VIDEO("video"),
        MOTION_PHOTO("motion_photo");

        fun isVideo(): Boolean = this == VIDEO
    }

    /**
     * Why a local item no longer matches the station; value is the stored form.
     */
    enum class NotSyncReason(val value: Int) {
        NONE(0),
        REMOTE_DELETED(1)
    }
}
