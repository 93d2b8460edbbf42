package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * Groups of similar photos as Browse.Similar lists them: {"list": [{"id", "items": [item, ...]}]},
 * the cover first in each group.
 */
class SimilarGroupVo : BaseDataVo<SimilarGroupVo.GroupListData>() {

    class GroupListData {
        @SerializedName("list")
        var list: List<Group> = emptyList()
    }

    class Group {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("items")
        var items: List<ItemListVo.ItemVo> = emptyList()
    }
}
