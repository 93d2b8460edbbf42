package com.zalvono.projectkailash.appwidget.common.downloader

import android.content.Context
import com.zalvono.projectkailash.KailashApp
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.Call
import okhttp3.Request

/**
 * Downloads a batch of images into files, a few at a time, with the app's image-loading client
 * (the station's session). A file appears only once its download is complete; a failed one (an
 * answer that is not an image among them) leaves nothing behind and is reported to the caller, and
 * the others go on.
 */
class BatchImageDownloader(private val context: Context) {

    private val tasks = mutableListOf<Pair<String, File>>()
    private val runningCalls = mutableSetOf<Call>()

    @Volatile
    private var generation = 0

    fun addTask(url: String, target: File) {
        tasks.add(url to target)
    }

    /**
     * Runs every added task and returns when all have ended; onError gets the url and the reason of
     * each failure. The task list is emptied, so the downloader can be reused.
     */
    suspend fun doDownload(onError: (String, Throwable) -> Unit) {
        val started = generation
        val batch = tasks.toList()
        tasks.clear()
        val permits = Semaphore(MAX_PARALLEL)
        coroutineScope {
            batch.map { (url, target) ->
                async(Dispatchers.IO) {
                    permits.withPermit {
                        if (generation != started) return@withPermit
                        try {
                            download(url, target)
                        } catch (t: IOException) {
                            onError(url, t)
                        }
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * Stops the downloads in progress; their files are not written.
     */
    fun cancelAll() {
        tasks.clear()
        synchronized(runningCalls) {
            generation++
            runningCalls.forEach { it.cancel() }
            runningCalls.clear()
        }
    }

    private fun download(url: String, target: File) {
        val partFile = File(target.parentFile ?: context.cacheDir, target.name + PART_SUFFIX)
        val client = (context.applicationContext as KailashApp).connectionManager.getImageLoaderClient()
        val call = client.newCall(Request.Builder().url(url).build())
        synchronized(runningCalls) { runningCalls.add(call) }
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("HTTP ${response.code} for $url")
                }
                val body = response.body ?: throw IOException("Empty body for $url")
                if (body.contentType()?.type != "image") {
                    throw IOException("Not an image (${body.contentType()}) for $url")
                }
                partFile.outputStream().use { output -> body.byteStream().copyTo(output) }
            }
            if (!partFile.renameTo(target)) {
                throw IOException("Cannot move ${partFile.name} into place")
            }
        } finally {
            partFile.delete()
            synchronized(runningCalls) { runningCalls.remove(call) }
        }
    }

    companion object {
        private const val MAX_PARALLEL = 4
        private const val PART_SUFFIX = ".part"
    }
}
