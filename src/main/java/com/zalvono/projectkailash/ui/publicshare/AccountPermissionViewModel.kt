package com.zalvono.projectkailash.ui.publicshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import javax.inject.Inject

/**
 * Backs the permission sheet of one invitee: the role shown is the pending one held by
 * SharingManager, so an edit made earlier on the same screen is reflected.
 */
class AccountPermissionViewModel @Inject constructor(
    private val sharingManager: SharingManager
) : ViewModel() {

    var currentItem: ShareRoleItem? = null

    private val _shareRoleLiveData = MutableLiveData<SharingManager.ShareRoleType>()
    val shareRoleLiveData: LiveData<SharingManager.ShareRoleType>
        get() = _shareRoleLiveData

    val isConditionalAlbum: Boolean
        get() = sharingManager.currentShareType.isConditionalAlbum

    /**
     * Posts UNKNOWN when there is no item, which makes the sheet close.
     */
    fun init() {
        val item = currentItem
        val role = item?.let { current ->
            sharingManager.shareRoleHelper.modifiedList.firstOrNull { it.isTheSameUser(current) }?.role
                ?: current.role
        } ?: SharingManager.ShareRoleType.UNKNOWN
        _shareRoleLiveData.value = role
    }
}
