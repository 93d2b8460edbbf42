/*
 * Backs the invitee list screen for a shared album or folder by turning the sharing manager's role
 * list into the rows an adapter shows. init reads the launch mode and item from intent extras and,
 * outside the share-setting mode, subscribes to sharing info on the IO scheduler, rebuilding the
 * list on each emission. Role edits and removals go straight to the sharing manager, and
 * saveChanges persists them on a coroutine. Busy, error, list and save-complete states reach the
 * UI through LiveData posted from background threads.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.SharingInfoBaseTable
import com.zalvono.projectkailash.datasource.item.AddInviteeItem
import com.zalvono.projectkailash.datasource.item.IInviteeItem
import com.zalvono.projectkailash.datasource.item.InviteOwnerItem
import com.zalvono.projectkailash.datasource.item.InviteeFooterItem
import com.zalvono.projectkailash.datasource.item.InviteeMembersHeader
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.SnackbarHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InviteeListViewModel @Inject constructor(
    private val bsUserBoxHelper: BSUserBoxHelper,
    private val sharingManager: SharingManager,
) : ViewModel(), InviteeListAdapter.InviteeListProvider {
    private var inviteeListDisposable: Disposable? = null
    private var sharingInfoDisposable: Disposable? = null

    val isBeePhotos = true
    private var mode = Mode.EDIT_SHARE_SETTING
    private var isAlbum = true
    /**
     * Stays -1 until init reads an item id from the extras.
     */
    private var itemId = -1L

    val isBusyLiveData = MutableLiveData<Boolean>()
    val inviteeListLiveData = MutableLiveData<List<IInviteeItem>>()
    val isErrorLiveData = MutableLiveData<Throwable>()
    val isSaveChangeCompleteLiveData = MutableLiveData<Boolean>()

    val sharingInfo: SharingInfoBaseTable?
        get() = sharingManager.currentSharingItem
    val currentShareType: SharingManager.ShareType
        get() = sharingManager.currentShareType
    val inviteeListCount: Int
        get() = sharingManager.shareRoleHelper.inviteeCount
    /**
     * Queries the whole user box on every read.
     */
    val userCount: Int
        get() = bsUserBoxHelper.getAllUser().size
    /**
     * Hands the adapter a mutable copy, so adapter changes never touch the LiveData value.
     */
    override fun getInviteeList(): MutableList<IInviteeItem> =
        (inviteeListLiveData.value ?: emptyList()).toMutableList()

    override fun onCleared() {
        inviteeListDisposable?.dispose()
        sharingInfoDisposable?.dispose()
        super.onCleared()
    }

    fun listInviteeList() {
        // Sorts before reading the modified list, so rows come out in sorted order.
        sharingManager.shareRoleHelper.sortRoles()
        inviteeListLiveData.postValue(generateInviteeList(sharingManager.shareRoleHelper.getModifiedList()))
    }

    fun init(intent: Intent) {
        val extra = intent.extras ?: return
        // A missing mode key yields EDIT_SHARE_SETTING, which skips the observation below.
        mode = Mode.fromOrdinal(extra.getInt(KEY_MODE, Mode.EDIT_SHARE_SETTING.ordinal))
        if (isEditShareSettingMode) return
        isAlbum = extra.getBoolean(KEY_IS_ALBUM, true)
        itemId = extra.getLong(KEY_ITEM_ID, -1L)

        // Keeps one live subscription, so a second init call, such as after a configuration
        // change, does not subscribe again.
        if (sharingInfoDisposable != null && sharingInfoDisposable?.isDisposed == false) return

        isBusyLiveData.postValue(true)
        sharingInfoDisposable = sharingManager.observeSharingInfo(isAlbum, itemId)
            .subscribeOn(SchedulerProvider.io())
            .subscribe({
                isBusyLiveData.postValue(false)
                listInviteeList()
            }, {
                isBusyLiveData.postValue(false)
                isErrorLiveData.postValue(it)
            })
    }

    private fun generateInviteeList(shareRoles: List<ShareRoleItem>): List<IInviteeItem> {
        if (shareRoles.isEmpty()) return emptyList()

        val inviteeList = mutableListOf<IInviteeItem>()
        if (!isShareTypeFolder()) {
            // Non-folder shares need an AlbumTable, and any other sharing info yields an empty
            // list.
            val album = sharingInfo as? AlbumTable ?: return emptyList()

            album.ownerName?.let {
                inviteeList.add(InviteOwnerItem(it))
            }

            inviteeList.add(InviteeMembersHeader())
            // For example, two roles and no invitable users give header, role, role, footer, with
            // an owner row first when ownerName is set.
            val isAddInviteeDisabled = bsUserBoxHelper.getInvitableUsers().isEmpty()
            if (isBeePhotos && !isAddInviteeDisabled) {
                inviteeList.add(AddInviteeItem())
            }
            inviteeList.addAll(shareRoles)
            if (isBeePhotos && isAddInviteeDisabled) {
                inviteeList.add(InviteeFooterItem())
            }
        } else {
            inviteeList.addAll(shareRoles)
        }

        return inviteeList
    }

    fun saveChanges() {
        // `&&` binds tighter than `||`, so an unchanged sharing state always reports completion at
        // once without saving.
        if (isEditShareSettingMode && !isBeePhotos || !sharingManager.isDirty()) {
            isSaveChangeCompleteLiveData.postValue(true)
            return
        }
        isBusyLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sharingManager.saveChanges()
                isSaveChangeCompleteLiveData.postValue(true)
            } catch (e: Throwable) {
                // On failure only a snackbar is shown, and save-complete is not posted, so the
                // screen stays open.
                SnackbarHelper.showError(e)
            } finally {
                // Runs on success and failure alike, so the busy indicator is always cleared.
                isBusyLiveData.postValue(false)
            }
        }
    }

    val isEditShareSettingMode: Boolean
        get() = mode == Mode.EDIT_SHARE_SETTING
    val isAddInviteeMode: Boolean
        get() = mode == Mode.ADD_INVITEE

    fun addInviteePageLaunched() {
        // After this, isAddInviteeMode reads false, so a later check does not treat the screen as
        // add mode again.
        mode = Mode.EDIT_INVITEE
    }

    fun updateRole(role: ShareRoleItem, roleType: SharingManager.ShareRoleType) {
        sharingManager.shareRoleHelper.editRole(role, roleType)
    }

    fun stopSharing(role: ShareRoleItem) {
        sharingManager.deleteShareRole(role)
    }

    fun retrieveRoleDisplayName(role: ShareRoleItem): String {
        // Prefers the user box's display name and falls back to the role's own name when no match
        // is found.
        return bsUserBoxHelper.findShareRoleItem(role)?.displayName ?: role.displayedName
    }

    override fun isShareTypeFolder(): Boolean {
        return currentShareType.isFolder
    }

    override fun canEditPermission(): Boolean {
        return true
    }

    private enum class Mode {
        EDIT_SHARE_SETTING, EDIT_INVITEE, ADD_INVITEE;

        companion object {
            /**
             * Maps by ordinal and falls back to EDIT_SHARE_SETTING, so 1 gives EDIT_INVITEE while
             * an unknown value such as 7 gives EDIT_SHARE_SETTING.
             */
            fun fromOrdinal(ordinal: Int): Mode {
                return if (ordinal == EDIT_INVITEE.ordinal) EDIT_INVITEE
                else if (ordinal == ADD_INVITEE.ordinal) ADD_INVITEE
                else EDIT_SHARE_SETTING
            }
        }
    }

    companion object {
        private const val KEY_MODE = "mode"
        private const val KEY_IS_ALBUM = "is_album"
        private const val KEY_ITEM_ID = "item_id"

        /**
         * Always marks the item as an album and never picks EDIT_SHARE_SETTING, so init goes on to
         * observe sharing info for itemId.
         */
        fun generateAlbumArguments(itemId: Long, addInvitee: Boolean): Bundle {
            val mode = if (addInvitee) Mode.ADD_INVITEE else Mode.EDIT_INVITEE
            return Bundle().apply {
                putInt(KEY_MODE, mode.ordinal)
                putBoolean(KEY_IS_ALBUM, true)
                putLong(KEY_ITEM_ID, itemId)
            }
        }
    }
}
