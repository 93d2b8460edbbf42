/*
 * Defines an IEvent with an optional cause, which defaults to null.
 */
package com.zalvono.projectkailash.util.event

class ForceLogoutEvent(val throwable: Throwable? = null) : IEvent
