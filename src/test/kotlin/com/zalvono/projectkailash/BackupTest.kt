/*
 * Drives the app's photo metadata reading, backup and free-up-space paths end to end under
 * Robolectric, with MediaStoreProvider registered under the media store authority as the device's
 * photo library. setUp starts StandIns, fetches the KailashApp and installs the provider. Each
 * test then seeds provider rows with add. Free-up tests also store ImageTable rows with hasRemote
 * set through markBackedUp, so those items count as backed up. The free-up tests walk the screen,
 * answer the system's consent request and run the service the screen started, then read the
 * outcome from fragments, notifications and the provider's remaining rows. graph() hands tests the
 * app's injected helpers, and tearDown empties the backup-check queue and upload tasks.
 */
package com.zalvono.projectkailash

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.exifinterface.media.ExifInterface
import com.google.android.material.navigation.NavigationBarView
import com.zalvono.projectkailash.databinding.FragmentFreeUpEasyBinding
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.freeupspace.FreeUpCompleteFragment
import com.zalvono.projectkailash.freeupspace.FreeUpPreviewFragment
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceActivity
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceService
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceActivity
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalvono.symediawatcher.core.WatcherSettings
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.testing.StandIns.jobParameters
import com.zalvono.projectkailash.testing.StandIns.awaitMain
import com.zalvono.projectkailash.ui.MainDialogFragment
import com.zalvono.projectkailash.ui.main.MainActivity
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.app.job.JobScheduler
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.ParcelFileDescriptor
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService
import com.zalvono.sylibx.symediauploader.core.SyUploadService
import com.zalvono.symediawatcher.SyMediaWatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Photo metadata read for the backup, and freeing up device space of backed-up items, through the
 * app's own wiring.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackupTest {
    /**
     * Set in setUp before every test, so tests and tearDown can use it.
     */
    private lateinit var app: KailashApp
    /**
     * The registered provider instance; tests reach its rows and deleteGate directly to seed,
     * remove or hold items.
     */
    private lateinit var media: MediaStoreProvider

    @Before
    fun setUp() {
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
        // Registered under MediaStore.AUTHORITY, so the app's ContentResolver queries, deletes,
        // openFile and call requests on media store URIs reach MediaStoreProvider.
        media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    /** The stores outlive the test: no backup check or upload is left for the next one. */
    @After
    fun tearDown() {
        BackupCheckJobService.clearTaskQueue()
        app.uploadTaskManager.logoutClean()
    }

    // --- metadata ---

    @Test
    fun photoMetadataIsReadFromASmallAndALargeJpeg() {
        // The helper as injected into a BackupCheckJobService, the same instance wiring the backup
        // check uses.
        val helper = graph().metadataHelper
        // The assertions below expect this software tag to mark the small file as a screenshot.
        val small = jpegWithExif("small.jpg", software = "Samsung_Capture_InfoScreenshot")
        // A motion photo: the video follows the still, past the first 300 KiB.
        val large = jpegWithExif("large.jpg", software = "camera").apply {
            // 400 KiB of filler, then a four-byte length and the ftypisom marker, puts the
            // embedded video's start past 300 KiB, so the large file must be read past that point
            // to be typed MOTION_PHOTO.
            appendBytes(ByteArray(400 * 1024) { 0x55 } + byteArrayOf(0, 0, 0, 0x18) + "ftypisom".toByteArray() + ByteArray(64))
        }
        // The EXIF date 2023:05:04 12:34:56 read as UTC, in milliseconds, which is the unit the
        // helper stores in time.
        val taken = LocalDateTime.of(2023, 5, 4, 12, 34, 56).toEpochSecond(ZoneOffset.UTC) * 1000
        // Each row gets only a file URI; openFileToFillMetadata must fill it in place and return
        // true.
        val images = listOf(small, large).map { file ->
            ImageTable().apply { localUri = Uri.fromFile(file).toString() }.also { assertTrue(helper.openFileToFillMetadata(it)) }
        }
        images.forEach {
            assertEquals(taken, it.time)
            // EXIF stores coordinates as degree/minute/second rationals, so they are compared
            // within 1e-4 rather than exactly.
            assertEquals(25.0339, it.latitude!!, 1e-4)
            assertEquals(121.5645, it.longitude!!, 1e-4)
            assertEquals("Kailash One", it.camera)
            // The F number 2.8 reads back as f/2.8, and the rational focal length 4500/1000 as 4.5
            // mm.
            assertEquals("f/2.8", it.aperture)
            assertEquals("4.5 mm", it.focalLength)
            assertEquals("200", it.iso)
            assertEquals("Harbour", it.description)
            // Both files must get a duplicate hash, whatever their size.
            assertFalse(it.duplicateHash.isNullOrEmpty())
        }
        // Only the type and screenshot flag tell the two files apart: a screenshot photo and a
        // motion photo that is not one.
        assertEquals(ImageTable.ImageType.PHOTO, images[0].type)
        assertTrue(images[0].screenShot)
        assertEquals(ImageTable.ImageType.MOTION_PHOTO, images[1].type)
        assertFalse(images[1].screenShot)
    }

    @Test
    fun aMissingFileGivesNoMetadata() {
        val helper = graph().metadataHelper
        // A URI to a file that was never written.
        val image = ImageTable().apply { localUri = Uri.fromFile(File(app.cacheDir, "gone.jpg")).toString() }
        assertFalse(helper.openFileToFillMetadata(image))
        // On failure the row is left as it was: no time and no hash.
        assertEquals(0L, image.time)
        assertNull(image.duplicateHash)
    }

    @Test
    fun aPhotoWithAnExifTimeAndNoMediaStoreTakenTimeIsBackedUpWithIt() {
        // Sign-in, the user's settings, and finished migrations come before the backup path can
        // run, in the same order the app follows.
        StandIns.signIn(app.connectionManager)
        runBlocking {
            app.userSettingsQueryHelper.getUserSetting(true)
            app.appMigrator.migrate()
            awaitMain { app.appMigrator.isReady() }
        }
        // WorkManager is set up through androidx.startup here, ahead of the listing and check
        // jobs.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        onWifi()
        // The media store has no taken time for the photo; its file was modified today.
        val photo = jpegWithExif("exif.jpg", software = "camera")
        // A taken time of 0 leaves DATE_TAKEN empty, so the only time the media store gives is the
        // file's modification time.
        media.add(701, "DCIM/Camera/exif.jpg", photo.length(), 0)
        // add wrote zeros of the same length; the real JPEG bytes go over them so openFile serves
        // a file with EXIF.
        val file = media.rows.getValue(701).file.apply { writeBytes(photo.readBytes()) }
        // Backup of its folder is on.
        SyMediaWatcher.getSettings().watchingFolderSet = hashSetOf(file.parent!!)
        SyMediaWatcher.enableMediaWatcher()

        // The system lists the phone's media, then runs the backup check that asked for, then the upload.
        assertTrue(Robolectric.buildService(ListLocalItemJobService::class.java).create().get().onStartJob(jobParameters()))
        // The listing stores the row, then schedules the check.
        awaitMain {
            // Both parts are needed: the row flagged for a check, and the check job pending with
            // the scheduler.
            graph().objectBoxHelper.imageTableBox.all.any { it.mediaStoreId == 701L && it.backupCheckNeeded } &&
                scheduledJobs().contains(BackupCheckJobService::class.java.name)
        }
        // One queued upload task is the photo 701 the check found without a remote copy.
        assertTrue(Robolectric.buildService(BackupCheckJobService::class.java).create().get().onStartJob(jobParameters()))
        awaitMain { app.uploadTaskManager.getUnCompleteTaskNum() == 1 }
        val taken = LocalDateTime.of(2023, 5, 4, 12, 34, 56).toEpochSecond(ZoneOffset.UTC)
        // The stored time is the EXIF time, not the file's modification time the media store
        // offered.
        assertEquals(taken * 1000, graph().objectBoxHelper.imageTableBox.all.single { it.mediaStoreId == 701L }.time)
        // The upload service runs its queue, which the wait then sees drained to zero.
        Robolectric.buildService(SyUploadService::class.java).create().startCommand(0, 1)
        awaitMain { app.uploadTaskManager.getUnCompleteTaskNum() == 0 }
        // The station keeps seconds, so the expected value is taken without the ×1000.
        assertEquals(taken, StandIns.station.state.items.single { it["filename"] == "exif.jpg" }["time"])
    }

    @Test
    fun theFolderChoiceOfACustomSourceLeftAsItWasIsNotAChange() {
        // With a custom source mode saved, the chooser opens on that choice; isKeptSelection is
        // false.
        SyMediaWatcher.getSettings().backupSourceMode = WatcherSettings.BackupSourceMode.CUSTOM
        val chooser = Robolectric.buildActivity(PBChooseSourceActivity::class.java, PBChooseSourceActivity.getIntent(app, isKeptSelection = false)).setup().get()
        val choice = ViewModelProvider(chooser)[PBChooseSourceViewModel::class.java]
        // isDirty is only checked once the source list has loaded, since it compares against that
        // list.
        awaitMain { choice.sourceItemListLiveData.value != null }
        assertFalse(choice.isDirty())
    }

    private fun jpegWithExif(name: String, software: String): File {
        val file = File(app.cacheDir, name)
        // A 64×48 solid-colour bitmap written as a JPEG at quality 90 gives ExifInterface a valid
        // file to add tags to.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 120, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // saveAttributes rewrites the file in place with the tags set below.
        ExifInterface(file.path).apply {
            setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, "2023:05:04 12:34:56")
            setLatLong(25.0339, 121.5645)
            setAttribute(ExifInterface.TAG_MODEL, "Kailash One")
            setAttribute(ExifInterface.TAG_F_NUMBER, "2.8")
            setAttribute(ExifInterface.TAG_FOCAL_LENGTH, "4500/1000")
            setAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY, "200")
            setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, "Harbour")
            setAttribute(ExifInterface.TAG_SOFTWARE, software)
            saveAttributes()
        }
        return file
    }

    // --- free up space ---

    @Test
    fun freeUpAllFromTheMoreTabRunsThroughTheServiceWithItsNotification() {
        StandIns.signIn(app.connectionManager)
        // Row 203 is never marked backed up, so it must survive the run.
        val kept = media.add(203, "DCIM/Camera/c.jpg", 4000, daysAgo(3))
        media.add(201, "DCIM/Camera/a.jpg", 3000, daysAgo(3))
        media.add(202, "DCIM/Camera/b.jpg", 5000, daysAgo(3))
        markBackedUp(201, 202)
        // The More tab's free-up entry only shows once that tab is selected, hence the wait.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<NavigationBarView>(R.id.navigation).selectedItemId = R.id.navigation_more
        awaitMain { main.findViewById<View>(R.id.free_up_space_layout)?.isShown == true }
        // Kept to watch the More tab's title change while the service runs and after it ends.
        val moreTitle = main.findViewById<TextView>(R.id.free_up_space_title)
        main.findViewById<View>(R.id.free_up_space_layout).performClick()
        // Started activities are drained until the free-up screen, skipping any others the main
        // screen opened.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == FreeUpSpaceActivity::class.java.name }
        val activity = Robolectric.buildActivity(FreeUpSpaceActivity::class.java, opened).setup().get()
        val easy = easyBinding(activity)
        awaitMain { easy.tvMsgItemCount.text == app.getString(R.string.str_free_up_footer_count_desc, "2") }
        // The button shows the total of the backed-up items: 3000 + 5000 = 8000 bytes.
        assertEquals(app.getString(R.string.str_free_up_button, Formatter.formatShortFileSize(app, 8000)), easy.btnStartFreeUpSpace.text)

        // Clicking the preview check here makes start go straight to the system's consent request
        // with no preview in between, unlike the custom test.
        easy.checkPreviewFreeUp.performClick()
        easy.btnStartFreeUpSpace.performClick()
        confirmSystemRequest(activity)
        // Set after consent and before the service runs, so each delete waits and the run stays in
        // progress while the title and notification are read.
        media.deleteGate = CountDownLatch(1)
        val service = runStartedService()
        awaitMain { moreTitle.text == app.getString(R.string.str_clearing) }
        assertEquals(app.getString(R.string.str_free_up_service_title),
            shadowOf(service).lastForegroundNotification.extras.getCharSequence(Notification.EXTRA_TITLE))
        // Releases the held delete so the run can finish.
        media.deleteGate!!.countDown()

        awaitMain { activity.supportFragmentManager.fragments.any { it is FreeUpCompleteFragment && it.view != null } }
        val freed = app.getString(R.string.str_free_up_complete, Formatter.formatShortFileSize(app, 8000))
        val complete = activity.supportFragmentManager.fragments.first { it is FreeUpCompleteFragment }
        assertEquals(freed, (complete.requireView() as TextView).text)
        // The result notification carries the same text as the complete screen.
        assertEquals(freed, resultNotificationText())
        awaitMain { moreTitle.text == app.getString(R.string.str_start_free_up_space) }
        // Only the item not backed up is left in the media store.
        assertEquals(setOf(kept), media.rows.keys)
    }

    @Test
    fun freeUpCustomBySizeAndDateWithPreviewAfterReturningToTheScreen() {
        StandIns.signIn(app.connectionManager)
        // 2L shl 20 is 2,097,152 bytes. With a 1 MB and one-year filter, only 301 passes: 302 is
        // too recent and 303 too small, so one item is counted and 302 and 303 remain.
        media.add(301, "DCIM/Camera/old-big.jpg", 2L shl 20, daysAgo(800))
        media.add(302, "DCIM/Camera/new-big.jpg", 2L shl 20, daysAgo(2))
        media.add(303, "DCIM/Camera/old-small.jpg", 10_000, daysAgo(800))
        markBackedUp(301, 302, 303)
        val controller = Robolectric.buildActivity(FreeUpSpaceActivity::class.java).setup()
        val activity = controller.get()
        val easy = easyBinding(activity)
        // The user leaves the screen and comes back.
        controller.pause().stop().start().resume()

        easy.optionModeCustom.performClick()
        awaitMain { easy.customizePanel.visibility == View.VISIBLE }
        easy.optionSizeRange.performClick()
        pickFromSheet(activity, app.getString(R.string.str_free_up_size_1mb))
        easy.optionDateRange.performClick()
        pickFromSheet(activity, app.getString(R.string.str_free_up_date_1_year))
        assertEquals(app.getString(R.string.str_free_up_size_1mb), easy.tvFileSizeValue.text)
        assertEquals(app.getString(R.string.str_free_up_date_1_year), easy.tvDateRangeValue.text)
        awaitMain { easy.tvMsgItemCount.text == app.getString(R.string.str_free_up_footer_count_desc_single) }

        // Preview is on: the items are shown first, then confirmed. The toolbar's back control
        // leads from the preview back to the choice, which is kept.
        easy.btnStartFreeUpSpace.performClick()
        // Idling lets the fragment transaction to the preview run before the back control is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        toolbarBack(activity).performClick()
        // A new binding, because returning from the preview gives the choice fragment a new view.
        val chosen = easyBinding(activity)
        assertTrue(chosen.btnStartFreeUpSpace.isShown)
        // The choice is counted again for the new view.
        awaitMain { chosen.tvMsgItemCount.text == app.getString(R.string.str_free_up_footer_count_desc_single) }
        chosen.btnStartFreeUpSpace.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = activity.supportFragmentManager.fragments.first { it is FreeUpPreviewFragment }
        ((preview.requireView() as ViewGroup).getChildAt(1) as Button).performClick()
        confirmSystemRequest(activity)
        runStartedService()
        awaitMain { activity.supportFragmentManager.fragments.any { it is FreeUpCompleteFragment } }
        assertEquals(setOf(302L, 303L), media.rows.keys)
    }

    @Test
    fun freeUpGoesOnThroughATurnOfThePhoneAndShowsItsResult() {
        StandIns.signIn(app.connectionManager)
        media.add(601, "DCIM/Camera/a.jpg", 3000, daysAgo(3))
        markBackedUp(601)
        val controller = Robolectric.buildActivity(FreeUpSpaceActivity::class.java).setup()
        val easy = easyBinding(controller.get())
        awaitMain { easy.tvMsgItemCount.text == app.getString(R.string.str_free_up_footer_count_desc_single) }
        easy.checkPreviewFreeUp.performClick()
        easy.btnStartFreeUpSpace.performClick()
        confirmSystemRequest(controller.get())
        // Holds the removal so the recreation below happens mid-run.
        media.deleteGate = CountDownLatch(1)
        runStartedService()
        // The phone is turned while the removal runs.
        val activity = controller.recreate().get()
        media.deleteGate!!.countDown()
        awaitMain { activity.supportFragmentManager.fragments.any { it is FreeUpCompleteFragment && it.view != null } }
        val complete = activity.supportFragmentManager.fragments.first { it is FreeUpCompleteFragment }
        assertEquals(app.getString(R.string.str_free_up_complete, Formatter.formatShortFileSize(app, 3000)), (complete.requireView() as TextView).text)
    }

    @Test
    fun anItemGoneBeforeItsRemovalCountsAsFailed() {
        StandIns.signIn(app.connectionManager)
        media.add(401, "DCIM/Camera/a.jpg", 3000, daysAgo(3))
        media.add(402, "DCIM/Camera/b.jpg", 5000, daysAgo(3))
        markBackedUp(401, 402)
        val activity = Robolectric.buildActivity(FreeUpSpaceActivity::class.java).setup().get()
        val easy = easyBinding(activity)
        awaitMain { easy.tvMsgItemCount.text == app.getString(R.string.str_free_up_footer_count_desc, "2") }
        easy.checkPreviewFreeUp.performClick()
        easy.btnStartFreeUpSpace.performClick()
        confirmSystemRequest(activity)
        // Removed in another app meanwhile.
        media.rows.remove(402L)
        runStartedService()
        awaitMain { activity.supportFragmentManager.fragments.any { it is FreeUpCompleteFragment } }
        val freed = app.getString(R.string.str_free_up_complete, Formatter.formatShortFileSize(app, 3000))
        // 3000 bytes freed for item 401, then on a new line the failed count, the plural for 1,
        // for item 402.
        assertEquals(freed + "\n" + app.resources.getQuantityString(R.plurals.str_free_up_service_failed, 1, 1), resultNotificationText())
    }

    @Test
    fun nothingToFreeStartsNoRemoval() {
        StandIns.signIn(app.connectionManager)
        // On the device but not backed up.
        media.add(501, "DCIM/Camera/a.jpg", 3000, daysAgo(3))
        val activity = Robolectric.buildActivity(FreeUpSpaceActivity::class.java).setup().get()
        val easy = easyBinding(activity)
        // Item 501 has no backed-up row, so nothing is counted and the start button is disabled.
        awaitMain { easy.tvMsgItemCount.text == app.getString(R.string.str_free_up_footer_no_item_desc) }
        assertFalse(easy.btnStartFreeUpSpace.isEnabled)
        easy.checkPreviewFreeUp.performClick()
        // Both clicks must lead nowhere: no consent request, no started service, and the item left
        // in place.
        easy.btnStartFreeUpSpace.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).lastIntentSenderRequest)
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.component?.className == FreeUpSpaceService::class.java.name })
        assertEquals(setOf(501L), media.rows.keys)
    }

    /**
     * Class names of the scheduler's pending jobs.
     */
    private fun scheduledJobs(): List<String> = app.getSystemService(JobScheduler::class.java).allPendingJobs.map { it.service.className }

    private fun onWifi() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network is reported with internet over Wi-Fi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * A time the given number of days before now, in milliseconds, used as a taken time.
     */
    private fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)

    /** The app's own objects, as the backup check job gets them. */
    private fun graph() = BackupCheckJobService().also { app.androidInjector().inject(it) }

    private fun markBackedUp(vararg mediaStoreIds: Long) {
        // Each id maps to a station item id 10,000 higher, so 201 gets 10201. hasRemote marks the
        // item as backed up, and localUri matches the provider's URI so removal finds its row.
        graph().objectBoxHelper.imageTableBox.put(mediaStoreIds.map { id ->
            ImageTable().apply {
                itemId = id + 10_000
                mediaStoreId = id
                hasRemote = true
                localUri = media.uriOf(id).toString()
            }
        })
    }

    private fun easyBinding(activity: FreeUpSpaceActivity): FragmentFreeUpEasyBinding {
        // Idles first so pending fragment transactions have run and the current fragment has its
        // view.
        shadowOf(Looper.getMainLooper()).idle()
        // The shown fragment is the first with a view that is not a bottom sheet, since a sheet
        // may still be attached.
        val fragment = activity.supportFragmentManager.fragments.first { it.view != null && it !is MainDialogFragment }
        return FragmentFreeUpEasyBinding.bind(fragment.requireView())
    }

    /** The back control shown on the screen's toolbar. */
    private fun toolbarBack(activity: Activity): View {
        // Depth-first search returning the first Toolbar under the decor view.
        fun find(view: View): Toolbar? = view as? Toolbar
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val toolbar = find(activity.window.decorView)!!
        // Exactly one visible ImageButton must be on the toolbar: the back control.
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton && it.isShown }
    }

    /** The user picks an entry of the bottom sheet just opened. */
    private fun pickFromSheet(activity: FreeUpSpaceActivity, title: String) {
        // Waits until the sheet is attached with its view, then takes the latest sheet in case an
        // earlier one lingers.
        awaitMain { activity.supportFragmentManager.fragments.any { it is MainDialogFragment && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.last { it is MainDialogFragment }.requireView() as ViewGroup
        (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.sheet_title).text == title }.performClick()
        // Waits until the sheet has gone, so the next step sees the main screen again.
        awaitMain { activity.supportFragmentManager.fragments.none { it is MainDialogFragment } }
    }

    /** The system's consent screen for changing the items, answered with yes. */
    private fun confirmSystemRequest(activity: FreeUpSpaceActivity) {
        // Idling lets the screen launch the write request before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastIntentSenderRequest ?: throw AssertionError("no consent asked")
        // The OK result goes straight into the activity's result registry, as if the user agreed
        // on the system screen.
        activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent())
    }

    /** What the system does with the service the screen started. */
    private fun runStartedService(): FreeUpSpaceService {
        // Drains started services until the free-up service, failing if the screen never started
        // one.
        val intent = generateSequence { shadowOf(app).nextStartedService }
            .firstOrNull { it.component?.className == FreeUpSpaceService::class.java.name } ?: throw AssertionError("no service started")
        // Built with the started intent so its extras reach the service; startCommand then runs it
        // as the system would.
        return Robolectric.buildService(FreeUpSpaceService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun resultNotificationText(): String {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits for the notification titled with the free-up name, then returns its body text.
        awaitMain { manager.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE) == app.getString(R.string.str_free_up_space) } }
        return manager.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE) == app.getString(R.string.str_free_up_space) }
            .extras.getCharSequence(Notification.EXTRA_TEXT).toString()
    }

    /**
     * The device's media store (Robolectric has none): photos with their files, taken times and
     * sizes (a taken time of 0: none); reading, removal, and the system's write request, whose
     * consent screen the test answers.
     */
    class MediaStoreProvider : ContentProvider() {
        /**
         * takenMs 0 means the item has no taken time.
         */
        class Row(val id: Long, val file: File, val size: Long, val takenMs: Long)

        /**
         * Concurrent, since the test thread and the app's worker threads read and change it.
         */
        val rows = java.util.concurrent.ConcurrentHashMap<Long, Row>()

        /** When set, a removal waits for it, so a test can look at a run in progress. */
        @Volatile
        var deleteGate: CountDownLatch? = null

        /**
         * The same form delete and openFile read back: the id is the last path segment.
         */
        fun uriOf(id: Long): Uri = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)

        /**
         * The file is written under the app's external files dir at relativePath, filled with size
         * zero bytes, so size must fit in an Int.
         */
        fun add(id: Long, relativePath: String, size: Long, takenMs: Long): Long {
            val file = File(context!!.getExternalFilesDir(null), relativePath)
            file.parentFile!!.mkdirs()
            file.writeBytes(ByteArray(size.toInt()))
            rows[id] = Row(id, file, size, takenMs)
            return id
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // With no projection only _ID is returned.
            val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
            val cursor = MatrixCursor(columns)
            // Only photos are kept here.
            if (uri.pathSegments.getOrNull(1) != "images") return cursor
            // The id comes from the URI's fourth segment, else from the first selection argument;
            // with neither, every row is listed in id order.
            val id = uri.pathSegments.getOrNull(3)?.toLong() ?: args?.firstOrNull()?.toLong()
            rows.values.filter { id == null || it.id == id }.sortedBy { it.id }.forEach { row ->
                cursor.addRow(columns.map { column ->
                    @Suppress("DEPRECATION")
                    when (column) {
                        MediaStore.MediaColumns._ID -> row.id
                        MediaStore.MediaColumns.DISPLAY_NAME -> row.file.name
                        MediaStore.MediaColumns.DATA -> row.file.path
                        MediaStore.MediaColumns.MIME_TYPE -> "image/jpeg"
                        MediaStore.MediaColumns.SIZE -> row.size
                        // A DATE_TAKEN of 0 is reported as null, not as zero.
                        MediaStore.MediaColumns.DATE_TAKEN -> row.takenMs.takeIf { it > 0 }
                        // DATE_MODIFIED is in seconds: the taken time when there is one, else the
                        // file's modification time, divided by 1000.
                        MediaStore.MediaColumns.DATE_MODIFIED -> (if (row.takenMs > 0) row.takenMs else row.file.lastModified()) / 1000
                        else -> null
                    }
                })
            }
            return cursor
        }

        override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
            // Waits at most two minutes for the gate before removing.
            deleteGate?.await(2, TimeUnit.MINUTES)
            // An id not in rows returns 0 removed, which anItemGoneBeforeItsRemovalCountsAsFailed
            // relies on.
            val row = rows.remove(uri.lastPathSegment?.toLongOrNull()) ?: return 0
            row.file.delete()
            return 1
        }

        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            // Only the write request is answered, with a PendingIntent under result;
            // confirmSystemRequest answers its consent screen.
            if (method != "create_write_request") return null
            // FLAG_IMMUTABLE is given because newer Android requires a mutability flag on
            // PendingIntents.
            val consent = PendingIntent.getActivity(context, 0, Intent("media.consent"), PendingIntent.FLAG_IMMUTABLE)
            return Bundle().apply { putParcelable("result", consent) }
        }

        /**
         * Always opened read-only, whatever mode is asked; an unknown id gives null.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? =
            rows[uri.lastPathSegment?.toLongOrNull()]?.let { ParcelFileDescriptor.open(it.file, ParcelFileDescriptor.MODE_READ_ONLY) }

        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
