/*
 * Base of the WebAPI reply envelopes, which Gson fills from the JSON. success starts false, so a
 * reply without it reads as failed. error stays null when the reply has none.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The WebAPI envelope: {"success": bool, "error": {"code": int, "errors": ...}}.
 */
open class BaseVo {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("error")
    var error: ErrorVo? = null

    class ErrorVo {
        @SerializedName("code")
        var code: Int = 0

        @SerializedName("errors")
        var errors: JsonElement? = null
    }
}
