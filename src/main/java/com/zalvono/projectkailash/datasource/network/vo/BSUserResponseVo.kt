/*
 * Parses a user list response in which the BaseDataVo envelope carries BSUserDataVo, holding the
 * BSUserVo entries and an invitation limit.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

class BSUserResponseVo : BaseDataVo<BSUserResponseVo.BSUserDataVo>() {
    class BSUserDataVo {
        /**
         * This is an empty list when the key is absent, so it can be iterated without a null
         * check.
         */
        @SerializedName("users")
        val users: List<BSUserVo> = listOf()
        @SerializedName("max_invite_user_size")
        val maxInviteUserSize = 0
    }

    class BSUserVo {
        @SerializedName("id")
        val id: String = ""
        @SerializedName("name")
        val name: String = ""
        /**
         * The JSON key is state, but the property is named status.
         */
        @SerializedName("state")
        val status: String = ""
        @SerializedName("role")
        val role: String = ""
        @SerializedName("display_name")
        val displayName: String = ""
        @SerializedName("description")
        val description: String = ""
        @SerializedName("email")
        val email: String = ""
        @SerializedName("avatar_url")
        val avatarUrl: String = ""
        /**
         * This numeric id is separate from the string id above.
         */
        @SerializedName("system_user_id")
        val systemUserId: Long = 0
    }
}
