package com.zalvono.projectkailash.util.migrate.listingfix

import android.content.Context
import com.zalvono.projectkailash.datasource.DiffVersionManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.migrate.AbsMigrateManager
import javax.inject.Inject

/**
 * The one-time fix of timelines listed with the old listing offsets: the listed data of both
 * libraries is dropped together with its listing progress, so each timeline is listed again from
 * the start.
 */
class ListingOffsetMigrateManager @Inject constructor(
    context: Context,
    private val objectBoxHelper: ObjectBoxHelper,
    private val migratePrefManager: ListingOffsetMigratePreferenceManager,
    private val diffVersionManager: DiffVersionManager,
) : AbsMigrateManager(context) {

    /**
     * The flag is set only after both libraries are cleared, so an interrupted run repeats the
     * clearing. It is read from the currently switched file, so each identity is fixed once.
     */
    override suspend fun doMigrate() {
        if (migratePrefManager.isMigratedListingOffset()) {
            return
        }

        for (inTeamLib in listOf(false, true)) {
            objectBoxHelper.clearAllDataBySpace(inTeamLib)
            diffVersionManager.resetTimelineDiffVersion(inTeamLib)
        }

        migratePrefManager.setMigratedListingOffset(true)
    }
}
