/*
 * Reads the source mode from KWatcherSettings and the destination from PhotoBackupConfig on each
 * access, so the screen shows stored values. changeSource saves the custom selection, asks the
 * rule helper which folders the new source adds, stores the source and rebuilds the backup check
 * queue. turnOffBackup records the off state and empties that queue.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.photobackup.BackupPathHelper
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.photobackup.storeBackupSource
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager.BackupRule
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.symediawatcher.core.WatcherSettings.BackupSourceMode
import javax.inject.Inject

/**
 * The settings of the running photo backup and the changes made to them on its status screen.
 */
class PBStatusViewModel @Inject constructor(
    private val uploadTaskManager: UploadTaskManager,
    private val userSettingsManager: UserSettingsManager,
    private val backupPathHelper: BackupPathHelper,
    private val watcherSettings: KWatcherSettings,
    private val localMappingManager: LocalMappingManager,
    private val photoBackupConfig: PhotoBackupConfig,
    val backupSourceManager: PBChooseSourceManager,
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    val sourceMode: BackupSourceMode
        get() = watcherSettings.getBackupSourceMode()

    /**
     * Custom mode summarizes the DCIM flag and the selected folders. Other modes show their fixed
     * name.
     */
    fun getSourceSummary(context: Context): String =
        if (sourceMode == BackupSourceMode.CUSTOM) {
            watcherSettings.getSelectionCustomDisplayString(
                watcherSettings.isBackupCustomDCIMChecked(),
                watcherSettings.getUiSelectedFolderSet()
            )
        } else {
            context.getString(sourceMode.displayId)
        }

    val destinationDisplayString: String
        get() = backupPathHelper.getDisplayString(
            photoBackupConfig.getBackupDestinationSpace(),
            photoBackupConfig.getBackupDestinationPath()
        )

    /**
     * Stores the new source and queues for the backup check the items of folders it adds, when
     * the rule asks for them. Runs off the main thread: it lists the device's media.
     */
    fun changeSource(context: Context, mode: BackupSourceMode, ruleForAdded: BackupRule) {
        if (mode == BackupSourceMode.CUSTOM) {
            backupSourceManager.saveData()
        }
        // getAddedPathSet reads what this call works out, so this call must come first. Both run
        // before storeBackupSource stores the new source.
        backupSourceManager.backupRuleHelper.getOpAfterChange(mode, backupSourceManager.selectFolderSet)
        val addedFolders = backupSourceManager.backupRuleHelper.getAddedPathSet()
        storeBackupSource(context, mode, backupSourceManager.selectFolderSet)
        photoBackupConfig.setLastModifyBackupConfigTime(System.currentTimeMillis())
        BackupCheckJobService.clearTaskQueue()
        // Because the queue was just cleared, candidates from the added folders under the chosen
        // rule are joined with the items already needing a check.
        val candidates = localMappingManager.listBackupCandidates(ruleForAdded, addedFolders) +
            localMappingManager.listAllBackupCheckNeeded()
        // distinctBy keeps the first item for each id, so an item in both lists is queued once.
        BackupCheckJobService.addTasks(context, candidates.distinctBy { it.id })
        uploadTaskManager.notifyQueueChanged()
    }

    fun turnOffBackup() {
        // Only the last-activated flag changes here; PBStatusActivity stops the watcher itself.
        photoBackupConfig.setLastBackupActivated(false)
        BackupCheckJobService.clearTaskQueue()
    }
}
