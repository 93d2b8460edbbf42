/*
 * Holds the form state of one photo request as separate LiveData fields, which init fills from the
 * repository when an existing request is edited. The activity writes through the setters and reads
 * back through the LiveData. save() and delete() each run one repository call on the IO
 * dispatcher, guarded by busy, and report completion through finished or failure through error.
 * shareLink passes the stored link to the system share sheet or to the app's bottom sheet,
 * depending on SdkChecker.
 */
package com.zalvono.projectkailash.ui.photorequest

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.FolderRepository
import com.zalvono.projectkailash.datasource.PhotoRequestRepository
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.FolderShortcut
import com.zalvono.projectkailash.datasource.item.PhotoRequestItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.event.PhotoRequestCreatedEvent
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper
import com.zalvono.projectkailash.util.startActivityAndSkipPassCode
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * A photo request being created or edited: people with its link upload files into the chosen
 * folder, optionally into an album named after the subject too, until it expires, within a size
 * limit per file.
 */
class PhotoRequestViewModel @Inject constructor(
    private val connectionManager: ConnectionManager,
    private val folderRepository: FolderRepository,
    private val photoRequestRepository: PhotoRequestRepository,
    private val shareBottomSheetHelper: ShareBottomSheetHelper,
    private val nativeShareSheetUtil: NativeShareSheetUtil,
    private val userSettingsManager: UserSettingsManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {

    private val request = MutableLiveData<PhotoRequestItem?>()
    private val folder = MutableLiveData<FolderShortcut?>()
    private val applyToAlbum = MutableLiveData(false)
    private val expiration = MutableLiveData(0L)
    private val fileSizeLimitMb = MutableLiveData(0L)
    private val busy = MutableLiveData(false)
    private val finished = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    /**
     * Makes init run once per view model, which outlives activity recreation, so a reload cannot
     * overwrite edits.
     */
    private var initialized = false

    /**
     * The stored request; null while creating a new one.
     */
    val requestLiveData: LiveData<PhotoRequestItem?>
        get() = request
    val folderLiveData: LiveData<FolderShortcut?>
        get() = folder
    val applyToAlbumLiveData: LiveData<Boolean>
        get() = applyToAlbum

    /**
     * Expiry time in ms; 0 means the request does not expire.
     */
    val expirationLiveData: LiveData<Long>
        get() = expiration

    /**
     * Largest file accepted, in MB; 0 means no limit.
     */
    val fileSizeLimitLiveData: LiveData<Long>
        get() = fileSizeLimitMb
    val isBusyLiveData: LiveData<Boolean>
        get() = busy

    /**
     * True once the request was saved or deleted.
     */
    val isFinishedLiveData: LiveData<Boolean>
        get() = finished
    val errorLiveData: LiveData<Throwable?>
        get() = error

    /**
     * Follows the request LiveData, so a stored request reads as new until the load in init has
     * posted it.
     */
    val isNew: Boolean
        get() = request.value == null

    val isSupported: Boolean
        get() = userSettingsManager.isSupportPhotoRequest

    /**
     * Empty until a stored request is loaded; callers use empty to mean there is nothing to copy
     * or share.
     */
    val sharingLink: String
        get() = request.value?.sharingLink.orEmpty()

    /**
     * A [requestId] of -1 starts a new request.
     */
    fun init(requestId: Long) {
        if (initialized) return
        initialized = true
        // -1 leaves every field at its default: no folder, album off, no expiry, no size limit.
        if (requestId == -1L) return
        // Set before launching, so save() and delete() are refused while the load runs.
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val item = photoRequestRepository.getPhotoRequest(requestId)
                request.postValue(item)
                // The folder is rebuilt from the stored request's fields, so editing starts with
                // its current destination.
                folder.postValue(FolderShortcut(item.folderId, item.folderPath, item.inTeamLib))
                applyToAlbum.postValue(item.applyToAlbum)
                expiration.postValue(item.expiration)
                fileSizeLimitMb.postValue(item.fileSizeLimitMb)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                // Cleared after either the data or the error has been posted.
                busy.postValue(false)
            }
        }
    }

    fun setFolder(shortcut: FolderShortcut) {
        folder.value = shortcut
    }

    fun setApplyToAlbum(enabled: Boolean) {
        applyToAlbum.value = enabled
    }

    fun setExpiration(timeMillis: Long) {
        // Negative input becomes 0, which means the request does not expire.
        expiration.value = timeMillis.coerceAtLeast(0L)
    }

    fun setFileSizeLimit(megabytes: Long) {
        // Negative input becomes 0, which means no per-file limit.
        fileSizeLimitMb.value = megabytes.coerceAtLeast(0L)
    }

    /**
     * Returns false without saving when the subject or the folder is missing. A new request is
     * shared right after it is created.
     */
    fun save(subject: String, description: String): Boolean {
        // Returns false before the subject is even checked; the activity sets its subject error on
        // its own.
        val folder = folder.value ?: return false
        // Returns false for a blank subject, and also while a load or save is running, with
        // nothing saved.
        if (subject.isBlank() || busy.value == true) return false
        val current = request.value
        // A new request gets id 0 and the stored request keeps its id. The album name is always
        // the trimmed subject, and the existing link is carried over unchanged.
        val item = PhotoRequestItem(
            id = current?.id ?: 0L,
            subject = subject.trim(),
            description = description.trim(),
            folderId = folder.folderId,
            folderPath = folder.folderPath,
            inTeamLib = folder.inTeamLib,
            applyToAlbum = applyToAlbum.value == true,
            albumName = subject.trim(),
            expiration = expiration.value ?: 0L,
            fileSizeLimitMb = fileSizeLimitMb.value ?: 0L,
            sharingLink = current?.sharingLink.orEmpty()
        )
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // current was captured before the launch, so the choice between create and update
                // follows the state at the moment Save was tapped.
                if (current == null) {
                    val created = photoRequestRepository.createPhotoRequest(item)
                    firebaseAnalyticsHelper.logCreatePhotoRequest(item.applyToAlbum)
                    // Uses the link from the repository's returned object, because the item sent
                    // in has an empty link.
                    EventBus.getDefault().postSticky(PhotoRequestCreatedEvent(created.sharingLink))
                } else {
                    photoRequestRepository.updatePhotoRequest(item)
                }
                finished.postValue(true)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
        // True only means the save has started; its result arrives through finished or error.
        return true
    }

    fun delete() {
        // A request that was never stored has nothing to delete, so the call does nothing.
        val current = request.value ?: return
        if (busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                photoRequestRepository.deletePhotoRequest(current.id)
                finished.postValue(true)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }

    fun shareLink(context: Context, fm: FragmentManager) {
        val link = sharingLink
        // Nothing to share before the request is stored.
        if (link.isEmpty()) return
        // The platform share sheet when SdkChecker allows it, otherwise the app's bottom sheet
        // shown on the given FragmentManager.
        if (SdkChecker.isSupportSystemShareSheet()) {
            context.startActivityAndSkipPassCode(nativeShareSheetUtil.createLinkTextShareIntent(context, link))
        } else {
            shareBottomSheetHelper.builder().setShareTextUrl(link).show(fm)
        }
    }
}
