package com.zalvono.projectkailash.util.event

/**
 * Marks the events that are posted on the app's EventBus.
 */
interface IEvent
