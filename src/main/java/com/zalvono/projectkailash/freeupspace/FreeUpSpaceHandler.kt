/*
 * Turns backed-up candidates into the list the screens show. setCandidates applies the
 * preference's limits, resets the selection and raises isReady, which onCalculating lowers first;
 * the getSelected methods combine matchingItems with the selection manager.
 */
package com.zalvono.projectkailash.freeupspace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Filters the removable items by the preference and keeps the result for the screens.
 */
class FreeUpSpaceHandler @Inject constructor(
    private val preference: FreeUpPreference,
    val selectionManager: FreeUpSelectionManager
) {
    private val _isReady = MutableLiveData(false)

    /**
     * True once the matching items were computed for the current preference.
     */
    val isReady: LiveData<Boolean>
        get() = _isReady

    /**
     * Volatile because calculateList writes it on an IO thread while screens read it on the main
     * thread.
     */
    @Volatile
    var matchingItems: List<FreeUpItem> = emptyList()
        private set

    fun onCalculating() {
        _isReady.value = false
    }

    fun setCandidates(candidates: List<FreeUpItem>, now: Long) {
        matchingItems = if (preference.freeUpMode == FreeUpPreference.FreeUpMode.ALL) {
            candidates
        } else {
            val minBytes = preference.sizeThreshold.minBytes
            val minAge = preference.timeThreshold.minAgeMillis
            val folders = preference.selectedFolderSet
            candidates.filter {
                // minAge 0 means no age limit, and an empty folder set means all folders; with
                // minBytes 1,000,000, an item of 500,000 bytes is dropped.
                it.size >= minBytes &&
                    (minAge == 0L || now - it.takenTime >= minAge) &&
                    (folders.isEmpty() || folders.contains(it.folderPath))
            }
        }
        // A new list starts with every item chosen.
        selectionManager.reset()
        _isReady.postValue(true)
    }

    fun getSelectedItems(): List<FreeUpItem> = matchingItems.filter { selectionManager.isSelected(it) }

    fun getSelectedItemCount(): Int = getSelectedItems().size

    fun getSelectedItemSize(): Long = getSelectedItems().sumOf { it.size }
}
