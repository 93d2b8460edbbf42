package com.zalvono.projectkailash.appwidget.albums.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.ui.album.canAddItems
import javax.inject.Inject

/**
 * The albums an albums widget can show, by name, and the one chosen.
 */
class AlbumChooserViewModel @Inject constructor(
    private val albumRepository: AlbumRepository
) : ViewModel() {

    private val albums = MutableLiveData<List<AlbumTable>>(emptyList())
    private val selected = MutableLiveData(NO_ALBUM)

    val albumsLiveData: LiveData<List<AlbumTable>>
        get() = albums
    val selectedIdLiveData: LiveData<Long>
        get() = selected

    /**
     * Albums without items are left out: a widget has nothing to show of them. Files that
     * [uploader] uploads may go into any album they may add to, empty ones too.
     */
    fun init(stored: List<AlbumTable>, selectedId: Long, uploader: String? = null) {
        albums.value = stored.filter { if (uploader == null) it.itemCount > 0 else it.canAddItems(uploader) }.sortedBy { it.name.lowercase() }
        if (selected.value == NO_ALBUM) selected.value = selectedId
    }

    fun select(albumId: Long) {
        selected.value = albumId
    }

    companion object {
        const val NO_ALBUM = -1L
    }
}
