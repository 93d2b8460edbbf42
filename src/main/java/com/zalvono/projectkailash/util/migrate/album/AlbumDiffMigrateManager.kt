/*
 * Runs a one-time migration that zeroes the album diff version and time held by
 * DiffVersionManager, guarded by a flag stored through AlbumDiffMigratePreferenceManager.
 */
package com.zalvono.projectkailash.util.migrate.album

import android.content.Context
import com.zalvono.projectkailash.datasource.DiffVersionManager
import com.zalvono.projectkailash.migrate.AbsMigrateManager
import javax.inject.Inject

class AlbumDiffMigrateManager @Inject constructor (
    context: Context,
    private val migratePrefManager: AlbumDiffMigratePreferenceManager,
    private val diffVersionManager: DiffVersionManager,
) : AbsMigrateManager(context) {
    /**
     * Reads the preference manager's current file. After a switch, a fresh identity starts false,
     * so the reset runs again for it.
     */
    var isMigratedAlbumDiff: Boolean
        get() = migratePrefManager.isMigratedAlbumDiff()
        private set(value) {
            migratePrefManager.setMigratedAlbumDiff(value)
        }

    override suspend fun doMigrate() {
        // Reset the album diff version and time only once
        if (isMigratedAlbumDiff) {
            return
        }

        diffVersionManager.apply {
            albumDiffVer = 0L
            albumDiffTime = 0L
        }

        isMigratedAlbumDiff = true
    }
}
