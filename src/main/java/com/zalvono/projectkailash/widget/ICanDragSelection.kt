package com.zalvono.projectkailash.widget

/**
 * An adapter that starts a drag selection at [position].
 */
interface ICanDragSelection {
    fun startDragSelection(position: Int)
}
