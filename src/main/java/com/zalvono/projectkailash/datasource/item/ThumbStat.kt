package com.zalvono.projectkailash.datasource.item

/**
 * State of one thumbnail size of an item, as the station reports it; only a ready one can be
 * fetched. Values the app does not know read as UNKNOWN.
 */
enum class ThumbStat(val value: String) {
    READY("ready"),
    BROKEN("broken"),
    UNKNOWN("");

    fun isReady(): Boolean = this == READY

    companion object {
        fun fromString(value: String?): ThumbStat = values().firstOrNull { it != UNKNOWN && it.value == value } ?: UNKNOWN
    }
}
