package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The protocol version a server speaks to mobile apps, as major.minor.
 */
class MobileCompatibilityVo : BaseDataVo<MobileCompatibilityVo.VersionVo>() {

    class VersionVo {
        @SerializedName("major")
        var major: Int = 0
        @SerializedName("minor")
        var minor: Int = 0
    }
}
