/*
 * Holds the destination set by init and runs one upload at a time on the IO dispatcher. upload()
 * hands the URIs to UploadTaskManager, posts a sticky StartUploadEvent and then publishes the
 * count. A failure goes to errorLiveData instead, and busy is cleared either way. Screens scoped
 * to the same activity read destinationName and these LiveData fields.
 */
package com.zalvono.projectkailash.ui.photochooser

import android.net.Uri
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
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.event.StartUploadEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Queues the files picked on the phone for upload into one album or one folder of the station.
 */
class PhotoChooserViewModel @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val selectionModeManager: SelectionModeManager,
    private val albumContentRepository: AlbumContentRepository,
    private val albumRepository: AlbumRepository,
    private val folderRepository: FolderRepository,
    private val uploadTaskManager: UploadTaskManager,
    private val userSettingsManager: UserSettingsManager
) : ViewModel() {

    /**
     * Set to true synchronously on the calling thread, so a second tap arrives after the flag is
     * already set and is rejected.
     */
    private val busy = MutableLiveData(false)
    /**
     * Null until the first successful queue; PhotoChooserActivity finishes on the first non-null
     * value.
     */
    private val queuedCount = MutableLiveData<Int?>()
    private val error = MutableLiveData<Throwable?>()

    /**
     * -1 marks an unset id for both albumId and folderId.
     */
    var albumId: Long = -1L
        private set
    var folderId: Long = -1L
        private set
    var inTeamLib: Boolean = false
        private set
    var destinationName: String = ""
        private set

    val isBusyLiveData: LiveData<Boolean>
        get() = busy

    /**
     * How many files were queued, once they are.
     */
    val queuedCountLiveData: LiveData<Int?>
        get() = queuedCount
    val errorLiveData: LiveData<Throwable?>
        get() = error

    /**
     * True when at least one id is set. With both at -1, upload() does nothing.
     */
    val hasDestination: Boolean
        get() = albumId != -1L || folderId != -1L

    /**
     * Either [albumId] or [folderId] is set; the other is -1.
     */
    fun init(albumId: Long, folderId: Long, inTeamLib: Boolean, destinationName: String) {
        // Each call overwrites all four fields. In share mode the activity calls this again once a
        // destination is picked, replacing the -1 defaults.
        this.albumId = albumId
        this.folderId = folderId
        this.inTeamLib = inTeamLib
        this.destinationName = destinationName
    }

    fun upload(uris: List<Uri>) {
        // Returns without any LiveData change for an empty list, no destination or a running
        // upload. With 2 URIs and albumId 5, it goes on to queue both into album 5.
        if (uris.isEmpty() || !hasDestination || busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // An album id takes precedence: if both ids were set, the folder would be ignored.
                if (albumId != -1L) {
                    uploadTaskManager.uploadToAlbum(uris, albumId, inTeamLib)
                } else {
                    uploadTaskManager.uploadToFolder(uris, folderId, inTeamLib)
                }
                // Sticky, so a subscriber that registers after this post still receives the count
                // of files queued.
                EventBus.getDefault().postSticky(StartUploadEvent(uris.size))
                queuedCount.postValue(uris.size)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                // postValue because this runs on an IO thread; the flag turns false only after the
                // result or error has been posted.
                busy.postValue(false)
            }
        }
    }
}
