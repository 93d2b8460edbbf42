/*
 * Defines an event wrapping a nullable station state, with no IEvent supertype.
 */
package com.zalvono.projectkailash.util.event

import com.zalvono.projectkailash.beestation.SynologyCompat

class BSSystemStateEvent(val bsStationState: SynologyCompat.Auth.BSStationState?)
