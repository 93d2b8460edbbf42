/*
 * Gson fills stations from the answer; it stays null when the field is absent.
 */
package com.zalvono.sylibx.beestation.auth.api.cloud.data.vo

import com.google.gson.annotations.SerializedName

/** Answer of GET api/v1/stations. */
class BeeStationListVo {
    @SerializedName("stations")
    var stations: List<BeeStationVo>? = null
        private set
}
