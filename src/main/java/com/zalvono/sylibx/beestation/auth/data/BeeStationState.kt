package com.zalvono.sylibx.beestation.auth.data

import com.google.gson.annotations.SerializedName

/**
 * Busy or idle state of a station at a point in time. Stored with Gson, so time may come back
 * null from old data; a null time counts as expired.
 */
data class BeeStationState(
    @SerializedName("id")
    val id: String,

    @SerializedName("state")
    val state: State,

    @SerializedName("time")
    val time: Long? = System.currentTimeMillis(),
) {
    enum class State { BUSY, IDLE }

    fun isExpired(): Boolean {
        val t = time ?: return true
        return System.currentTimeMillis() - t > EXPIRE_TIME
    }

    companion object {
        /** A state older than this no longer wins over a fresher one from another source. */
        const val EXPIRE_TIME = 10 * 60 * 1000L
    }
}
