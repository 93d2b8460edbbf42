/*
 * Decodes a bitmap from a content URI string or a file. BitmapFactory is tried first, decoding in
 * sRGB and applying the EXIF orientation; Glide is the fallback when that returns null. Any
 * exception on either path makes the public entry points return null. Orientation correction
 * builds a Matrix from a rotation angle plus an optional mirror about the image centre.
 * getScaleFactor separately computes a power-of-two sample size, doubled when the heap is small.
 */
package com.zalvono.projectkailash.upload.thumbnail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zalvono.projectkailash.ui.GlideSignatureTools
import com.zalvono.projectkailash.util.MB
import com.zalvono.sylib.util.IOUtils
import java.io.File
import java.io.FileDescriptor
import kotlin.math.roundToInt

object ThumbnailUtil {

    fun getBitmapFromContentUri(context: Context, contentUri: String): Bitmap? {
        return try {
            // The Glide fallback blocks the calling thread in submit().get() until the load
            // finishes. Any failure, including a URI that cannot be opened, ends in null.
            getBitmapByBitmapFactory(context, contentUri) ?: getBitmapByGlide(context, contentUri)
        } catch (e: Exception) {
            null
        }
    }

    fun getBitmapFromFile(context: Context, file: File): Bitmap? {
        return try {
            getBitmapByBitmapFactory(file) ?: getBitmapByGlide(context, file)
        } catch (e: Exception) {
            null
        }
    }

    fun getBitmapByBitmapFactory(
        context: Context,
        srcPath: String,
        options: BitmapFactory.Options? = null
    ): Bitmap? {
        // May return null, in which case no decode is attempted and null is returned; it throws if
        // the URI cannot be opened.
        val descriptor = context.contentResolver.openFileDescriptor(Uri.parse(srcPath), "r")
        try {
            var result: Bitmap? = null
            if (descriptor != null) {
                val option = options ?: BitmapFactory.Options()
                // A caller-supplied options object is changed in place.
                option.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)

                BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor, null, option)?.also { bitmap ->
                    result = rotateBitmapByExif(descriptor.fileDescriptor, bitmap)
                }
            }
            return result
        } finally {
            // Runs on every path, including a null descriptor or a failed decode.
            IOUtils.closeSilently(descriptor)
        }
    }

    private fun getBitmapByBitmapFactory(
        file: File,
        options: BitmapFactory.Options? = null
    ): Bitmap? {
        val option = options ?: BitmapFactory.Options()
        option.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB)

        return BitmapFactory.decodeFile(file.absolutePath, option)?.let {
            rotateBitmapByExif(file, it)
        }
    }

    /**
     * A shortSize of 0 or below loads at Glide's default size; a positive value overrides both
     * width and height with that size and disables transformations.
     */
    private fun getBitmapByGlide(context: Context, srcUri: String?, shortSize: Int = -1): Bitmap? {
        if (srcUri == null) return null
        return with(GlideSignatureTools) {
            Glide.with(context).asBitmap().loadWithSignature(context, srcUri)
        }.apply {
            if (shortSize > 0) {
                apply(RequestOptions.noTransformation().override(shortSize))
            }
        }.submit().get()
    }

    private fun getBitmapByGlide(context: Context, file: File, shortSize: Int = -1): Bitmap? {
        return Glide.with(context).asBitmap().load(file).apply {
            if (shortSize > 0) {
                apply(RequestOptions.noTransformation().override(shortSize))
            }
        }.submit().get()
    }

    private fun rotateBitmapByExif(fd: FileDescriptor, bitmap: Bitmap): Bitmap {
        return rotateBitmapByExif(ExifInterface(fd), bitmap)
    }

    private fun rotateBitmapByExif(file: File, bitmap: Bitmap): Bitmap {
        return rotateBitmapByExif(ExifInterface(file), bitmap)
    }

    /**
     * A missing orientation tag defaults to NORMAL. Any exception while reading it or transforming
     * returns the input bitmap unchanged.
     */
    fun rotateBitmapByExif(exif: ExifInterface, bitmap: Bitmap): Bitmap {
        return try {
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            if (orientation == ExifInterface.ORIENTATION_UNDEFINED || orientation == ExifInterface.ORIENTATION_NORMAL) {
                // Normal, no need to rotate
                bitmap
            } else convertBitmapToCorrectOrientation(bitmap, orientation)
        } catch (_: Exception) {
            bitmap
        }
    }

    private fun convertBitmapToCorrectOrientation(photo: Bitmap, exifOrientation: Int): Bitmap {
        val origWidth = photo.width
        val origHeight = photo.height
        val matrix = Matrix().apply {
            preRotate(exifToDegrees(exifOrientation))
        }

        // The mirror steps go after the rotation: FLIP_HORIZONTAL mirrors horizontally with no
        // rotation, FLIP_VERTICAL mirrors vertically, and TRANSPOSE and TRANSVERSE mirror
        // horizontally after rotating 90° or 270°.
        if (exifOrientation == ExifInterface.ORIENTATION_FLIP_HORIZONTAL || exifOrientation == ExifInterface.ORIENTATION_TRANSVERSE) {
            matrix.postScale(-1f, 1f, origWidth / 2f, origHeight / 2f)
        } else if (exifOrientation == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
            matrix.postScale(1f, -1f, origWidth / 2f, origHeight / 2f)
        } else if (exifOrientation == ExifInterface.ORIENTATION_TRANSPOSE) {
            matrix.postScale(-1f, 1f, origWidth / 2f, origHeight / 2f)
        }
        // Returns a new bitmap sized to the transformed bounds, so a 90° or 270° rotation swaps
        // width and height. The input bitmap is not recycled here.
        return Bitmap.createBitmap(photo, 0, 0, origWidth, origHeight, matrix, false)
    }

    /**
     * Example: a 4000×3000 bitmap with width 1000 and height 1000 is landscape, so factor = 4.0;
     * doubling gives 2, then 4, and stops before 8, returning 4 (or 8 on a low-memory device). A
     * bitmap smaller in area than width × height returns 1 or 2.
     */
    fun getScaleFactor(bitmap: Bitmap, width: Int, height: Int): Int {
        var result = 1
        if (bitmap.width * bitmap.height >= width * height) {
            val factor = if (bitmap.width > bitmap.height) {
                bitmap.width.toDouble() / width.toDouble()
            } else {
                bitmap.height.toDouble() / height.toDouble()
            }
            while (result * 2 <= factor.roundToInt()) {
                result *= 2
            }
        }
        return if (isLowMemoryDevice()) {
            2 * result
        } else {
            result
        }
    }

    private fun isLowMemoryDevice(): Boolean {
        return Runtime.getRuntime().maxMemory() <= 32L.MB // 32 MB
    }

    /**
     * Only the rotate and transpose/transverse values map to an angle; flips and unknown values
     * give 0.
     */
    private fun exifToDegrees(exifOrientation: Int): Float {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> {
                90F
            }

            ExifInterface.ORIENTATION_ROTATE_180 -> {
                180F
            }

            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> {
                270F
            }

            else -> 0F
        }
    }
}
