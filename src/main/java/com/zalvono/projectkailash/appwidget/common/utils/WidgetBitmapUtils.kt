package com.zalvono.projectkailash.appwidget.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.text.TextUtils
import android.util.SizeF
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.ThrowbacksSetting
import kotlin.math.max
import kotlin.math.min

/*
 * Drawing helpers for widget images. Sizes are in dp and turned into pixels with the screen
 * density of the given context.
 */

private const val CORNER_RADIUS_DP = 16f
private const val TEXT_SIZE_SP = 14f
private const val TEXT_MARGIN_DP = 12f

private fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

private fun Context.sizeToPx(size: SizeF): Pair<Int, Int> =
    max(1, dpToPx(size.width).toInt()) to max(1, dpToPx(size.height).toInt())

fun ThrowbacksSetting.getPreviewWidgetSize(): SizeF = frameShape.previewSizeDp

/**
 * A plain bitmap of the given size filled with one colour, e.g. the placeholder of an empty
 * preview.
 */
fun Context.getEmptyBitmap(size: SizeF, @ColorRes colorRes: Int): Bitmap? {
    val (width, height) = sizeToPx(size)
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        eraseColor(ContextCompat.getColor(this@getEmptyBitmap, colorRes))
    }
}

/**
 * Draws this bitmap into the shape at the given size. With centerCrop the image fills the shape
 * and its overflow is cut evenly on both sides; without it the image is stretched to the size.
 * The result is a new ARGB_8888 bitmap, immutable unless isMutableNeeded.
 */
fun Bitmap.clipToShape(
    context: Context,
    shape: WidgetShape,
    size: SizeF,
    centerCrop: Boolean? = false,
    isMutableNeeded: Boolean = false,
): Bitmap? {
    val (width, height) = context.sizeToPx(size)
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)

    val matrix = Matrix()
    if (centerCrop == true) {
        val scale = max(width.toFloat() / this.width, height.toFloat() / this.height)
        matrix.setScale(scale, scale)
        matrix.postTranslate((width - this.width * scale) / 2f, (height - this.height * scale) / 2f)
    } else {
        matrix.setScale(width.toFloat() / this.width, height.toFloat() / this.height)
    }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        shader = BitmapShader(this@clipToShape, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }
    }
    val bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
    when (shape) {
        WidgetShape.SQUARE -> canvas.drawRect(bounds, paint)
        WidgetShape.ROUNDED_RECTANGLE -> {
            val radius = context.dpToPx(CORNER_RADIUS_DP)
            canvas.drawRoundRect(bounds, radius, radius, paint)
        }
        WidgetShape.CIRCLE -> {
            val radius = min(width, height) / 2f
            canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        }
    }
    return if (isMutableNeeded) output else output.copy(Bitmap.Config.ARGB_8888, false)
}

/**
 * Writes a one-line caption near the bottom of the image, shortened with an ellipsis when too
 * long. In a circle it is centred and raised so it stays inside the round edge; otherwise it
 * starts at the left margin. A mutable bitmap is drawn on in place, an immutable one is copied.
 */
fun Bitmap.writeTextToBitmap(context: Context, shape: WidgetShape, text: String): Bitmap {
    if (text.isEmpty()) return this
    val target = if (isMutable) this else copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(target)
    val margin = context.dpToPx(TEXT_MARGIN_DP)
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = TEXT_SIZE_SP * context.resources.displayMetrics.scaledDensity
        setShadowLayer(4f, 0f, 1f, Color.argb(160, 0, 0, 0))
    }
    val isCircle = shape == WidgetShape.CIRCLE
    val availableWidth = if (isCircle) target.width * 0.6f else target.width - margin * 2
    val caption = TextUtils.ellipsize(text, paint, availableWidth, TextUtils.TruncateAt.END).toString()
    val baseline = if (isCircle) target.height * 0.82f else target.height - margin
    if (isCircle) {
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(caption, target.width / 2f, baseline, paint)
    } else {
        canvas.drawText(caption, margin, baseline, paint)
    }
    return target
}
