/*
 * Bundles the three migration preference managers behind one BSSwitchInterface, so that a single
 * reset or switch call reaches each of them in list order. Only reset and switch do anything here.
 * The identity members throw, because each wrapped manager builds its own identity in its switch.
 */
package com.zalvono.projectkailash.util.migrate

import com.zalvono.projectkailash.datasource.BSSwitchInterface
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager
import javax.inject.Inject

class MigratorPreferenceManager @Inject constructor (
    listingOffsetMigratePreferenceManager: ListingOffsetMigratePreferenceManager,
    upgradeSimilarPreferenceManager: UpgradeSimilarPreferenceManager,
    albumDiffMigratePreferenceManager: AlbumDiffMigratePreferenceManager,
) : BSSwitchInterface {

    private val preferences = listOf(
        albumDiffMigratePreferenceManager,
        listingOffsetMigratePreferenceManager,
        upgradeSimilarPreferenceManager
    )

    /**
     * Reading this throws UnsupportedOperationException. Identities exist only inside the wrapped
     * managers.
     */
    override val switchIdentitySuffix: String
        get() = throw UnsupportedOperationException("should be unreachable")

    override fun getSwitchIdentity(primaryKey: String, secondaryKey: String): String {
        throw UnsupportedOperationException("should be unreachable")
    }

    override fun parseSwitchIdentity(identity: String): Pair<String, String> {
        throw UnsupportedOperationException("should be unreachable")
    }

    override fun reset() {
        preferences.forEach { it.reset() }
    }

    override fun switch(primaryKey: String, secondaryKey: String) {
        // Each manager builds its own identity from the same two keys.
        preferences.forEach { it.switch(primaryKey, secondaryKey) }
    }
}
