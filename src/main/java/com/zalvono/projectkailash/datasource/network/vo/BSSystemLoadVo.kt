/*
 * Holds the reported load-average state, mapping the JSON strings busy and idle onto enum
 * constants.
 */
package com.zalvono.projectkailash.datasource.network.vo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BSSystemLoadVo : Serializable {
    /**
     * This stays null when the key is absent, so callers must handle a missing state.
     */
    @SerializedName("load_avg_state")
    val loadAvgState: LoadAvgState? = null

    enum class LoadAvgState {
        @SerializedName("busy")
        BUSY,
        @SerializedName("idle")
        IDLE
    }
}
