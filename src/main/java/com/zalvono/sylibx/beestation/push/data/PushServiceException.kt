package com.zalvono.sylibx.beestation.push.data

/**
 * A failed push service call. httpCode is 0 when no answer came (I/O or parse error); error is the
 * service's error name when it gave one.
 */
class PushServiceException(
    val httpCode: Int,
    val error: String?,
    cause: Throwable? = null,
) : Exception("push service: ${if (httpCode == 0) "no answer" else "HTTP $httpCode"} ${error.orEmpty()}".trim(), cause) {

    /** The station runs a system without push support. */
    val isStationUnsupported: Boolean
        get() = error == ERROR_STATION_UNSUPPORTED

    /** The device is not paired with the station. */
    val isNotPaired: Boolean
        get() = error == ERROR_NOT_PAIRED

    companion object {
        const val ERROR_STATION_UNSUPPORTED = "station_unsupported"
        const val ERROR_NOT_PAIRED = "not_paired"
    }
}
