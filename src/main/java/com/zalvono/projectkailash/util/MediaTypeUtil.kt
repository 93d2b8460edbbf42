package com.zalvono.projectkailash.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import java.util.Locale

/**
 * The kind of media a local file holds.
 */
object MediaTypeUtil {

    /**
     * Whether the task's source is a video: the type the content provider reports, else the type of
     * the file extension, else what the task recorded when it was queued.
     */
    fun isVideo(context: Context, task: UploadQueueTable): Boolean {
        val mimeType = runCatching { context.contentResolver.getType(Uri.parse(task.srcUri)) }.getOrNull()
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(task.ext.lowercase(Locale.US))
        return mimeType?.startsWith("video/") ?: task.isVideo
    }
}
