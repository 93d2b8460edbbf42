package com.zalvono.sylibx.sycertificatemanager.interceptor

import android.content.Context
import com.zalvono.sylibx.sycertificatemanager.CertificateEvent
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.sycertificatemanager.exception.CertificateNotTrustException
import com.zalvono.sylibx.syhttp3.SyHttpClient
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Network interceptor for clients that skip the TLS layer's own checks. Before a request goes out
 * on an https connection, the server's certificate must either be valid for the host by the
 * system's trust store, or be one the user trusted for the address they typed. Otherwise the
 * request fails with a CertificateNotTrustException, which CertificateUtil can offer to trust.
 */
class SynoCertificateInterceptor(
    syHttpClient: SyHttpClient,
    context: Context,
    userInputAddress: String,
) : Interceptor {

    private val appContext: Context = context.applicationContext ?: context

    @Volatile
    private var userInputAddress: String = userInputAddress

    /**
     * The address trusted certificates are looked up by; the connected host may differ (a
     * resolved QuickConnect address, for example).
     */
    fun updateUserInputAddress(userInputAddress: String) {
        this.userInputAddress = userInputAddress
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val handshake = chain.connection()?.handshake() ?: return chain.proceed(request)

        // The chain as the server sent it: the handshake's own list is cleaned against the trust
        // manager, which trusts nothing by name here, and so comes out empty.
        val sent = (chain.connection()?.socket() as? SSLSocket)?.session?.peerCertificates?.toList()
        val chainCertificates = (sent ?: handshake.peerCertificates).filterIsInstance<X509Certificate>()
        if (chainCertificates.isEmpty()) {
            throw SSLPeerUnverifiedException("No server certificate for ${request.url.host}")
        }
        val host = request.url.host
        if (!isSystemTrusted(chainCertificates, host, handshake.cipherSuite.javaName)) {
            val item = CertificateItem.from(userInputAddress, host, chainCertificates[0])
            val manager = CertificateStorageManager.getInstance(appContext)
            if (!manager.isTrusted(item)) {
                val error = CertificateNotTrustException(item)
                if (manager.takeLegalCertificate()) {
                    CertificateEvent.notifyCertificateChanged(appContext, error)
                }
                throw error
            }
        }
        return chain.proceed(request)
    }

    companion object {
        private val systemTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        /**
         * Valid chain by the system's trust store, and issued for the host.
         */
        fun isSystemTrusted(chain: List<X509Certificate>, host: String, cipherSuite: String): Boolean {
            return try {
                systemTrustManager.checkServerTrusted(chain.toTypedArray(), authType(cipherSuite))
                OkHostnameVerifier.verify(host, chain[0])
            } catch (e: CertificateException) {
                false
            } catch (e: IllegalArgumentException) {
                false
            }
        }

        /**
         * The key exchange part of a TLS 1.2 suite name (TLS_ECDHE_RSA_WITH_… gives ECDHE_RSA);
         * TLS 1.3 suites name none.
         */
        private fun authType(cipherSuite: String): String {
            val start = cipherSuite.indexOf('_')
            val end = cipherSuite.indexOf("_WITH_")
            return if (start >= 0 && end > start) cipherSuite.substring(start + 1, end) else "UNKNOWN"
        }
    }
}
