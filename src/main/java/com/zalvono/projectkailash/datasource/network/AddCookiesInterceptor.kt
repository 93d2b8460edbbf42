package com.zalvono.projectkailash.datasource.network

import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored session cookies with requests that carry no Cookie header of their own, as
 * image requests made outside the cookie jar do.
 */
class AddCookiesInterceptor(private val cookieStore: CipherPersistentCookieStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Cookie") != null) {
            return chain.proceed(request)
        }
        val cookies = cookieStore.get(request.url.toUri())
        if (cookies.isEmpty()) {
            return chain.proceed(request)
        }
        val header = cookies.joinToString("; ") { "${it.name}=${it.value}" }
        return chain.proceed(request.newBuilder().header("Cookie", header).build())
    }
}
