package com.zalvono.sylibx.syhttp3.interceptors

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the client and the Android version in the User-Agent of every request.
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", "SyHttpClient (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})")
            .build()
        return chain.proceed(request)
    }
}
