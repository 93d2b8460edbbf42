/*
 * Holds device storage quota figures parsed from JSON, each a Long that stays 0 when its key is
 * absent, plus an optional exception slot; BSStorageResponseVo carries it as its data payload.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import java.io.Serializable

class BSQuotaVo: Serializable {

    @SerializedName("device_storage")
    val deviceStorage: Long = 0

    @SerializedName("device_used")
    val deviceUsed: Long = 0

    @SerializedName("device_free")
    val deviceFree: Long = 0

    @SerializedName("photos_used")
    val photosUsed: Long = 0

    @SerializedName("drive_used")
    val driveUsed: Long = 0

    @SerializedName("personal_used")
    val personalUsed: Long = 0

    @SerializedName("quota")
    val quota: Long = 0

    /**
     * This has no JSON name mapping and, unlike the quota fields, is mutable, so an error can be
     * attached after the object is built.
     */
    var apiException: ApiException? = null
}
