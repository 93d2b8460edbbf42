package com.zalvono.sylibx.beestation.auth.util

/**
 * A failed cloud call, carrying the event it maps to.
 */
class BSAuthException(
    val bsAuthEvent: BSAuthEvent,
    cause: Throwable? = null,
) : Exception(bsAuthEvent.toString(), cause) {

    /** True when the cloud session is no longer accepted and the user has to sign in again. */
    val isNeedReAuth: Boolean
        get() = bsAuthEvent == BSAuthEvent.BSCloudEvent.Unauthenticated
}
