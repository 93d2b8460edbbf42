package com.zalvono.projectkailash.datasource.item

/**
 * The taken-time range of a conditional album, in epoch seconds; a null end leaves the range open
 * on that side.
 */
data class ConditionDurationFilter(
    val startTime: Long? = null,
    val endTime: Long? = null,
)
