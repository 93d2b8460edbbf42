package com.zalvono.projectkailash.util.migrate.similar

import android.content.Context
import com.zalvono.projectkailash.datasource.DiffVersionManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.migrate.AbsMigrateManager
import javax.inject.Inject

/**
 * The one-time upgrade to similar-photo stacks: items listed before carry no similar data, so the
 * listed data of both libraries is dropped together with its timeline and similar progress, and
 * everything is listed again.
 */
class UpgradeSimilarManager @Inject constructor(
    context: Context,
    private val objectBoxHelper: ObjectBoxHelper,
    private val upgradePrefManager: UpgradeSimilarPreferenceManager,
    private val diffVersionManager: DiffVersionManager,
) : AbsMigrateManager(context) {

    /**
     * The flag is set only after both libraries are cleared, so an interrupted run repeats the
     * clearing. It is read from the currently switched file, so each identity upgrades once.
     */
    override suspend fun doMigrate() {
        if (upgradePrefManager.isMigratedToSimilar()) {
            return
        }

        for (inTeamLib in listOf(false, true)) {
            objectBoxHelper.clearAllDataBySpace(inTeamLib)
            diffVersionManager.resetTimelineDiffVersion(inTeamLib)
        }

        upgradePrefManager.setMigratedToSimilar(true)
    }
}
