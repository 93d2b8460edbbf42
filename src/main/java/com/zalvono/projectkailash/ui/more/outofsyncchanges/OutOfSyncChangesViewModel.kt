package com.zalvono.projectkailash.ui.more.outofsyncchanges

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager
import com.zalvono.projectkailash.util.SnackbarHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The out-of-sync screen: the device items whose copy on the station was deleted, newest first,
 * and ignoring a selection of them (they stay on the device and leave the list).
 */
class OutOfSyncChangesViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val outOfSyncChangesManager: OutOfSyncChangesManager,
    private val selectionModeManager: SelectionModeManager,
) : ViewModel(), OutOfSyncChangesAdapter.OutOfSyncChangesProvider {

    /**
     * The list, updated whenever the items in the database change while observed.
     */
    val itemListLiveData: LiveData<List<TimelineImage>>
        get() = outOfSyncChangesManager.outOfSyncChangesItemLiveData

    override fun key(): SelectionModeManager.Mode = outOfSyncChangesManager.key()

    override fun getOutOfSyncChangesItemList(): List<TimelineImage> = outOfSyncChangesManager.items

    val selectedItemCount: Int
        get() = selectionModeManager.provideDataSource(key()).selectedItemCount

    fun isItemSelected(position: Int): Boolean = outOfSyncChangesManager.isItemSelected(position)

    /**
     * Sets the items at [start]..[end] (inclusive, list positions) to [selected].
     */
    fun setSelected(start: Int, end: Int, selected: Boolean) {
        val items = getOutOfSyncChangesItemList()
        if (items.isEmpty()) return
        val from = start.coerceIn(0, items.lastIndex)
        val to = end.coerceIn(from, items.lastIndex)
        selectionModeManager.provideDataSource(key()).setSelected(items.subList(from, to + 1), selected)
    }

    fun selectAll() {
        selectionModeManager.provideDataSource(key()).setSelected(getOutOfSyncChangesItemList(), true)
    }

    /**
     * The selected items stay on the device and are no longer reported as out of sync; selection
     * mode ends. A failure is shown as a snackbar.
     */
    fun ignoreSelectedItems() {
        val items = selectionModeManager.provideDataSource(key()).selectedItems
        selectionModeManager.leaveSelectionMode(key())
        if (items.isEmpty()) return
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    imageRepository.ignoreOutOfSyncChanges(items)
                }
            } catch (e: Exception) {
                SnackbarHelper.showError(e)
            }
        }
    }

    override fun onCleared() {
        selectionModeManager.leaveSelectionMode(key())
        super.onCleared()
    }
}
