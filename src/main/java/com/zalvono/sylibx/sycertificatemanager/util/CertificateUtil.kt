package com.zalvono.sylibx.sycertificatemanager.util

/**
 * The library's certificate error handling with its default messages.
 */
object CertificateUtil : AbstractCertificateUtil()
