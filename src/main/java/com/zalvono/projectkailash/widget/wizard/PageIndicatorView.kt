package com.zalvono.projectkailash.widget.wizard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of the ViewPager next to it in the same parent, with the current
 * page's dot highlighted.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 4 * density
    private val spacing = 8 * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF2F80ED.toInt() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x332F80ED }
    private var pager: ViewPager? = null
    private var count = 0
    private var selection = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            selection = position
            invalidate()
        }
    }

    private val adapterListener = ViewPager.OnAdapterChangeListener { viewPager, _, _ ->
        updateCount(viewPager)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent as? ViewGroup ?: return
        val found = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it is ViewPager } as? ViewPager
        pager = found
        found?.addOnPageChangeListener(pageListener)
        found?.addOnAdapterChangeListener(adapterListener)
        found?.let { updateCount(it) }
    }

    override fun onDetachedFromWindow() {
        pager?.removeOnPageChangeListener(pageListener)
        pager?.removeOnAdapterChangeListener(adapterListener)
        pager = null
        super.onDetachedFromWindow()
    }

    private fun updateCount(viewPager: ViewPager) {
        count = viewPager.adapter?.count ?: 0
        selection = viewPager.currentItem
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count > 0) (count * 2 * radius + (count - 1) * spacing).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        var cx = paddingLeft + radius
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == selection) selectedPaint else paint)
            cx += 2 * radius + spacing
        }
    }
}
