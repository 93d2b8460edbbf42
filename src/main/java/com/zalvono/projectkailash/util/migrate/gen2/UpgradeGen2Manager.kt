package com.zalvono.projectkailash.util.migrate.gen2

import android.content.Context
import com.zalvono.projectkailash.migrate.AbsMigrateManager
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import javax.inject.Inject

/**
 * The one-time upgrade to the second generation of photo backup. Backup listing, checking and
 * uploading wait for its flag.
 */
class UpgradeGen2Manager @Inject constructor(
    context: Context,
    pbObjectBoxHelper: PBObjectBoxHelper,
    private val photoBackupConfig: PhotoBackupConfig,
    private val upgradeGen2PreferenceManager: UpgradeGen2PreferenceManager,
) : AbsMigrateManager(context) {

    fun setGen2PromotionShown(shown: Boolean) {
        upgradeGen2PreferenceManager.setGen2PromotionShown(shown)
    }

    /**
     * The backup config of the current user is marked first and the app-wide flag last, so an
     * interrupted run is repeated.
     */
    override suspend fun doMigrate() {
        if (upgradeGen2PreferenceManager.isMigratedToGen2() && photoBackupConfig.isMigrateToGen2()) {
            return
        }

        photoBackupConfig.setMigrateToGen2(true)

        upgradeGen2PreferenceManager.setMigratedToGen2(true)
    }
}
