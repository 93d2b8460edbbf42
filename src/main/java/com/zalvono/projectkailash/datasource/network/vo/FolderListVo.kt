package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * Subfolders of a folder as Browse.Folder lists them: {"list": [folder, ...]}.
 */
class FolderListVo : BaseDataVo<FolderListVo.FolderListData>() {

    class FolderListData {
        @SerializedName("list")
        var list: List<FolderVo.Folder> = emptyList()
    }
}
