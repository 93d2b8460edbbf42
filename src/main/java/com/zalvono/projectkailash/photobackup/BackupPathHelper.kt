package com.zalvono.projectkailash.photobackup

import android.content.Context
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * How a backup destination reads: the space, then the folder below it.
 */
@Singleton
class BackupPathHelper @Inject constructor(
    private val context: Context,
    private val userSettingsManager: UserSettingsManager,
    private val connectionManager: ConnectionManager
) {
    /**
     * E.g. "Personal space/MobileBackup"; the space alone when no folder was chosen.
     */
    fun getDisplayString(space: PhotoBackupConfig.BackupDestinationSpace, path: String): String {
        val spaceName = context.getString(space.displayId)
        val folder = path.trim('/')
        return if (folder.isEmpty()) spaceName else "$spaceName/$folder"
    }

    /**
     * The spaces this account may back up to.
     */
    fun getAvailableSpaces(): List<PhotoBackupConfig.BackupDestinationSpace> =
        PhotoBackupConfig.BackupDestinationSpace.entries.filter {
            if (it.isTeamSpace) userSettingsManager.teamSpaceAutoBackup else userSettingsManager.enableHomeService
        }
}
