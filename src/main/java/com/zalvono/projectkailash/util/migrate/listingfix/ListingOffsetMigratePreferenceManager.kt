/*
 * Stores whether the listing offset migration ran, in a SharedPreferences file that switch
 * redirects to an identity-named file and reset returns to the injected base file. On the first
 * switch it ever sees, it carries the base file's flag into the switched file. It then records in
 * the base file that this carry-over happened.
 */
package com.zalvono.projectkailash.util.migrate.listingfix

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.projectkailash.datasource.BSSwitchInterface
import com.zalvono.sylibx.applog.core.SyLog
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class ListingOffsetMigratePreferenceManager @Inject constructor(
    private val context: Context,
    @Named(PREF_NAME)
    private val migratePref: SharedPreferences,
) : BSSwitchInterface {
    private var currSharedPref = migratePref

    fun isMigratedListingOffset(): Boolean {
        return currSharedPref.getBoolean(IS_MIGRATED_LISTING_OFFSET, false)
    }

    fun setMigratedListingOffset(value: Boolean) {
        with(currSharedPref.edit()) {
            putBoolean(IS_MIGRATED_LISTING_OFFSET, value)
            apply()
        }
    }

    // Kept in the base preference, not in the switched one
    private fun isMigratedFromBeta(): Boolean {
        return migratePref.getBoolean(IS_MIGRATED_FROM_BETA, false)
    }

    private fun setMigratedFromBeta(value: Boolean) {
        with(migratePref.edit()) {
            putBoolean(IS_MIGRATED_FROM_BETA, value)
            apply()
        }
    }

    override val switchIdentitySuffix: String = PREF_NAME

    override fun reset() {
        currSharedPref = migratePref
    }

    override fun switch(primaryKey: String, secondaryKey: String) {
        val identity = getSwitchIdentity(primaryKey, secondaryKey)
        currSharedPref = context.getSharedPreferences(
            identity,
            Context.MODE_PRIVATE
        )

        // The carry-over flag lives in migratePref, so the copy happens once overall, not once per
        // identity. For example, with the base flag true, the first switch to A,B copies true into
        // A,B's file. A later switch to C,D copies nothing, so C,D reads false until it is set.
        if (!isMigratedFromBeta()) {
            SyLog.d("$PREF_NAME: switch to $primaryKey-$secondaryKey and migrated")

            setMigratedListingOffset(migratePref.getBoolean(IS_MIGRATED_LISTING_OFFSET, false))
            setMigratedFromBeta(true)
        }
    }

    companion object {
        const val PREF_NAME = "migrate_listing_offset_2522"

        // keys
        private const val IS_MIGRATED_LISTING_OFFSET = "is_migrated_listing_offset"
        private const val IS_MIGRATED_FROM_BETA = "is_migrated_from_2_3_0_beta"
    }
}
