package com.zalvono.projectkailash.datasource.selectionmode

import com.zalvono.projectkailash.datasource.SelectionModeManager
import io.reactivex.subjects.PublishSubject

/**
 * Something that works on the selection of its [key]: the members read that selection through
 * [selectionModeManager].
 */
interface SelectionModeScope : SelectionModeScopeProvider {
    val selectionModeManager: SelectionModeManager

    private val dataSource: SelectionModeDataSource
        get() = selectionModeManager.provideDataSource(key())

    /**
     * Emits the number of selected items after each change of the selection.
     */
    val selectedItemCountSubject: PublishSubject<Int>
        get() = dataSource.selectedItemCountSubject

    val isSelecting: Boolean
        get() = dataSource.isSelecting

    val selectedItemCount: Int
        get() = dataSource.selectedItemCount

    /**
     * Scopes that list their items by position override this and [isItemSelected]; a scope
     * without such a list has no item at any position.
     */
    fun toggleSelectedItem(position: Int) {}

    fun isItemSelected(position: Int): Boolean = false
}
