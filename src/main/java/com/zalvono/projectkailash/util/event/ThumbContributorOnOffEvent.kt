package com.zalvono.projectkailash.util.event

/**
 * Thumbnail contribution was turned on or off, so the timeline icons must be refreshed.
 */
class ThumbContributorOnOffEvent(val enabled: Boolean = true) : IEvent
