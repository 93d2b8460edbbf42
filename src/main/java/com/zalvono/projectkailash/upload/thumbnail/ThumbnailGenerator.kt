/*
 * Builds up to three downscaled copies of one decoded bitmap: extra-large (short edge at most
 * 1280), optional medium (at most 320) and small (at most 240), exposed through read-only
 * properties. Each constructor decodes through ThumbnailUtil and hands the bitmap to
 * generateThumbnail. If decoding yields null, the properties stay null, unless throwFailure makes
 * the constructor throw. The medium and small copies are resized from the extra-large result, and
 * the source is recycled only when it is no longer referenced.
 */
package com.zalvono.projectkailash.upload.thumbnail

import android.content.Context
import android.graphics.Bitmap
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.util.MediaTypeUtil
import java.io.File
import java.util.Locale

class ThumbnailGenerator {
    var bitmapXL: Bitmap? = null
        private set

    var bitmapM: Bitmap? = null
        private set

    var bitmapSM: Bitmap? = null
        private set

    private var uploadMediumThumbnail: Boolean = false

    @Throws
    constructor(
        context: Context,
        currentTask: UploadQueueTable,
        throwFailure: Boolean = false,
        uploadMediumThumbnail: Boolean = false
    ) {
        this.uploadMediumThumbnail = uploadMediumThumbnail

        val ext = currentTask.ext.lowercase(Locale.US)
        // Tasks that are neither videos nor an allow-listed extension get no bitmaps, and no
        // exception even when throwFailure is set.
        if (MediaTypeUtil.isVideo(context, currentTask) || ext in GEN_IMAGE_EXT_ALLOW_LIST) {
            val bitmap = ThumbnailUtil.getBitmapFromContentUri(context, currentTask.srcUri)
            if (bitmap != null) {
                generateThumbnail(context, bitmap)
            } else if (throwFailure) {
                throw ThumbGenerationException.noBitmap()
            }
        }
    }

    @Throws
    constructor(
        context: Context,
        file: File,
        throwFailure: Boolean = false,
        uploadMediumThumbnail: Boolean = false
    ) {
        this.uploadMediumThumbnail = uploadMediumThumbnail

        val bitmap = ThumbnailUtil.getBitmapFromFile(context, file)
        if (bitmap != null) {
            generateThumbnail(context, bitmap)
        } else if (throwFailure) {
            throw ThumbGenerationException.noBitmap()
        }
    }

    private fun generateThumbnail(context: Context, source: Bitmap) {
        val shortLength = getShortLength(source)
        var shouldRecycle = false

        // Sources whose short edge is already at most 1280 are kept as-is rather than copied.
        bitmapXL = source
        if (shortLength > SHORT_SIZE_THUMB_XL) {
            bitmapXL = ImageRenderer.resizeBitmap(
                context, source, ImageRenderer.TargetSize.ShortEdge(SHORT_SIZE_THUMB_XL)
            )
            shouldRecycle = true
        }
        // With the flag off, bitmapM stays null.
        if (uploadMediumThumbnail) {
            bitmapM = source
            if (shortLength > SHORT_SIZE_THUMB_M) {
                // Resizing from bitmapXL rather than the full source keeps each pass small.
                // bitmapXL is never null here, because it was assigned above.
                bitmapM = ImageRenderer.resizeBitmap(
                    context, bitmapXL!!, ImageRenderer.TargetSize.ShortEdge(SHORT_SIZE_THUMB_M)
                )
            }
        }

        bitmapSM = source
        if (shortLength > SHORT_SIZE_THUMB_SM) {
            bitmapSM = ImageRenderer.resizeBitmap(
                context, bitmapXL!!, ImageRenderer.TargetSize.ShortEdge(SHORT_SIZE_THUMB_SM)
            )
        }
        // Example: a 1000×800 source keeps bitmapXL equal to source, so it must not be recycled. A
        // 4000×3000 source is replaced by a new XL bitmap, so the source can be freed.
        if (shouldRecycle) {
            source.recycle()
        }
    }

    private fun getShortLength(bitmap: Bitmap) = if (bitmap.width < bitmap.height) {
        bitmap.width
    } else {
        bitmap.height
    }

    /**
     * The three properties can refer to the same object. For example, a source with a short edge
     * of 240 or less is stored in every property that gets set.
     */
    fun recycle() {
        bitmapXL?.recycle()
        bitmapM?.recycle()
        bitmapSM?.recycle()
    }

    companion object {

        /**
         * Compared against the lowercased task extension.
         */
        private val GEN_IMAGE_EXT_ALLOW_LIST =
            arrayOf("jpg", "jpeg", "jpe", "bmp", "png", "tiff", "tif", "heic", "heif")

        private const val SHORT_SIZE_THUMB_XL = 1280
        private const val SHORT_SIZE_THUMB_M = 320
        private const val SHORT_SIZE_THUMB_SM = 240
    }
}
