/*
 * Holds the setup screen's editable choices as plain properties, each copied from
 * PhotoBackupConfig when the view model is built, and at the same time reloads the folder
 * selection held by PBChooseSourceManager. The screen can change these freely, and nothing is
 * stored until saveToBackupConfig writes them all back, stores the source folders, marks backup
 * active and refills the backup check queue. The read-only properties read through to the config,
 * user settings and path helper on each access.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.photobackup.BackupPathHelper
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.storeBackupSource
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager.BackupRule
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.core.WatcherSettings.BackupSourceMode
import javax.inject.Inject

/**
 * The choices of the backup setup screen, read from the stored settings and written back when
 * the user turns backup on.
 */
class PBInitializeViewModel @Inject constructor(
    private val photoBackupConfig: PhotoBackupConfig,
    val backupSourceManager: PBChooseSourceManager,
    private val preferenceManager: PreferenceManager,
    private val localMappingManager: LocalMappingManager,
    private val userSettingsManager: UserSettingsManager,
    private val backupPathHelper: BackupPathHelper,
    private val pbObjectBoxHelper: PBObjectBoxHelper
) : ViewModel() {

    /**
     * Each default is read once from the stored config, so later changes to the config do not
     * reach these properties.
     */
    var backupDestinationSpace: PhotoBackupConfig.BackupDestinationSpace = photoBackupConfig.getBackupDestinationSpace()
    var backupDestinationPath: String = photoBackupConfig.getBackupDestinationPath()
    var createDateFolders: Boolean = photoBackupConfig.getCreateDateFolders()
    var backupSourceMode: BackupSourceMode = BackupSourceMode.fromId(photoBackupConfig.getBackupSourceMode())
    var backupRule: BackupRule = photoBackupConfig.getLastBackupRule()
    var uploadWifiOnly: Boolean = photoBackupConfig.getUploadWifiOnly()
    var uploadPhotoOnly: Boolean = photoBackupConfig.getUploadPhotoOnly()
    var uploadChargeOnly: Boolean = photoBackupConfig.getUploadChargeOnly()

    /**
     * Resets the folder selection from the stored config, matching the properties above.
     */
    init {
        backupSourceManager.resetDataFromConfig()
    }

    val backupDestinationDisplayString: String
        get() = backupPathHelper.getDisplayString(backupDestinationSpace, backupDestinationPath)

    /**
     * Resuming makes sense only after an earlier backup of this account.
     */
    val canShowResume: Boolean
        get() = photoBackupConfig.isBackupRecordExisted()

    val isTeamSpaceAutoBackup: Boolean
        get() = userSettingsManager.teamSpaceAutoBackup

    val isEnableHomeService: Boolean
        get() = userSettingsManager.enableHomeService

    /**
     * Stores every choice, turns backup on and queues the existing items the rule asks for.
     * Runs off the main thread: it lists the device's media.
     */
    fun saveToBackupConfig(context: Context) {
        photoBackupConfig.setBackupDestinationSpace(backupDestinationSpace)
        photoBackupConfig.setBackupDestinationPath(backupDestinationPath)
        photoBackupConfig.setCreateDateFolders(createDateFolders)
        photoBackupConfig.setUploadWifiOnly(uploadWifiOnly)
        photoBackupConfig.setUploadPhotoOnly(uploadPhotoOnly)
        photoBackupConfig.setUploadChargeOnly(uploadChargeOnly)
        photoBackupConfig.setBackupSourceMode(backupSourceMode.id)
        photoBackupConfig.setLastBackupRule(backupRule)

        // The manager's selection is saved only in custom mode. Other modes still pass its folder
        // set to storeBackupSource below.
        if (backupSourceMode == BackupSourceMode.CUSTOM) {
            backupSourceManager.saveData()
        }
        // The folders the stored source covers feed the candidate listing at the end.
        val allFolders = storeBackupSource(context, backupSourceMode, backupSourceManager.selectFolderSet)
        val settings = SyMediaWatcher.getSettings()
        // An exception left from an earlier backup is cleared before backup is turned on again.
        settings.clearLastBackupException()
        photoBackupConfig.setBackupActivated(true)
        photoBackupConfig.setLastBackupActivated(true)
        photoBackupConfig.setLastModifyBackupConfigTime(System.currentTimeMillis())

        // Reads the watched folders from the settings after the source was stored, so backup state
        // is kept only for the new folders.
        pbObjectBoxHelper.retainBackupStateInFolders(settings.watchingFolderSet)
        // Emptying the queue first leaves only candidates for the new rule and folders.
        BackupCheckJobService.clearTaskQueue()
        BackupCheckJobService.addTasks(context, localMappingManager.listBackupCandidates(backupRule, allFolders))
    }
}
