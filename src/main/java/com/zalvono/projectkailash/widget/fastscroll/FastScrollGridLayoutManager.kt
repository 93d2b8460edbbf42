package com.zalvono.projectkailash.widget.fastscroll

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid for a fast-scroll list whose rows mix full-width headers with cells: the adapter tells
 * through [FastScrollSpanSizeLookup] which positions take a whole row and in which column a cell
 * sits, so the grid needn't walk the items before a position.
 */
class FastScrollGridLayoutManager(
    context: Context,
    spanCount: Int,
    lookup: FastScrollSpanSizeLookup
) : GridLayoutManager(context, spanCount) {

    interface FastScrollSpanSizeLookup {
        fun isFullSpan(position: Int): Boolean
        fun getSpanIndex(position: Int, spanCount: Int): Int
    }

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (lookup.isFullSpan(position)) this@FastScrollGridLayoutManager.spanCount else 1
            override fun getSpanIndex(position: Int, spanCount: Int): Int = lookup.getSpanIndex(position, spanCount)
        }
    }
}
