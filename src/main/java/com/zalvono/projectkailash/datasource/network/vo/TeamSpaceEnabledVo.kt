/*
 * Holds the reply's data as four flags that Gson reads from snake_case JSON keys; each flag stays
 * false when its key is missing.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

class TeamSpaceEnabledVo : BaseDataVo<TeamSpaceEnabledVo.EnabledData>() {

    class EnabledData {
        @SerializedName("enabled")
        var enabled = false
        @SerializedName("enable_person")
        var enablePerson = false
        @SerializedName("enable_concept")
        var enableConcept = false
        @SerializedName("enable_similar")
        var enableSimilar = false
    }
}
