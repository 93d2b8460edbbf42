package com.zalvono.projectkailash.photobackup

import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.common.MediaUtils
import com.zalvono.symediawatcher.core.WatcherSettings.BackupSourceMode
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Decides what a change of the backup source needs: folders newly added to a running backup ask
 * the user which of their existing items to back up.
 */
@Singleton
class BackupRuleHelper @Inject constructor() {

    enum class OpAfterChange {
        /**
         * Store the new source; nothing else to ask.
         */
        SAVE,

        /**
         * Store the new source and ask which items of the added folders to back up.
         */
        ASK_RULE_FOR_ADDED_SOURCE
    }

    private var addedPathSet: Set<String> = emptySet()

    /**
     * Folders the last checked change adds to the running backup.
     */
    fun getAddedPathSet(): Set<String> = addedPathSet

    fun getOpAfterChange(newMode: BackupSourceMode, selectedFolderSet: HashSet<String>): OpAfterChange {
        val settings = SyMediaWatcher.getSettings()
        if (!settings.isWatcherEnabled) {
            addedPathSet = emptySet()
            return OpAfterChange.SAVE
        }
        val watching = settings.knownFolderSet.filter { settings.isWatchingPath(it) }.toSet()
        val newWatching = if (newMode.isCustom) selectedFolderSet else settings.knownFolderSet.filter { newMode.isAll || MediaUtils.isDCIMPath(it) }
        addedPathSet = newWatching.filter { !watching.contains(it) }.toSet()
        return if (addedPathSet.isEmpty()) OpAfterChange.SAVE else OpAfterChange.ASK_RULE_FOR_ADDED_SOURCE
    }
}
