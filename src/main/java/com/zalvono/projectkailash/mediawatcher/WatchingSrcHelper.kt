package com.zalvono.projectkailash.mediawatcher

import android.content.Context
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.core.WatcherSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Which local folders the photo backup covers under the current source mode.
 */
@Singleton
class WatchingSrcHelper @Inject constructor(private val context: Context) {

    /**
     * The folders among the given ones that are backed up.
     */
    fun filterWatching(folders: Collection<String>): Set<String> {
        val settings: WatcherSettings = SyMediaWatcher.getSettings()
        if (!settings.isWatcherEnabled) return emptySet()
        return folders.filter { settings.isWatchingPath(it) }.toSet()
    }
}
