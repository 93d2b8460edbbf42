package com.zalvono.projectkailash.util.event

/**
 * A connection failed because the station's certificate is not trusted; [e] is that failure.
 */
class CertificateErrorEvent(val e: Throwable) : IEvent
