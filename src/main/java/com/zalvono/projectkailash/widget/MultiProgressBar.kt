/*
 * Draws stacked horizontal rounded bars. A full-width background bar is painted first, then each
 * Value layer in insertion order, each as wide as its progress out of 100. A
 * ReentrantReadWriteLock guards the layer list, so changes made under the write lock do not
 * interleave with onDraw reading it. Index-based setters require that layer to have been added
 * with addProgress first. Background color and radius come from XML attributes at construction and
 * can be changed afterwards through the setters.
 */
package com.zalvono.projectkailash.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.zalvono.projectkailash.R

import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.math.roundToInt

class MultiProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        private const val MAX_PROGRESS = 100
    }

    private var backgroundColor: Int = Color.GRAY
    private var radiusPx: Float = 2F
    /**
     * Reentrant, so updateProgress can take the write lock again while setProgress or
     * setProgressColor already holds it.
     */
    private val lock = ReentrantReadWriteLock()
    private val layerList = ArrayList<Value>()
    private val rectF: RectF = RectF()
    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }
    
    init {
        initAttribute(attrs)
    }

    val layerCount
        get() = lock.read {
            layerList.size
        }

    fun clearLayers() {
        lock.write {
            layerList.clear()
        }
        invalidate()
    }

    /**
     * Rounds to whole pixels, e.g. 3dp at density 2.0 gives 6px; nothing changes if resources are
     * unavailable.
     */
    fun setRadius(dp: Float) {
        context?.resources?.let {
            radiusPx =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, it.displayMetrics).roundToInt().toFloat()
            invalidate()
        }
    }

    fun setBgColorResourceId(resourceId: Int) {
        context?.let {
            setBgColor(it.getColor(resourceId))
        }
    }

    fun setBgColor(color: Int) {
        backgroundColor = color
        invalidate()
    }

    /**
     * Does not call invalidate, so the new layer shows up only on the next redraw.
     */
    fun addProgress(value: Value) {
        lock.write {
            layerList.add(value)
        }
    }

    /**
     * Keeps the layer's progress but resets its opacity to 1F; an index not yet added throws
     * IndexOutOfBoundsException.
     */
    fun setProgressColor(index: Int, color: Int) {
        lock.write {
            updateProgress(index, layerList[index].progress, color, 1F)
        }
    }

    fun setProgress(index: Int, progress: Int) {
        lock.write {
            val value = layerList[index]
            updateProgress(index, progress, value.color, value.opacity)
        }
    }

    private fun updateProgress(index: Int, progress: Int, color: Int, opacity: Float) {
        lock.write {
            val value = layerList[index]
            value.progress = progress
            value.color = color
            value.opacity = opacity
        }
        // Called after the write lock is released, so the redraw request is not made while holding
        // it.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The background is drawn at full width first so layers cover it; later layers paint over
        // earlier ones, so a wider layer added later hides narrower ones beneath it.
        drawLayer(canvas, MAX_PROGRESS, backgroundColor, 1F)
        lock.read {
            for (value in layerList) {
                drawLayer(canvas, value.progress, value.color, value.opacity)
            }
        }
    }

    private fun drawLayer(canvas: Canvas, progress: Int, color: Int, opacity: Float) {
        // For example, width 200px and progress 35 gives right = 70px.
        val right = (width.toFloat() * progress) / MAX_PROGRESS.toFloat()
        rectF.set(0F, 0F, right, height.toFloat())
        paint.color = color
        // Set after the color, so it replaces the color's own alpha; opacity 0.5 gives alpha 127.
        paint.alpha = (opacity * 255).toInt()
        canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint)
    }

    private fun initAttribute(attrs: AttributeSet?) {
        if (attrs != null) {
            try {
                val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiProgressBar)
                // Indices 0 and 1 are positions within the MultiProgressBar styleable; the radius
                // default of 2 is in pixels, and any exception leaves both defaults in place.
                backgroundColor = typedArray.getColor(0, backgroundColor)
                radiusPx =
                    typedArray.getDimensionPixelSize(1, 2)
                        .toFloat()
                typedArray.recycle()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * A mutable layer: progress is on the 0–100 scale used by drawLayer, and opacity runs from 0F
     * to 1F.
     */
    class Value(var progress: Int, var color: Int, var opacity: Float = 1F)
}
