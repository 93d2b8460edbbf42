package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * A station login: the session id, also set as the "id" cookie.
 */
class AuthVo : BaseDataVo<AuthVo.AuthData>() {

    class AuthData {
        @SerializedName("sid")
        var sid: String = ""
        @SerializedName("account")
        var account: String = ""
    }
}
