package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The station's answer to a backup check, one entry per asked file in the asked order: new, or the
 * station items that already hold the same file.
 */
class BackupCheckVo : BaseDataVo<BackupCheckVo.BackupCheckData>() {

    class BackupCheckData {
        @SerializedName("list")
        var list: List<BackupCheckItem> = emptyList()
    }

    class BackupCheckItem {
        @SerializedName("is_new")
        var isNew: Boolean = false

        @SerializedName("duplicate_id_array")
        var duplicateIdArray: List<DuplicateId>? = null
    }

    class DuplicateId {
        @SerializedName("item_id")
        var itemId: Long = 0L
    }
}
