/*
 * Holds the state of one add-to-album screen. init fixes the selection mode once and then loads
 * the albums. refresh, addToAlbum and addToNewAlbum all set busy on the caller's thread, work on
 * the IO dispatcher, and post the outcome to the album, result or error LiveData before clearing
 * busy in finally. addItems splits the selection between station-side adds and uploads and returns
 * the counts. consumeResult resets the result so a handled outcome is not shown again.
 */
package com.zalvono.projectkailash.ui.album

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.FolderRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.AddToAlbumResult
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.LoadingPanelHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Adds the items selected on a screen to an album, existing or new. Items on the station are
 * added by the station; items only on this device are uploaded into the album, when uploads may
 * run. An album that is gone ends the screen.
 */
class AddToAlbumViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val folderRepository: FolderRepository,
    private val selectionModeManager: SelectionModeManager,
    private val albumContentRepository: AlbumContentRepository,
    private val preferenceManager: PreferenceManager,
    private val userSettingsQueryHelper: UserSettingsQueryHelper,
    private val userSettingsManager: UserSettingsManager,
    private val uploadTaskManager: UploadTaskManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    val loadingPanelHelper: LoadingPanelHelper,
) : ViewModel() {

    private val albums = MutableLiveData<List<AlbumTable>>(emptyList())
    private val busy = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    private val result = MutableLiveData(AddToAlbumResult.idle)

    /**
     * mode stays null until init, and while it is null selectedItems is empty, so both add calls
     * return without doing anything.
     */
    var mode: SelectionModeManager.Mode? = null
        private set
    private var canUploadLocalItems = false

    val albumsLiveData: LiveData<List<AlbumTable>>
        get() = albums
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val errorLiveData: LiveData<Throwable?>
        get() = error
    val resultLiveData: LiveData<AddToAlbumResult>
        get() = result

    val albumFilter: PreferenceManager.AlbumFilterType
        get() = preferenceManager.albumFilterBy

    val selectedItems: List<TimelineImage>
        get() = mode?.let { selectionModeManager.provideDataSource(it).selectedItems }.orEmpty()

    /**
     * [canUploadLocalItems] is false while uploads may not run; items only on this device are
     * then left out.
     */
    fun init(mode: SelectionModeManager.Mode, canUploadLocalItems: Boolean) {
        // Only the first call takes effect; later calls, for example after a configuration change,
        // keep the first mode and upload flag and do not reload.
        if (this.mode != null) return
        this.mode = mode
        this.canUploadLocalItems = canUploadLocalItems
        refresh()
    }

    fun setAlbumFilter(filter: PreferenceManager.AlbumFilterType) {
        // Reselecting the current filter neither logs nor reloads.
        if (filter == preferenceManager.albumFilterBy) return
        preferenceManager.albumFilterBy = filter
        firebaseAnalyticsHelper.logAlbumListFilterChange(filter)
        refresh()
    }

    fun refresh() {
        // busy is set synchronously so that an observer sees it before the coroutine starts, and
        // the finally block always clears it, even when listing fails.
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val allAlbums = preferenceManager.albumFilterBy.isAllAlbums()
                // With the all-albums filter every normal album is kept; with any other filter,
                // albums shared with the user are dropped and only the user's own albums remain.
                val list = albumRepository.listNormalAlbums().filter { allAlbums || !it.isSharedWithMe() }
                loadingPanelHelper.databaseObserved(list)
                albums.postValue(list)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }

    fun addToAlbum(album: AlbumTable) {
        // Permission is checked here as well as in the adapter, so callers cannot bypass the role
        // rule.
        if (!album.canAddItems(userSettingsManager.userName)) return
        val items = selectedItems
        // Checking busy rejects a second tap while a load or an add is still running; an empty
        // selection is ignored as well.
        if (items.isEmpty() || busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the album no longer exists on the station, a force-leave result is posted
                // instead of adding anything.
                if (!albumContentRepository.checkNormalAlbumExist(album)) {
                    result.postValue(AddToAlbumResult.onForceLeaveError())
                } else {
                    result.postValue(addItems(album, items))
                }
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }

    fun addToNewAlbum(name: String) {
        val items = selectedItems
        // Blank names are rejected, and valid ones are trimmed, so "  Trip " creates an album
        // named "Trip".
        if (name.isBlank() || items.isEmpty() || busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val album = albumRepository.createNormalAlbum(name.trim())
                result.postValue(addItems(album, items))
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }

    private suspend fun addItems(album: AlbumTable, items: List<TimelineImage>): AddToAlbumResult {
        // Items with a remote copy are added by ID. Device-only items are uploaded only when
        // allowed and are otherwise dropped without being counted; for example, 3 remote and 2
        // local items with uploads not allowed yield onSuccess(3, 0).
        val remoteIds = items.filter { it.hasRemote }.map { it.itemId }
        val localItems = if (canUploadLocalItems) items.filter { !it.hasRemote } else emptyList()
        if (remoteIds.isNotEmpty()) {
            albumRepository.addItemsToNormalAlbum(album, remoteIds)
            albumContentRepository.onItemsAddedToAlbum(album.id, remoteIds)
        }
        if (localItems.isNotEmpty()) {
            // The album's passphrase goes to the upload only for an album shared with the user
            // that has a non-empty passphrase; otherwise the upload gets null.
            val passphrase = album.passphrase.takeIf { album.isSharedWithMe() && it.isNotEmpty() }
            uploadTaskManager.backupToAlbumForTimelineImage(localItems, null, album.id, passphrase)
            firebaseAnalyticsHelper.logManualUploadItemCount(localItems.size)
        }
        return AddToAlbumResult.onSuccess(remoteIds.size, localItems.size)
    }

    /**
     * Hands the result over once; the screen then reads idle again.
     */
    fun consumeResult() {
        // Because this assigns value directly rather than posting, it must be called on the main
        // thread.
        result.value = AddToAlbumResult.idle
    }
}
