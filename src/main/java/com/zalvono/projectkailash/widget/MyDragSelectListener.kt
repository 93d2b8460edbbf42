package com.zalvono.projectkailash.widget

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Extends a selection while the finger moves over a list after a long press. The item at the start
 * and every item passed over take the state opposite to the start item's state before the press;
 * items the finger leaves again go back to their state from before the drag.
 */
class MyDragSelectListener(private val processor: Processor) : RecyclerView.OnItemTouchListener {

    interface Processor {
        /**
         * The state of the items [start]..[end] (inclusive) before this drag began.
         */
        fun isSelected(position: Int): Boolean

        fun setSelected(start: Int, end: Int, selected: Boolean)
    }

    private var active = false
    private var startPosition = RecyclerView.NO_POSITION
    private var lastPosition = RecyclerView.NO_POSITION
    private var targetState = true
    private val originalStates = HashMap<Int, Boolean>()

    /**
     * [wasChecked] is the start item's state before the long press.
     */
    fun startDragSelection(position: Int, wasChecked: Boolean) {
        if (position == RecyclerView.NO_POSITION) return
        active = true
        startPosition = position
        lastPosition = position
        targetState = !wasChecked
        originalStates.clear()
        originalStates[position] = wasChecked
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!active) return false
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
            reset()
            return false
        }
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!active) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val child = rv.findChildViewUnder(e.x, e.y) ?: return
                val position = rv.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION && position != lastPosition) {
                    update(position)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> reset()
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    private fun update(position: Int) {
        val oldStart = min(startPosition, lastPosition)
        val oldEnd = max(startPosition, lastPosition)
        val newStart = min(startPosition, position)
        val newEnd = max(startPosition, position)
        // Items that leave the range get their state from before the drag back.
        for (i in oldStart..oldEnd) {
            if (i < newStart || i > newEnd) {
                originalStates.remove(i)?.let { processor.setSelected(i, i, it) }
            }
        }
        for (i in newStart..newEnd) {
            if (!originalStates.containsKey(i)) {
                originalStates[i] = processor.isSelected(i)
            }
        }
        processor.setSelected(newStart, newEnd, targetState)
        lastPosition = position
    }

    private fun reset() {
        active = false
        startPosition = RecyclerView.NO_POSITION
        lastPosition = RecyclerView.NO_POSITION
        originalStates.clear()
    }
}
