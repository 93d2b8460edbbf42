package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName

/**
 * A shutdown or reboot the station accepted, with the minutes it expects to be away.
 */
class BSPowerActionVo : BaseDataVo<BSPowerActionVo.Action>() {
    class Action {
        @SerializedName("expected_minutes")
        var expectedMinutes: Int = 0
    }
}
