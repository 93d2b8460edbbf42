/*
 * Stores the is_migrated_to_similar flag in a SharedPreferences file that switch redirects to an
 * identity-named file and reset returns to the injected upgradePref. The first switch copies the
 * base flag into the switched file and then marks the copy as done in upgradePref.
 */
package com.zalvono.projectkailash.util.migrate.similar

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.projectkailash.datasource.BSSwitchInterface
import com.zalvono.sylibx.applog.core.SyLog
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UpgradeSimilarPreferenceManager @Inject constructor(
    private val context: Context,
    @Named(PREF_NAME)
    private val upgradePref: SharedPreferences
) : BSSwitchInterface {
    private var currSharedPref = upgradePref

    fun isMigratedToSimilar(): Boolean {
        return currSharedPref.getBoolean(IS_MIGRATED_TO_SIMILAR, false)
    }

    fun setMigratedToSimilar(value: Boolean) {
        with(currSharedPref.edit()) {
            putBoolean(IS_MIGRATED_TO_SIMILAR, value)
            apply()
        }
    }

    // Kept in the base preference, not in the switched one
    private fun isMigratedFromBeta(): Boolean {
        return upgradePref.getBoolean(IS_MIGRATED_FROM_BETA, false)
    }

    private fun setMigratedFromBeta(value: Boolean) {
        with(upgradePref.edit()) {
            putBoolean(IS_MIGRATED_FROM_BETA, value)
            apply()
        }
    }

    override val switchIdentitySuffix: String = PREF_NAME

    override fun reset() {
        currSharedPref = upgradePref
    }

    override fun switch(primaryKey: String, secondaryKey: String) {
        val identity = getSwitchIdentity(primaryKey, secondaryKey)
        currSharedPref = context.getSharedPreferences(
            identity,
            Context.MODE_PRIVATE
        )

        if (!isMigratedFromBeta()) {
            SyLog.d("$PREF_NAME: switch to $primaryKey-$secondaryKey and migrated")

            // This reads upgradePref directly rather than currSharedPref, which by now is the
            // switched file, and the write lands in the switched file. Because the beta key is set
            // in upgradePref, later switches skip this step and new identities read false.
            setMigratedToSimilar(upgradePref.getBoolean(IS_MIGRATED_TO_SIMILAR, false))
            setMigratedFromBeta(true)
        }
    }

    companion object {
        const val PREF_NAME = "upgrade_similar"

        // keys
        private const val IS_MIGRATED_TO_SIMILAR = "is_migrated_to_similar"
        /**
         * This is the same key string the listing offset manager uses. Each manager reads it only
         * from its own injected base preferences.
         */
        private const val IS_MIGRATED_FROM_BETA = "is_migrated_from_2_3_0_beta"
    }
}
