package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The photo service's mobile protocol version and the station's memory size.
 */
class PhotoMobileCompatibilityVo : BaseDataVo<PhotoMobileCompatibilityVo.CompatibilityData>() {

    class CompatibilityData {
        @SerializedName("mobile_compatibility")
        var mobileCompatibility: MobileCompatibilityVo.VersionVo? = null
        @SerializedName("system_info")
        var systemInfo: SystemInfo? = null
    }

    class SystemInfo {
        /**
         * In MB.
         */
        @SerializedName("ram_size")
        var ramSize: Int = 0
    }
}
