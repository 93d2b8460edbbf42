package com.zalvono.projectkailash.ui.smartalbum

import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Data behind the face screens: the photos the station guessed hold a person, to be confirmed
 * or rejected, and the people offered for a merge.
 */
@Singleton
class ConfirmFaceManager @Inject constructor(
    private val connectionManager: ConnectionManager,
    private val personProgressStatusHelper: PersonProgressStatusHelper
) {
    private val rejected = HashSet<Long>()

    /**
     * Photos that may show the person being confirmed.
     */
    var unconfirmedItems: List<ImageTable> = emptyList()
        private set

    /**
     * People offered by the merge dialog; the first is the one being renamed.
     */
    var mergeCandidates: List<PersonTable> = emptyList()

    suspend fun loadUnconfirmedItems(personId: Long, inTeamLib: Boolean): List<ImageTable> {
        val items = connectionManager.listPersonUnconfirmedItems(personId, inTeamLib)
        unconfirmedItems = items
        synchronized(rejected) { rejected.clear() }
        return items
    }

    suspend fun hasUnconfirmedItems(personId: Long, inTeamLib: Boolean): Boolean =
        loadUnconfirmedItems(personId, inTeamLib).isNotEmpty()

    fun isRejected(itemId: Long): Boolean = synchronized(rejected) { rejected.contains(itemId) }

    fun toggleRejected(itemId: Long) {
        synchronized(rejected) {
            if (!rejected.remove(itemId)) {
                rejected.add(itemId)
            }
        }
    }

    /**
     * Sends the answers: every listed photo not rejected shows the person.
     */
    suspend fun confirm(personId: Long, inTeamLib: Boolean) {
        val itemIds = unconfirmedItems.map { it.itemId }
        val rejectedNow = synchronized(rejected) { rejected.toSet() }
        val rejectedIds = itemIds.filter { rejectedNow.contains(it) }
        val confirmedIds = itemIds.filterNot { rejectedNow.contains(it) }
        personProgressStatusHelper.track {
            connectionManager.confirmPersonItems(personId, confirmedIds, rejectedIds, inTeamLib)
        }
        unconfirmedItems = emptyList()
        synchronized(rejected) { rejected.clear() }
    }
}
