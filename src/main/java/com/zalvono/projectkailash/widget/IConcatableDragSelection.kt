package com.zalvono.projectkailash.widget

/**
 * An adapter inside a concatenated list that starts a drag selection at one of its items.
 * [offset] is the position of its first item in the whole list.
 */
interface IConcatableDragSelection {
    fun startDragSelection(localPosition: Int, offset: Int)
}
