/*
 * Loads one station item's file name and its sorted tags on IO threads, then adds or removes
 * single tags through ImageRepository and publishes every result through LiveData. init must run
 * first, because it fixes the itemId and inTeamLib that every later repository call uses. A shared
 * busy flag, set on the caller's thread and cleared in each coroutine's finally block, lets only
 * one load or edit run at a time. Each failure goes to errorLiveData instead of being thrown.
 */
package com.zalvono.projectkailash.ui.tageditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.util.LoadingPanelHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The tags of one station item: lists, adds and removes them. Each change also refreshes the
 * library's tag albums.
 */
class EditTagViewModel @Inject constructor(
    private val loadingPanelHelper: LoadingPanelHelper,
    private val objectBoxHelper: ObjectBoxHelper,
    private val imageRepository: ImageRepository,
    private val albumRepository: AlbumRepository
) : ViewModel() {

    /**
     * Holds only lists read back from the repository, sorted. It starts empty, so an edit made
     * before the first load is checked against no tags.
     */
    private val tags = MutableLiveData<List<String>>(emptyList())
    private val busy = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    private val fileName = MutableLiveData("")

    /**
     * Stays -1 until init runs. A later init with the same id returns early, so a different
     * inTeamLib passed with it is not taken.
     */
    var itemId: Long = -1L
        private set
    var inTeamLib: Boolean = false
        private set

    val tagsLiveData: LiveData<List<String>>
        get() = tags
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val errorLiveData: LiveData<Throwable?>
        get() = error
    val fileNameLiveData: LiveData<String>
        get() = fileName

    fun init(itemId: Long, inTeamLib: Boolean) {
        if (this.itemId == itemId) return
        this.itemId = itemId
        this.inTeamLib = inTeamLib
        // Set synchronously before the launch so that change() rejects any edit while the first
        // load is still running.
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Items listed from the station are not stored: the station names them.
                val name = objectBoxHelper.imageTableBox.query(ImageTable_.itemId.equal(itemId)).build().find()
                    .firstOrNull { it.hasRemote && it.inTeamLib == inTeamLib }?.fileName
                    ?: imageRepository.getItemDetail(itemId, inTeamLib).filename
                // postValue is needed here because the coroutine runs on an IO thread, not the
                // main thread.
                fileName.postValue(name)
                tags.postValue(imageRepository.listItemTags(itemId, inTeamLib).sorted())
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                // Runs after success and after failure alike, so busy never stays true after a
                // failed load.
                busy.postValue(false)
            }
        }
    }

    /**
     * Blank names and tags the item already has are ignored.
     */
    fun addTag(name: String) {
        val tag = name.trim()
        // Example: "  work " trims to "work", and nothing happens if the current list already
        // holds "work". Only the trimmed form is stored or compared.
        if (tag.isEmpty() || tags.value.orEmpty().contains(tag)) return
        change { imageRepository.addItemTag(itemId, tag, inTeamLib) }
    }

    fun removeTag(tag: String) {
        if (!tags.value.orEmpty().contains(tag)) return
        change { imageRepository.removeItemTag(itemId, tag, inTeamLib) }
    }

    private fun change(block: suspend () -> Unit) {
        // Reads busy on the caller's thread, so an edit that arrives while another job is running
        // is dropped, not queued.
        if (busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
                // The list is read back from the repository instead of being edited locally, and
                // the TAG smart albums are refreshed afterwards. If block() throws, neither step
                // runs.
                tags.postValue(imageRepository.listItemTags(itemId, inTeamLib).sorted())
                albumRepository.refreshSmartAlbumList(SmartAlbumType.TAG, inTeamLib)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }
}
