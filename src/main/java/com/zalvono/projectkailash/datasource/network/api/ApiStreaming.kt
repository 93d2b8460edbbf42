package com.zalvono.projectkailash.datasource.network.api

/**
 * Video playback, read with GET as the video's bytes at the station's routed path "<path>/<api>";
 * query: id, quality, the session id (players send no cookies) and the album's passphrase where
 * needed.
 */
object ApiStreaming : BaseApi() {
    override val API_ID: String = "Streaming"
    override val API_VERSION: Int = 1

    const val METHOD_STREAM = "stream"
}
