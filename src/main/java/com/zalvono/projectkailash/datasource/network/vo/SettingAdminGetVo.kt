/*
 * Reads the administrator settings. enableUserSharing falls back to false when absent. The
 * concept, person and similar switches stay null when the server omits them, which keeps an absent
 * setting apart from a disabled one.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

class SettingAdminGetVo : BaseDataVo<SettingAdminGetVo.AdminData>() {

    /**
     * enableConcept stays null on servers that have no concept setting.
     */
    class AdminData {
        @SerializedName("enable_user_sharing")
        var enableUserSharing = false
        @SerializedName("enable_concept")
        var enableConcept: Boolean? = null
        @SerializedName("enable_person")
        var enablePerson: Boolean? = null
        @SerializedName("enable_similar")
        var enableSimilar: Boolean? = null
    }
}
