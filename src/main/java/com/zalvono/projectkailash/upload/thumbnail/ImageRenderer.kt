/*
 * Downscales a bitmap to a target short or long edge in two RenderScript passes: a Gaussian blur
 * whose radius grows with the downscale ratio, then a bicubic resample into a new bitmap at the
 * computed size. One RenderScript context is created and destroyed within each resizeBitmap call.
 * getResizePair branches on the sealed TargetSize to pick the output width and height, keeping the
 * aspect ratio.
 */
package com.zalvono.projectkailash.upload.thumbnail

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicResize
import kotlin.math.roundToInt

object ImageRenderer {

    /**
     * Resize a bitmap to given size in pixels
     *
     * @param context Context
     * @param src the source bitmap (this method doesn't modify it.)
     * @param targetSize the short or long edge target in pixels
     *
     * @return a new resized bitmap
     */
    fun resizeBitmap(context: Context, src: Bitmap, targetSize: TargetSize): Bitmap {
        val rs = RenderScript.create(context)
        // The blur runs with the U8_4 element, so non-ARGB_8888 input is first copied to
        // ARGB_8888, which has four 8-bit channels.
        val bitmap =
            if (src.config != Bitmap.Config.ARGB_8888) src.copy(Bitmap.Config.ARGB_8888, true)
            else src

        val resizePair = getResizePair(bitmap, targetSize)

        // Integer ratio between source width and target width
        val scaleRatioRatio = bitmap.width / resizePair.first
        // Example: width 4000 to 1280 gives 4000 / 1280 = 3, and 3 / π × 2.5 − 1.5 ≈ 0.89; a ratio
        // of 1 or 0 (no downscale, or upscaling) goes negative and is clamped to the minimum,
        // since the blur intrinsic only accepts radii above 0 and up to 25.
        val radius = (scaleRatioRatio / Math.PI.toFloat() * 2.5f - 1.5f).coerceAtMost(
            GAUSSIAN_RADIUS_MAX
        ).coerceAtLeast(GAUSSIAN_RADIUS_MIN)

        val tmpIn = Allocation.createFromBitmap(rs, bitmap)
        // Holds the blurred full-size image, which becomes the resize input once the blur is done.
        val tmpMid = Allocation.createTyped(rs, tmpIn.type)

        ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
            setRadius(radius)
            setInput(tmpIn)
            forEach(tmpMid)
            destroy()
        }
        // Only the blur input is freed here; tmpMid must stay alive until the resize pass has read
        // it.
        tmpIn.destroy()

        // This is the only bitmap returned, sized by resizePair and independent of src.
        val bmp = Bitmap.createBitmap(
            resizePair.first,
            resizePair.second,
            bitmap.config ?: Bitmap.Config.ARGB_8888
        )
        val out = Allocation.createFromBitmap(rs, bmp)

        ScriptIntrinsicResize.create(rs).apply {
            setInput(tmpMid)
            forEach_bicubic(out)
        }
        // Copies the resampled pixels from the output allocation back into the returned bitmap.
        out.copyTo(bmp)
        tmpMid.destroy()
        out.destroy()
        rs.destroy()

        return bmp
    }

    private fun getResizePair(srcBitmap: Bitmap, resizeBy: TargetSize): Pair<Int, Int> {
        return when (resizeBy) {
            is TargetSize.ShortEdge -> getShortEdgeResizePair(srcBitmap, resizeBy.pixels)
            is TargetSize.LongEdge -> getLongEdgeResizePair(srcBitmap, resizeBy.pixels)
        }
    }

    private fun getShortEdgeResizePair(srcBitmap: Bitmap, targetShortEdge: Int): Pair<Int, Int> {
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height

        // For portrait images the width is the short edge. Example: 3000×4000 with target 1280
        // gives 1280 / 3000 × 4000 ≈ 1706.7, rounded to 1707, so the result is (1280, 1707).
        // Square images fall through, and both sides become the target.
        if (srcWidth < srcHeight) {
            val resizeHeight =
                (targetShortEdge.toFloat() / srcWidth.toFloat() * srcHeight.toFloat()).roundToInt()
            return targetShortEdge to resizeHeight
        }

        val resizeWidth =
            (targetShortEdge.toFloat() / srcHeight.toFloat() * srcWidth.toFloat()).roundToInt()
        return resizeWidth to targetShortEdge
    }

    private fun getLongEdgeResizePair(srcBitmap: Bitmap, targetLongEdge: Int): Pair<Int, Int> {
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height

        // For portrait images the height is the long edge. Example: 3000×4000 with target 1000
        // gives a width of 750, so the result is (750, 1000).
        if (srcWidth < srcHeight) {
            val resizeWidth =
                (targetLongEdge.toFloat() / srcHeight.toFloat() * srcWidth.toFloat()).roundToInt()
            return resizeWidth to targetLongEdge
        }

        val resizeHeight =
            (targetLongEdge.toFloat() / srcWidth.toFloat() * srcHeight.toFloat()).roundToInt()
        return targetLongEdge to resizeHeight
    }

    /**
     * pixels is the length wanted for the chosen edge; the other edge is derived from the source
     * aspect ratio.
     */
    sealed interface TargetSize {
        data class ShortEdge(val pixels: Int) : TargetSize
        data class LongEdge(val pixels: Int) : TargetSize
    }

    private const val GAUSSIAN_RADIUS_MAX = 25.0F
    private const val GAUSSIAN_RADIUS_MIN = 0.0001F
}
