package com.zalvono.sylibx.sycertificatemanager.interfaces

import android.content.Context
import com.zalvono.sylibx.sycertificatemanager.callback.CertificateItemCallback

/**
 * Shares the trusted store with the maker's other apps on the device.
 */
interface ICertificateShare {
    fun init(context: Context)

    fun getCallBack(): CertificateItemCallback

    fun queryCertificatesFromSynoApps(certificateSyncListener: CertificateSyncListener?)

    fun notifySyncComplete()
}
