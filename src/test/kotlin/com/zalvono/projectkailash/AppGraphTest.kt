/*
 * Drives the app's injected components under Robolectric, one feature per test: user settings,
 * storage quota, system updates, the migrator, splash routing, public sharing, photo backup and
 * the dispatching injector. Each test calls StandIns.start() first, and most then sign in through
 * the app's connectionManager. After that a test changes StandIns.station.state or calls the app,
 * and checks results against that same state. Asynchronous work is waited for with awaitMain,
 * which polls a condition, so a test holds only once its condition comes true.
 */
package com.zalvono.projectkailash

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import android.view.LayoutInflater
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.network.item.BSQuota
import com.zalvono.projectkailash.datasource.database.entity.State
import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.testing.StandIns.awaitMain
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter
import com.zalvono.projectkailash.ui.main.AppWidgetGreetingDialog
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.publicshare.PublicShareViewModel
import com.zalvono.projectkailash.ui.splash.SplashActivity
import com.zalvono.projectkailash.ui.timeline.TimelineFragment
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import com.zalvono.sylibx.symediauploader.core.SyUploadService
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager
import com.zalvono.sylibx.beestation.settings.BSSystemSettingManager
import com.zalvono.sylibx.beestation.settings.domain.model.PowerAction
import com.zalvono.sylibx.beestation.settings.domain.model.UpdateStatus
import kotlinx.coroutines.runBlocking
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StationLibrary

/**
 * The app's own object graph (KailashApp injected by DaggerAppComponent) against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    /**
     * Set in setUp from Robolectric's application, so the cast holds only while the test app is a
     * KailashApp.
     */
    private lateinit var app: KailashApp

    @Before
    fun setUp() {
        // Runs before every test and before app is read.
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
    }

    /** A BaseActivity injected the way AndroidInjection does it, without starting it. */
    private fun injectedActivity(): InviteBSMUserActivity =
        Robolectric.buildActivity(InviteBSMUserActivity::class.java).get().also { app.androidInjector().inject(it) }

    @Test
    fun userSettingsAndStationUsersReachTheirStores() = runBlocking {
        // The settings asserted below are compared with StandIns.station.state, so signing in
        // comes first.
        StandIns.signIn(app.connectionManager)
        StandIns.station.state.users.getOrPut("carol") { StandIns.station.state.addUser("carol", "pw", false) }.state = "inviting"
        // Awaited inside runBlocking, so the query has finished before the activity is injected
        // and read.
        app.userSettingsQueryHelper.getUserSetting(true)

        val activity = injectedActivity()
        // The injected activity's userSettingsManager must show what the query just fetched: admin
        // flag, home service and the station's invite limit.
        assertTrue(activity.userSettingsManager.userIsAdmin)
        assertTrue(activity.userSettingsManager.enableHomeService)
        assertEquals(StandIns.station.state.maxInviteUserSize, activity.userSettingsManager.maxInviteUserSize)
        // Only users in the normal state can be picked; the invited one is kept but left out.
        val users = activity.bsUserBoxHelper.getAllUser()
        // The signed-in account itself must be listed in the normal state.
        assertTrue(users.any { it.name == StandIns.ACCOUNT && it.status == State.NORMAL })
        assertFalse(users.any { it.name == "carol" })
        // findShareRoleItem still finds the user that getAllUser leaves out.
        assertEquals(State.INVITING, activity.bsUserBoxHelper.findShareRoleItem("carol")?.status)
    }

    @Test
    fun theStationQuotaReachesBSRepositoryListeners() {
        StandIns.signIn(app.connectionManager)
        // The quota read below must carry this value for the signed-in account.
        StandIns.station.state.personalUsed[StandIns.ACCOUNT] = 2048L
        // The stored quota comes first, then the one just read from the station. Each read of the
        // property starts a load and the subject replays nothing: listen, then read it again.
        val quotas = java.util.concurrent.CopyOnWriteArrayList<BSQuota>()
        app.bsRepository.storageInfoObservable.subscribe { quotas += it }
        // This read is kept only to start a load now that the subscriber is in place.
        app.bsRepository.storageInfoObservable
        // The filter on deviceStorage > 0 skips any earlier quota without station storage and
        // picks the one read from the station.
        awaitMain { quotas.any { it.quota.deviceStorage > 0 } }
        assertEquals(2048L, quotas.first { it.quota.deviceStorage > 0 }.quota.personalUsed)
    }

    @Test
    fun systemSettingsReachTheStation() = runBlocking {
        StandIns.signIn(app.connectionManager)
        // The station service is expected once signed in; !! fails the test if it is null.
        val service = BSSystemSettingManager.stationService!!
        val state = StandIns.station.state
        assertEquals(state.model, service.getSystemInfo().model)

        // Offering a newer version on the station makes the status report Available.
        state.newOsVersion = "1.2-66000"
        assertEquals(UpdateStatus.State.Available, service.getUpdateStatus().state)
        // Each status read moves the update one step: after the start, the first read gives
        // Downloading and the next gives Downloaded, so the number and order of reads matter.
        service.startUpdate()
        assertEquals(UpdateStatus.State.Downloading, service.getUpdateStatus().state)
        assertEquals(UpdateStatus.State.Downloaded, service.getUpdateStatus().state)
        service.startUpdate()
        // This read is taken only to move the update on; the one after it must show UpToDate with
        // the new version installed.
        service.getUpdateStatus()
        val done = service.getUpdateStatus()
        assertEquals(UpdateStatus.State.UpToDate, done.state)
        assertEquals("1.2-66000", done.currentVersion)
        // Nothing to install now: the station refuses.
        assertTrue(runCatching { service.startUpdate() }.isFailure)

        // Both the call's result and the action the station records are checked.
        assertEquals(5, service.powerAction(PowerAction.Reboot))
        assertEquals("reboot", state.powerAction)
    }

    @Test
    fun migratorRunsItsStepsAndReportsReady() {
        // migrate() returns before its steps finish, so the test polls isReady().
        app.appMigrator.migrate()
        awaitMain { app.appMigrator.isReady() }
        val albumDiff = app.getSharedPreferences(AlbumDiffMigratePreferenceManager.PREF_NAME, 0)
        // The album-diff step records that it is done in its own preference file.
        assertTrue(albumDiff.getBoolean("is_migrated_album_diff", false))
        // Another user signs in later: their backup is marked for the second generation too.
        val config = BackupCheckJobService().also { app.androidInjector().inject(it) }.photoBackupConfig
        // The config is switched to another station and user, and migrate() is run again; the wait
        // ends only when that user's config reports gen 2 and the migrator is ready once more.
        config.switch("station-2", "bob")
        app.appMigrator.migrate()
        awaitMain { config.isMigrateToGen2() && app.appMigrator.isReady() }
    }

    @Test
    fun splashOpensTheMainScreenWhenAStationIsLinked() {
        StandIns.signIn(app.connectionManager)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // awaitOpened gives the next activity intent started, here from the splash screen with a
        // station linked.
        assertEquals(MainActivity::class.java.name, StandIns.awaitOpened().component?.className)
    }

    @Test
    fun splashRoutesUploadProgressAndDeepLinks() {
        StandIns.signIn(app.connectionManager)
        // This intent action makes the splash screen open the upload queue instead of the main
        // screen.
        Robolectric.buildActivity(SplashActivity::class.java, Intent("action_view_upload_progress")).setup()
        assertEquals(UploadQueueActivity::class.java.name, StandIns.awaitOpened().component?.className)

        // A link to a station the sign-in library has not signed in to goes through sign-in.
        val link = Uri.parse("beephotos://open?action=open_album&passphrase=abc&bs_id=other-station")
        // The link names a station other than the signed-in one, so the splash screen opens
        // LoginActivity with the link as its data.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val next = StandIns.awaitOpened()
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals(link, next.data)
    }

    @Test
    fun selectedItemsAreSharedThroughANewTemporaryAlbum() {
        StandIns.signIn(app.connectionManager)
        val state = StandIns.station.state
        // The item is added to the station for the signed-in account, and its id is read back from
        // the returned map.
        val item = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "a.jpg", 1_700_000_000L, byteArrayOf(1, 2, 3), null)
        val activity = injectedActivity()
        val viewModel = activity.viewModelFactory.create(PublicShareViewModel::class.java)
        // The extras carry the one item id, so the view model makes a new temporary album for it.
        viewModel.parseExtras(PublicShareViewModel.getCreateTempShareExtra(longArrayOf(item["id"] as Long)))
        // The counter is attached before init(), so both album writes are counted.
        val albumWrites = StandIns.writesTo(activity.objectBoxHelper.albumTableBox)
        viewModel.init()
        // The new album is stored, then the screen's refresh from the station stores it again.
        awaitMain { viewModel.sharingInfoLiveData.value != null && albumWrites.get() >= 2 }
        // getValue throws if the station has no album under itemId, so this also checks that the
        // album was created there.
        val album = state.albums.getValue(viewModel.itemId)
        assertEquals(true, album["temporary_shared"])

        val writesBeforeSharing = albumWrites.get()
        var shared = false
        // onSuccess runs asynchronously; the flag is polled below.
        viewModel.setShared(true, onSuccess = { shared = true })
        awaitMain { shared }
        // The station holds a public link for the album, and the stored album knows its passphrase.
        val share = state.shares.values.single { it.policy == "album" && it.targetId == viewModel.itemId }
        assertEquals("public-download", share.privacyType)
        awaitMain { viewModel.isShared }
        // The passphrase stored locally must equal the station's share passphrase.
        assertEquals(share.passphrase, activity.objectBoxHelper.albumTableBox.get(viewModel.itemId).passphrase)

        // The share screen of an album the station no longer has loads nothing: it shows no
        // other album, so its switches cannot act on the album shared above. It opens after both
        // station refreshes of the shared album (turning on, then saving) are stored.
        awaitMain { albumWrites.get() >= writesBeforeSharing + 2 }
        val gone = activity.viewModelFactory.create(PublicShareViewModel::class.java)
        // Id 999_999 belongs to no album on the station.
        gone.parseExtras(PublicShareViewModel.getAlbumShareExtra(999_999L, "Gone"))
        gone.init()
        awaitMain { gone.sharingInfoLiveData.value != null }
        // The screen must not show the shared album's id.
        assertNotEquals(viewModel.itemId, gone.sharingInfoLiveData.value!!.id)
    }

    @Test
    fun aNewLocalPhotoIsBackedUpToTheStation() {
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        // What the manifest's startup provider does on a device.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        val file = java.io.File(app.cacheDir, "IMG_1.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val image = ImageTable().apply {
            fileName = file.name
            localUri = Uri.fromFile(file).toString()
            time = 1_700_000_000L
        }
        // The device is on Wi-Fi with internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The network checks now see the active network as Wi-Fi with internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The image is queued before the service starts, so the service's first command finds it.
        app.uploadTaskManager.addToPhotoBackupQueue(listOf(image))
        Robolectric.buildService(SyUploadService::class.java).create().startCommand(0, 1)
        // The test waits until the upload manager has no unfinished task left.
        awaitMain { app.uploadTaskManager.getUnCompleteTaskNum() == 0 }
        assertTrue(StandIns.station.state.items.any { it["filename"] == file.name })
        // The station's last stored file is taken as this upload.
        assertEquals(2048, StandIns.station.state.files.values.last().size)
    }

    @Test
    fun theDispatchingInjectorInjectsEachKindOfTarget() {
        // activity
        assertNotNull(injectedActivity().objectBoxHelper)
        // fragment
        assertNotNull(TimelineFragment().also { app.androidInjector().inject(it) }.mAdapter)
        // dialog
        assertNotNull(AppWidgetGreetingDialog().also { app.androidInjector().inject(it) }.preferenceManager)
        // service
        assertNotNull(ListLocalItemJobService().also { app.androidInjector().inject(it) }.connectionManager)
        // receiver
        assertNotNull(AlbumsWidgetReceiver().also { app.androidInjector().inject(it) }.albumsWidgetRepo)
        // view holder: injects itself when made
        val view = LayoutInflater.from(app).inflate(R.layout.item_similar_gallery, null)
        // The view holder injects itself in its constructor, so no injector call is made here.
        assertNotNull(GalleryAdapter.GridItemViewHolder(view).thumbBindingHelper)
    }
}
