/*
 * Reads the station's identity from a WebAPI reply. Each field starts as an empty string, so a
 * reply that omits one leaves it empty instead of null.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The station's name, model, serial number and system version.
 */
class BSSystemInfoVo : BaseDataVo<BSSystemInfoVo.Info>() {
    class Info {
        @SerializedName("name")
        var name: String = ""
        @SerializedName("model")
        var model: String = ""
        @SerializedName("serial")
        var serial: String = ""
        @SerializedName("version")
        var version: String = ""
    }
}
