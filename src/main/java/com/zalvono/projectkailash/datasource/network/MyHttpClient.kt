/*
 * Builds SyHttpClient instances for regular calls, image loading and uploads. All three share one
 * base setup in init: a cookie handler over the given encrypted cookie store, a user agent
 * interceptor first, debug interceptors, a timeout, and certificate checks done by a network
 * interceptor instead of built-in verification. The variants differ in timeout, request limits and
 * extra interceptors. Extension functions later adjust interceptors that are already installed,
 * finding them by type in the underlying client.
 */
package com.zalvono.projectkailash.datasource.network

import android.content.Context
import com.zalvono.projectkailash.datasource.glide.interceptor.CheckWebApiErrorCodeInterceptor
import com.zalvono.projectkailash.datasource.network.api.ApiTransformInterceptor
import com.zalvono.projectkailash.upload.UploadCountParam
import com.zalvono.projectkailash.util.DebugToolUtils
import com.zalvono.sylibx.sycertificatemanager.interceptor.SynoCertificateInterceptor
import com.zalvono.sylibx.syhttp3.SyHttpClient
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore
import com.zalvono.sylibx.syhttp3.interceptors.UserAgentInterceptor
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

object MyHttpClient {

    private const val STANDARD_TIMEOUT = 120L
    private const val IMAGE_LOADER_INSTANCE_TIMEOUT = 30L
    private const val UPLOAD_INSTANCE_TIMEOUT = 660L
    private const val IMAGE_LOADER_API_MAX_REQUEST = 3

    fun createRegularInstance(
        context: Context,
        cookieStore: CipherPersistentCookieStore,
        userInputAddress: String
    ): SyHttpClient {
        val syHttpClient = SyHttpClient()
        init(syHttpClient, context, cookieStore, userInputAddress, STANDARD_TIMEOUT)
        return syHttpClient
    }

    fun createImageLoaderInstance(
        context: Context,
        cookieStore: CipherPersistentCookieStore,
        userInputAddress: String
    ): SyHttpClient {
        val syHttpClient = SyHttpClient()
        init(syHttpClient, context, cookieStore, userInputAddress, IMAGE_LOADER_INSTANCE_TIMEOUT)
        // Caps both overall and per-host concurrency at 3; further image requests wait in the
        // dispatcher queue.
        syHttpClient.setMaxRequests(IMAGE_LOADER_API_MAX_REQUEST)

        // These are added after init, so in the application chain they follow the
        // UserAgentInterceptor placed at index 0.
        syHttpClient.addInterceptor(AddCookiesInterceptor(cookieStore))
        syHttpClient.addInterceptor(ApiTransformInterceptor())
        syHttpClient.addInterceptor(CheckWebApiErrorCodeInterceptor())

        return syHttpClient
    }

    fun createUploadInstance(
        context: Context,
        cookieStore: CipherPersistentCookieStore,
        uploadCountParam: UploadCountParam,
        userInputAddress: String
    ): SyHttpClient {
        return SyHttpClient().apply {
            init(this, context, cookieStore, userInputAddress, UPLOAD_INSTANCE_TIMEOUT)
            // The per-host and overall limits are both taken from the upload parameters.
            setMaxRequests(uploadCountParam.maxUploadingRequestsPerHost)
        }
    }

    private fun init(syHttpClient: SyHttpClient, context: Context, persistentCookieStore: CipherPersistentCookieStore, userInputAddress: String, timeout: Long) {
        syHttpClient.apply {
            // ACCEPT_ALL keeps every cookie the server sends, and the store persists them.
            setCookieHandler(CookieManager(persistentCookieStore, CookiePolicy.ACCEPT_ALL))

            // Index 0 places it ahead of any application interceptor already present or added
            // later.
            addInterceptor(0, UserAgentInterceptor())
            DebugToolUtils.addDebugInterceptors(syHttpClient)

            setTimeout(this, timeout)
            // certificates are checked by SynoCertificateInterceptor instead
            setVerifyCertificate(false)
            // Built-in verification is disabled on the line above, so this interceptor decides
            // certificate acceptance for the address the user typed.
            addNetworkInterceptor(SynoCertificateInterceptor(this, context, userInputAddress))
        }
    }

    fun SyHttpClient.updateUserInputAddress(userInputAddress: String) {
        // Clients without a SynoCertificateInterceptor are left unchanged, since the filtered list
        // is empty.
        val interceptors = client.networkInterceptors.filterIsInstance<SynoCertificateInterceptor>()
        interceptors.forEach {
            it.updateUserInputAddress(userInputAddress)
        }
    }

    fun SyHttpClient.updateApiTransformer(isSupportRestfulApi: Boolean) {
        // Of the three factories, only createImageLoaderInstance adds an ApiTransformInterceptor,
        // so on other clients this does nothing.
        val interceptors = client.interceptors.filterIsInstance<ApiTransformInterceptor>()
        interceptors.forEach {
            it.setApiSupported(isSupportRestfulApi)
        }
    }

    fun SyHttpClient.setMaxRequests(max: Int) {
        val dispatcher = client.dispatcher
        // Both limits get the same value, so a single host may use the whole limit; for example, 3
        // allows at most three requests in flight in total.
        dispatcher.maxRequestsPerHost = max
        dispatcher.maxRequests = max
    }

    /**
     * Connect and read timeouts use the same number of seconds, while the write timeout is left at
     * the client's own setting.
     */
    private fun setTimeout(syHttpClient: SyHttpClient, timeout: Long) {
        syHttpClient.apply {
            setConnectTimeout(timeout, TimeUnit.SECONDS)
            setReadTimeout(timeout, TimeUnit.SECONDS)
        }
    }
}
