package com.zalvono.projectkailash.ui.lightbox

import android.content.Context
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.util.MotionPhotoHelper
import com.zalvono.sylibx.syhttp3.SyHttpClient
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.Request

/**
 * The moving part of a motion photo: the original file is a JPEG with an MP4 appended. The
 * original is fetched once into the cache and the MP4 cut out of it.
 */
class LivePhotoManager @Inject constructor(
    private val application: Context,
    private val connectionManager: ConnectionManager,
    private val regularHttpClient: SyHttpClient,
    private val motionPhotoHelper: MotionPhotoHelper,
    private val videoPlayManager: VideoPlayManager
) {

    private val cacheDir: File
        get() = File(application.cacheDir, CACHE_DIR).apply { mkdirs() }

    /**
     * The cached MP4 of [item], fetched first if needed; null when the file holds no video.
     * Blocking: call off the main thread.
     */
    @Throws(IOException::class)
    fun getLiveVideoFile(item: TimelineImage, paramBuilder: ApiBrowseItem.GetParamBuilder?): File? {
        val video = File(cacheDir, "${item.itemId}_${item.inTeamLib}.mp4")
        if (video.exists() && video.length() > 0) return video
        val url = connectionManager.getDownloadUrl(item.itemId, item.inTeamLib, paramBuilder)
        val bytes = regularHttpClient.client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body?.bytes() ?: throw IOException("empty body")
        }
        val start = findVideoStart(bytes)
        if (start < 0) return null
        val tmp = File(cacheDir, video.name + ".tmp")
        tmp.outputStream().use { it.write(bytes, start, bytes.size - start) }
        if (!tmp.renameTo(video)) {
            tmp.delete()
            throw IOException("cannot store ${video.name}")
        }
        return video
    }

    fun clearCache() {
        File(application.cacheDir, CACHE_DIR).deleteRecursively()
    }

    companion object {
        private const val CACHE_DIR = "live_photo"
        private val FTYP = "ftyp".toByteArray(Charsets.US_ASCII)

        /**
         * Offset of the appended MP4: its first box is "ftyp", preceded by the 4-byte box size.
         * The search starts after the JPEG's own header, -1 when there is none.
         */
        fun findVideoStart(bytes: ByteArray): Int {
            var i = 8
            while (i <= bytes.size - FTYP.size) {
                if (bytes[i] == FTYP[0] && bytes[i + 1] == FTYP[1] && bytes[i + 2] == FTYP[2] && bytes[i + 3] == FTYP[3]) {
                    return i - 4
                }
                i++
            }
            return -1
        }
    }
}
