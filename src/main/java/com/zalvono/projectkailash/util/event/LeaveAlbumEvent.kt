package com.zalvono.projectkailash.util.event

/**
 * The user left a shared album; the screens showing that album close.
 */
class LeaveAlbumEvent : IEvent
