package com.zalvono.projectkailash.datasource.glide.interceptor

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * For image and file requests: a station that answers with the failed WebAPI envelope instead of
 * the bytes (e.g. a timed-out session or a missing item) fails the request with the envelope's
 * error code, so the loader reports an error rather than decoding JSON.
 */
class CheckWebApiErrorCodeInterceptor : Interceptor {

    /**
     * The station refused the request with this WebAPI error code.
     */
    class WebApiErrorException(val errorCode: Int) : IOException("WebAPI error $errorCode")

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val contentType = response.body?.contentType() ?: return response
        if (contentType.subtype != "json") return response
        val envelope = try {
            Gson().fromJson(response.peekBody(MAX_ENVELOPE_BYTES).string(), BaseVo::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        if (envelope == null || envelope.success) return response
        response.close()
        throw WebApiErrorException(envelope.error?.code ?: ApiException.UNKNOWN)
    }

    companion object {
        private const val MAX_ENVELOPE_BYTES = 64L * 1024
    }
}
