package com.zalvono.projectkailash.datasource.network.api

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * While API support is on, a WebAPI form POST to ".../entry.cgi" goes to ".../entry.cgi/<api>",
 * the path form under which the station routes each API; other requests pass unchanged.
 */
class ApiTransformInterceptor : Interceptor {
    @Volatile
    private var isApiSupported = false

    fun setApiSupported(supported: Boolean) {
        isApiSupported = supported
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body as? FormBody
        if (!isApiSupported || body == null || !request.url.encodedPath.endsWith(".cgi")) {
            return chain.proceed(request)
        }
        val api = (0 until body.size).firstOrNull { body.name(it) == "api" }?.let { body.value(it) }
            ?: return chain.proceed(request)
        val url = request.url.newBuilder().addPathSegment(api).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
