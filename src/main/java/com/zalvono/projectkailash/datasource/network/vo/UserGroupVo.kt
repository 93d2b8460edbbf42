package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * Users and groups a share can be given to: {"list": [{"id", "name", "type"}]}; id is the
 * system user or group id.
 */
class UserGroupVo : BaseDataVo<UserGroupVo.UserGroupData>() {

    class UserGroupData {
        @SerializedName("list")
        var list: List<UserGroupItem> = emptyList()
    }

    class UserGroupItem {
        @SerializedName("id")
        var id: Long = 0L

        @SerializedName("name")
        var name: String = ""

        /**
         * "user" or "group".
         */
        @SerializedName("type")
        var type: String = ""
    }
}
