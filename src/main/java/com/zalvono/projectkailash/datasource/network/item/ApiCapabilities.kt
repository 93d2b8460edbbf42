/*
 * Holds a fixed set of boolean capability flags, one of which is derived from another rather than
 * stored.
 */
package com.zalvono.projectkailash.datasource.network.item

/**
 * Equality, hashing, toString and copy cover only the fifteen constructor flags;
 * isSupportMoveMergeDiff is a body property computed on each read, so copying with a new
 * isSupportCursorListTimeline changes it too.
 */
data class ApiCapabilities(
    val isSupportRating: Boolean,
    val isSupportMotionPhoto: Boolean,
    val isSupportAlbumSorting: Boolean,
    val isSupportFolderPermission: Boolean,
    val isSupportFolderSetCover: Boolean,
    val isSupportPhotoRequest: Boolean,
    val isSupportCustomUploadDateFolder: Boolean,
    val isSupportThumbVersion: Boolean,
    val isSupportDuplicateHash: Boolean,
    val isSupportRestfulApi: Boolean,
    val isSupportUploadConvertedFile: Boolean,
    val isSupportUploadMediumThumbnail: Boolean,
    val isSupportCursorListTimeline: Boolean,
    val isSupportSimilarStacking: Boolean,
    val isSupportInternalSharing: Boolean,
) {
    // Follows the cursor list timeline capability.
    val isSupportMoveMergeDiff: Boolean
        get() = isSupportCursorListTimeline
}
