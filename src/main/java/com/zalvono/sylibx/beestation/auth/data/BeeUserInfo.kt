package com.zalvono.sylibx.beestation.auth.data

import com.google.gson.annotations.SerializedName

/**
 * The signed-in cloud account. name falls back to the account when the service gives none.
 */
data class BeeUserInfo(
    @SerializedName("account")
    val account: String,

    @SerializedName("name")
    val name: String? = account,

    @SerializedName("avatar")
    val avatar: String? = null,
)
