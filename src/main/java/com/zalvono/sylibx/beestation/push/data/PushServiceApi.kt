/*
 * Wraps the push service's REST endpoints as blocking calls that hold the calling thread for up to
 * the client timeouts. Each public method builds a URL under baseUrl from path segments, adds a
 * JSON body where needed, and hands the request to execute, which runs it on one shared
 * OkHttpClient and parses the answer into one of the nested classes. A non-2xx answer, an I/O or
 * parse error and an unusable base URL all come out as PushServiceException, carrying the HTTP
 * code (0 when there is none) and the service's error name when it sent one.
 */
package com.zalvono.sylibx.beestation.push.data

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Blocking JSON calls to the push service at [baseUrl]. Every failure is thrown as
 * PushServiceException.
 */
internal class PushServiceApi {

    private val gson = Gson()

    /**
     * Built on first use and shared by all calls; 30 seconds each for connecting and for reading.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /** Read on each call, so a test or start script can point it at a stand-in. */
    val baseUrl: String
        get() = System.getProperty(PROPERTY_PUSH_URL)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
            ?: DEFAULT_PUSH_URL

    /**
     * GET on the device's pairs; a blank body or a missing "pairs" field gives an empty list.
     */
    fun getPairs(deviceId: String): List<PairVo> =
        execute(request(url("v1", "devices", deviceId, "pairs")).get().build(), PairListVo::class.java)
            ?.pairs.orEmpty()

    /**
     * POST to the same path. Unlike the reads, a blank success body is an error here because the
     * return type is non-null; it is reported with code 0.
     */
    fun pair(deviceId: String, body: PairRequestVo): PairVo =
        execute(request(url("v1", "devices", deviceId, "pairs")).post(json(body)).build(), PairVo::class.java)
            ?: throw PushServiceException(0, null, IOException("empty answer"))

    fun unpair(deviceId: String, stationId: String) {
        // The answer is parsed as a generic JSON object and dropped, so only failures reach the
        // caller.
        execute(request(url("v1", "devices", deviceId, "pairs", stationId)).delete().build(), JsonObject::class.java)
    }

    fun unpairAll(deviceId: String) {
        // Same DELETE without a station segment, on the device's whole pairs collection.
        execute(request(url("v1", "devices", deviceId, "pairs")).delete().build(), JsonObject::class.java)
    }

    fun getNotifications(deviceId: String, stationId: String): List<NotificationVo> =
        execute(
            request(url("v1", "devices", deviceId, "stations", stationId, "notifications")).get().build(),
            NotificationListVo::class.java,
        )?.notifications.orEmpty()

    /** Marks every notification of the station up to [upToId] as read for this device. */
    fun markRead(deviceId: String, stationId: String, upToId: Long) {
        execute(
            request(url("v1", "devices", deviceId, "stations", stationId, "read"))
                .post(json(ReadRequestVo(upToId)))
                .build(),
            JsonObject::class.java,
        )
    }

    private fun url(vararg segments: String): HttpUrl {
        val base = baseUrl.toHttpUrlOrNull()
            ?: throw PushServiceException(0, null, IOException("bad push service url $baseUrl"))
        return base.newBuilder().apply { segments.forEach { addPathSegment(it) } }.build()
    }

    private fun request(url: HttpUrl) = Request.Builder().url(url).header("Accept", "application/json")

    private fun json(body: Any): RequestBody = gson.toJson(body).toRequestBody(JSON)

    /**
     * The body is read before the status check so an error answer's JSON can give its "error"
     * name; a non-JSON error body leaves the name null. use closes the response on every path. On
     * success a blank body returns null. IOException and JsonParseException, from the network or a
     * success body, become code 0 with the original as cause; the exception thrown for a non-2xx
     * answer is neither, so it passes through unchanged.
     */
    private fun <T> execute(request: Request, type: Class<T>): T? {
        try {
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) {
                    val error = try {
                        gson.fromJson(text, ErrorVo::class.java)?.error
                    } catch (e: JsonParseException) {
                        null
                    }
                    throw PushServiceException(response.code, error)
                }
                return if (text.isBlank()) null else gson.fromJson(text, type)
            }
        } catch (e: IOException) {
            throw PushServiceException(0, null, e)
        } catch (e: JsonParseException) {
            throw PushServiceException(0, null, e)
        }
    }

    /**
     * Gson leaves a field null when the JSON lacks it; the list getters above turn that into an
     * empty list.
     */
    class PairListVo(
        @SerializedName("pairs") val pairs: List<PairVo>?,
    )

    class PairVo(
        @SerializedName("station_id") val stationId: String?,
        @SerializedName("station_name") val stationName: String?,
        @SerializedName("sn") val sn: String?,
        @SerializedName("category") val category: String?,
        @SerializedName("paired_time") val pairedTime: Long,
    )

    class PairRequestVo(
        @SerializedName("station_id") val stationId: String,
        @SerializedName("station_name") val stationName: String,
        @SerializedName("sn") val sn: String,
        @SerializedName("category") val category: String,
        @SerializedName("app_version") val appVersion: String,
    )

    class NotificationListVo(
        @SerializedName("notifications") val notifications: List<NotificationVo>?,
    )

    class NotificationVo(
        @SerializedName("id") val id: Long,
        @SerializedName("category") val category: String?,
        @SerializedName("desc") val desc: String?,
        @SerializedName("time") val time: Long,
        @SerializedName("read") val read: Boolean,
    )

    class ReadRequestVo(
        @SerializedName("up_to") val upTo: Long,
    )

    class ErrorVo(
        @SerializedName("error") val error: String?,
    )

    companion object {
        /** System property with the push service's base URL, e.g. "http://127.0.0.1:8410". */
        const val PROPERTY_PUSH_URL = "kailash.push.url"

        /** Used when the property is not set: the stand-in's usual local address. */
        const val DEFAULT_PUSH_URL = "http://127.0.0.1:8410"

        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
