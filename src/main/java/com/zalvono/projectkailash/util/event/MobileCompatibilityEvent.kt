package com.zalvono.projectkailash.util.event

import com.zalvono.projectkailash.datasource.network.exception.CompatibilityException

/**
 * The app and the station versions do not match; [compatibilityResult] tells how.
 */
class MobileCompatibilityEvent(val compatibilityResult: CompatibilityException) : IEvent
