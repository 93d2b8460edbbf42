package com.zalvono.projectkailash.datasource

/**
 * The settings that decide what the album tab shows (the spaces the user may see and the smart
 * album features of each), as last stored; isPermissionChanged tells whether the current settings
 * differ from them.
 */
class UserSettingsPermissionState(private val userSettingsManager: UserSettingsManager) {

    private data class Snapshot(
        val enableHomeService: Boolean,
        val teamSpacePermission: UserSettingsManager.TeamSpacePermission,
        val personalSpaceEnablePerson: Boolean,
        val teamSpaceEnablePerson: Boolean,
        val personalSpaceEnableConcept: Boolean,
        val teamSpaceEnableConcept: Boolean,
        val personalSpaceEnableSimilar: Boolean,
        val teamSpaceEnableSimilar: Boolean,
    )

    private var stored: Snapshot = current()

    private fun current(): Snapshot = with(userSettingsManager) {
        Snapshot(
            enableHomeService = enableHomeService,
            teamSpacePermission = teamSpacePermission,
            personalSpaceEnablePerson = personalSpaceEnablePerson,
            teamSpaceEnablePerson = teamSpaceEnablePerson,
            personalSpaceEnableConcept = personalSpaceEnableConcept,
            teamSpaceEnableConcept = teamSpaceEnableConcept,
            personalSpaceEnableSimilar = personalSpaceEnableSimilar,
            teamSpaceEnableSimilar = teamSpaceEnableSimilar,
        )
    }

    fun isPermissionChanged(): Boolean = current() != stored

    fun storeCurrentData() {
        stored = current()
    }
}
