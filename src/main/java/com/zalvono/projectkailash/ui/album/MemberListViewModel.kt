/*
 * Builds the member list of a shared album for InviteeListAdapter. load fetches the album info on
 * an IO coroutine and puts an owner row first, then a members header, then the share roles. It
 * posts the result to memberListLiveData, and the adapter reads it back through getInviteeList.
 * Both permission hooks answer false. Busy and error states travel through their own LiveData.
 */
package com.zalvono.projectkailash.ui.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.item.IInviteeItem
import com.zalvono.projectkailash.datasource.item.InviteOwnerItem
import com.zalvono.projectkailash.datasource.item.InviteeMembersHeader
import com.zalvono.projectkailash.ui.publicshare.InviteeListAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The people of an album shared with the user: the owner, then everyone invited. Read-only; the
 * list comes from the station with the album's passphrase.
 */
class MemberListViewModel @Inject constructor(
    private val albumContentRepository: AlbumContentRepository
) : ViewModel(), InviteeListAdapter.InviteeListProvider {

    val memberListLiveData = MutableLiveData<List<IInviteeItem>>()
    val isBusyLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable>()

    private var loaded = false

    /**
     * Hands the adapter a new mutable copy, so its edits do not reach the posted list; before any
     * load the copy is empty.
     */
    override fun getInviteeList(): MutableList<IInviteeItem> =
        memberListLiveData.value.orEmpty().toMutableList()

    override fun isShareTypeFolder(): Boolean = false

    override fun canEditPermission(): Boolean = false

    /**
     * Loads once per view model; a repeated call after a rotation keeps the list.
     */
    fun load(albumId: Long, passphrase: String?) {
        if (loaded) return
        loaded = true
        isBusyLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val album = albumContentRepository.getAlbumInfo(albumId, passphrase)
                val members = mutableListOf<IInviteeItem>()
                // The owner row is added only when the name is present and non-empty, so an album
                // without one starts with the header.
                album.ownerName?.takeIf { it.isNotEmpty() }?.let { members.add(InviteOwnerItem(it)) }
                // With no share roles, neither the header nor any member row is added; an owner
                // and no roles gives a one-row list.
                if (album.shareRoles.isNotEmpty()) {
                    members.add(InviteeMembersHeader())
                    members.addAll(album.shareRoles)
                }
                memberListLiveData.postValue(members)
            } catch (t: Throwable) {
                // Clearing the flag lets a later load retry after a failure.
                loaded = false
                errorLiveData.postValue(t)
            } finally {
                isBusyLiveData.postValue(false)
            }
        }
    }
}
