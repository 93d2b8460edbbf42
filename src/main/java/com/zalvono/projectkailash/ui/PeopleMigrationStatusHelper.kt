package com.zalvono.projectkailash.ui

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject

/**
 * Whether the station still moves its people data to the current format. Until it is done the
 * people list is incomplete, so screens say so instead of showing an empty list.
 */
class PeopleMigrationStatusHelper @Inject constructor(
    private val connectionManager: ConnectionManager
) {
    /**
     * The last answer; null until asked.
     */
    var isMigrating: Boolean? = null
        private set

    /**
     * Asks the station; a station that cannot be reached counts as not migrating.
     */
    suspend fun refresh(): Boolean {
        val migrating = runCatching { !connectionManager.isPeopleMigrationFinished() }.getOrDefault(false)
        isMigrating = migrating
        return migrating
    }
}
