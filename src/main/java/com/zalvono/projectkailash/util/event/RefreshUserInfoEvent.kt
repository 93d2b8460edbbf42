package com.zalvono.projectkailash.util.event

/**
 * The user's settings must be fetched again from the station.
 */
class RefreshUserInfoEvent : IEvent
