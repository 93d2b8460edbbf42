/*
 * Holds the selection state for the user picker: a set of chosen users taken from the invitable
 * users, which are read once from BSUserBoxHelper. init seeds the set from names in the start
 * bundle. toggleUser and toggleAll change it, and each change emits the new size through
 * selectedItemCountSubject. As the adapter's DialogProvider, it exposes the list and each row's
 * checked state.
 */
package com.zalvono.projectkailash.ui.internalshare

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.BSUserTable
import com.zalvono.projectkailash.ui.internalshare.adapter.BSMUsersAdapter
import com.zalvono.projectkailash.ui.publicshare.SharingManager

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BSMUsersViewModel @Inject constructor(
    private val bsUserBoxHelper: BSUserBoxHelper,
    private val sharingManager: SharingManager) :
    ViewModel(),
    BSMUsersAdapter.DialogProvider {

    companion object {
        /**
         * init reads the same literal, so the two must stay equal.
         */
        private const val KEY_SELECTED_USER_NAME = "selected_user_name"
        fun getStartBundle(selectedUserName: List<String> = emptyList()) =
            bundleOf(
                KEY_SELECTED_USER_NAME to selectedUserName.toTypedArray()
            )
    }

    /**
     * Membership relies on BSUserTable's equals and hashCode.
     */
    private val selectedUserSet = hashSetOf<BSUserTable>()
    /**
     * The database is read on first access and cached for the view model's life, so later changes
     * to the stored users are not seen.
     */
    private val invitableUsersLazy = lazy { bsUserBoxHelper.getInvitableUsers() }
    private fun getInvitableUsers() = invitableUsersLazy.value
    val selectedItemCountSubject = PublishSubject.create<Int>()

    fun init(bundle: Bundle?) {
        val selectedUserName = bundle?.getStringArray("selected_user_name")?: emptyArray()
        // Matching is by name, so every user carrying a listed name is selected. Unmatched names
        // are ignored.
        selectedUserSet += getInvitableUsers().filter { selectedUserName.contains(it.name) }
    }

    fun toggleAll() {
        // When all users are selected, all are cleared; otherwise all are selected. For example, 3
        // of 5 becomes 5, and 5 of 5 becomes 0.
        if (selectedUserSet.size == getInvitableUsers().size) {
            selectedUserSet.clear()
        } else {
            selectedUserSet += getInvitableUsers()
        }
        selectedItemCountSubject.onNext(selectedUserSet.size)
    }

    val selectedItemCount: Int get() = selectedUserSet.size

    /**
     * Returns a copy in unspecified order.
     */
    val selectedItem: List<BSUserTable> get() = selectedUserSet.toList()

    override fun toggleUser(user: BSUserTable) {
        if (selectedUserSet.contains(user)) {
            selectedUserSet.remove(user)
        } else {
            selectedUserSet.add(user)
        }
        selectedItemCountSubject.onNext(selectedUserSet.size)
    }

    fun listSharingUserGroup() {
        // runCatching discards both the result and any exception thrown by listUserGroup.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                sharingManager.listUserGroup()
            }
        }
    }

    override fun isUserSelected(user: BSUserTable) = selectedUserSet.contains(user)

    override val data: List<BSUserTable>
        get() = getInvitableUsers()
}
