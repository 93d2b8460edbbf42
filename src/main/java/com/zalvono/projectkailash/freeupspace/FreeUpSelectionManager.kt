package com.zalvono.projectkailash.freeupspace

import javax.inject.Inject

/**
 * Which of the matching items are chosen for removal; all of them unless the user unticks some
 * in the preview.
 */
class FreeUpSelectionManager @Inject constructor() {
    private val deselected = HashSet<Long>()

    fun isSelected(item: FreeUpItem): Boolean = !deselected.contains(item.mediaStoreId)

    fun setSelected(item: FreeUpItem, selected: Boolean) {
        if (selected) deselected.remove(item.mediaStoreId) else deselected.add(item.mediaStoreId)
    }

    fun reset() {
        deselected.clear()
    }
}
