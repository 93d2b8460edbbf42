package com.zalvono.projectkailash.ui

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Key
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Glide keys its caches by the Uri, and an edited local media file keeps its content Uri. Loads of
 * local media therefore carry a signature made from the file's modified time, so an edited file is
 * decoded again instead of coming from the cache. Signatures are remembered per Uri until
 * [purgeKeys] drops them for media the watcher reports as modified.
 */
object GlideSignatureTools {

    private val signatures = ConcurrentHashMap<String, Key>()

    fun <T> RequestBuilder<T>.loadWithSignature(context: Context, srcUri: String): RequestBuilder<T> =
        load(Uri.parse(srcUri)).signature(getSignature(context, srcUri))

    /**
     * The next load of each of [uris] reads the modified time again.
     */
    fun purgeKeys(uris: Collection<Uri>) {
        uris.forEach { signatures.remove(it.toString()) }
    }

    private fun getSignature(context: Context, srcUri: String): Key =
        signatures.getOrPut(srcUri) { ObjectKey("$srcUri@${queryModifiedTime(context, Uri.parse(srcUri))}") }

    /**
     * Seconds (media store) or milliseconds (file) of the last change; 0 when unknown.
     */
    private fun queryModifiedTime(context: Context, uri: Uri): Long {
        if (uri.scheme == "file") {
            return uri.path?.let { File(it).lastModified() } ?: 0L
        }
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATE_MODIFIED), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else 0L }
                ?: 0L
        } catch (e: Exception) {
            // e.g. a Uri this app may no longer read
            0L
        }
    }
}
