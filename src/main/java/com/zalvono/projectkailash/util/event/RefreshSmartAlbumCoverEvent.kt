package com.zalvono.projectkailash.util.event

/**
 * The smart album covers must be loaded again.
 */
class RefreshSmartAlbumCoverEvent : IEvent
