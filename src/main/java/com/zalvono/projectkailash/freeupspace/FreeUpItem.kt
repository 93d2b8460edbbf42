package com.zalvono.projectkailash.freeupspace

/**
 * A backed-up local item that may be removed from the device.
 */
class FreeUpItem(
    val mediaStoreId: Long,
    val uri: String,
    val folderPath: String,
    val size: Long,
    val takenTime: Long
)
