package com.zalvono.projectkailash.util.migrate.gen2

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named

/**
 * Flags of the upgrade to the second generation of photo backup. They are kept for the whole app
 * in one file, not per station user: until the upgrade has run, nothing is listed, checked or
 * uploaded for backup.
 */
class UpgradeGen2PreferenceManager @Inject constructor(
    @Named(PREF_NAME)
    private val upgradePref: SharedPreferences,
) {
    fun isMigratedToGen2(): Boolean {
        return upgradePref.getBoolean(IS_MIGRATED_TO_GEN2, false)
    }

    fun setMigratedToGen2(value: Boolean) {
        with(upgradePref.edit()) {
            putBoolean(IS_MIGRATED_TO_GEN2, value)
            apply()
        }
    }

    fun setGen2PromotionShown(value: Boolean) {
        with(upgradePref.edit()) {
            putBoolean(IS_GEN2_PROMOTION_SHOWN, value)
            apply()
        }
    }

    companion object {
        const val PREF_NAME = "upgrade_gen2"

        // keys
        private const val IS_MIGRATED_TO_GEN2 = "is_migrated_to_gen2"
        private const val IS_GEN2_PROMOTION_SHOWN = "is_gen2_promotion_shown"
    }
}
