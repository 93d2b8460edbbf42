package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * The station's system update: the installed and the newer version, the step it is at
 * (up_to_date, available, downloading, downloaded, upgrading, failed) and that step's progress.
 */
class BSUpgradeStatusVo : BaseDataVo<BSUpgradeStatusVo.Status>() {
    class Status {
        @SerializedName("current_version")
        var currentVersion: String = ""
        @SerializedName("new_version")
        var newVersion: String? = null
        @SerializedName("state")
        var state: String = ""
        @SerializedName("progress")
        var progress: Int = 0
    }
}
