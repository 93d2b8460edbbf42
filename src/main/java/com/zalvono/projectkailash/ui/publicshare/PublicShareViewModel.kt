/*
 * Backs a share-settings screen for either an album or a folder, driven by the Bundle extras that
 * the companion builders produce. parseExtras must run before init, because init reads isAlbum,
 * itemId and imageIdsToCreateShare to decide whether to create a temporary shared album and which
 * item's sharing info to observe. Most getters read through to SharingManager's current or pending
 * state. The mutating actions run on an IO coroutine, raise isBusyLiveData while they work and
 * clear it in a finally block. Results reach the screen through LiveData, callbacks or an error
 * snackbar.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.database.entity.SharingInfoBaseTable
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeScope
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper
import com.zalvono.projectkailash.util.startActivityAndSkipPassCode
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class PublicShareViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val shareBottomSheetHelper: ShareBottomSheetHelper,
    private val nativeShareSheetUtil: NativeShareSheetUtil,
    private val sharingManager: SharingManager,
    selectionModeManager: SelectionModeManager,
    val thumbBindingHelper: ThumbBindingHelper,
    val preferenceManager: PreferenceManager,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) :
    ViewModel(), SelectionModeScope {

    /**
     * Posted true when an async action starts. It is posted false by the sharing-info observer or
     * by each action's finally block, so it can briefly be false while another action is still
     * running.
     */
    val isBusyLiveData = MutableLiveData<Boolean>()
    val isErrorLiveData = MutableLiveData<Throwable>()
    val isSaveChangeCompleteLiveData = MutableLiveData<Boolean>()
    val sharingInfoLiveData = MutableLiveData<SharingInfoBaseTable>()
    /**
     * Holds the sharing-info subscription. While it is non-null and not disposed, init returns
     * early, so repeated calls do not subscribe twice. It is disposed in onCleared.
     */
    private var sharingInfoDisposable: Disposable? = null

    /* Creation Options */
    var isAlbum: Boolean = true
    /**
     * A value of -1 means no existing item. In that case, if image ids are present, init creates a
     * temporary album and overwrites this field with the new album's id.
     */
    var itemId = -1L
    var itemName = ""
    /**
     * This is null when the extras carry no KEY_IMAGE_IDS, which is the case for every builder
     * except getCreateTempShareExtra.
     */
    var imageIdsToCreateShare: LongArray? = null
    /* Creation Options */

    var hasShownInternalSharingPromoteIcon = false

    // Accessors
    val isFolder: Boolean
        get() = !isAlbum
    val sharingInfo: SharingInfoBaseTable?
        get() = sharingManager.currentSharingItem
    val isShared: Boolean
        get() = sharingManager.isShared()
    val shareRole: List<ShareRoleItem>
        get() = sharingManager.shareRoleHelper.modifiedList
    val shareType: SharingManager.ShareType
        get() = sharingManager.currentShareType
    /**
     * Returns an empty string until the first sharing info arrives, or when that info has no link.
     */
    val sharingLink: String
        get() = sharingInfoLiveData.value?.sharingLink.orEmpty()
    val privacyType: SharingManager.PrivacyType
        get() = sharingManager.newPrivacyType
    val inviteeListCount: Int
        get() = sharingManager.shareRoleHelper.getInviteeCount()
    val isEnablePassword: Boolean
        get() = sharingManager.isEnablePassword()
    val expiration: Long
        get() = sharingManager.newExpiration
    val itemCount: Int
        get() = sharingManager.itemCount

    /**
     * When this is false, saveChanges ignores the applyPermissionToSubfolders preference entirely.
     */
    val isSupportApplyPermissionToSubfolders: Boolean
        get() = sharingManager.isUsingFolderPermissionApi

    val canInternalSharing: Boolean
        get() = sharingManager.canInternalSharing

    override val selectionModeManager: SelectionModeManager = selectionModeManager
    /**
     * Reads and writes go straight to preferenceManager, so the choice is not held in this
     * ViewModel's own state.
     */
    var applyPermissionToSubfolders: Boolean
        get() = preferenceManager.applyPermissionToSubfolders
        set(value) {
            preferenceManager.applyPermissionToSubfolders = value
        }

    /**
     * init passes this mode to leaveSelectionMode, so the album mode or folder mode is exited
     * depending on isAlbum.
     */
    override fun key(): SelectionModeManager.Mode {
        return if (isAlbum) SelectionModeManager.Mode.ALBUM else SelectionModeManager.Mode.FOLDER
    }

    /**
     * Compares the current sharing item with the pending edits and returns true if any download
     * right is lost. For example, an old role with canDownload true whose modified entry has
     * canDownload false returns true. A role found in neither deletedRoles nor modifiedList counts
     * as unchanged. With no current item, both checks find nothing and the method returns false.
     */
    fun isPermissionDowngraded(): Boolean {
        val oldSharingInfo = sharingManager.currentSharingItem

        // PublicShare permission
        val oldPublic = oldSharingInfo?.privacyType
        val newPublic = sharingManager.newPrivacyType

        // A null old privacy type never counts as downloadable, so this check only fires when the
        // previous state is known.
        if (oldPublic?.publicDownloadable == true && !newPublic.publicDownloadable) {
            return true
        }

        // ShareRole permission
        val oldShareRoles = oldSharingInfo?.shareRoles ?: emptyList()
        for (role in oldShareRoles) {
            if (!role.role.canDownload) {
                continue
            }

            val deletedRole = sharingManager.shareRoleHelper.deletedRoles.find { it.isTheSameUser(role) }
            val isRevokeRole = deletedRole != null
            val newRole = sharingManager.shareRoleHelper.modifiedList.find { it.isTheSameUser(role) }
            val isDowngraded = newRole?.role?.canDownload == false
            if (isRevokeRole || isDowngraded) {
                return true
            }
        }

        return false
    }

    /**
     * Turn on sharing from "-○-" to "●-"
     */
    fun isTurnOnSharing(): Boolean {
        val oldSharingInfo = sharingManager.currentSharingItem
        // With no current sharing item this is false, so the method reports no turn-on.
        val isSharingOff = oldSharingInfo?.privacyType == SharingManager.PrivacyType.MANAGEMENT_USER_ONLY
        val isSharingOn = sharingManager.newPrivacyType != SharingManager.PrivacyType.MANAGEMENT_USER_ONLY
            && sharingManager.newPrivacyType != SharingManager.PrivacyType.UNKNOWN
        return isSharingOff && isSharingOn
    }

    /**
     * Triggered when this ViewModel is cleared
     */
    override fun onCleared() {
        // This only ever sets the stored flag to true. Nothing here resets it.
        if (hasShownInternalSharingPromoteIcon) {
            preferenceManager.hasShownInternalSharingPromoteIcon = true
        }
        sharingInfoDisposable?.dispose()
        super.onCleared()
    }

    // Action
    fun init() {
        if (sharingInfoDisposable != null && !sharingInfoDisposable!!.isDisposed) {
            /**
             * On MVVM with LiveData, to prevent repeating observe same data,
             * two way to convert Observable to LiveData.
             *  1. Use SingleLiveEvent
             *  2. Convert to LiveData by setValue (only called on main thread) if source is Rx.Single
             *     or call postValue (called on any thread).
             */
            return
        }

        selectionModeManager.leaveSelectionMode(key())
        isBusyLiveData.postValue(true)
        // The temporary album is created before subscribing, so observeSharingInfo receives the
        // new album's id rather than -1.
        viewModelScope.launch(Dispatchers.IO) {
            // Create Temporary Shared Album
            if (isAlbum && itemId == -1L && imageIdsToCreateShare != null && imageIdsToCreateShare!!.isNotEmpty()) {
                createTemporarySharedAlbum()
            }

            // This is assigned from the IO coroutine. If init is called again before this
            // assignment runs, the guard above still sees null.
            sharingInfoDisposable = sharingManager
                .observeSharingInfo(isAlbum, itemId)
                .subscribeOn(SchedulerProvider.io())
                .subscribe(
                    {
                        isBusyLiveData.postValue(false)
                        sharingInfoLiveData.postValue(it)
                    },
                    {
                        isBusyLiveData.postValue(false)
                        isErrorLiveData.postValue(it)
                    }
                )
        }
    }

    /**
     * Missing keys fall back to album mode, id -1, an empty name and null image ids.
     */
    fun parseExtras(extras: Bundle) {
        isAlbum = extras.getBoolean(KEY_IS_ALBUM, /* defaultValue */ true)
        itemId = extras.getLong(KEY_ITEM_ID, /* defaultValue */ -1)
        itemName = extras.getString(KEY_ITEM_NAME, "")
        imageIdsToCreateShare = extras.getLongArray(KEY_IMAGE_IDS)
    }

    /*
    * Sharing Manager
    * */
    fun setShared(enabled: Boolean, onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        // Same as the four-argument form with internalShare false, so enabling also applies the
        // default share type and saves.
        setShared(enabled, false, onSuccess, onError)
    }

    fun setShared(enabled: Boolean, internalShare: Boolean, onSuccess: (() -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
        isBusyLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sharingManager.setShared(enabled)
                // Only external enabling sets a privacy type and saves immediately. Disabling, or
                // internal sharing, only calls setShared.
                if (enabled && !internalShare) {
                    sharingManager.setPrivacyType(SynologyCompat.Share.getShareType())
                    sharingManager.saveChanges()
                }
                withContext(Dispatchers.Main) {
                    onSuccess?.invoke()
                }
            } catch (error: Throwable) {
                withContext(Dispatchers.Main) {
                    // The caller's onError replaces the default snackbar. The snackbar is shown
                    // only when no handler is given.
                    onError?.invoke(error) ?: SnackbarHelper.showError(error)
                }
            } finally {
                isBusyLiveData.postValue(false)
            }
        }
    }

    fun updatePrivacy(privacyType: SharingManager.PrivacyType) {
        sharingManager.setPrivacyType(privacyType)
    }

    fun removeAlbum(onSuccess: () -> Unit, onError: ((Throwable) -> Unit)? = null) {
        isBusyLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                albumRepository.deleteAlbum(itemId)
                // onSuccess runs on the IO dispatcher here, whereas setShared switches to Main
                // before calling its callbacks.
                onSuccess()
            } catch (error: Throwable) {
                // Both the snackbar and onError run on failure.
                SnackbarHelper.showError(error)
                onError?.invoke(error)
            } finally {
                isBusyLiveData.postValue(false)
            }
        }
    }

    fun shareCurrentLink(context: Context, fm: FragmentManager) {
        // Uses the platform share sheet when supported, otherwise falls back to the app's own
        // bottom sheet with the same link.
        if (SdkChecker.isSupportSystemShareSheet()) {
            val intent = nativeShareSheetUtil.createLinkTextShareIntent(context, sharingLink)
            context.startActivityAndSkipPassCode(intent)
        } else {
            shareBottomSheetHelper
                .builder()
                .setShareTextUrl(sharingLink)
                .show(fm)
        }
    }

    fun saveChanges() {
        // Skips the save only when nothing is dirty and subfolder propagation is not requested.
        // For example, with no edits, a supported subfolder API and the preference on, this check
        // is false and a save still runs.
        if (!sharingManager.isDirty() && (!isSupportApplyPermissionToSubfolders || !applyPermissionToSubfolders)) {
            isSaveChangeCompleteLiveData.postValue(true)
            return
        }

        isBusyLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sharingManager.saveChanges()
                isSaveChangeCompleteLiveData.postValue(true)
            } catch (error: Throwable) {
                // On failure, completion is not posted, so the screen stays open.
                SnackbarHelper.showError(error)
            } finally {
                isBusyLiveData.postValue(false)
            }
        }
    }

    fun deleteAllShareRole() {
        sharingManager.deleteAllShareRole()
    }

    /**
     * Create temporary shared album.
     *
     * NOTE: this function MUST BE called on @Worker Thread.
     * */
    private suspend fun createTemporarySharedAlbum() {
        // Returns silently when there are no image ids, leaving itemId at -1.
        val imageIds = this@PublicShareViewModel.imageIdsToCreateShare ?: return
        val itemIds = imageIds.toList()
        try {
            albumRepository.createTemporarySharedAlbum(itemIds).run {
                this@PublicShareViewModel.itemId = id
                this@PublicShareViewModel.itemName = name ?: ""
            }
        } catch (error: Throwable) {
            // On failure, itemId stays -1 and the busy flag is cleared. init still goes on to
            // subscribe afterwards.
            SnackbarHelper.showError(error)
            this@PublicShareViewModel.isBusyLiveData.postValue(false)
        }
        // This runs whether or not creation succeeded, logging the requested image count.
        firebaseAnalyticsHelper.logSetupTempShare(itemIds.size)
    }

    /**
     * Builds the Bundles that parseExtras reads. Each one must use these same keys.
     */
    companion object {
        // Intent extras key
        private const val KEY_IS_ALBUM = "is_album"
        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_ITEM_NAME = "item_name"
        private const val KEY_IMAGE_IDS = "image_ids"

        /**
         * @return Bundle for jump to goto PublicShareFragment
         * */
        fun getAlbumShareExtra(
            albumId: Long,
            albumName: String
        ): Bundle {
            return bundleOf(
                KEY_IS_ALBUM to true,
                KEY_ITEM_ID to albumId,
                KEY_ITEM_NAME to albumName
            )
        }

        /**
         * @return Bundle for jump to PublicShareFragment via general share option to create Temporary album via PublicShareFragment.
         * */
        fun getCreateTempShareExtra(itemIds: LongArray): Bundle {
            // No item id is included, so parseExtras yields -1, which makes init create a
            // temporary album from these ids.
            return bundleOf(
                KEY_IS_ALBUM to true,
                KEY_IMAGE_IDS to itemIds
            )
        }

        /**
         * @return Bundle for jump to goto expire setting fragment
         * */
        fun getGotoExpireDateSettingExtra(
            albumId: Long,
            albumName: String
        ): Bundle {
            // Produces exactly the same keys and values as getAlbumShareExtra.
            return bundleOf(
                KEY_IS_ALBUM to true,
                KEY_ITEM_ID to albumId,
                KEY_ITEM_NAME to albumName
            )
        }

        /**
         * @return Bundle for share folder link
         * */
        fun getFolderShareIntent(folder: FolderTable): Bundle {
            // Sets the album flag to false, which puts the screen into folder mode and makes key()
            // return FOLDER.
            return bundleOf(
                KEY_IS_ALBUM to false,
                KEY_ITEM_ID to folder.id,
                KEY_ITEM_NAME to folder.folderName
            )
        }
    }
}
