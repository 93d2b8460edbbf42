/*
 * Wraps the service's token exchange, token info and station list calls in blocking OkHttp
 * requests, each sent through execute. execute turns a non-2xx status, an I/O error, a JSON parse
 * error or an empty body into BSAuthException. exchangeToken yields the access token that
 * getTokenInfo and getStations then send as a Bearer header.
 */
package com.zalvono.sylibx.beestation.auth.api.cloud

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvono.sylibx.beestation.auth.BSAuthConfiguration
import com.zalvono.sylibx.beestation.auth.BSAuthTracker
import com.zalvono.sylibx.beestation.auth.api.cloud.data.vo.BeeStationListVo
import com.zalvono.sylibx.beestation.auth.api.cloud.data.vo.BeeStationVo
import com.zalvono.sylibx.beestation.auth.api.cloud.data.vo.TokenInfoVo
import com.zalvono.sylibx.beestation.auth.api.cloud.data.vo.TokenVo
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthException
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Blocking calls to the cloud sign-in service at configuration.authUrl. Every failure is thrown as
 * BSAuthException: HTTP errors by status, I/O and parse errors as UNKNOWN.
 */
internal class CloudApi(private val configuration: BSAuthConfiguration) {

    private val gson = Gson()

    /**
     * Built on first use. Redirects are not followed, so a 3xx answer is not successful and is
     * thrown by its status. The configuration's hook may change the builder before build.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .followRedirects(false)
            .also { configuration.cloudHttpPostProcess?.invoke(it) }
            .build()
    }

    fun authorizeUrl(): String = "${configuration.authUrl}/oauth/authorize"

    @Throws(BSAuthException::class)
    fun exchangeToken(code: String, redirectUri: String): String {
        // Authorization-code grant: the code and redirectUri from the browser sign-in, plus the
        // configured client id.
        val body = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("code", code)
            .add("redirect_uri", redirectUri)
            .add("client_id", configuration.clientId)
            .build()
        val request = Request.Builder()
            .url("${configuration.authUrl}/oauth/token")
            .post(body)
            .build()
        val vo = execute(request, TokenVo::class.java)
        // A missing or empty access_token is a failure, not an empty string.
        return vo.accessToken?.takeIf { it.isNotEmpty() }
            ?: throw BSAuthException(BSAuthEvent.UNKNOWN(IOException("no access_token")))
    }

    @Throws(BSAuthException::class)
    fun getTokenInfo(token: String): TokenInfoVo {
        val vo = execute(authorized("${configuration.authUrl}/api/v1/tokeninfo", token), TokenInfoVo::class.java)
        // An answer whose account is null or empty is rejected here, so a returned TokenInfoVo
        // always has an account.
        if (vo.account.isNullOrEmpty()) {
            throw BSAuthException(BSAuthEvent.UNKNOWN(IOException("no account in tokeninfo")))
        }
        return vo
    }

    /**
     * A missing stations field yields an empty list rather than null.
     */
    @Throws(BSAuthException::class)
    fun getStations(token: String): List<BeeStationVo> =
        execute(authorized("${configuration.authUrl}/api/v1/stations", token), BeeStationListVo::class.java)
            .stations.orEmpty()

    private fun authorized(url: String, token: String) = Request.Builder()
        .url(url)
        .header("Authorization", "Bearer $token")
        .get()
        .build()

    /**
     * use closes the response on every path, including the throws inside it.
     */
    private fun <T> execute(request: Request, type: Class<T>): T {
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // Only the method and path are logged, not the query or the token header.
                    BSAuthTracker.log("${request.method} ${request.url.encodedPath} -> ${response.code}", true)
                    throw BSAuthException(
                        BSAuthEvent.fromHttpCode(response.code, IOException("HTTP ${response.code}")),
                    )
                }
                // A missing body becomes an empty string, for which Gson returns null, so it ends
                // as the empty answer failure.
                val text = response.body?.string().orEmpty()
                return gson.fromJson(text, type)
                    ?: throw BSAuthException(BSAuthEvent.UNKNOWN(IOException("empty answer")))
            }
        } catch (e: IOException) {
            // I/O failures are logged highlighted, while the parse failures below are wrapped
            // without logging.
            BSAuthTracker.log("${request.method} ${request.url.encodedPath} failed: $e", true)
            throw BSAuthException(BSAuthEvent.UNKNOWN(e), e)
        } catch (e: JsonParseException) {
            throw BSAuthException(BSAuthEvent.UNKNOWN(e), e)
        }
    }
}
