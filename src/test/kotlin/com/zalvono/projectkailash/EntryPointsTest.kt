package com.zalvono.projectkailash

import org.robolectric.fakes.RoboMenuItem
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.appcompat.widget.Toolbar
import com.zalvono.projectkailash.datasource.item.TimelineImage
import android.app.job.JobScheduler
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ServiceInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.startup.AppInitializer
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManagerInitializer
import com.bumptech.glide.Glide
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.testing.StandIns.jobParameters
import com.zalvono.projectkailash.testing.StandIns.awaitMain
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.ui.wizard.WizardActivity
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.SyUploadService
import com.zalvono.symediawatcher.SyMediaWatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import android.content.ClipData
import com.zalvono.projectkailash.ui.album.AlbumContentActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver
import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsWidgetSourceType
import com.zalvono.projectkailash.datasource.AlbumRepository
import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationActivity
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserActivity
import com.zalvono.projectkailash.ui.splash.SplashActivity
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import standin.StationState
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.ui.album.AddToAlbumActivity
import com.zalvono.projectkailash.ui.album.AddToAlbumFragment
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.operation.ImageOp
import com.zalvono.projectkailash.ui.timeline.ItemViewHolder
import com.zalvono.projectkailash.ui.timeline.TimelineFragment
import org.robolectric.shadows.ShadowDialog
import standin.StationLibrary
import com.zalvono.projectkailash.util.event.ThumbNeededEvent
import org.greenrobot.eventbus.EventBus

/**
 * Entry points into the app's jobs: sharing in, the timeline's add-to-album, pickers and viewers,
 * the people widget, the backup check's fast lane, the migration notice and the thumbnail
 * contribution.
 */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    private lateinit var app: KailashApp

    @Before
    fun setUp() {
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
        Robolectric.setupContentProvider(PhoneMedia::class.java, MediaStore.AUTHORITY)
        // A fresh process: no upload service left running and no upload pause held in memory by
        // an earlier test.
        SyMediaUploader.setUploadServiceRunning(false)
        SyMediaUploader.uploadCommander.resume()
        // Glide is one per sandbox, made by the first app that loaded an image, with that app's
        // image client and session cookie: this test's app makes its own on first use.
        Glide.tearDown()
    }

    private val opened = ArrayList<ActivityController<*>>()

    /**
     * Screens opened by a test are closed after it, so none keeps listening to app events; the
     * stores outlive the test, so no upload is left waiting for the next sign-in.
     */
    @After
    fun closeScreens() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        app.uploadTaskManager.logoutClean()
        // No thumbnail prompt is left for the next test's screens.
        EventBus.getDefault().removeStickyEvent(ThumbNeededEvent::class.java)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    @Test
    fun theUploadServiceGoesForegroundAsADataSyncService() {
        // What UploadTaskManager and SyMediaUploader start.
        val controller = Robolectric.buildService(SyUploadService::class.java, SyUploadService.getIntent(app)).create()
        controller.startCommand(0, 1)
        assertTrue(shadowOf(controller.get()).lastForegroundNotification != null)
        // From Android 14 a service that goes foreground must declare its type, as downloads do.
        val info = app.packageManager.getServiceInfo(android.content.ComponentName(app, SyUploadService::class.java), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, info.foregroundServiceType)
        controller.destroy()
    }

    @Test
    fun phoneOnlyItemsMovedToTheFastLaneAreUploaded() {
        StandIns.signIn(app.connectionManager)
        runBlocking {
            app.userSettingsQueryHelper.getUserSetting(true)
            app.appMigrator.migrate()
            awaitMain { app.appMigrator.isReady() }
        }
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        onWifi()
        // Photo backup is on.
        SyMediaWatcher.enableMediaWatcher()
        val rows = listOf(phonePhoto(11, "IMG_11.jpg"), phonePhoto(12, "IMG_12.jpg"))
        injectedActivity().objectBoxHelper.imageTableBox.put(rows)
        BackupCheckJobService.moveToFastLane(app, rows)
        // The system runs the scheduled check.
        val service = Robolectric.buildService(BackupCheckJobService::class.java).create().get()
        assertTrue(service.onStartJob(jobParameters()))
        awaitMain { app.uploadTaskManager.getUnCompleteTaskNum() == 2 }
        // While they wait, the user adds the two photos to a new album.
        val selection = injectedActivity().selectionModeManager.provideDataSource(SelectionModeManager.Mode.TIMELINE)
        rows.forEach { selection.toggleSelectedItem(TimelineImage.fromImageTable(it)) }
        val addToAlbum = open(AddToAlbumActivity::class.java, AddToAlbumActivity.getIntent(app, SelectionModeManager.Mode.TIMELINE))
        // The album list has loaded (the screen takes no choice while it loads).
        awaitMain { addToAlbum.findViewById<View>(R.id.album_progress).visibility != View.VISIBLE }
        addToAlbum.supportFragmentManager.fragments.filterIsInstance<AddToAlbumFragment>().single().onNewAlbumClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        inputOf(dialog).setText("Outing")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { addToAlbum.isFinishing }
        assertEquals(2, app.uploadTaskManager.getUnCompleteTaskNum())
        // The upload service the check asked for runs its queue.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == SyUploadService::class.java.name }
        runUploads(started)
        val state = StandIns.station.state
        val uploaded = state.items.filter { it["filename"] in setOf("IMG_11.jpg", "IMG_12.jpg") }.map { it["id"] }
        assertEquals(2, uploaded.size)
        assertEquals(uploaded.toSet(), (state.albums.values.single { it["name"] == "Outing" }["items"] as List<*>).toSet())
    }

    @Test
    fun theMigrationNoticeShowsOnTheBackupPageOfAStationStillMigrating() {
        StandIns.signIn(app.connectionManager)
        StandIns.station.state.users.getValue(StandIns.ACCOUNT).migrationFinished = false
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        val activity = open(WizardActivity::class.java)
        // The welcome page comes first: no notice yet.
        assertTrue(shownDialogTexts(activity).isEmpty())
        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = pager.adapter!!.count - 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(app.getString(R.string.str_backup_when_migrate)), shownDialogTexts(activity))
    }


    @Test
    fun timelineItemsAreAddedToAnAlbum() {
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        val state = StandIns.station.state
        listOf("a.jpg", "b.jpg").forEachIndexed { i, name ->
            StationLibrary.addItem(state, StandIns.ACCOUNT, false, name, 2_000_000_000L + i, byteArrayOf(1, 2, 3), null)
        }
        val main = open(MainActivity::class.java)
        // Long presses select two photos of the timeline; the selection's menu adds them to an album.
        timelineCells(main, 2).forEach { it.performLongClick() }
        val selected = main.selectionModeManager.provideDataSource(SelectionModeManager.Mode.TIMELINE).selectedItems.map { it.itemId }
        main.onBottomSheetItemSelected(RoboMenuItem(ImageOp.ADD_TO_ALBUM.menuItemId))
        // The main screen may have opened its wizard before.
        val intent = StandIns.awaitStarted(AddToAlbumActivity::class.java)

        val addToAlbum = open(AddToAlbumActivity::class.java, intent)
        awaitMain { addToAlbum.findViewById<View>(R.id.album_progress).visibility != View.VISIBLE }
        val picker = addToAlbum.supportFragmentManager.fragments.filterIsInstance<AddToAlbumFragment>().single()
        picker.onNewAlbumClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        (inputOf(dialog)).setText("Trip")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { addToAlbum.isFinishing }
        val album = state.albums.values.single { it["name"] == "Trip" }
        assertEquals(2, selected.size)
        assertEquals(selected.toSet(), (album["items"] as List<*>).toSet())
    }


    @Test
    fun screensThatCloseOnNoSelectionOrAGoneAlbumOrPersonTellTheMainScreen() {
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        thumbnailOfferMade()
        val state = StandIns.station.state
        StationLibrary.addItem(state, StandIns.ACCOUNT, false, "a.jpg", 2_000_000_000L, jpeg(), null)
        val album = runBlocking { app.connectionManager.createNormalAlbum("Gone") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }
        // As on a device, the main screen is paused while another screen is in front.
        main.pause()
        // With nothing selected, the add-to-album screen closes as it opens.
        val noSelection = Robolectric.buildActivity(AddToAlbumActivity::class.java,
            AddToAlbumActivity.getIntent(app, SelectionModeManager.Mode.TIMELINE)).create()
        assertTrue(noSelection.get().isFinishing)
        noSelection.destroy()
        main.resume()
        awaitSnackbar(main.get(), R.string.str_nothing_to_add)

        // The album the user picks has been deleted on the station meanwhile.
        timelineCells(main.get(), 1).single().performLongClick()
        main.get().onBottomSheetItemSelected(RoboMenuItem(ImageOp.ADD_TO_ALBUM.menuItemId))
        val toAlbums = StandIns.awaitStarted(AddToAlbumActivity::class.java)
        main.pause()
        val addToAlbum = open(AddToAlbumActivity::class.java, toAlbums)
        awaitMain { addToAlbum.findViewById<View>(R.id.album_progress).visibility != View.VISIBLE }
        state.albums.remove(album.id)
        rowShowing(addToAlbum.findViewById(R.id.album_list), "Gone").performClick()
        awaitMain { addToAlbum.isFinishing }
        opened.last().pause()
        main.resume()
        awaitSnackbar(main.get(), R.string.str_album_not_exist)

        // A person the station no longer knows.
        main.pause()
        val person = LightboxSmartAlbumItem(LightboxSmartAlbumItem.TYPE_PERSON, 5, false, "Ann")
        val smartAlbum = open(SmartAlbumContentActivity::class.java, SmartAlbumContentActivity.getIntent(app, person))
        awaitMain { smartAlbum.isFinishing }
        opened.last().pause()
        main.resume()
        awaitSnackbar(main.get(), R.string.str_person_not_found)
    }

    @Test
    fun aPhotoTheStationCannotThumbnailGetsThumbnailsFromThePhone() {
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        onWifi()
        // The user lets this phone make the thumbnails the station cannot.
        injectedActivity().thumbContributionPrefManager.isEnabledThumbContribution = true
        val state = StandIns.station.state
        // Bytes the station cannot read as an image.
        val id = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "raw.heic", 2_100_000_000L, ByteArray(64) { 7 }, null)["id"] as Long
        val main = open(MainActivity::class.java)
        app.thumbContributor.tryStart(true)
        timelineCells(main, 1)
        awaitMain { state.thumbnails.containsKey("$id/xl") && state.thumbnails.containsKey("$id/sm") }
    }

    @Test
    fun theThumbnailPromptShowsOnceAndTurnOnLeavesItGone() {
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        val prompt = app.getString(R.string.str_ame_defect_toast_msg)
        // A photo the station cannot thumbnail, seen by a user who lets no phone make thumbnails yet.
        StationLibrary.addItem(StandIns.station.state, StandIns.ACCOUNT, false, "raw.heic", 2_100_000_000L, ByteArray(64) { 7 }, null)
        val main = open(MainActivity::class.java)
        timelineCells(main, 1)
        awaitMain { snackbarText(main) == prompt }
        val turnOn = main.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals(app.getString(R.string.str_enable), turnOn.text.toString())
        turnOn.performClick()
        assertTrue(injectedActivity().thumbContributionPrefManager.isEnabledThumbContribution)
        // A screen opened later shows no prompt.
        val next = open(UploadQueueActivity::class.java, UploadQueueActivity.getIntent(app))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(snackbarText(next) != prompt)
    }


    @Test
    fun photosSharedFromAnotherAppAreUploadedIntoAFolder() {
        signInForUploads()
        val folder = runBlocking {
            app.connectionManager.createFolder(app.connectionManager.getFolder(null, false).id, "From chat", false)
        }
        val chooser = shareIntoTheApp(listOf(phonePhoto(21, "S_21.jpg"), phonePhoto(22, "S_22.jpg")))
        // The user picks a folder of the station.
        chooser.findViewById<View>(R.id.screens_dest_folder).performClick()
        val pick = shadowOf(chooser).nextStartedActivityForResult.intent
        assertEquals(FolderChooserActivity::class.java.name, pick.component?.className)
        shadowOf(chooser).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("chosen_path", folder.name)
            .putExtra("chosen_folder_id", folder.id).putExtra("choose_team_lib", false))
        uploadFromTheQueue(chooser)
        val uploaded = StandIns.station.state.items.filter { it["filename"] in setOf("S_21.jpg", "S_22.jpg") }
        assertEquals(listOf(folder.id, folder.id), uploaded.map { it["folder_id"] })
        // The folder is offered again next time.
        assertEquals(folder.id, app.connectionManager.preferenceManager.shareExtUploadShortcut.single().folderId)
    }

    @Test
    fun photosSharedFromAnotherAppAreUploadedIntoAnAlbum() {
        signInForUploads()
        val album = runBlocking { albumRepository().createNormalAlbum("Holiday") }
        val chooser = shareIntoTheApp(listOf(phonePhoto(31, "S_31.jpg"), phonePhoto(32, "S_32.jpg")))
        assertEquals(app.getString(R.string.str_choose_dest), chooser.findViewById<Toolbar>(R.id.screens_toolbar).title)
        chooser.findViewById<View>(R.id.screens_dest_album).performClick()
        val pick = shadowOf(chooser).nextStartedActivityForResult.intent
        // The new album, still empty, is offered.
        val albums = open(AlbumChooserActivity::class.java, pick)
        rowShowing(albums.findViewById(R.id.widget_chooser_list), "Holiday").performClick()
        shadowOf(chooser).receiveResult(pick, shadowOf(albums).resultCode, shadowOf(albums).resultIntent)
        uploadFromTheQueue(chooser)
        val state = StandIns.station.state
        val uploaded = state.items.filter { it["filename"] in setOf("S_31.jpg", "S_32.jpg") }.map { it["id"] }
        assertEquals(2, uploaded.size)
        assertEquals(uploaded.toSet(), (state.albums.getValue(album.id)["items"] as List<*>).toSet())
    }

    @Test
    fun sharingNothingQueuesNothing() {
        signInForUploads()
        thumbnailOfferMade()
        val queued = app.uploadTaskManager.getUnCompleteTaskNum()
        val toChooser = shareIntoTheMainScreen(emptyList())
        // As on a device: the main screen pauses before the chooser is made, and resumes once it has closed.
        val main = opened.single { it.get() is MainActivity }.pause()
        val chooser = Robolectric.buildActivity(PhotoChooserActivity::class.java, toChooser).create()
        assertTrue(chooser.get().isFinishing)
        chooser.destroy()
        main.resume()
        awaitSnackbar(main.get(), R.string.str_nothing_shared)
        assertEquals(queued, app.uploadTaskManager.getUnCompleteTaskNum())
    }

    @Test
    fun anAlbumTheUserMayOnlyViewTakesNoSharedPhotos() {
        signInForUploads()
        // Bob's album, shared with the user to view only.
        val state = StandIns.station.state
        val id = state.nextId.getAndIncrement()
        state.albums[id] = mutableMapOf<String, Any>("id" to id, "name" to "Bob's", "type" to "normal",
            "temporary_shared" to false, "owner" to "bob", "items" to ArrayList<Long>())
        state.shares["bobs"] = StationState.Share("bobs", "album", id).apply {
            permission = """[{"type":"user","name":"${StandIns.ACCOUNT}","role":"view"}]"""
        }
        runBlocking { albumRepository().listNormalAlbums() }
        val queued = app.uploadTaskManager.getUnCompleteTaskNum()
        val chooser = shareIntoTheApp(listOf(phonePhoto(41, "S_41.jpg")))
        // The main screen is behind the chooser, paused as the system leaves it, so only the chooser shows messages.
        opened.single { it.get() is MainActivity }.pause()
        chooser.findViewById<View>(R.id.screens_dest_album).performClick()
        val pick = shadowOf(chooser).nextStartedActivityForResult.intent
        // As on a device, the chooser is paused under the album list when the choice comes back.
        val controller = opened.single { it.get() === chooser }.pause()
        shadowOf(chooser).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(AlbumChooserActivity.EXTRA_CHOSEN_ID, id))
        controller.resume()
        awaitSnackbar(chooser, R.string.error_no_upload_permission)
        assertEquals(queued, app.uploadTaskManager.getUnCompleteTaskNum())
        assertTrue(!chooser.isFinishing)
    }


    @Test
    fun aPeopleWidgetIsSetUpWithTheChosenPersonsPhotos() {
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        val state = StandIns.station.state
        val photos = (1..2).map {
            StationLibrary.addItem(state, StandIns.ACCOUNT, false, "carol_$it.jpg", 1_600_000_000L + it, jpeg(), null)["id"] as Long
        }
        val personId = state.nextId.getAndIncrement()
        state.persons[personId] = mutableMapOf<String, Any>("id" to personId, "name" to "Carol", "team" to false, "items" to ArrayList(photos))
        // The timeline and the people page were opened once, so the phone knows the photos and the people.
        timelineCells(open(MainActivity::class.java), 2)
        runBlocking { albumRepository().refreshSmartAlbumList(AlbumRepository.SmartAlbumType.PERSON, false) }

        // The launcher places a new widget and asks for its source; the user chooses a person.
        val widgetId = 7
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widgetId, ComponentName(app, AlbumsWidgetReceiver::class.java))
        // The system hands a provider's update to that provider only; Robolectric matches the other
        // widget's receiver by its action too, so that one is left out here.
        shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<ThrowbacksWidgetReceiver>().forEach { app.unregisterReceiver(it) }
        val config = open(AlbumConfigurationActivity::class.java, AlbumConfigurationActivity.getIntent(app, widgetId))
        config.findViewById<View>(R.id.widget_choose_person).performClick()
        val pick = shadowOf(config).nextStartedActivityForResult.intent
        val chooser = open(AlbumPeopleChooserActivity::class.java, pick)
        val list = chooser.findViewById<RecyclerView>(R.id.widget_chooser_list)
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        shadowOf(config).receiveResult(pick, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)

        val receiver = AlbumsWidgetReceiver().also { app.androidInjector().inject(it) }
        val setting = receiver.preferenceManager.getWidgetSetting(widgetId)
        assertEquals(AlbumsWidgetSourceType.PEOPLE, setting.categoryType)
        // The widget's update fetches the person's photos into the widget's pack.
        awaitMain {
            runBlocking { receiver.albumsWidgetRepo.load(app, setting) }
            val packed = File(app.filesDir, "widget_candidates/$widgetId").walk().filter { it.isFile && !it.name.endsWith(".part") }
                .map { it.name.split("_")[2].toLong() }.toSet()
            packed == photos.toSet()
        }
        // The system's next update draws the widget with the person's name as its title.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, AlbumsWidgetReceiver::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)))
        awaitMain {
            val title = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId)?.findViewById<TextView>(R.id.widget_title)
            title?.visibility == View.VISIBLE && title.text.toString() == "Carol"
        }
    }

    @Test
    fun photosPickedOnThePhoneAreUploadedIntoAnEmptyAlbum() {
        signInForUploads()
        val album = runBlocking { albumRepository().createNormalAlbum("Garden") }
        val content = open(AlbumContentActivity::class.java, AlbumContentActivity.getIntent(app, LightboxAlbumItem(album.id, null)))
        // The empty album offers to add photos.
        lateinit var add: View
        awaitMain {
            val list = content.findViewById<RecyclerView>(R.id.album_content_list)
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            add = list.findViewById<View>(R.id.add_btn) ?: return@awaitMain false
            add.isShown
        }
        add.performClick()
        val toChooser = shadowOf(content).nextStartedActivity
        val chooser = open(PhotoChooserActivity::class.java, toChooser)
        chooser.findViewById<View>(R.id.screens_source_gallery).performClick()
        val gallery = shadowOf(chooser).nextStartedActivityForResult.intent
        val picked = listOf(phonePhoto(51, "P_51.jpg"), phonePhoto(52, "P_52.jpg")).map { Uri.parse(it.localUri) }
        shadowOf(chooser).receiveResult(gallery, Activity.RESULT_OK, Intent().apply {
            clipData = ClipData.newRawUri(null, picked[0]).also { it.addItem(ClipData.Item(picked[1])) }
        })
        awaitMain { chooser.isFinishing }
        runScheduledUploads()
        val state = StandIns.station.state
        val uploaded = state.items.filter { it["filename"] in setOf("P_51.jpg", "P_52.jpg") }.map { it["id"] }
        assertEquals(2, uploaded.size)
        assertEquals(uploaded.toSet(), (state.albums.getValue(album.id)["items"] as List<*>).toSet())
    }

    // --- helpers ---

    /** A small JPEG the station can read. */
    private fun jpeg(): ByteArray = java.io.ByteArrayOutputStream().also {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it)
    }.toByteArray()

    /** The row of a list, laid out, that shows [text]. */
    private fun rowShowing(list: RecyclerView, text: String): View {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
    }

    private fun snackbarText(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * The offer to make thumbnails on the phone was made before, so items left on the station by
     * other tests raise no prompt over the message a test reads.
     */
    private fun thumbnailOfferMade() {
        app.connectionManager.preferenceManager.hasShownAmeEnableConversionSnackbar = true
    }

    /** Time passes, so a snackbar shown before gives way to the awaited one. */
    private fun awaitSnackbar(activity: Activity, message: Int) = awaitMain {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        snackbarText(activity) == app.getString(message)
    }

    private fun signInForUploads() {
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        onWifi()
    }

    private fun albumRepository() =
        Robolectric.buildActivity(AlbumConfigurationActivity::class.java).get().also { app.androidInjector().inject(it) }.albumRepo

    /**
     * Another app shares the photos: the system opens the app's entry for the share, which hands
     * it through the main screen to the destination chooser.
     */
    private fun shareIntoTheApp(photos: List<ImageTable>): PhotoChooserActivity =
        open(PhotoChooserActivity::class.java, shareIntoTheMainScreen(photos))

    /** The shared files reach the main screen, which asks for the chooser: its intent. */
    private fun shareIntoTheMainScreen(photos: List<ImageTable>): Intent {
        val send = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(photos.map { Uri.parse(it.localUri) }))
        val entry = app.packageManager.queryIntentActivities(send, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, entry.name)
        open(SplashActivity::class.java, Intent(send).setClassName(app, entry.name))
        val toMain = StandIns.awaitOpened()
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        open(MainActivity::class.java, toMain)
        return StandIns.awaitOpened { it.component?.className == PhotoChooserActivity::class.java.name }
    }

    /** The chooser opens the queue in its share mode; the upload service then runs the queue. */
    private fun uploadFromTheQueue(chooser: PhotoChooserActivity) {
        awaitMain { chooser.isFinishing }
        // The main screen behind may open its wizard meanwhile.
        val queue = StandIns.awaitOpened { it.component?.className == UploadQueueActivity::class.java.name }
        assertTrue(queue.getBooleanExtra("finish_when_complete", false))
        runScheduledUploads()
    }

    /**
     * Picked and shared files wait for the scheduled upload job, which the system runs; with
     * fast-lane work in the queue the upload service was started instead.
     */
    private fun runScheduledUploads() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        if (scheduler.allPendingJobs.none { it.service.className == SyUploadService::class.java.name }) {
            runUploads(generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == SyUploadService::class.java.name })
            return
        }
        val service = Robolectric.buildService(SyUploadService::class.java).create()
        service.get().onStartJob(jobParameters())
        awaitMain { app.uploadTaskManager.getUnCompleteTaskNum() == 0 }
        service.destroy()
    }

    /** The upload service runs the queue as the system starts it, until it is empty. */
    private fun runUploads(started: Intent) {
        val service = Robolectric.buildService(SyUploadService::class.java, started).create().startCommand(0, 1)
        awaitMain { app.uploadTaskManager.getUnCompleteTaskNum() == 0 }
        service.destroy()
    }

    /** The first [count] photo cells of the main screen's timeline, once shown. */
    private fun timelineCells(main: MainActivity, count: Int): List<android.view.View> {
        lateinit var cells: List<android.view.View>
        awaitMain {
            val timeline = fragments(main.supportFragmentManager).filterIsInstance<TimelineFragment>().firstOrNull()
            val list = timeline?.view?.findViewById<RecyclerView>(R.id.timeline_list) ?: return@awaitMain false
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            cells = (0 until list.childCount).map { list.getChildAt(it) }.filter { list.getChildViewHolder(it) is ItemViewHolder }
            cells.size >= count
        }
        return cells.take(count)
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The text field of an input dialog. */
    private fun inputOf(dialog: android.app.Dialog): android.widget.EditText {
        fun find(view: android.view.View): android.widget.EditText? = when (view) {
            is android.widget.EditText -> view
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(dialog.window!!.decorView)!!
    }

    /** A BaseActivity injected the way AndroidInjection does it, without starting it. */
    private fun injectedActivity(): InviteBSMUserActivity =
        Robolectric.buildActivity(InviteBSMUserActivity::class.java).get().also { app.androidInjector().inject(it) }

    private fun shownDialogTexts(activity: androidx.fragment.app.FragmentActivity): List<String> =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    private fun onWifi() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** A photo in the phone's media store only: its row has no station item id. */
    private fun phonePhoto(mediaId: Long, name: String): ImageTable {
        // Not in the cache, which the app clears when it starts.
        val file = File(app.filesDir, name).apply { writeBytes(ByteArray(1024 + mediaId.toInt()) { (it * mediaId).toByte() }) }
        PhoneMedia.register(mediaId, file)
        return ImageTable().apply {
            fileName = name
            mediaStoreId = mediaId
            localUri = PhoneMedia.uri(mediaId).toString()
            time = 1_700_000_000_000L + mediaId
        }
    }

    /** The phone's media store: image items backed by files. */
    class PhoneMedia : ContentProvider() {
        companion object {
            private val files = HashMap<Long, File>()

            fun uri(id: Long): Uri = Uri.parse("content://${MediaStore.AUTHORITY}/external/images/media/$id")

            fun register(id: Long, file: File) {
                files[id] = file
            }
        }

        private fun fileOf(uri: Uri): File? = uri.lastPathSegment?.toLongOrNull()?.let { files[it] }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
            val file = fileOf(uri) ?: return null
            val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED)
            return MatrixCursor(columns).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!.toLong(), file.name, file.length(), file.lastModified() / 1000)) }
        }

        override fun getType(uri: Uri): String? = fileOf(uri)?.let { "image/jpeg" }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? =
            fileOf(uri)?.let { ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY) }

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
