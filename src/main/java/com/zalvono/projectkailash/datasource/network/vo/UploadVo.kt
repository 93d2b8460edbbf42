package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The answer to an upload: {"id": the new item's id}.
 */
class UploadVo : BaseDataVo<UploadVo.UploadData>() {

    class UploadData {
        @SerializedName("id")
        var id: Long = 0L
    }
}
