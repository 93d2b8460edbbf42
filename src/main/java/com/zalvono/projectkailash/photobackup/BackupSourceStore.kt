package com.zalvono.projectkailash.photobackup

import android.content.Context
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.common.MediaUtils
import com.zalvono.symediawatcher.core.WatcherSettings.BackupSourceMode

/**
 * Stores the backup source in the watcher settings: every media folder becomes known, and the
 * watched ones follow the mode (customFolders for CUSTOM). Returns all media folders.
 */
internal fun storeBackupSource(context: Context, mode: BackupSourceMode, customFolders: Set<String>): Set<String> {
    val folderSets = MediaDatabaseHelper(context).getMediaFolderSets()
    val allFolders = folderSets[0] + folderSets[1]
    val settings = SyMediaWatcher.getSettings()
    settings.knownFolderSet = HashSet(allFolders)
    settings.watchingFolderSet = when (mode) {
        BackupSourceMode.DCIM -> HashSet(allFolders.filter { MediaUtils.isDCIMPath(it) })
        BackupSourceMode.ALL -> HashSet(allFolders)
        BackupSourceMode.CUSTOM -> HashSet(customFolders)
    }
    settings.backupSourceMode = mode
    return allFolders
}
