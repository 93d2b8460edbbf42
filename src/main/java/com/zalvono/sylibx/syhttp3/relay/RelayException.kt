package com.zalvono.sylibx.syhttp3.relay

import java.io.IOException

/**
 * The relay server could not give a reachable address; errno is the relay server's code, or
 * [ERRNO_UNREACHABLE] when no address it gave answered.
 */
class RelayException(val errno: Int, message: String) : IOException(message) {
    companion object {
        const val ERRNO_UNREACHABLE = -1
        const val ERRNO_NOT_FOUND = 4
    }
}
