/*
 * Gson fills both fields from the token answer; either stays null when the service omits it.
 */
package com.zalvono.sylibx.beestation.auth.api.cloud.data.vo

import com.google.gson.annotations.SerializedName

/** Answer of POST oauth/token. */
class TokenVo {
    @SerializedName("access_token")
    var accessToken: String? = null
        private set

    @SerializedName("token_type")
    var tokenType: String? = null
        private set
}
