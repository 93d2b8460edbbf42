/*
 * Stores the album diff migration flag in SharedPreferences. Reads and writes go through
 * currSharedPref, which starts as the injected base file. switch points it at a file named by
 * getSwitchIdentity, and reset points it back.
 */
package com.zalvono.projectkailash.util.migrate.album

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.projectkailash.datasource.BSSwitchInterface
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AlbumDiffMigratePreferenceManager @Inject constructor(
    private val context: Context,
    @Named(PREF_NAME)
    private val migratePref: SharedPreferences,
) : BSSwitchInterface {
    /**
     * Unlike the other two migration managers, switch copies nothing into the new file, so the
     * flag starts false there.
     */
    private var currSharedPref = migratePref

    fun isMigratedAlbumDiff(): Boolean {
        return currSharedPref.getBoolean(IS_MIGRATED_ALBUM_DIFF, false)
    }

    fun setMigratedAlbumDiff(value: Boolean) {
        with(currSharedPref.edit()) {
            putBoolean(IS_MIGRATED_ALBUM_DIFF, value)
            // apply writes to disk asynchronously, but the next read sees the new value at once.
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
    }

    companion object {
        const val PREF_NAME = "migrate_album_diff_527"

        // keys
        private const val IS_MIGRATED_ALBUM_DIFF = "is_migrated_album_diff"
    }
}
