package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The WebAPI envelope with its "data" payload.
 */
open class BaseDataVo<T> : BaseVo() {
    @SerializedName("data")
    var data: T? = null
}
