/*
 * Receives scroll, draw and touch calls from its list and keeps two flags between them: visible,
 * set by onScrolled and cleared by hideRunnable after HIDE_DELAY, and dragging, which lasts from a
 * press on the thumb until the up or cancel. draw places the thumb from the list's scroll offset,
 * while a drag goes the other way and turns the finger's height into an adapter position.
 */
package com.zalvono.projectkailash.widget.fastscroll

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the fast-scroll thumb of a list and scrolls the list to the item under the thumb while it
 * is dragged. The thumb shows only while the list moves or the thumb is held.
 */
class FastScrollDelegate(private val recyclerView: RecyclerView) {

    interface OnFastScrollListener {
        fun onFastScrollStart()
        fun onFastScrollStop()
    }

    /**
     * Space kept free below the thumb's track, e.g. for a floating bar over the list.
     */
    var paddingBottom: Int = 0
        set(value) {
            field = value
            recyclerView.invalidate()
        }

    private var listener: OnFastScrollListener? = null
    private val density = recyclerView.resources.displayMetrics.density
    private val thumbWidth = 6 * density
    private val thumbHeight = 48 * density
    private val touchWidth = 24 * density
    private val thumbRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
    private var dragging = false
    private var visible = false
    private val hideRunnable = Runnable {
        visible = false
        recyclerView.invalidate()
    }

    fun setOnFastScrollListener(listener: OnFastScrollListener?) {
        this.listener = listener
    }

    fun onScrolled() {
        if (!canScroll()) return
        visible = true
        // A pending hide is dropped, so the thumb stays for a full HIDE_DELAY after the last
        // scroll; during a drag no hide is queued, and the up event queues it instead.
        recyclerView.removeCallbacks(hideRunnable)
        if (!dragging) {
            recyclerView.postDelayed(hideRunnable, HIDE_DELAY)
        }
        recyclerView.invalidate()
    }

    fun draw(canvas: Canvas) {
        if (!visible || !canScroll()) return
        updateThumbRect()
        canvas.drawRoundRect(thumbRect, thumbWidth / 2, thumbWidth / 2, paint)
    }

    /**
     * Returns true while the event belongs to a thumb drag.
     */
    fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A press counts only inside the touchWidth strip at the right edge and within
                // half a thumb height above or below the drawn thumb; other presses fall through
                // to the list.
                if (visible && canScroll() && e.x >= recyclerView.width - touchWidth) {
                    updateThumbRect()
                    if (e.y >= thumbRect.top - thumbHeight / 2 && e.y <= thumbRect.bottom + thumbHeight / 2) {
                        dragging = true
                        recyclerView.removeCallbacks(hideRunnable)
                        // Keeps parents such as a refresh layout from taking the gesture mid-drag.
                        recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
                        listener?.onFastScrollStart()
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                scrollTo(e.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                recyclerView.postDelayed(hideRunnable, HIDE_DELAY)
                listener?.onFastScrollStop()
                return true
            }
        }
        return false
    }

    private fun trackTop() = recyclerView.paddingTop.toFloat()

    private fun trackHeight() =
        (recyclerView.height - recyclerView.paddingTop - paddingBottom - thumbHeight).coerceAtLeast(0f)

    private fun canScroll() =
        recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent()

    private fun updateThumbRect() {
        val range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent()
        // Example: range 3000 and extent 1000 give a scrollable range of 2000, so offset 500 gives
        // fraction 0.25; with a track of 904 px the thumb top sits 226 px below the top padding.
        val fraction = if (range > 0) recyclerView.computeVerticalScrollOffset().toFloat() / range else 0f
        val top = trackTop() + trackHeight() * fraction.coerceIn(0f, 1f)
        val right = recyclerView.width - recyclerView.paddingRight.toFloat()
        thumbRect.set(right - thumbWidth, top, right, top + thumbHeight)
    }

    private fun scrollTo(y: Float) {
        val height = trackHeight()
        if (height <= 0f) return
        // The finger is taken as the thumb's centre, so half a thumb height is subtracted before
        // dividing by the track.
        val fraction = ((y - trackTop() - thumbHeight / 2) / height).coerceIn(0f, 1f)
        val count = recyclerView.adapter?.itemCount ?: return
        if (count == 0) return
        // Example: 101 items and fraction 0.5 give position 50; fraction 1 reaches the last item,
        // 100.
        val position = ((count - 1) * fraction).toInt()
        val manager = recyclerView.layoutManager
        if (manager is LinearLayoutManager) {
            // With a linear manager the item is put at the top edge; other managers only scroll it
            // into view.
            manager.scrollToPositionWithOffset(position, 0)
        } else {
            recyclerView.scrollToPosition(position)
        }
        recyclerView.invalidate()
    }

    companion object {
        private const val HIDE_DELAY = 1500L
    }
}
