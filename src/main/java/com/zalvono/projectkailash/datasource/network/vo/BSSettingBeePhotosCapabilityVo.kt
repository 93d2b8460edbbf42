/*
 * Wraps a single capability flag in the shared BaseDataVo envelope; the flag stays false when its
 * key is absent.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

class BSSettingBeePhotosCapabilityVo : BaseDataVo<BSSettingBeePhotosCapabilityVo.BeePhotosCapabilityVo>() {
    class BeePhotosCapabilityVo {
        @SerializedName("internal_sharing_enabled")
        var internalSharingEnabled = false
    }
}
