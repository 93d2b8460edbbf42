/*
 * Lists device photos and videos through the content resolver and turns each cursor row into a
 * MediaStoreItem. Every query goes through query, which uses one projection sorted by modified
 * date, and toItem, which reads that projection by column position. The folder methods filter the
 * full listing from getMediaStoreItems. Without storage permission the listings are empty and
 * single lookups give null.
 */
package com.zalvono.projectkailash.upload.datasource

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.zalvono.projectkailash.upload.MediaStoreItem
import com.zalvono.symediawatcher.common.MediaUtils
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads photos and videos from the device's media store.
 */
@Singleton
class MediaDatabaseHelper @Inject constructor(private val context: Context) {

    /**
     * toItem reads these columns by position (0 id, 1 name, 2 path, 3 MIME type, 4 size, 5 taken
     * time, 6 modified time, 7 duration), so any reordering here needs the same change there.
     */
    @Suppress("DEPRECATION")
    private val projection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_TAKEN,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.DURATION
    )

    /**
     * Each collection is paired with its isVideo flag; this order lists all images before all
     * videos in getMediaStoreItems.
     */
    private val collections = listOf(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI to false,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI to true
    )

    /**
     * True while the item still exists in the media store.
     */
    fun isMediaUriAvailable(uri: Uri): Boolean {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns._ID), null, null, null)
                ?.use { it.moveToFirst() } ?: false
        } catch (e: Exception) {
            // Any failure, such as a malformed Uri or a lost permission, counts as gone, as do a
            // null cursor and an empty result.
            false
        }
    }

    /**
     * Every photo and video on the device, newest first within each kind.
     */
    fun getMediaStoreItems(): List<MediaStoreItem> {
        val items = ArrayList<MediaStoreItem>()
        collections.forEach { (collection, isVideo) ->
            query(collection, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    items.add(cursor.toItem(collection, isVideo))
                }
            }
        }
        return items
    }

    /**
     * The item behind an item Uri of the image or video collection, or null when it is gone.
     * @throws IllegalArgumentException for a Uri that is no media item Uri
     */
    fun getMediaStoreItem(uri: Uri): MediaStoreItem? {
        // A non-numeric last segment throws NumberFormatException, which is an
        // IllegalArgumentException. An empty path gives -1, which the check rejects.
        val id = ContentUris.parseId(uri)
        require(id >= 0) { "Not a media item uri: $uri" }
        val uriString = uri.toString()
        val (collection, isVideo) = collections.firstOrNull { uriString.startsWith(it.first.toString()) }
            ?: throw IllegalArgumentException("Not an image or video uri: $uri")
        return query(collection, "${MediaStore.MediaColumns._ID} = ?", arrayOf(id.toString()))?.use { cursor ->
            if (cursor.moveToFirst()) cursor.toItem(collection, isVideo) else null
        }
    }

    /**
     * Folders holding photos or videos: [0] DCIM and its subfolders, [1] all others.
     */
    fun getMediaFolderSets(): List<Set<String>> {
        val dcim = HashSet<String>()
        val others = HashSet<String>()
        getMediaStoreItems().forEach {
            if (it.folderPath.isEmpty()) return@forEach
            if (MediaUtils.isDCIMPath(it.folderPath)) dcim.add(it.folderPath) else others.add(it.folderPath)
        }
        // The DCIM root is always added, so set [0] is never empty, even on a device with no
        // photos.
        dcim.add(MediaUtils.getDCIMPath())
        return listOf(dcim, others)
    }

    /**
     * Items whose folder is one of the given folders.
     */
    fun getMediaStoreItemsInFolders(folders: Collection<String>): List<MediaStoreItem> {
        // Matching uses the exact folder path, so items in subfolders of a given folder are left
        // out.
        val folderSet = folders.toHashSet()
        return getMediaStoreItems().filter { folderSet.contains(it.folderPath) }
    }

    /**
     * Only a SecurityException becomes null; any other failure reaches the caller.
     */
    private fun query(collection: Uri, selection: String?, args: Array<String>?): Cursor? =
        try {
            context.contentResolver.query(
                collection, projection, selection, args,
                "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
            )
        } catch (e: SecurityException) {
            // No storage permission: nothing can be listed.
            null
        }

    private fun Cursor.toItem(collection: Uri, isVideo: Boolean): MediaStoreItem {
        val id = getLong(0)
        val path = getString(2).orEmpty()
        val takenTime = if (isNull(5)) 0L else getLong(5)
        // Null numeric columns read as 0. Duration is stored in milliseconds and becomes whole
        // seconds, rounded down, so 90500 gives 90. The modified date is stored in seconds and is
        // multiplied by 1000 below.
        val durationMs = if (isNull(7)) 0L else getLong(7)
        // The item Uri is rebuilt from the collection and the id. A missing display name falls
        // back to the file name taken from the path.
        return MediaStoreItem(
            mediaStoreId = id,
            uri = ContentUris.withAppendedId(collection, id).toString(),
            fileName = getString(1) ?: File(path).name,
            filePath = path,
            folderPath = if (path.isEmpty()) "" else MediaUtils.getParentPath(path),
            mimeType = getString(3).orEmpty(),
            size = if (isNull(4)) 0L else getLong(4),
            takenTime = takenTime,
            modifiedTime = (if (isNull(6)) 0L else getLong(6)) * 1000,
            duration = (durationMs / 1000).toInt(),
            isVideo = isVideo
        )
    }
}
