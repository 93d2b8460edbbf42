package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The smart albums of one type: {"list": [{"id", "name", "item_count", "cover"}]}; the cover is
 * an item as Browse.Item lists it, absent for an empty album.
 */
class SmartAlbumVo : BaseDataVo<SmartAlbumVo.SmartAlbumListData>() {

    class SmartAlbumListData {
        @SerializedName("list")
        var list: List<SmartAlbum> = emptyList()
    }

    class SmartAlbum {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("name")
        var name: String = ""

        @SerializedName("item_count")
        var itemCount: Int = 0

        @SerializedName("cover")
        var cover: ItemListVo.ItemVo? = null
    }
}
