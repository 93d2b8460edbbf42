/*
 * Defines an event holding a BSAuthEvent, declared as an IEvent.
 */
package com.zalvono.projectkailash.util.event

import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent

class BSAuthErrorEvent(val bsAuthEvent: BSAuthEvent) : IEvent
