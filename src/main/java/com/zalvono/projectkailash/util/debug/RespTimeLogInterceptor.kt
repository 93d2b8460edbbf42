/*
 * Times each outgoing HTTP request and logs its start, its end and how long it took, but only
 * while SyLog is enabled and the debugger's request time preference is on. handleIntercept first
 * classifies the request through getRequestInfo, which recognises auth URLs, pingpong probes,
 * QuickConnect calls and form or multipart bodies that carry api and method fields. It then
 * proceeds with the chain and, for api requests, peeks at up to 1 MiB of the response body to pull
 * out a web API error code. The response body is read only from cloned buffers, so the caller
 * still receives the whole response.
 */
package com.zalvono.projectkailash.util.debug

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.syhttp3.requestBody.MultipartRequestBody
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.GzipSource

/**
 * Logs the start, end and duration of requests while SyLog is enabled
 * and the debugger's request time option is on.
 */
class RespTimeLogInterceptor : Interceptor {
    private val gson = Gson()

    /**
     * Reading SyLog.enabled may throw, so any exception is treated as disabled and the request is
     * passed through untouched.
     */
    private fun SyLog.safeCheckEnabled(): Boolean {
        return try {
            this.enabled
        } catch (e: java.lang.Exception) {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Both checks run on every request; when either fails, no body is read and nothing is
        // logged.
        if (SyLog.safeCheckEnabled() &&
            SynologyCompat.Debugger.prefs?.logRequestTime == true
        ) {
            return handleIntercept(chain)
        }
        return chain.proceed(chain.request())
    }

    sealed class RequestInfo {
        class ApiInfo(val api: String, val method: String) : RequestInfo() {
            override fun toString(): String {
                return "API=$api, METHOD=$method"
            }

            companion object {
                /**
                 * handleIntercept compares against this single instance by reference, so only
                 * requests whose body type is unrecognised count as none. A form body with no api
                 * field yields a separate ApiInfo("", "") and is still logged.
                 */
                val none = ApiInfo("", "")
            }
        }

        class CloudApiInfo(val path: String) : RequestInfo() {
            override fun toString(): String {
                return "API Path : $path"
            }
        }

        class QcApiInfo(val host: String, val api: String) : RequestInfo() {
            override fun toString(): String {
                return "QuickConnect API : $host , $api"
            }
        }

        class PingPongInfo(val host: String) : RequestInfo() {
            override fun toString(): String {
                return "PingPong host : $host"
            }
        }
    }

    private fun getRequestInfo(request: Request): RequestInfo {
        val urlStr = request.url.toString()
        // The checks run in a fixed order: auth URL prefix, then pingpong, then QuickConnect, then
        // body fields. A URL that matches several of them takes the first match.
        if (urlStr.startsWith(BSAuthManager.configuration.authUrl)) {
            val path: String = urlStr.replace(BSAuthManager.configuration.authUrl, "")
            return RequestInfo.CloudApiInfo(path)
        }
        if (urlStr.contains("/webman/pingpong.cgi")) {
            val host = request.url.host
            return RequestInfo.PingPongInfo(host)
        }

        // matches() must cover the whole URL, so a QuickConnect URL carrying a query string falls
        // through to getApiAndMethod.
        if (Regex("https://.+\\.quickconnect\\.(to|cn)/Serv\\.php").matches(urlStr)) {
            var qcApiStr = "(parse failed)"
            try {
                // The request body is expected to be a JSON object with a string "command". A
                // missing field, a non-JSON body or a null body throws and is swallowed, which
                // leaves "(parse failed)".
                val rootObj = gson.fromJson(request.body?.convertToString(), JsonObject::class.java)
                val commandEle = rootObj.get("command")

                qcApiStr = commandEle.asString
            } catch (_: Exception) {
            }
            val host = request.url.host
            return RequestInfo.QcApiInfo(host, qcApiStr)
        }

        return request.getApiAndMethod()
    }

    private fun handleIntercept(chain: Interceptor.Chain): Response {
        // The tag is the first UUID group, eight hex characters, and is used to pair the Start and
        // End lines of one request in the log.
        val tag = UUID.randomUUID().toString().split("-").first()

        val request = chain.request()
        val reqInfo = getRequestInfo(request)

        val start = System.nanoTime()

        if (reqInfo != RequestInfo.ApiInfo.none) {
            doLog("[$tag] $reqInfo : Start")
        }
        // A failed call is logged at error level with its elapsed time and then rethrown, so
        // callers still see the original exception.
        val response = try {
            chain.proceed(request)
        } catch (ex: java.lang.Exception) {
            val time = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            if (reqInfo != RequestInfo.ApiInfo.none) {
                doLog(
                    "[$tag] $reqInfo : Failed, $time ms , " +
                        "Exception  ${ex::class.java.name} , ${ex.message}",
                    true
                )
            }
            throw ex
        }
        val end = System.nanoTime()
        val time = TimeUnit.NANOSECONDS.toMillis(end - start)

        if (reqInfo != RequestInfo.ApiInfo.none) {
            // The default is the HTTP status, for example "{H:200}". It is replaced when the body
            // yields a web API error code.
            var respCode = "{H:${response.code}}"
            // The response body is examined only for ApiInfo requests, and the End line is written
            // inside this branch.
            if (reqInfo is RequestInfo.ApiInfo) {
                val bodyInfo = response.tryGetBody()
                if (bodyInfo.result == ParseBodyResult.Success) {
                    val body = bodyInfo.bodyString
                    // Compound requests report per-sub-request failures. For example, a root error
                    // code 105 gives "(W:105)", and if nothing is found the HTTP status form is
                    // kept.
                    respCode = if (reqInfo.api == "SYNO.Entry.Request" && reqInfo.method == "request") {
                        body?.tryGetCompoundError() ?: respCode
                    } else {
                        val code = body?.tryFindWebApiError()
                        if (code == null) respCode else "(W:$code)"
                    }
                } else {
                    // When the body could not be read, the reason is appended, for example
                    // "{H:200} [Parse:TooLarge]".
                    respCode = "$respCode [Parse:${bodyInfo.result}]"
                }
                doLog("[$tag] $respCode $reqInfo : End, took $time ms")
            }
        }
        return response
    }

    private fun doLog(msg: String, highlight: Boolean = false) {
        if (highlight) SyLog.e(msg) else SyLog.d(msg)
    }

    enum class ParseBodyResult {
        Success, Error, TooLarge, ExceedMaxSize,
    }

    data class RespBodyInfo(
        val result: ParseBodyResult,
        val bodyString: String?,
    )

    private fun Response.tryGetBody(): RespBodyInfo {
        return try {
            val responseBody = this.body!!
            // contentLength() is -1 when the length is unknown, so such bodies pass this check and
            // rely on the buffered size check below.
            if (responseBody.contentLength() > MAX_PARSE_BODY_SIZE) {
                return RespBodyInfo(ParseBodyResult.TooLarge, null)
            }
            val source = responseBody.source()
            // Bodies reaching the size limit are not parsed.
            if (source.request(MAX_PARSE_BODY_SIZE)) {
                return RespBodyInfo(ParseBodyResult.ExceedMaxSize, null)
            }
            val buffer = source.buffer

            var buf = kotlin.run {
                val contentEncoding = this.headers["Content-Encoding"]
                val isGzipped = contentEncoding.equals("gzip", true)
                if (isGzipped) {
                    // The source buffer is cloned before it is gunzipped, so the compressed bytes
                    // stay in the source for the caller.
                    val gunzippedBody = GzipSource(buffer.clone()).use { gzipSource ->
                        Buffer().apply { writeAll(gzipSource) }
                    }
                    gunzippedBody
                } else {
                    buffer
                }
            }
            // In the uncompressed case buf is the source's own buffer, and reading it directly
            // would drain the body that downstream code will read.
            buf = buf.clone()
            val bodyStr = buf.readString(StandardCharsets.UTF_8)
            RespBodyInfo(ParseBodyResult.Success, bodyStr)
        } catch (ex: Exception) {
            // Any failure, including a missing body at the !! above, is reported as Error rather
            // than thrown.
            RespBodyInfo(ParseBodyResult.Error, null)
        }
    }

    /**
     * These classes are filled by Gson. All fields are nullable because any of them may be absent
     * from the JSON.
     */
    class ErrorVo {
        var code: Int? = null
    }

    class ResultVo {
        var error: ErrorVo? = null
        var api: String? = null
        var method: String? = null
        var version: Int? = null
        var success: Boolean? = null
    }

    class CompoundDataVo {
        var result: List<ResultVo>? = null

        @SerializedName("has_fail")
        var hasFail: Boolean? = null
    }

    class ApiRespVo {
        var success: Boolean? = null
        var error: ErrorVo? = null
        var data: CompoundDataVo? = null
    }

    private fun String.tryFindWebApiError(): Int? {
        try {
            val apiResp = gson.fromJson(this, ApiRespVo::class.java)
            val error = apiResp?.error
            if (error != null) {
                // The error object may be present without a code, in which case this returns null
                // and the caller keeps the HTTP form.
                return error.code
            }
        } catch (_: Exception) {
        }
        return null
    }

    private fun String.tryGetCompoundError(): String? {
        try {
            val rootObj = gson.fromJson(this, ApiRespVo::class.java)
            // A root-level error takes precedence over the per-result failures.
            val rootErr = rootObj?.error?.code
            if (rootErr != null) {
                return "(W:$rootErr)"
            }
            var hasFail = rootObj?.data?.hasFail == true
            if (hasFail) {
                val errList = rootObj?.data?.result ?: emptyList()
                val rstList = ArrayList<String>()
                errList.forEach {
                    // Gson may leave null entries in the list
                    val code = it?.error?.code
                    if (code != null) {
                        // Each failing entry becomes text such as "(W:117,SYNO.X::get::1". Entries
                        // without an error code are skipped.
                        rstList.add("(W:$code,${it.api}::${it.method}::${it.version}")
                    }
                }
                if (rstList.isNotEmpty()) {
                    // Several failures are rendered by List.toString, for example "[a, b]". An
                    // empty list returns null so the caller falls back.
                    return rstList.toString()
                }
            }
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Later fields overwrite earlier ones until both api and method are non-empty, at which point
     * the loop stops. A null body, or a body of any other type, yields ApiInfo.none.
     */
    private fun Request.getApiAndMethod(): RequestInfo.ApiInfo {
        val reqBody = this.body
        var api = ""
        var method = ""

        if (reqBody is FormBody) {
            for (i in 0 until reqBody.size) {
                val nameItem = reqBody.name(i)
                val valueItem = reqBody.value(i)
                if (nameItem == "api") {
                    api = valueItem
                } else if (nameItem == "method") {
                    method = valueItem
                }
                if (api.isNotEmpty() && method.isNotEmpty()) {
                    break
                }
            }
        } else if (reqBody is MultipartRequestBody) {
            val headers = reqBody.partHeaders
            val bodies = reqBody.partBodies
            if (headers.size != bodies.size) {
                // Mismatched sizes are only logged. Parts that have a header but no body get a
                // placeholder value below.
                doLog("headers size ${headers.size} != bodies size ${bodies.size}", true)
            }
            for (i in 0 until headers.size) {
                val headerItem = headers[i]

                val bodyItem = headerItem?.get("Content-Disposition") ?: ""

                // The pattern keeps the quoted name value. If there is no name parameter, replace
                // leaves the header string whole, and it will not equal "api" or "method".
                val name = bodyItem.replace(Regex(".*name=\"([^\"]+)\".*"), "$1")
                val value = if (i < bodies.size) {
                    // Each part body is serialised in full to read its value.
                    bodies[i].convertToString()
                } else {
                    "(ERROR:OUT-OF-BOUND)"
                }

                if (name == "api") {
                    api = value
                } else if (name == "method") {
                    method = value
                }
                if (api.isNotEmpty() && method.isNotEmpty()) {
                    break
                }
            }
        } else if (reqBody is MultipartBody) {
            for (i in 0 until reqBody.size) {
                val multiPart = reqBody.part(i)
                val multiPartHeaders = multiPart.headers
                val name = (multiPartHeaders?.get("Content-Disposition") ?: "")
                    .replace(Regex(".*name=\"([^\"]+)\".*"), "$1")
                val value = multiPart.body.convertToString()
                if (name == "api") {
                    api = value
                } else if (name == "method") {
                    method = value
                }
                if (api.isNotEmpty() && method.isNotEmpty()) {
                    break
                }
            }
        } else {
            return RequestInfo.ApiInfo.none
        }
        return RequestInfo.ApiInfo(api, method)
    }

    private fun RequestBody.convertToString(): String {
        val buffer = Buffer()
        this.writeTo(buffer)
        val contentType = this.contentType()
        // The charset comes from the body's content type and falls back to UTF-8 when the type is
        // absent or has no charset.
        val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        return buffer.readString(charset)
    }

    companion object {
        /**
         * 1 MiB, or 1,048,576 bytes. This is the response size at or above which tryGetBody gives
         * up.
         */
        private const val MAX_PARSE_BODY_SIZE = 1024L * 1024L
    }
}
