/*
 * Serves files below cache/sharing to other apps as read-only content uris. getUriForFile turns a
 * staged file into a uri whose path is the file's path relative to that folder. fileFor maps an
 * incoming uri's path back to a file, refusing anything that is not a regular file below the
 * folder. query and openFile read through that mapping, getType looks only at the name, and
 * insert, delete and update always throw.
 */
package com.zalvono.projectkailash.util.sharing

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.zalvono.projectkailash.datasource.ImageRepository
import dagger.android.AndroidInjection
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * Read-only access for other apps to the files the app staged for sharing under
 * cache/sharing. A uri names a file by its path below that folder.
 */
class SharingProvider : ContentProvider() {

    @Inject
    lateinit var imageRepo: ImageRepository

    override fun onCreate(): Boolean {
        // Injection runs here, before any query or open call can reach the provider; returning
        // true reports a successful start.
        AndroidInjection.inject(this)
        return true
    }

    private fun fileFor(uri: Uri): File {
        val context = context ?: throw FileNotFoundException(uri.toString())
        val root = getShareDir(context).canonicalFile
        val path = uri.path ?: throw FileNotFoundException(uri.toString())
        // Both sides are canonicalised, so the prefix test compares resolved paths. The appended
        // separator keeps a sibling such as cache/sharing2 from passing, and the root itself fails
        // because it is not below itself.
        val file = File(root, path).canonicalFile
        // Paths that leave the sharing folder (e.g. "../") are refused.
        if (!file.path.startsWith(root.path + File.separator) || !file.isFile) {
            throw FileNotFoundException(uri.toString())
        }
        return file
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val file = fileFor(uri)
        // Without a projection the row carries the display name and size; any other requested
        // column gets null. Selection and sort order are ignored.
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val row = columns.map { column ->
            when (column) {
                OpenableColumns.DISPLAY_NAME -> file.name
                OpenableColumns.SIZE -> file.length()
                else -> null
            }
        }
        return MatrixCursor(columns, 1).apply { addRow(row) }
    }

    override fun getType(uri: Uri): String {
        // The extension comes from the last path segment, lowercased, so "IMG.JPG" gives "jpg"; a
        // name without a dot gives an empty extension. The file itself is not checked here.
        val extension = uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase().orEmpty()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "application/octet-stream"
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Only the exact mode "r" passes; "w", "rw" or "rwt" throw.
        if (mode != "r") {
            throw SecurityException("read only: $uri")
        }
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? =
        throw UnsupportedOperationException("read only")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("read only")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("read only")

    companion object {
        private const val SHARE_DIR = "sharing"

        fun getAuthority(context: Context): String = context.packageName + ".sharing"

        fun getShareDir(context: Context): File = File(context.cacheDir, SHARE_DIR)

        /**
         * The uri other apps read [file] through; the file must lie in the sharing folder.
         */
        fun getUriForFile(context: Context, file: File): Uri {
            // Canonical paths are used as in fileFor, so the uri resolves back to the same file:
            // cache/sharing/2/a.jpg becomes path "2/a.jpg" under the package's ".sharing"
            // authority.
            val root = getShareDir(context).canonicalFile
            val relative = file.canonicalFile.relativeTo(root).path
            return Uri.Builder()
                .scheme("content")
                .authority(getAuthority(context))
                .path(relative)
                .build()
        }
    }
}
