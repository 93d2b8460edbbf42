package com.zalvono.projectkailash.datasource.selectionmode

import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * One selection of images: whether its screen is selecting, the items picked in the order they
 * were picked, and how to read them on the station (e.g. through a shared album's passphrase).
 */
class SelectionModeDataSource {

    private val selected = LinkedHashSet<TimelineImage>()

    @Volatile
    var isSelecting: Boolean = false
        private set

    /**
     * How the selected items are read on the station; set when selection mode is entered.
     */
    @Volatile
    var getParamBuilder: ApiBrowseItem.GetParamBuilder? = null
        private set

    val selectedItemCountSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Emits whether the selection is active, the current state first.
     */
    val isSelectingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val selectedItems: List<TimelineImage>
        get() = synchronized(selected) { selected.toList() }

    val selectedItemCount: Int
        get() = synchronized(selected) { selected.size }

    fun enterSelectionMode(paramBuilder: ApiBrowseItem.GetParamBuilder?) {
        getParamBuilder = paramBuilder
        if (!isSelecting) {
            isSelecting = true
            isSelectingSubject.onNext(true)
        }
    }

    /**
     * Ends selecting and forgets the selected items.
     */
    fun leaveSelectionMode() {
        clear()
        getParamBuilder = null
        if (isSelecting) {
            isSelecting = false
            isSelectingSubject.onNext(false)
        }
    }

    fun contains(item: TimelineImage): Boolean = synchronized(selected) { selected.contains(item) }

    fun toggleSelectedItem(item: TimelineImage) {
        val count = synchronized(selected) {
            if (!selected.remove(item)) {
                selected.add(item)
            }
            selected.size
        }
        selectedItemCountSubject.onNext(count)
    }

    fun setSelected(items: List<TimelineImage>, isSelected: Boolean) {
        val count = synchronized(selected) {
            if (isSelected) selected.addAll(items) else selected.removeAll(items.toSet())
            selected.size
        }
        selectedItemCountSubject.onNext(count)
    }

    /**
     * Forgets the selected items; selecting goes on.
     */
    fun clear() {
        val changed = synchronized(selected) {
            val notEmpty = selected.isNotEmpty()
            selected.clear()
            notEmpty
        }
        if (changed) {
            selectedItemCountSubject.onNext(0)
        }
    }
}
