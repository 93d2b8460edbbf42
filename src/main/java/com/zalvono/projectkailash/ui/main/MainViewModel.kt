/*
 * Holds main-screen state for the activity: the deep-link and promotion flags, the selected tab
 * and the album permission state, plus pass-through accessors to user settings and preferences. It
 * is also the selection-mode scope provider. It picks folder or timeline mode from the stored home
 * list mode and leaves that mode when the view model is cleared.
 */
package com.zalvono.projectkailash.ui.main

import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.UserSettingsPermissionState
import com.zalvono.projectkailash.datasource.selectionmode.SelectionModeScopeProvider
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val selectionModeManager: SelectionModeManager,
    private val preferenceManager: PreferenceManager,
    private val userSettingsManager: UserSettingsManager,
) : ViewModel(), SelectionModeScopeProvider {

    var fromDeepLink: Boolean = false

    /** The Albums tab is marked: the similar-photo promotion waits there. */
    var promoteSimilar: Boolean = false

    /**
     * Built from the settings manager when the view model is created; the var lets callers replace
     * it with a fresh state later.
     */
    var currentAlbumPermissionState = UserSettingsPermissionState(userSettingsManager)
    var selectedTabIndex = 0

    fun isHomeTabDisplaySpace() = userSettingsManager.isBothSpacesVisible

    fun getTeamSpacePermission() = userSettingsManager.teamSpacePermission

    val enableHomeService: Boolean
        get() = userSettingsManager.enableHomeService

    var isHomeInTeamLib: Boolean
        get() = preferenceManager.isHomeInTeamLib
        set(value) {
            preferenceManager.isHomeInTeamLib = value
        }

    override fun onCleared() {
        // key() reads the home list mode at clear time, so the mode left is whichever one matches
        // the preference now, not necessarily the one entered.
        selectionModeManager.leaveSelectionMode(key())
        super.onCleared()
    }

    override fun key(): SelectionModeManager.Mode {
        return if (preferenceManager.homeListMode.isFolder) {
            SelectionModeManager.Mode.FOLDER
        } else {
            SelectionModeManager.Mode.TIMELINE
        }
    }
}
