package com.zalvono.sylibx.sycertificatemanager.interfaces

/**
 * Told once the certificates asked from the other apps have arrived, or when none could be asked.
 */
fun interface CertificateSyncListener {
    fun onSyncComplete()
}
