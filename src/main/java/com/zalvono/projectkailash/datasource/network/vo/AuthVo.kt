package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * A station login: the session id, also set as the "id" cookie, and for a login that asked to
 * trust the device (enable_device_token) the token that stands in for the one-time code later.
 */
class AuthVo : BaseDataVo<AuthVo.AuthData>() {

    class AuthData {
        @SerializedName("sid")
        var sid: String = ""
        @SerializedName("account")
        var account: String = ""
        @SerializedName("device_token")
        var deviceToken: String? = null
    }
}
