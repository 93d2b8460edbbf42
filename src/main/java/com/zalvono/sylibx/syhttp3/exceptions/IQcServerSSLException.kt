package com.zalvono.sylibx.syhttp3.exceptions

import javax.net.ssl.SSLHandshakeException

/**
 * A TLS failure with the relay (QuickConnect) server itself, as opposed to the station.
 */
interface IQcServerSSLException

class QcServerSSLHandshakeException(cause: Throwable) :
    SSLHandshakeException(cause.message), IQcServerSSLException {
    init {
        initCause(cause)
    }
}
