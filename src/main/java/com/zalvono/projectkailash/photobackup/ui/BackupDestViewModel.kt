package com.zalvono.projectkailash.photobackup.ui

import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.photobackup.BackupPathHelper
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig.BackupDestinationSpace
import javax.inject.Inject

/**
 * The destination being chosen: space, folder and whether date folders are made below it.
 */
class BackupDestViewModel @Inject constructor(
    private val userSettingsManager: UserSettingsManager,
    private val backupPathHelper: BackupPathHelper,
    private val connectionManager: ConnectionManager
) : ViewModel() {
    var space: BackupDestinationSpace = BackupDestinationSpace.PERSONAL_SPACE
    var path: String = ""
    var createDateFolders: Boolean = true

    val availableSpaces: List<BackupDestinationSpace>
        get() = backupPathHelper.getAvailableSpaces()

    val displayString: String
        get() = backupPathHelper.getDisplayString(space, path)

    /**
     * Folder paths are kept without leading or trailing slashes; "" is the space's own folder.
     */
    fun setPathFromInput(input: String) {
        path = input.trim().trim('/')
    }
}
