/*
 * Reads stored user accounts from the ObjectBox user box and narrows them for sharing screens.
 * Available users are those with NORMAL status, minus the current sharing item's owner. Invitable
 * users also drop any name already in the share role helper's modified list. Lookups by name
 * search every stored account, unfiltered.
 */
package com.zalvono.projectkailash.datasource.database

import android.content.Context
import com.zalvono.projectkailash.datasource.database.entity.BSUserTable
import com.zalvono.projectkailash.datasource.database.entity.State
import com.zalvono.projectkailash.datasource.item.IInviteeUserItem
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import io.objectbox.Box
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BSUserBoxHelper @Inject constructor(
    val context: Context,
    private val objectBoxHelper: ObjectBoxHelper,
    private val sharingManager: SharingManager,
) {
    /**
     * Fetched from objectBoxHelper on every access, so each read uses whatever box that helper
     * returns at that moment.
     */
    private val userBox: Box<BSUserTable>
        get() = objectBoxHelper.getUserBox()

    private fun getAllAccount(): List<BSUserTable> {
        return userBox.all
    }

    fun getAllUser(): List<BSUserTable> {
        return getAllAccount().filterAvailable()
    }

    fun getInvitableUsers(): List<BSUserTable> {
        // Invitable is a subset of available: the status and owner filters run first, then names
        // already in the share role list are removed.
        return getAllUser().filterInvitable()
    }

    private fun List<IInviteeUserItem>.mapShareRoleItem(): List<BSUserTable?> {
        return this.map { it.name }.mapByName()
    }

    // Each name maps to the first stored account with that name, or null when none matches.
    private fun List<String>.mapByName(): List<BSUserTable?> {
        val allUsers = getAllAccount()
        return this.map { name -> allUsers.firstOrNull { it.name == name } }
    }

    fun findShareRoleItem(name: String): BSUserTable? {
        // Searches every stored account, including non-NORMAL ones and the current owner, because
        // mapByName reads getAllAccount rather than getAllUser.
        return listOf(name).mapByName().firstOrNull()
    }

    fun findShareRoleItem(role: IInviteeUserItem): BSUserTable? {
        return listOf(role).mapShareRoleItem().firstOrNull()
    }

    private fun List<BSUserTable>.filterInvitable(): List<BSUserTable> {
        // Matching is by name only, so every account with a listed name is excluded, even when
        // several accounts share it.
        val excluded = sharingManager.shareRoleHelper.getModifiedList().map { it.name }
        return this.filter { it.name !in excluded }
    }

    private fun List<BSUserTable>.filterAvailable(): List<BSUserTable> {
        // With no current sharing item, or one without an owner name, this list is empty and only
        // the status filter removes accounts.
        val excluded = listOfNotNull(sharingManager.currentSharingItem?.ownerName)
        return this.filter { it.status == State.NORMAL }
            .filter { it.name !in excluded }
    }

}
