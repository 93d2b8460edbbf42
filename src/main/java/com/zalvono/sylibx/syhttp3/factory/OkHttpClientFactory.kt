package com.zalvono.sylibx.syhttp3.factory

import com.zalvono.sylibx.syhttp3.SyHttpClient
import okhttp3.OkHttpClient

/**
 * Builds the OkHttp clients of the libraries, each under a tag, and lets the app add to every one
 * of them: the create callback sees each builder, the SyHttp callback each new SyHttpClient.
 */
object OkHttpClientFactory {
    fun interface OnCreateCallback {
        fun onCreate(tag: String, builder: OkHttpClient.Builder)
    }

    @Volatile
    private var onCreateCallback: OnCreateCallback? = null

    @Volatile
    private var onSyHttpCreatedCallback: ((SyHttpClient) -> Unit)? = null

    /**
     * [wrap] gets the callback set so far and returns the one to use from now on.
     */
    fun setOnCreateCallback(wrap: (OnCreateCallback?) -> OnCreateCallback) {
        synchronized(this) {
            onCreateCallback = wrap(onCreateCallback)
        }
    }

    fun setOnSyHttpCreatedCallback(callback: (SyHttpClient) -> Unit) {
        onSyHttpCreatedCallback = callback
    }

    fun create(tag: String, setup: OkHttpClient.Builder.() -> Unit = {}): OkHttpClient {
        val builder = OkHttpClient.Builder().apply(setup)
        onCreateCallback?.onCreate(tag, builder)
        return builder.build()
    }

    internal fun onSyHttpCreated(client: SyHttpClient) {
        onSyHttpCreatedCallback?.invoke(client)
    }
}
