package com.zalvono.projectkailash.upload

/**
 * A photo or video as the device's media store lists it. Times are in ms, duration in seconds,
 * folderPath is the folder holding the file.
 */
data class MediaStoreItem(
    val mediaStoreId: Long,
    val uri: String,
    val fileName: String,
    val filePath: String,
    val folderPath: String,
    val mimeType: String,
    val size: Long,
    val takenTime: Long,
    val modifiedTime: Long,
    val duration: Int,
    val isVideo: Boolean
)
