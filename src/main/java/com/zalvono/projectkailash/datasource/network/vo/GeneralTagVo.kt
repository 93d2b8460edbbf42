/*
 * Reads an item's tag list from a WebAPI reply. An absent list stays empty, and each tag keeps the
 * station's id and name as given.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * An item's tags: {"list": [{"id", "name"}]}.
 */
class GeneralTagVo : BaseDataVo<GeneralTagVo.TagListData>() {

    class TagListData {
        @SerializedName("list")
        var list: List<Tag> = emptyList()
    }

    class Tag {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("name")
        var name: String = ""
    }
}
