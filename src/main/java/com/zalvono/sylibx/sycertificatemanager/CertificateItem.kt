package com.zalvono.sylibx.sycertificatemanager

import java.security.MessageDigest
import java.security.cert.X509Certificate

/**
 * A server certificate the user chose to trust for the address they typed. Two items are the same
 * when address and SHA-256 fingerprint match. Stored and shared as JSON, so every field has a
 * default.
 */
class CertificateItem(
    val userInputAddress: String? = null,
    val sha256: String? = null,
    val host: String? = null,
    val subject: String? = null,
    val issuer: String? = null,
    val notBefore: Long = 0L,
    val notAfter: Long = 0L,
) {

    fun isSameCertificate(other: CertificateItem): Boolean =
        userInputAddress.equals(other.userInputAddress, ignoreCase = true) &&
            sha256.equals(other.sha256, ignoreCase = true)

    override fun equals(other: Any?): Boolean = other is CertificateItem && isSameCertificate(other)

    override fun hashCode(): Int =
        (userInputAddress?.lowercase()?.hashCode() ?: 0) * 31 + (sha256?.uppercase()?.hashCode() ?: 0)

    override fun toString(): String = "CertificateItem($userInputAddress, $host, $sha256)"

    companion object {
        fun from(userInputAddress: String, host: String, certificate: X509Certificate): CertificateItem =
            CertificateItem(
                userInputAddress = userInputAddress,
                sha256 = sha256Of(certificate),
                host = host,
                subject = certificate.subjectX500Principal.name,
                issuer = certificate.issuerX500Principal.name,
                notBefore = certificate.notBefore.time,
                notAfter = certificate.notAfter.time,
            )

        /**
         * Upper-case hex bytes joined by colons, e.g. "3A:0F:…".
         */
        fun sha256Of(certificate: X509Certificate): String =
            MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
                .joinToString(":") { "%02X".format(it.toInt() and 0xFF) }
    }
}
