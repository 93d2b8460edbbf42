/*
 * init stores the page key and a snapshot of that page's selected items, and delete works from
 * that snapshot on an IO coroutine. The steps run in order: repository deletion, search cleanup by
 * item id, leaving selection mode on the main thread, then the deleted flag.
 */
package com.zalvono.projectkailash.ui.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.SearchRepository
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes the items picked on one selection page, on the station and, when asked, their copies on
 * the phone; search results drop them too. Selection mode ends once they are gone.
 */
class DeleteViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val selectionModeManager: SelectionModeManager,
    private val searchRepository: SearchRepository
) : ViewModel() {

    private val busy = MutableLiveData(false)
    private val deleted = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()

    var key: SelectionModeManager.Mode? = null
        private set
    var items: List<TimelineImage> = emptyList()
        private set

    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val isDeletedLiveData: LiveData<Boolean>
        get() = deleted
    val errorLiveData: LiveData<Throwable?>
        get() = error

    fun init(key: SelectionModeManager.Mode) {
        // The same key means the items are already captured, so a recreated activity does not
        // re-read the selection.
        if (this.key == key) return
        this.key = key
        items = selectionModeManager.provideDataSource(key).selectedItems
    }

    fun delete(deleteLocal: Boolean) {
        // Before init there is no key and the call does nothing.
        val key = key ?: return
        if (items.isEmpty() || busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                imageRepository.deleteItems(items, deleteLocal)
                searchRepository.onItemsDeleted(items.map { it.itemId })
                // Leaving selection mode is switched to the main dispatcher; the IO coroutine goes
                // on without waiting for it.
                launch(Dispatchers.Main) { selectionModeManager.leaveSelectionMode(key) }
                deleted.postValue(true)
            } catch (t: Throwable) {
                // A failure at any step skips the later ones, so a failed search update also
                // leaves selection mode on.
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }
}
