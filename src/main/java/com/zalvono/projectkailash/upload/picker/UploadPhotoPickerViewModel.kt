package com.zalvono.projectkailash.upload.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.upload.MediaStoreItem
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.UploadManager
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.util.event.StartUploadEvent
import com.zalvono.sylibx.applog.core.SyLog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The upload picker's data: the device's photos and videos (optionally of one folder), the ones
 * chosen, and their hand-over to the upload queue.
 */
class UploadPhotoPickerViewModel @Inject constructor(
    private val uploadManager: UploadManager,
    private val uploadTaskManager: UploadTaskManager,
    private val albumRepository: AlbumRepository
) : ViewModel() {

    private val _mediaItems = MutableLiveData<List<MediaStoreItem>>(emptyList())
    val mediaItemsLiveData: LiveData<List<MediaStoreItem>>
        get() = _mediaItems

    private val _folders = MutableLiveData<List<String>>(emptyList())

    /**
     * Folders holding media, for the folder filter.
     */
    val foldersLiveData: LiveData<List<String>>
        get() = _folders

    private val _selectedCount = MutableLiveData(0)
    val selectedCountLiveData: LiveData<Int>
        get() = _selectedCount

    private val _isLoading = MutableLiveData(false)
    val isLoadingLiveData: LiveData<Boolean>
        get() = _isLoading

    private val _queuedCount = MutableLiveData<Int?>()

    /**
     * How many items were handed to the upload queue, once they are.
     */
    val queuedCountLiveData: LiveData<Int?>
        get() = _queuedCount

    // Chosen items by media store id, in the order they were chosen.
    private val selected = LinkedHashMap<Long, MediaStoreItem>()

    /**
     * The folder shown, or null for all folders.
     */
    var folderFilter: String? = null
        private set

    var albumId: Long = UploadQueueTable.NO_ALBUM
        private set
    var destFolderPath: String? = null
        private set
    var passphrase: String? = null
        private set

    private var loadJob: Job? = null

    @Volatile
    private var isUploading = false

    /**
     * The destination: an album (albumId above 0, passphrase for a shared one) and a folder path;
     * a null folder path means the backup destination.
     */
    fun init(albumId: Long, destFolderPath: String?, passphrase: String?) {
        this.albumId = albumId
        this.destFolderPath = destFolderPath
        this.passphrase = passphrase
    }

    /**
     * Lists the media off the main thread; a newer call replaces a running one. Chosen items
     * that no longer exist are dropped.
     */
    fun loadMediaItems() {
        loadJob?.cancel()
        _isLoading.value = true
        val folder = folderFilter
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val all = uploadManager.listLocalMedia()
            ensureActive()
            val shown = if (folder == null) all else all.filter { it.folderPath == folder }
            val existing = all.map { it.mediaStoreId }.toHashSet()
            synchronized(selected) {
                selected.keys.retainAll(existing)
                _selectedCount.postValue(selected.size)
            }
            _folders.postValue(uploadManager.listLocalFolders(all))
            ensureActive()
            _mediaItems.postValue(shown)
            _isLoading.postValue(false)
        }
    }

    fun setFolderFilter(folderPath: String?) {
        if (folderPath == folderFilter) return
        folderFilter = folderPath
        loadMediaItems()
    }

    fun isSelected(item: MediaStoreItem): Boolean = synchronized(selected) { selected.containsKey(item.mediaStoreId) }

    fun toggleSelection(item: MediaStoreItem) {
        synchronized(selected) {
            if (selected.remove(item.mediaStoreId) == null) {
                selected[item.mediaStoreId] = item
            }
            _selectedCount.value = selected.size
        }
    }

    /**
     * Chooses every shown item, or clears them all when all are chosen already.
     */
    fun toggleSelectAll() {
        val shown = _mediaItems.value.orEmpty()
        synchronized(selected) {
            if (shown.isNotEmpty() && shown.all { selected.containsKey(it.mediaStoreId) }) {
                shown.forEach { selected.remove(it.mediaStoreId) }
            } else {
                shown.forEach { selected[it.mediaStoreId] = it }
            }
            _selectedCount.value = selected.size
        }
    }

    fun getSelectedItems(): List<MediaStoreItem> = synchronized(selected) { selected.values.toList() }

    /**
     * Hands the chosen items to the upload queue through the fast lane.
     */
    fun upload() {
        val items = getSelectedItems()
        if (items.isEmpty() || isUploading) return
        isUploading = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                uploadTaskManager.backupToAlbumForTimelineImage(
                    uploadManager.toTimelineImages(items), destFolderPath, albumId, passphrase
                )
                EventBus.getDefault().postSticky(StartUploadEvent(items.size))
                SyLog.d("[Upload] UploadPhotoPickerViewModel: ${items.size} items handed to the queue")
                _queuedCount.postValue(items.size)
            } finally {
                isUploading = false
            }
        }
    }
}
