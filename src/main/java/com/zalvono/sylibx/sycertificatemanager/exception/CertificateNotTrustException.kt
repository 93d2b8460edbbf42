package com.zalvono.sylibx.sycertificatemanager.exception

import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * The server showed a certificate that neither the system trusts for the host nor the user
 * trusted for the address. certificateItem describes it, ready to be trusted.
 */
class CertificateNotTrustException(val certificateItem: CertificateItem) :
    SSLPeerUnverifiedException("Certificate of ${certificateItem.host} is not trusted for ${certificateItem.userInputAddress}")
