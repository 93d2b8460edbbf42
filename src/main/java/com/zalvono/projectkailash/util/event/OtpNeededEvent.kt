package com.zalvono.projectkailash.util.event

/**
 * A re-login needs a one-time password; [errorCode] is the station's error (required or incorrect).
 */
class OtpNeededEvent(val errorCode: Int) : IEvent
