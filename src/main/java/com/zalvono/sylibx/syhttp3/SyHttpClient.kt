package com.zalvono.sylibx.syhttp3

import android.annotation.SuppressLint
import android.content.Context
import com.zalvono.sylibx.syhttp3.factory.OkHttpClientFactory
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import java.net.CookieHandler
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

/**
 * An OkHttp client that is set up step by step: each setter rebuilds [client] from the current
 * one, so the dispatcher and connection pool stay shared across the steps.
 */
class SyHttpClient {
    @Volatile
    var client: OkHttpClient = OkHttpClient.Builder().build()
        private set

    init {
        OkHttpClientFactory.onSyHttpCreated(this)
    }

    private fun modify(block: OkHttpClient.Builder.() -> Unit) {
        synchronized(this) {
            client = client.newBuilder().apply(block).build()
        }
    }

    fun setCookieHandler(cookieHandler: CookieHandler) = modify { cookieJar(JavaNetCookieJar(cookieHandler)) }

    fun addInterceptor(interceptor: Interceptor) = modify { addInterceptor(interceptor) }

    fun addInterceptor(index: Int, interceptor: Interceptor) = modify { interceptors().add(index, interceptor) }

    fun addNetworkInterceptor(interceptor: Interceptor) = modify { addNetworkInterceptor(interceptor) }

    fun setConnectTimeout(timeout: Long, unit: TimeUnit) = modify { connectTimeout(timeout, unit) }

    fun setReadTimeout(timeout: Long, unit: TimeUnit) = modify { readTimeout(timeout, unit) }

    /**
     * With false, TLS accepts any certificate and host name; the caller then checks certificates
     * itself (a network interceptor sees the handshake).
     */
    @SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
    fun setVerifyCertificate(verify: Boolean) = modify {
        if (!verify) {
            val trustAll = object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            }
            val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), SecureRandom()) }
            sslSocketFactory(sslContext.socketFactory, trustAll)
            hostnameVerifier { _, _ -> true }
        } else {
            val defaults = OkHttpClient()
            sslSocketFactory(defaults.sslSocketFactory, defaults.x509TrustManager!!)
            hostnameVerifier(defaults.hostnameVerifier)
        }
    }

    companion object {
        private const val PREF_NAME = "syhttp3"
        private const val KEY_USE_HOLE_PUNCH = "use_hole_punch"

        /**
         * Whether relay resolution may hand out the station's own addresses besides the relay's.
         */
        fun setUseHolePunch(context: Context, useHolePunch: Boolean) {
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_USE_HOLE_PUNCH, useHolePunch).apply()
        }

        fun isUseHolePunch(context: Context): Boolean =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(KEY_USE_HOLE_PUNCH, false)
    }
}
