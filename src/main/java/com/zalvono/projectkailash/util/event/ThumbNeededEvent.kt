package com.zalvono.projectkailash.util.event

/**
 * The station cannot make thumbnails for some items, so the app offers to make them.
 */
class ThumbNeededEvent : IEvent
