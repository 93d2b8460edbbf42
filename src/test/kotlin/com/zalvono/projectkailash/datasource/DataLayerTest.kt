/*
 * Robolectric tests that drive the data layer through a real application context and named shared
 * preferences rather than mocks. They cover four areas: per-identity values in DiffVersionManager
 * and the migration preference managers, station users in a named box store, media time read from
 * a photo's EXIF, and the quota view helper. Most identity tests first switch a manager to a
 * station and user pair before reading or writing, then check that values stay apart between
 * pairs.
 */
package com.zalvono.projectkailash.datasource

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper
import com.zalvono.projectkailash.datasource.database.entity.BSUserTable
import com.zalvono.projectkailash.datasource.database.entity.Role
import com.zalvono.projectkailash.datasource.database.entity.State
import com.zalvono.projectkailash.datasource.network.vo.BSQuotaVo
import com.zalvono.projectkailash.datasource.network.vo.BSUserResponseVo
import com.zalvono.projectkailash.testing.ShadowOsDup
import com.zalvono.projectkailash.util.MediaTimeUtils
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigrateManager
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager
import com.zalvono.projectkailash.widget.MultiProgressBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * A plain Application is used, so the app's own Application subclass does not run at startup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowOsDup::class])
class DataLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each manager is handed its preference file explicitly, so the test decides which file it
     * reads and writes.
     */
    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun diffVersionsAreKeptPerStationAndUser() {
        val manager = DiffVersionManager(context, prefs("cm_pref"))
        // The value 7 is stored under user 1026, so switching to 1027 must read 0 until that
        // identity gets its own value.
        manager.switch("0011AABBCC-DS1", "1026")
        manager.setDiffVersion(7, 70, inTeamLib = false)
        manager.switch("0011AABBCC-DS1", "1027")
        assertEquals(0, manager.getDiffVer(false))
        manager.setDiffVersion(9, 90, inTeamLib = false)

        // Switching back brings 1026's 7 again; its team-library version was never set, so
        // getDiffVer(true) reads 0.
        manager.switch("0011AABBCC-DS1", "1026")
        assertEquals(7, manager.getDiffVer(false))
        assertEquals(0, manager.getDiffVer(true))
        // reset clears the values of the identity currently switched to.
        manager.reset()
        assertEquals(0, manager.getDiffVer(false))

        // Every switched file is recorded, and deleteConfig clears them all.
        DiffVersionManager.deleteConfig(context)
        // User 1027 held 9 before deleteConfig, so reading 0 here shows its stored file was
        // removed too.
        manager.switch("0011AABBCC-DS1", "1027")
        assertEquals(0, manager.getDiffVer(false))
    }

    @Test
    fun stationUsersPersistInTheirStoreUntilDeleted() {
        // Bob's system_user_id of 0 is what the stored entity is expected to replace.
        val json = """{"success":true,"data":{"max_invite_user_size":5,"users":[
            {"id":"u1","name":"alice","state":"normal","role":"admin","system_user_id":1026},
            {"id":"u2","name":"bob","state":"inviting","role":"guest","system_user_id":0}]}}"""
        val users = Gson().fromJson(json, BSUserResponseVo::class.java).data!!.users
        val box = BoxStoreHelper.get(context, "station-db").getBoxStore().boxFor(BSUserTable::class.java)
        users.forEach { box.put(BSUserTable.fromBSUserVo(it)) }

        // Closing and reopening the same store name shows the users outlive the open store.
        BoxStoreHelper.closeDatabase("station-db")
        val stored = BoxStoreHelper.get(context, "station-db").getBoxStore().boxFor(BSUserTable::class.java).all
        assertEquals(listOf("alice", "bob"), stored.map { it.name })
        assertEquals(Role.ADMIN, stored[0].role)
        assertEquals(State.INVITING, stored[1].status)
        // The role string guest is expected to map to UNKNOWN.
        assertEquals(Role.UNKNOWN, stored[1].role)
        // A user without a system id gets the next free one.
        assertEquals(1027L, stored[1].systemUserId)

        // deleteDatabase takes only the context, yet reopening station-db afterwards must give an
        // empty box.
        BoxStoreHelper.deleteDatabase(context)
        assertTrue(BoxStoreHelper.get(context, "station-db").getBoxStore().boxFor(BSUserTable::class.java).all.isEmpty())
    }

    @Test
    fun switchIdentityRoundTripsThroughItsParser() {
        val manager = DiffVersionManager(context, prefs("cm_pref"))
        val identity = manager.getSwitchIdentity("0011AABBCC-DS1", "1026")
        // The identity joins station, user and the diff_version suffix with hyphens.
        assertEquals("0011AABBCC-DS1-1026-diff_version", identity)
        assertEquals(Pair("0011AABBCC-DS1", "1026"), manager.parseSwitchIdentity(identity))
        // Only one segment before the suffix, so there is no user to split off.
        assertNull(manager.parseSwitchIdentity("nohyphen-diff_version"))
        // An empty user segment between the hyphens is rejected as well.
        assertNull(manager.parseSwitchIdentity("station--diff_version"))
    }

    @Test
    fun migrationFlagsFollowTheSwitchedIdentity() = runBlocking {
        val albumPref = AlbumDiffMigratePreferenceManager(context, prefs(AlbumDiffMigratePreferenceManager.PREF_NAME))
        val listingPref = ListingOffsetMigratePreferenceManager(context, prefs(ListingOffsetMigratePreferenceManager.PREF_NAME))
        val similarPref = UpgradeSimilarPreferenceManager(context, prefs(UpgradeSimilarPreferenceManager.PREF_NAME))
        // Switching the migrator moves the listing and album flags to a new identity, and diff is
        // switched with the same pair so both agree.
        val migrator = MigratorPreferenceManager(listingPref, similarPref, albumPref)
        val diff = DiffVersionManager(context, prefs("cm_pref"))

        // A flag set before the first switch is carried into that identity once, not later ones.
        listingPref.setMigratedListingOffset(true)
        migrator.switch("station", "1026")
        diff.switch("station", "1026")
        assertTrue(listingPref.isMigratedListingOffset())

        diff.setAlbumDiffVersion(5, 50)
        val albumMigrate = AlbumDiffMigrateManager(context, albumPref, diff)
        // With 5 stored, the first migration for this identity resets the album diff version to 0
        // and marks it done.
        albumMigrate.doMigrate()
        assertEquals(0, diff.albumDiffVer)
        assertTrue(albumMigrate.isMigratedAlbumDiff)
        // The reset runs once per identity.
        diff.setAlbumDiffVersion(6, 60)
        albumMigrate.doMigrate()
        assertEquals(6, diff.albumDiffVer)

        migrator.switch("station", "1027")
        diff.switch("station", "1027")
        // User 1027 has its own flags, and they start false.
        assertFalse(listingPref.isMigratedListingOffset())
        assertFalse(albumMigrate.isMigratedAlbumDiff)

        // After reset the test expects the listing flag to read true while the album flag reads
        // false.
        migrator.reset()
        assertTrue(listingPref.isMigratedListingOffset())
        assertFalse(albumPref.isMigratedAlbumDiff())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mediaTimeComesFromTheExifOfThePhoto() {
        val file = File(context.cacheDir, "photo.jpg")
        file.outputStream().use {
            // An 8 by 8 JPEG gives ExifInterface a valid file to write tags into.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2024:05:06 07:08:09")
            setAttribute(ExifInterface.TAG_OFFSET_TIME, "+08:00")
            saveAttributes()
        }

        val time = MediaTimeUtils.getMediaTime(context, Uri.fromFile(file))

        // The wall time read as if it were UTC; takenTime keeps this value.
        val localAsUtc = LocalDateTime.of(2024, 5, 6, 7, 8, 9).toEpochSecond(ZoneOffset.UTC)
        assertEquals(localAsUtc, time.takenTime)
        // At +08:00, 07:08:09 local is 23:08:09 UTC on the previous day, so mTime is 28800 seconds
        // smaller.
        assertEquals(localAsUtc - 8 * 3600, time.mTime)

        // Without an offset in the EXIF, the zone's offset on that day counts, summer time included.
        val zone = TimeZone.getDefault()
        // Berlin in May is on summer time at UTC+2, so the expected mTime is 7200 seconds below
        // localAsUtc. The finally block restores the default zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            ExifInterface(file.absolutePath).apply {
                // Setting the tag to null removes it from the file.
                setAttribute(ExifInterface.TAG_OFFSET_TIME, null)
                saveAttributes()
            }
            assertEquals(localAsUtc - 2 * 3600, MediaTimeUtils.getMediaTime(context, Uri.fromFile(file)).mTime)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun mediaTimeFallsBackToNowWithoutExifOrMediaStore() {
        // An empty file has no readable EXIF, and a file URI is not in the media store, so only
        // the current time is left.
        val file = File(context.cacheDir, "empty.jpg").apply { writeBytes(ByteArray(0)) }
        // The bound is in seconds, the same unit as mTime.
        val before = System.currentTimeMillis() / 1000

        val time = MediaTimeUtils.getMediaTime(context, Uri.fromFile(file))

        assertNull(time.takenTime)
        assertTrue(time.mTime >= before)
    }

    @Test
    fun quotaHelperShowsUsageAndErrors() {
        val usage = TextView(context).apply { id = R.id.usage }
        val bar = MultiProgressBar(context).apply { id = R.id.progressbar }
        // The helper looks these children up by id, so each view must carry the id it expects.
        val holder = LinearLayout(context).apply {
            addView(ImageView(context).apply { id = R.id.icon })
            addView(TextView(context).apply { id = R.id.title })
            addView(usage)
            addView(bar)
        }
        val helper = BSQuotaHelper(holder)
        // The placeholder text appears before any quota is set.
        assertEquals("--- used, --- free", usage.text.toString())

        val quota = Gson().fromJson(
            """{"device_storage":1000,"device_used":999,"device_free":1536,"personal_used":512}""",
            BSQuotaVo::class.java
        )
        helper.setQuota(quota)
        // personal_used 512 shows as 512 B, and device_free 1536 divided by 1024 gives 1.50 KB.
        // device_storage and device_used do not appear in this text.
        assertEquals("512 B used, 1.50 KB free", usage.text.toString())
        assertEquals(2, bar.layerCount)

        helper.setError(105)
        // The error code appears in parentheses, the bar's layers are cleared, and the usage text
        // stays visible.
        assertEquals("Unable to get the information (105)", usage.text.toString())
        assertEquals(0, bar.layerCount)
        assertEquals(View.VISIBLE, usage.visibility)
    }
}
