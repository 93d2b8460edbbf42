package com.zalvono.projectkailash

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalvono.projectkailash.appwidget.WidgetType
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.photobackup.event.PromoteSimilarEvent
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.sylibx.beestation.push.BSPushManager
import com.zalvono.sylibx.beestation.push.data.PushServiceApi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.projectkailash.ui.CapsuleSegmentHelper
import com.zalvono.projectkailash.ui.BSSystemSettingActivity
import com.zalvono.projectkailash.ui.album.AddToAlbumActivity
import com.zalvono.projectkailash.ui.album.AlbumContentActivity
import com.zalvono.projectkailash.ui.album.MemberListActivity
import com.zalvono.projectkailash.ui.editor.EditorActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity
import com.zalvono.projectkailash.ui.main.BSPushWizardDialog
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesActivity
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserActivity
import com.zalvono.projectkailash.ui.photorequest.EditPhotoRequestActivity
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity
import com.zalvono.projectkailash.ui.sharetab.ShareTabHelper.ShareTab
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceActivity
import com.zalvono.projectkailash.ui.smartalbum.PersonActivity
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonActivity
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity
import com.zalvono.projectkailash.ui.splash.SplashActivity
import com.zalvono.projectkailash.ui.tageditor.EditTagActivity
import com.zalvono.projectkailash.ui.timeline.ItemViewHolder
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter
import com.zalvono.projectkailash.ui.wizard.WizardActivity
import com.zalvono.projectkailash.ui.wizard.WizardHelper
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import com.zalvono.projectkailash.util.ShareAnalyticUtils
import com.zalvono.projectkailash.util.event.ShowWizardEvent
import com.zalvono.projectkailash.util.event.ThumbNeededEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration
import standin.StationLibrary

/**
 * The main screen after a real sign-in: its tabs, the routes into it, its prompts and settings.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var app: KailashApp
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
        // Each test signs in to a station that asks for no wizard, for a user who finished migrating.
        StandIns.station.state.users.getValue(StandIns.ACCOUNT).apply { wizard.clear(); migrationFinished = true }
        // The sign-in pairs the phone with the user's station on the push service.
        System.setProperty(PushServiceApi.PROPERTY_PUSH_URL, StandIns.push.url())
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
    }

    /**
     * The test's process ends with it: every screen it opened is closed, so none takes events or
     * opens screens in the next test, and no wizard its sign-in asked for, nor the thumbnail
     * prompt its photos raised, is left pending.
     */
    @After
    fun tearDown() {
        screens.asReversed().forEach { runCatching { it.close() } }
        EventBus.getDefault().removeStickyEvent(ShowWizardEvent::class.java)
        EventBus.getDefault().removeStickyEvent(ThumbNeededEvent::class.java)
        EventBus.getDefault().removeStickyEvent(PromoteSimilarEvent::class.java)
        StandIns.station.state.users.getValue(StandIns.ACCOUNT).settings.remove("enable_similar")
        System.clearProperty(PushServiceApi.PROPERTY_PUSH_URL)
        SynologyCompat.SystemSetting.hasNewPushNotification = false
        // The stores outlive the test: no upload is left waiting for the next sign-in.
        app.uploadTaskManager.logoutClean()
    }

    @Test
    fun theTabsShowTheStationsContentWithoutAFalseError() {
        val state = StandIns.station.state
        repeat(60) { StationLibrary.addItem(state, StandIns.ACCOUNT, false, "p$it.jpg", 1_700_000_000L - it * 86_400L, byteArrayOf(1, 2, it.toByte()), null) }
        runBlocking { app.connectionManager.createNormalAlbum("Trip") }
        val main = openMain().get()
        val timeline = main.findViewById<RecyclerView>(R.id.timeline_list)
        awaitMain { (timeline.adapter?.itemCount ?: 0) > 60 }
        assertFalse(texts(main).contains(app.getString(R.string.error_unknown)))

        tap(main, R.id.navigation_albums)
        // The station keeps the albums of earlier tests too: the list is scrolled through.
        awaitMain {
            val albums = main.findViewById<RecyclerView>(R.id.album_list)
            (0 until (albums?.adapter?.itemCount ?: 0)).any { albums.scrollToPosition(it); idle(); texts(main).contains("Trip") }
        }
        tap(main, R.id.navigation_share)
        tap(main, R.id.navigation_more)
        assertEquals(3, main.findViewById<ViewPager>(R.id.viewpager).currentItem)
        assertTrue(texts(main).contains(app.getString(R.string.str_upload_queue)))

        // Tapping the open tab again takes its page back to the top.
        tap(main, R.id.navigation_photos)
        timeline.scrollToPosition(timeline.adapter!!.itemCount - 1)
        idle()
        assertTrue((timeline.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() > 0)
        tap(main, R.id.navigation_photos)
        idle()
        assertEquals(0, (timeline.layoutManager as GridLayoutManager).findFirstVisibleItemPosition())
        assertFalse(texts(main).contains(app.getString(R.string.error_unknown)))
    }

    @Test
    fun theMoreTabShowsItsRowsAndTheOutOfSyncList() {
        onboarded()
        val main = openMain().get()
        // Photos the station no longer has, while deleting local copies is on.
        main.preferenceManager.deleteLocalPhoto = true
        main.objectBoxHelper.imageTableBox.put(listOf("gone1.jpg", "gone2.jpg").map { name ->
            ImageTable().apply { fileName = name; localUri = "file:///sdcard/$name"; notSyncReason = ImageTable.NotSyncReason.REMOTE_DELETED }
        })
        tap(main, R.id.navigation_more)
        assertTrue(main.findViewById<View>(R.id.out_of_sync_changes_layout).isShown)

        main.findViewById<View>(R.id.upload_queue_layout).performClick()
        assertEquals(UploadQueueActivity::class.java.name, awaitStarted().component?.className)
        main.findViewById<View>(R.id.out_of_sync_changes_layout).performClick()
        val outOfSync = open(OutOfSyncChangesActivity::class.java, awaitStarted()).get()
        val list = outOfSync.findViewById<RecyclerView>(R.id.out_of_sync_recycler_view)
        // A header over the two photos, naming the station as the More tab does.
        awaitMain { list.adapter?.itemCount == 3 }
        awaitMain { texts(outOfSync).contains(app.getString(R.string.str_out_of_sync_changes_desc, "Alice's station")) }
    }

    @Test
    fun tappingTheOpenPhotosTabAgainTakesItsFoldersBackToTheTop() {
        onboarded()
        runBlocking {
            val root = app.connectionManager.getFolder(null, false).id
            repeat(40) { app.connectionManager.createFolder(root, "Folder $it", false) }
        }
        val main = openMain().get()
        // The user lists the Photos tab by folder with the capsule.
        val folderSegment = main.findViewById<ViewGroup>(R.id.segment_group).getChildAt(CapsuleSegmentHelper.CapsuleMode.FOLDER.id)
        folderSegment.performClick()
        idle()
        val folders = main.findViewById<RecyclerView>(R.id.folder_recycler_view)
        awaitMain { (folders.adapter?.itemCount ?: 0) >= 40 && folders.childCount > 0 }
        fun firstShown() = (folders.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        // The user scrolls down the list.
        folders.scrollBy(0, folders.height * 3)
        idle()
        assertTrue(firstShown() > 0)
        tap(main, R.id.navigation_photos)
        assertEquals(0, firstShown())

        // The selected folder segment tapped again does the same.
        folders.scrollBy(0, folders.height * 3)
        idle()
        folderSegment.performClick()
        idle()
        assertEquals(0, firstShown())
    }

    @Test
    fun aPhotoOpenedFromAFolderPagesToTheFoldersNextPhoto() {
        onboarded()
        val state = StandIns.station.state
        val root = runBlocking { app.connectionManager.getFolder(null, false).id }
        // Two photos in the top folder; one taken between them is in no folder shown.
        for ((name, time) in listOf("f1.jpg" to 0L, "elsewhere.jpg" to 1L, "f2.jpg" to 2L)) {
            val item = StationLibrary.addItem(state, StandIns.ACCOUNT, false, name, 1_700_000_000L + time, byteArrayOf(time.toByte()), null)
            if (name != "elsewhere.jpg") item["folder_id"] = root
        }
        val main = openMain().get()
        main.findViewById<ViewGroup>(R.id.segment_group).getChildAt(CapsuleSegmentHelper.CapsuleMode.FOLDER.id).performClick()
        idle()
        val folders = main.findViewById<RecyclerView>(R.id.folder_recycler_view)
        lateinit var cells: List<ItemViewHolder>
        awaitMain {
            cells = (0 until folders.childCount).mapNotNull { folders.getChildViewHolder(folders.getChildAt(it)) as? ItemViewHolder }
            cells.size == 2
        }
        cells[0].thumbImage.performClick()
        val lightbox = open(LightboxActivity::class.java, awaitStarted()).get()
        val position = lightbox.findViewById<TextView>(R.id.lightbox_position)
        awaitMain { position.text.toString() == "1 / 2" }
        // The user swipes to the next photo: the folder's other one.
        lightbox.findViewById<ViewPager2>(R.id.lightbox_pager).currentItem = 1
        awaitMain { position.text.toString() == "2 / 2" }
    }

    @Test
    fun theMoreTabCountsTheUploadsWaitingInTheQueue() {
        onboarded()
        val folder = runBlocking { app.connectionManager.createFolder(app.connectionManager.getFolder(null, false).id, "Inbox", false) }
        // Two photos in the phone's media store, which another app shares into this one.
        Robolectric.setupContentProvider(EntryPointsTest.PhoneMedia::class.java, MediaStore.AUTHORITY)
        val photos = listOf(51L, 52L).map { id ->
            EntryPointsTest.PhoneMedia.register(id, File(app.filesDir, "Q_$id.jpg").apply { writeBytes(ByteArray(2048) { id.toByte() }) })
            EntryPointsTest.PhoneMedia.uri(id)
        }
        val main = openMain()
        route(main, splash(Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(photos))))
        val chooser = open(PhotoChooserActivity::class.java, awaitStarted())
        chooser.get().findViewById<View>(R.id.screens_dest_folder).performClick()
        val pick = shadowOf(chooser.get()).nextStartedActivityForResult.intent
        shadowOf(chooser.get()).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("chosen_path", folder.name)
            .putExtra("chosen_folder_id", folder.id).putExtra("choose_team_lib", false))
        awaitMain { chooser.get().isFinishing }

        // Backup is off, so the More tab lists the queue with the count of what waits in it.
        tap(main.get(), R.id.navigation_more)
        val count = main.get().findViewById<TextView>(R.id.tv_item_count)
        awaitMain { count.isShown && count.text.toString() == "2" }
    }

    @Test
    fun aNewNotificationOfTheStationPutsABubbleOnTheMoreTab() {
        onboarded()
        awaitMain { StandIns.push.pairedStations(BSPushManager.getInstance().deviceId).contains(StandIns.STATION_ID) }
        val main = openMain().get()
        val more = main.findViewById<BottomNavigationView>(R.id.navigation).menu.findItem(R.id.navigation_more)
        fun bubble() = shadowOf(more.icon).createdFromResId == R.drawable.tab_more_bubble
        assertFalse(bubble())
        // The station tells of a problem; the user looks at the More tab and goes back to Photos.
        StandIns.push.postNotification(StandIns.STATION_ID, null, "A drive is failing")
        tap(main, R.id.navigation_more)
        awaitMain { bubble() }
        tap(main, R.id.navigation_photos)
        assertTrue(bubble())
    }

    @Test
    fun aLongPressOnTheTimelineStartsSelecting() {
        onboarded()
        val state = StandIns.station.state
        state.items.clear()
        StationLibrary.addItem(state, StandIns.ACCOUNT, false, "s1.jpg", 1_700_000_000L, byteArrayOf(7), null)
        StationLibrary.addItem(state, StandIns.ACCOUNT, false, "s2.jpg", 1_700_000_100L, byteArrayOf(8), null)
        val main = openMain().get()
        val timeline = main.findViewById<RecyclerView>(R.id.timeline_list)
        awaitMain { timeline.childCount > 2 }
        val images = (0 until timeline.childCount).map { timeline.getChildAt(it) }
            .filter { !(timeline.adapter as TimelineAdapter).isHeader(timeline.getChildAdapterPosition(it)) }

        images[0].performLongClick()
        idle()
        assertTrue(main.isSelecting)
        assertFalse(main.findViewById<View>(R.id.navigation).isShown)
        images[1].performClick()
        idle()
        // The count is laid out on the toolbar, in place of the tab's title.
        assertTrue(laidOut(main, app.getString(R.string.str_selected_count, 2)))

        // Back leaves selection mode and brings the tabs back.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(main.isSelecting)
        assertTrue(main.findViewById<View>(R.id.navigation).isShown)
    }

    @Test
    fun routesReachTheOpenMainScreen() {
        onboarded()
        val main = openMain()
        // Inviting users from a share's empty invitee list goes to user management.
        route(main, MainActivity.getGoToUserIntent(app))
        assertEquals(BSSystemSettingActivity::class.java.name, awaitStarted().component?.className)
        assertEquals(MainActivity.MainTabs.MORE.index, currentTab(main))

        // A created photo request's snackbar action opens the share tab's requests.
        route(main, MainActivity.getSwitchToPhotoRequestIntent(app))
        val tabs = main.get().findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(MainActivity.MainTabs.SHARE.index, currentTab(main))
        assertEquals(app.getString(ShareTab.REQUESTS.titleRes).uppercase(), tabs.getTabAt(tabs.selectedTabPosition)?.text)

        // The backup progress notification opens the upload queue, whose back goes to the main screen.
        val queue = open(UploadQueueActivity::class.java, splash(Intent("action_view_upload_progress")))
        queue.get().onBackPressedDispatcher.onBackPressed()
        route(main, awaitStarted())
        assertFalse(main.get().isFinishing)
    }

    @Test
    fun deepLinksOpenTheirAlbumOrSayItIsUnknown() {
        onboarded()
        val albums = listOf("Trip", "Party").map { runBlocking { app.connectionManager.createNormalAlbum(it) } }
        val main = openMain()
        // Two links in a row, each into the open main screen: each opens its album when it arrives.
        for (album in albums) {
            val passphrase = runBlocking { app.connectionManager.setShared(true, album.id, true) }!!.passphrase
            route(main, splash(Intent(Intent.ACTION_VIEW, Uri.parse("beephotos://open?action=open_album&passphrase=$passphrase"))))
            val next = awaitStarted()
            assertEquals(AlbumContentActivity::class.java.name, next.component?.className)
            assertEquals(album.id, (next.getParcelableExtra<LightboxAlbumItem>("album_item"))?.albumId)
        }

        // Back on the main screen the user opens a link the station does not know.
        route(main, splash(Intent(Intent.ACTION_VIEW, Uri.parse("beephotos://open?action=open_album&passphrase=nope"))))
        awaitMain { snackbar(main.get()) != null }
        // The station's "no album for this passphrase" is told, and no album is opened.
        assertEquals(app.getString(R.string.str_album_not_exist), snackbar(main.get()))
        assertNull(shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == AlbumContentActivity::class.java.name })
    }

    @Test
    fun widgetTapsReachTheOpenMainScreen() {
        onboarded()
        val state = StandIns.station.state
        val item = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "a.jpg", 1_600_000_000L, byteArrayOf(1, 2, 3), null)
        val album = runBlocking { app.connectionManager.createNormalAlbum("Trip") }
        runBlocking { app.connectionManager.addItemsToNormalAlbum(album.id, listOf(item["id"] as Long), null) }
        val main = openMain()
        main.get().findViewById<View>(R.id.navigation_more).performClick()

        val image = TimelineImage.fromImageTable(ImageTable().apply { id = item["id"] as Long; fileName = "a.jpg" })
        route(main, splash(SplashActivity.getThrowbackIntent(app, 7, false, image, null)))
        assertEquals(LightboxActivity::class.java.name, awaitStarted().component?.className)
        assertEquals(MainActivity.MainTabs.HOME.index, currentTab(main))

        route(main, splash(SplashActivity.getAlbumIntent(app, WidgetType.ALBUM, 8, LightboxAlbumItem(album.id, null, "Trip"), image, null)))
        assertEquals(AlbumContentActivity::class.java.name, awaitStarted().component?.className)
        assertEquals(MainActivity.MainTabs.ALBUM.index, currentTab(main))
    }

    @Test
    fun screensShowTheirOwnTitles() {
        val state = StandIns.station.state
        val item = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "a.jpg", 1_600_000_000L, byteArrayOf(1, 2, 3), null)
        val itemId = item["id"] as Long
        val album = runBlocking { app.connectionManager.createNormalAlbum("Trip") }
        val image = TimelineImage.fromImageTable(ImageTable().apply { id = itemId; fileName = "a.jpg" })
        val person = LightboxSmartAlbumItem(LightboxSmartAlbumItem.TYPE_PERSON, 5, false, "Ann")
        val screens = listOf(
            EditorActivity.getIntent(app, image) to app.getString(R.string.str_edit_photo),
            PersonActivity.getIntent(app, false) to app.getString(R.string.str_smart_album_people),
            SmartAlbumContentActivity.getIntent(app, person) to "Ann",
            SimilarGridViewActivity.getIntent(app, arrayListOf(image)) to app.resources.getQuantityString(R.plurals.viewer_similar_count, 1, 1),
            EditPhotoRequestActivity.getCreateIntent(app) to app.getString(R.string.str_create_photo_request),
            AlbumContentActivity.getIntent(app, LightboxAlbumItem(album.id, null)) to "Trip",
            AddToAlbumActivity.getIntent(app, SelectionModeManager.Mode.TIMELINE) to app.getString(R.string.str_add_to_album),
            EditTagActivity.getIntent(app, itemId, false) to app.getString(R.string.str_edit_tags),
            RenamePersonActivity.getIntent(app, 5, false, "Ann") to app.getString(R.string.str_rename_person),
            ConfirmFaceActivity.getIntent(app, 5, false, "Ann") to app.getString(R.string.str_confirm_faces),
            PhotoChooserActivity.getAlbumIntent(app, album.id, false, "Trip") to app.getString(R.string.str_photo_chooser_title),
            AlbumPeopleChooserActivity.getIntent(app, 1, 0, false) to app.getString(R.string.viewer_widget_choose_person),
            AlbumChooserActivity.getIntent(app, 1, 0) to app.getString(R.string.viewer_widget_choose_album),
            MemberListActivity.getIntent(app, album.id, null) to app.getString(R.string.beephotos_shared_users_title),
        )
        for ((intent, title) in screens) {
            @Suppress("UNCHECKED_CAST")
            val screen = open(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()
            awaitMain { shownTitle(screen) == title }
        }
    }

    @Test
    fun settingsReachTheUploaderAndKeepTheAnalyticsOptIn() {
        onboarded()
        val main = openMain().get()
        tap(main, R.id.navigation_more)
        main.findViewById<View>(R.id.settings_layout).performClick()
        val general = open(PrefSettingsActivity::class.java, awaitStarted()).get()
        val generalPage = page(general)

        // The user types 7 into the max upload count dialog.
        generalPage.findPreference<Preference>("key_dev_max_upload_count")!!.performClick()
        idle()
        val dialog = (general.supportFragmentManager.fragments.single { it is DialogFragment } as DialogFragment).dialog as AlertDialog
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText("7")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(7, app.uploadCountParam.uploadingCount)

        generalPage.findPreference<Preference>("share_analytics")!!.performClick()
        val analytics = open(PrefSettingsActivity::class.java, awaitStarted()).get()
        val list = page(analytics).listView
        list.findViewById<View>(android.R.id.checkbox).performClick()
        idle()
        // The page is drawn again from the preference, and the toggle stays on.
        list.adapter!!.notifyDataSetChanged()
        idle()
        assertTrue((list.findViewById<View>(android.R.id.checkbox) as Checkable).isChecked)
        assertTrue(ShareAnalyticUtils.isEnableShareAnalytics(app))
    }

    private fun page(settings: PrefSettingsActivity): PreferenceFragmentCompat =
        settings.supportFragmentManager.findFragmentByTag("pref_page") as PreferenceFragmentCompat

    @Test
    fun theOnboardingWizardOpensOnTheFirstStartAndNotNowEndsIt() {
        val user = StandIns.station.state.users.getValue(StandIns.ACCOUNT)
        user.wizard["facial"] = true
        // The wizard check of the app's first foreground (the process lifecycle outlives one test).
        runBlocking { app.wizardHelper.parseWizardData(app.connectionManager.getWizard(), WizardHelper.CheckingTime.APP_START) }
        openMain()
        val next = awaitStarted()
        assertEquals(WizardActivity::class.java.name, next.component?.className)
        val wizard = open(WizardActivity::class.java, next).get()
        // Welcome, face recognition and backup; the user swipes to the last one.
        val pager = wizard.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        idle()
        wizard.findViewById<View>(R.id.btn_not_now).performClick()
        idle()
        // The station's admin is then asked to let the app notify; the user goes on, declines the
        // system's request and confirms the reminder.
        val push = wizard.supportFragmentManager.findFragmentByTag(BSPushWizardDialog.TAG) as DialogFragment
        push.requireView().findViewById<View>(R.id.btn_positive).performClick()
        val request = shadowOf(wizard).lastRequestedPermission
        wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        val reminder = wizard.supportFragmentManager.fragments.mapNotNull { (it as? DialogFragment)?.dialog as? AlertDialog }.single { it.isShowing }
        reminder.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitMain { wizard.isFinishing }
        assertEquals(false, user.wizard["facial"])
        assertFalse(app.wizardHelper.showPhotoBackupPage)
    }

    @Test
    fun theWizardShowsThePagesTheStationAndTheUserCallFor() {
        val user = StandIns.station.state.users.getValue(StandIns.ACCOUNT)
        fun pages(): Int {
            runBlocking { app.wizardHelper.parseWizardData(app.connectionManager.getWizard(), WizardHelper.CheckingTime.APP_START) }
            val wizard = open(WizardActivity::class.java).get()
            return wizard.findViewById<ViewPager>(R.id.viewpager).adapter!!.count
        }
        // A first start: welcome and backup.
        assertEquals(2, pages())
        // Face recognition asked by the station, for a user who went through onboarding.
        onboarded()
        user.wizard["facial"] = true
        assertEquals(1, pages())
        // Concepts asked too: the face recognition page is left out.
        user.wizard["concept"] = true
        assertEquals(0, pages())
    }

    @Test
    fun aStationAskingForSimilarPhotosGetsItsAnswerFromTheAlbumsTab() {
        onboarded()
        val user = StandIns.station.state.users.getValue(StandIns.ACCOUNT)
        user.wizard["similar"] = true
        // The wizard check the sign-in makes finds the station asking.
        runBlocking { app.wizardHelper.parseWizardData(app.connectionManager.getWizard(), WizardHelper.CheckingTime.LOGIN) }
        val main = openMain().get()
        val albums = main.findViewById<BottomNavigationView>(R.id.navigation).menu.findItem(R.id.navigation_albums)
        assertEquals(R.drawable.tab_album_bubble, shadowOf(albums.icon).createdFromResId)
        fun promotion() = main.supportFragmentManager.findFragmentByTag("promote_similar") as DialogFragment?
        assertNull(promotion())
        tap(main, R.id.navigation_albums)
        assertTrue(promotion()!!.dialog!!.isShowing)
        // The user turns on stacking for the personal space.
        promotion()!!.requireView().findViewById<View>(R.id.similar_personal_container).performClick()
        promotion()!!.requireView().findViewById<View>(R.id.btn_ok).performClick()
        // The station writes the setting, then stops asking.
        awaitMain { user.wizard["similar"] == false }
        assertEquals(true, user.settings["enable_similar"])
    }

    @Test
    fun thePushWizardFollowsAStartWithNoOtherWizardAndItsGrant() {
        onboarded()
        // The wizard check of the app's first foreground finds nothing to onboard; the user is
        // the admin of a station that can notify.
        runBlocking { app.wizardHelper.parseWizardData(app.connectionManager.getWizard(), WizardHelper.CheckingTime.APP_START) }
        val main = openMain().get()
        fun pushWizard() = main.supportFragmentManager.findFragmentByTag(BSPushWizardDialog.TAG) as DialogFragment?
        assertEquals(app.getString(R.string.str_noti_permi_title), pushWizard()!!.requireView().findViewById<TextView>(R.id.title).text.toString())
        pushWizard()!!.requireView().findViewById<View>(R.id.btn_positive).performClick()
        idle()
        // The user allows notifications; the station's system (1.0) is too old to send them.
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        val upgrade = pushWizard()!!
        assertEquals(app.getString(R.string.beephotos_system_notification_wizard_need_update_title), upgrade.requireView().findViewById<TextView>(R.id.title).text.toString())
        upgrade.requireView().findViewById<View>(R.id.btn_positive).performClick()
        idle()
        assertNull(pushWizard())
        assertEquals(setOf(StandIns.STATION_ID), main.preferenceManager.hasShowBeePushNeedUpgradeWizardSet)
    }

    @Test
    fun theHomeSpaceFallsBackToOneTheUserMayUse() {
        onboarded()
        val user = StandIns.station.state.users.getValue(StandIns.ACCOUNT)
        val image = TimelineImage.fromImageTable(ImageTable().apply { id = 1; fileName = "a.jpg" })
        val teamThrowbacks = SplashActivity.getThrowbackIntent(app, 7, true, image, null)
        // A throwbacks widget of the team space opens the home tab there; the user has no team
        // space, so it falls back to the personal one.
        val main = open(MainActivity::class.java, splash(teamThrowbacks))
        // The widget's photo opens over it.
        assertEquals(LightboxActivity::class.java.name, awaitStarted().component?.className)
        assertFalse(main.get().preferenceManager.isHomeInTeamLib)
        try {
            // Without the home service either there is no space to fall back to.
            user.enableHomeService = false
            runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
            route(main, splash(teamThrowbacks))
            assertTrue(main.get().preferenceManager.isHomeInTeamLib)
        } finally {
            user.enableHomeService = true
        }
    }

    /**
     * A user who went through the onboarding wizard before: the sign-in's wizard check finds
     * nothing to show, and the offer to make thumbnails on the phone was made before.
     */
    private fun onboarded() {
        app.wizardHelper.showPhotoBackupPage = false
        app.connectionManager.preferenceManager.hasShownAmeEnableConversionSnackbar = true
        EventBus.getDefault().removeStickyEvent(ShowWizardEvent::class.java)
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }

    /** The screen the splash screen opens for [intent], as the system starts it. */
    private fun splash(intent: Intent): Intent {
        open(SplashActivity::class.java, intent)
        return awaitStarted()
    }

    /**
     * What the system does with an intent for the main screen while one is open: the manifest's
     * launch mode hands it to that one.
     */
    private fun route(main: ActivityController<MainActivity>, intent: Intent) {
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        main.pause().newIntent(intent).resume()
        idle()
    }

    private fun currentTab(main: ActivityController<MainActivity>) = main.get().findViewById<ViewPager>(R.id.viewpager).currentItem

    private fun awaitStarted(): Intent {
        var next: Intent? = null
        awaitMain {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
                ?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.performClick()
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }

    private fun openMain(intent: Intent = MainActivity.getIntent(app)): ActivityController<MainActivity> =
        open(MainActivity::class.java, intent)

    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            idle()
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A tap on a bottom navigation item. */
    private fun tap(activity: Activity, itemId: Int) {
        activity.findViewById<View>(itemId).performClick()
        idle()
    }

    /** The title on the screen's toolbar. */
    private fun shownTitle(activity: Activity): String? {
        fun find(view: View): Toolbar? = view as? Toolbar
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)?.title?.toString()
    }

    /** Whether a shown text view holds [text] with room to show it. */
    private fun laidOut(activity: Activity, text: String): Boolean {
        fun find(view: View): Boolean = when {
            !view.isShown -> false
            view is TextView -> view.text?.toString() == text && view.width > 0
            view is ViewGroup -> (0 until view.childCount).any { find(view.getChildAt(it)) }
            else -> false
        }
        return find(activity.window.decorView)
    }

    private fun snackbar(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
