package com.zalvono.sylibx.gdprhelper

/**
 * The user's answer to the privacy agreement.
 *
 * @param isAgreeUdc whether usage data may be collected
 * @param isAgreeCrashReport whether crash reports may be sent
 * @param agreedTime when the agreement was accepted, in ms since the epoch
 */
class AgreementInfo(
    val isAgreeUdc: Boolean,
    val isAgreeCrashReport: Boolean,
    val agreedTime: Long,
)
