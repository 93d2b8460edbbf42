package com.zalvono.projectkailash.receiver

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.event.CertificateErrorEvent
import com.zalvono.sylibx.sycertificatemanager.CertificateEvent
import com.zalvono.sylibx.sycertificatemanager.exception.CertificateNotTrustException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Passes a replaced, untrusted certificate of the signed-in station to the screens, which show
 * it and offer to trust it.
 */
class CertificateEventReceiver @Inject constructor(
    private val connectionManager: ConnectionManager
) : CertificateEvent.Listener {

    override fun onCertificateChanged(userInputAddress: String, error: CertificateNotTrustException) {
        // Other addresses (e.g. a login in progress to another station) are the login's concern.
        if (connectionManager.isLinked() && connectionManager.getLoginAddress().equals(userInputAddress, ignoreCase = true)) {
            EventBus.getDefault().postSticky(CertificateErrorEvent(error))
        }
    }
}
