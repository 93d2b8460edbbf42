package com.zalvono.sylibx.beestation.auth.api.cloud.data.vo

import com.google.gson.annotations.SerializedName

/** Answer of GET api/v1/tokeninfo: the token's account and the ids of its stations. */
class TokenInfoVo {
    @SerializedName("account")
    var account: String? = null
        private set

    @SerializedName("stations")
    var stations: List<String>? = null
        private set
}
