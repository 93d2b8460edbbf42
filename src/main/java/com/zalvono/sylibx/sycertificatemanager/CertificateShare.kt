package com.zalvono.sylibx.sycertificatemanager

import android.content.Context
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import com.zalvono.sylibx.sycertificatemanager.callback.CertificateItemCallback
import com.zalvono.sylibx.sycertificatemanager.interfaces.CertificateSyncListener
import com.zalvono.sylibx.sycertificatemanager.interfaces.ICertificateShare
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.CertificateShareCmdBusImpl

/**
 * Entry to certificate sharing. Sharing goes over the command bus; callers without a context get
 * the application context from SynoContextProvider.
 */
object CertificateShare {

    private val impl: ICertificateShare = CertificateShareCmdBusImpl

    @Volatile
    private var initialized = false

    fun init(context: Context) {
        impl.init(context)
        initialized = true
    }

    fun getCallBack(): CertificateItemCallback {
        ensureInit()
        return impl.getCallBack()
    }

    /**
     * Asks one other app for its trusted certificates; they are added to this app's store.
     */
    fun queryCertificatesFromSynoApps(certificateSyncListener: CertificateSyncListener?) {
        ensureInit()
        impl.queryCertificatesFromSynoApps(certificateSyncListener)
    }

    fun notifySyncComplete() {
        impl.notifySyncComplete()
    }

    private fun ensureInit() {
        if (!initialized) {
            init(SynoContextProvider.get())
        }
    }
}
