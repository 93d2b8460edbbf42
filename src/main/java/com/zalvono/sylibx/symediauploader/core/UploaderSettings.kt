package com.zalvono.sylibx.symediauploader.core

/**
 * Conditions the photo backup uploads wait for.
 */
interface UploaderSettings {
    fun isUploadWifiOnly(): Boolean

    fun isUploadPhotoOnly(): Boolean

    fun isUploadChargeOnly(): Boolean
}
