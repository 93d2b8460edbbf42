/*
 * Drives the app's sharing, album, folder-chooser, lightbox and home-screen widget code under
 * Robolectric against the station whose state sits in StandIns.station.state. setUp must run
 * first: it starts StandIns, reads the application and signs in through its connection manager.
 * Each test then seeds that state (albums, folders, shares, users, persons) through the private
 * helpers, builds activities or widget receivers, and drives them by clicks, direct callbacks or
 * ViewModel calls. Progress is awaited with awaitMain, often gated on StandIns.writesTo counters
 * of local ObjectBox writes, and results are asserted on the station state, started intents,
 * dialogs and views.
 */
package com.zalvono.projectkailash

import com.zalvono.sylibx.beestation.auth.BSAuthManager
import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.appwidget.albums.AlbumsWidgetReceiver
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsWidgetSourceType
import com.zalvono.projectkailash.appwidget.albums.datasource.item.AlbumsSetting
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.appwidget.common.WidgetErrorException
import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.ThrowbacksSetting
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.WidgetSpace
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.ui.BSSystemSettingActivity
import com.zalvono.projectkailash.ui.album.AlbumContentActivity
import com.zalvono.projectkailash.ui.album.ConditionInfoActivity
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity
import com.zalvono.projectkailash.ui.folder.FolderContentActivity
import com.zalvono.projectkailash.ui.folder.FolderFragment
import com.zalvono.projectkailash.ui.folder.FolderViewModel
import com.zalvono.projectkailash.ui.internalshare.BSMUsersSheet
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.publicshare.InviteeListActivity
import com.zalvono.projectkailash.ui.publicshare.InviteeListViewModel
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionActivity
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionViewModel
import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity
import com.zalvono.projectkailash.ui.publicshare.PublicShareViewModel
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.util.event.SnackbarErrorEvent
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import standin.StationLibrary
import standin.StationState

/**
 * Sharing, albums and widgets as a signed-in user meets them, against the stand-in station.
 */
@RunWith(RobolectricTestRunner::class)
class SharingTest {
    /**
     * Assigned in setUp; tests reach the connection manager, user-settings helper and Android
     * injector through it.
     */
    private lateinit var app: KailashApp
    /**
     * A getter rather than a stored value, so every read goes back to StandIns.station.state and
     * follows whatever station StandIns.start has set up.
     */
    private val state: StationState get() = StandIns.station.state

    /**
     * Order matters: StandIns.start runs before anything else, and signIn needs the application's
     * connectionManager, so the application is read in between.
     */
    @Before
    fun setUp() {
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
        StandIns.signIn(app.connectionManager)
    }

    /**
     * Two items a few weeks apart in one album; the header should show the span from the earlier
     * taken date to the later one.
     */
    @Test
    fun theAlbumGridShowsTheTakenDatesOfItsItems() {
        // 14 Nov 2023 and 8 Dec 2023, UTC.
        val first = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "a.jpg", 1_700_000_000L, byteArrayOf(1), null)
        // addItem hands back the item as a map; its "id" entry is cast to Long because addAlbum
        // takes Long ids.
        val last = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "b.jpg", 1_702_000_000L, byteArrayOf(2), null)
        // The album lists the items in the order given, earliest first.
        val albumId = addAlbum("Trip", listOf(first["id"] as Long, last["id"] as Long))

        val activity = Robolectric.buildActivity(
            AlbumContentActivity::class.java,
            AlbumContentActivity.getIntent(app, LightboxAlbumItem(albumId, null, "Trip")),
        ).setup().visible().get()
        // takeIf turns an empty text into null, so awaitMain keeps polling until the header has
        // actually been filled.
        val dates = awaitMain { activity.findViewById<TextView>(R.id.tv_album_interval_or_condition)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        // Only parts of the text are checked (both month-day pairs and a trailing year), and the
        // text itself is the failure message, so a different date layout still shows what was
        // rendered.
        assertTrue(dates, dates.contains("Nov 14") && dates.contains("Dec 8") && dates.endsWith("2023"))
    }

    /**
     * Follows a folder's permission from the folder screen through the share screen and link
     * protection down to the station's share record.
     */
    @Test
    fun aFolderPermissionSavedWithItsSubfoldersReachesTheStation() {
        // Reuses a team root named "/" if the state already holds one, otherwise adds one with
        // parent 0; the cast to Long? lets the elvis fall through when no root matches.
        val root = state.folders.values.firstOrNull { it["name"] == "/" && it["team"] == true }?.get("id") as Long? ?: addFolder("/", 0L)
        val trips = addFolder("/Trips", root)
        // The folder's share is keyed "f" plus its id; privacyType starts as "public-view" so the
        // last assertion can check that saving a password leaves it unchanged.
        state.shares["f$trips"] = StationState.Share("f$trips", "folder", trips).apply { privacyType = "public-view" }
        // Writes the home-in-team-library preference before the folder screen is built, so the
        // screen lists the team folders added above.
        PreferenceManager(app, androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)).isHomeInTeamLib = true

        // The folder screen: into /Trips, then "more" → folder permission.
        val folders = Robolectric.buildActivity(FolderContentActivity::class.java, Intent(app, FolderContentActivity::class.java)).setup().visible().get()
        // single() fails the test unless exactly one FolderFragment is attached.
        val fragment = folders.supportFragmentManager.fragments.filterIsInstance<FolderFragment>().single()
        // Asking the provider with the fragment as owner and its own factory returns the
        // fragment's existing FolderViewModel rather than a fresh one.
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[FolderViewModel::class.java]
        // Waits for /Trips to appear among the loaded subfolders, then enters it.
        awaitMain { viewModel.folderContent.subfolderList.singleOrNull { it.id == trips } }.let { viewModel.enterFolder(it) }
        // The menu below depends on the current folder, so the test waits until entering has taken
        // effect.
        awaitMain { viewModel.currentFolder?.takeIf { it.id == trips } }
        // No real bottom sheet is shown: the menu is inflated into a RoboMenu and handed to the
        // activity's prepare and select callbacks directly.
        val menu = RoboMenu(folders)
        MenuInflater(folders).inflate(R.menu.fragment_folder, menu)
        folders.onPrepareBottomSheetOptionsMenu(menu)
        val item = menu.findItem(R.id.action_folder_permission)
        assertTrue(item.isVisible)
        folders.onBottomSheetItemSelected(item)
        // nextStartedActivity takes the intent off the shadow application's queue, so later reads
        // see only newer starts.
        val shareIntent = shadowOf(app).nextStartedActivity
        assertEquals(PublicShareActivity::class.java.name, shareIntent.component?.className)

        // The folder's permission screen offers to apply it to the subfolders; the user turns it on.
        val folderWrites = StandIns.writesTo(holder().objectBoxHelper.getFolderTableBox())
        val share = Robolectric.buildActivity(PublicShareActivity::class.java, shareIntent).setup().visible().get()
        // The subfolder switch can only be used once its section has become visible.
        awaitMain { share.findViewById<View>(R.id.apply_to_subfolder_section).takeIf { it.visibility == View.VISIBLE } }
        share.findViewById<View>(R.id.apply_to_subfolder_container).performClick()

        // Link protection: a password, saved through the folder-permission call.
        share.findViewById<View>(R.id.link_protection_container).performClick()
        val protectionIntent = shadowOf(app).nextStartedActivity
        assertEquals(LinkProtectionActivity::class.java.name, protectionIntent.component?.className)
        val protection = Robolectric.buildActivity(LinkProtectionActivity::class.java, protectionIntent).setup().visible().get()
        // Both screens' refreshes of the folder from the station have landed.
        val protectionModel = ViewModelProvider(protection, protection.viewModelFactory)[LinkProtectionViewModel::class.java]
        awaitMain { protectionModel.sharingInfoLiveData.value?.takeIf { folderWrites.get() >= 2 } }
        // Delivers a dialog result carrying "pw" under "extra_input", as if the password input had
        // been confirmed.
        protection.onDialogResult(1, Activity.RESULT_OK, Bundle().apply { putString("extra_input", "pw") })
        // Polls the station's share until a password has been stored on it.
        val saved = awaitMain { state.shares["f$trips"]?.takeIf { it.password != null } }
        assertEquals("pw", saved.password)
        // setToSubfolder was set by the earlier click on the apply-to-subfolder container and must
        // survive the password save.
        assertTrue(saved.setToSubfolder)
        assertEquals("public-view", saved.privacyType)
    }

    /**
     * Turns an album's public link on, copies and sends it, then turns it off with confirmation.
     */
    @Test
    fun anAlbumLinkIsTurnedOnCopiedSentAndRemoved() {
        val albumId = addAlbum("Picnic", emptyList())
        // Reached from the album list, which keeps the album on the phone.
        storeAlbum(albumId, "Picnic")
        // Counted after storeAlbum, so the insert above does not count; the awaited write comes
        // from the share screen's refresh.
        val albumWrites = StandIns.writesTo(holder().objectBoxHelper.albumTableBox)
        val share = Robolectric.buildActivity(PublicShareActivity::class.java, PublicShareActivity.getAlbumShareIntent(app, albumId, "Picnic"))
            .setup().visible().get()
        // The screen has read the stored album and its refresh from the station has landed.
        val shareModel = ViewModelProvider(share, share.viewModelFactory)[PublicShareViewModel::class.java]
        // Waits for both the loaded sharing info and one album-table write before toggling.
        awaitMain { shareModel.sharingInfoLiveData.value?.takeIf { albumWrites.get() >= 1 } }
        share.findViewById<View>(R.id.enable_share_container).performClick()
        // singleOrNull stays null while there is no album share, or more than one, so the wait
        // ends only on exactly one.
        val link = awaitMain { state.shares.values.singleOrNull { it.policy == "album" && it.targetId == albumId } }
        // The link is expected to leave "private" and land on "public-download".
        assertEquals("public-download", awaitMain { link.privacyType.takeIf { it != "private" } })

        // Copy puts the album's link on the clipboard; send hands it to another app.
        awaitMain { share.findViewById<View>(R.id.btn_share_link_url_copy).takeIf { it.isShown && it.isEnabled } }.performClick()
        // The !! fails the test if nothing was placed on the clipboard.
        val clip = app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // Checks that the copied text ends with the sharing path and the link's passphrase; the
        // clip is also the failure message.
        assertTrue(clip, clip.endsWith("/mo/sharing/${link.passphrase}"))
        share.findViewById<View>(R.id.btn_share_link_url_share_to).performClick()
        val send = awaitStartedActivity()
        // Sending goes through a chooser; its wrapped intent must carry the same text as the
        // clipboard.
        assertEquals(Intent.ACTION_CHOOSER, send.action)
        assertEquals(clip, send.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.getStringExtra(Intent.EXTRA_TEXT))

        // Off again, once the user confirms: the station drops the link.
        share.findViewById<View>(R.id.enable_share_container).performClick()
        // positiveButtonOf without an id takes the first SimpleAlertDialog, here the confirmation
        // to turn the link off.
        positiveButtonOf(share).performClick()
        // none{} yields a Boolean; takeIf { it } turns false into null so awaitMain keeps polling
        // until the share is gone.
        awaitMain { state.shares.values.none { it.policy == "album" && it.targetId == albumId }.takeIf { it } }
    }

    /**
     * Opens link protection from the expiry shortcut, saves an empty and then a real password, and
     * sets an expiry date through the date picker.
     */
    @Test
    fun linkProtectionSetsAPasswordOnceEmptyAndAnExpiryReachedDirectly() {
        val albumId = addAlbum("Beach", emptyList())
        // An existing album link keyed by its passphrase "b" plus the album id, already public.
        val link = StationState.Share("b$albumId", "album", albumId).apply { privacyType = "public-download" }
        state.shares[link.passphrase] = link

        // The album grid's expiry icon goes straight to link protection.
        val albumWrites = StandIns.writesTo(holder().objectBoxHelper.albumTableBox)
        // The share screen is only set up, not kept: with this intent it starts the protection
        // screen itself, which the next line awaits.
        Robolectric.buildActivity(PublicShareActivity::class.java, PublicShareActivity.getGotoExpireDateSettingIntent(app, albumId, "Beach")).setup()
        val protectionIntent = awaitStartedActivity()
        assertEquals(LinkProtectionActivity::class.java.name, protectionIntent.component?.className)
        val protection = Robolectric.buildActivity(LinkProtectionActivity::class.java, protectionIntent).setup().visible().get()
        // Both screens' refreshes of the album from the station have landed; so does the one after each save.
        val viewModel = ViewModelProvider(protection, protection.viewModelFactory)[LinkProtectionViewModel::class.java]
        // Two album writes are expected before editing: one from each screen's refresh.
        awaitMain { viewModel.sharingInfoLiveData.value?.takeIf { albumWrites.get() >= 2 } }

        // An empty password is taken as none; a real one protects the link.
        protection.onDialogResult(1, Activity.RESULT_OK, Bundle().apply { putString("extra_input", "") })
        // An empty input is stored as an empty password on the station, followed by a third album
        // write from the refresh after the save.
        awaitMain { link.password?.takeIf { it.isEmpty() && albumWrites.get() >= 3 } }
        protection.onDialogResult(1, Activity.RESULT_OK, Bundle().apply { putString("extra_input", "pw") })
        // The real password brings the fourth write; the test waits for both before reading the
        // expiry controls.
        assertEquals("pw", awaitMain { link.password?.takeIf { it.isNotEmpty() && albumWrites.get() >= 4 } })

        protection.findViewById<View>(R.id.enable_expire_date_container).performClick()
        val picker = awaitMain { ShadowDialog.getLatestDialog() as? android.app.DatePickerDialog }
        // Ten days ahead; DatePickerDialog months count from 0, hence monthValue - 1.
        val day = java.time.LocalDate.now().plusDays(10)
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // An expiration of 0 is treated as unset, so the wait ends once a non-zero epoch second is
        // stored.
        val expiration = awaitMain { link.expiration.takeIf { it != 0L } }
        // Converts the stored epoch seconds in the system default zone and compares the calendar
        // day with the one picked.
        assertEquals(day, java.time.Instant.ofEpochSecond(expiration).atZone(java.time.ZoneId.systemDefault()).toLocalDate())
    }

    /**
     * Checks the invitee order by role, a role change, a removal and that removing the last
     * invitee deletes the private link.
     */
    @Test
    fun inviteesAreSortedByRoleChangedAndTheLastRemovalStopsSharing() {
        val albumId = addAlbum("Hike", emptyList())
        // privateShare registers bob and carol as station users in the "normal" state and writes
        // their roles into the link's permission JSON.
        val link = privateShare(albumId, "bob" to "download", "carol" to "upload")
        val albumWrites = StandIns.writesTo(holder().objectBoxHelper.albumTableBox)
        val list = Robolectric.buildActivity(InviteeListActivity::class.java, InviteeListActivity.getGotoAddInviteeIntent(app, albumId, false))
            .setup().visible().get()
        val viewModel = ViewModelProvider(list, list.viewModelFactory)[InviteeListViewModel::class.java]
        // The higher role comes first, whatever the names.
        val invitees = awaitMain { viewModel.getInviteeList().filterIsInstance<ShareRoleItem>().takeIf { it.size == 2 } }
        // carol holds "upload" and bob "download", so carol comes first although bob sorts first
        // by name.
        assertEquals(listOf("carol", "bob"), invitees.map { it.name })

        // The permission sheet's answers: bob may upload now; carol is removed once confirmed.
        // Each save's refresh of the album from the station lands before the next change.
        list.onRoleUpdated(invitees[1], SharingManager.ShareRoleType.UPLOAD)
        // accessList re-parses the station's permission JSON on each poll; two writes means the
        // initial load and the save's refresh have both landed.
        awaitMain { accessList(link)["bob"]?.takeIf { it == "upload" && albumWrites.get() >= 2 } }
        list.onRemoveRole(invitees[0])
        // The removal asks for confirmation in the dialog with id 1.
        positiveButtonOf(list, 1).performClick()
        // Carol is gone when bob's is the only key left, and the third write shows the refresh has
        // landed.
        awaitMain { accessList(link).takeIf { it.keys == setOf("bob") && albumWrites.get() >= 3 } }

        // Removing the last invitee of a private link stops sharing.
        list.onRemoveRole(awaitMain { viewModel.getInviteeList().filterIsInstance<ShareRoleItem>().singleOrNull() })
        positiveButtonOf(list, 1).performClick()
        // Removing the last invitee must take the whole link, keyed by its passphrase, off the
        // station.
        awaitMain { (link.passphrase !in state.shares).takeIf { it } }
    }

    /**
     * privateShare puts "dave" in the "inviting" state, which is the case whose info button this
     * test opens.
     */
    @Test
    fun anUnlinkedInviteeIsExplainedToAPlainUserAndToAnAdmin() {
        val albumId = addAlbum("Zoo", emptyList())
        privateShare(albumId, "dave" to "download")
        // Each pass rewrites the account's station role first and then builds a fresh invitee
        // list, so the dialog reflects that role.
        for (role in listOf("user", "admin")) {
            stationRole(role)
            val list = Robolectric.buildActivity(InviteeListActivity::class.java, InviteeListActivity.getGotoAddInviteeIntent(app, albumId, false))
                .setup().visible().get()
            // The info button lives inside list rows, so the whole view tree is searched and the
            // first shown match is used.
            val info = awaitMain { viewsWithId(list.window.decorView, R.id.bt_info).firstOrNull { it.isShown } }
            info.performClick()
            val dialog = awaitMain {
                list.supportFragmentManager.fragments.filterIsInstance<SimpleAlertDialog>().firstOrNull()?.dialog as? androidx.appcompat.app.AlertDialog
            }
            val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
            if (role == "user") {
                assertEquals(app.getString(R.string.beephotos_unlink_tip_normal), message)
                // A plain user gets only the explanation, with no visible positive button.
                assertFalse(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).isShown)
            } else {
                // An admin may go on to the station's user management.
                assertEquals(app.getString(R.string.beephotos_unlink_tip_admin), message)
                // An admin's positive button must start the system settings screen.
                dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                assertEquals(BSSystemSettingActivity::class.java.name, awaitStartedActivity().component?.className)
            }
        }
    }

    /**
     * Checks that the chooser asks for a locked folder's password, rejects a wrong one and returns
     * the folder once unlocked.
     */
    @Test
    fun theFolderChooserOpensALockedFolderAndReturnsIt() {
        // Like the team case above, but for a root of the personal space (team = false).
        val root = state.folders.values.firstOrNull { it["name"] == "/" && it["team"] == false }?.get("id") as Long? ?: addFolder("/", 0L, team = false)
        val locked = addFolder("/Locked", root, team = false)
        // The state keeps folders as read-only Map values, so the entry is cast to a mutable map
        // to add its "password".
        @Suppress("UNCHECKED_CAST")
        (state.folders.getValue(locked) as MutableMap<String, Any>)["password"] = "pw"
        // Refreshes the user settings before the chooser is built; runBlocking keeps it on the
        // test thread.
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }

        val chooser = Robolectric.buildActivity(FolderChooserActivity::class.java, FolderChooserActivity.getPhotoRequestIntent(app)).setup().visible().get()
        val viewModel = ViewModelProvider(chooser, chooser.viewModelFactory)[FolderViewModel::class.java]
        viewModel.enterFolder(awaitMain { viewModel.folderContent.subfolderList.singleOrNull { it.id == locked } })
        // The folder asks for its password, and again after a wrong one.
        assertEquals(app.getString(R.string.str_need_folder_password), awaitDialogMessage(chooser))
        chooser.onDialogResult(1, Activity.RESULT_OK, Bundle().apply { putString("extra_input", "nope") })
        assertEquals(app.getString(R.string.str_incorrect_password), awaitDialogMessage(chooser))
        chooser.onDialogResult(1, Activity.RESULT_OK, Bundle().apply { putString("extra_input", "pw") })
        // Both the folder switch and the view's initialisation must be done before proceeding.
        awaitMain { viewModel.currentFolder?.takeIf { it.id == locked && viewModel.isViewInited() } }

        chooser.findViewById<View>(R.id.btn_proceed).performClick()
        // Proceeding finishes the chooser and leaves its result on the shadow activity.
        assertTrue(chooser.isFinishing)
        val result = shadowOf(chooser).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals("/Locked", FolderChooserActivity.getChosenFolderPathFromIntent(result))
        // The result must say the folder came from the personal space, matching team = false
        // above.
        assertEquals(false, FolderChooserActivity.getIsTeamLibChosenFromIntent(result))
    }

    /**
     * Sets up two station users, one "normal" and one "inviting", and checks that selecting all in
     * the user sheet only invites bob.
     */
    @Test
    fun internalSharingInvitesOnlyInvitableStationUsers() {
        stationUser("bob", "normal")
        stationUser("carol", "inviting")
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        val albumId = addAlbum("Party", emptyList())
        // Reached from the album list, which keeps the album on the phone.
        storeAlbum(albumId, "Party")
        // Counted after storeAlbum, so only refreshes count: share screen, sharing on and invitee
        // list, awaited as at least 3 further down.
        val albumWrites = StandIns.writesTo(holder().objectBoxHelper.albumTableBox)

        // The album's share settings offer internal sharing; the user turns it on.
        val share = Robolectric.buildActivity(PublicShareActivity::class.java, PublicShareActivity.getAlbumShareIntent(app, albumId, "Party"))
            .setup().visible().get()
        // Internal sharing can only be turned on once its layout is visible.
        awaitMain { share.findViewById<View>(R.id.enable_internal_share_layout).takeIf { it.visibility == View.VISIBLE } }
        share.findViewById<View>(R.id.enable_internal_share_container).performClick()
        val inviteeIntent = awaitStartedActivity()
        assertEquals(InviteeListActivity::class.java.name, inviteeIntent.component?.className)
        // Turning it on must also create the album's share on the station.
        awaitMain { state.shares.values.find { it.policy == "album" && it.targetId == albumId } }

        // The invitee list in add mode goes straight on to the invite page.
        val list = Robolectric.buildActivity(InviteeListActivity::class.java, inviteeIntent).setup().get()
        val inviteIntent = awaitStartedActivity()
        assertEquals(InviteBSMUserActivity::class.java.name, inviteIntent.component?.className)
        val invite = Robolectric.buildActivity(InviteBSMUserActivity::class.java, inviteIntent).setup().visible().get()
        invite.findViewById<View>(R.id.invitee_list_container).performClick()
        // The user sheet is a fragment; its view is awaited since it is attached asynchronously.
        val sheet = awaitMain { invite.supportFragmentManager.fragments.filterIsInstance<BSMUsersSheet>().singleOrNull()?.view }
        sheet.findViewById<View>(R.id.btn_select_all).performClick()
        sheet.findViewById<View>(R.id.btn_select).performClick()
        // Lets the main looper run the selection callbacks before the busy state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The list has read the album, and the refreshes after the share screen, sharing on and the list have landed.
        val listModel = ViewModelProvider(list, list.viewModelFactory)[InviteeListViewModel::class.java]
        // isBusy must be false and three album writes done before sharing, so the invite reads
        // settled sharing info.
        awaitMain { listModel.isBusyLiveData.value?.takeIf { !it && albumWrites.get() >= 3 } }
        invite.findViewById<View>(R.id.btn_share).performClick()
        awaitMain { invite.isFinishing.takeIf { it } }

        // Only bob could be picked: not the owner, not the user still being invited.
        val saved = state.shares.values.single { it.policy == "album" && it.targetId == albumId }
        // Reads each invitee's member name out of the permission JSON the station stored.
        val names = com.google.gson.JsonParser.parseString(saved.permission).asJsonArray.map { it.asJsonObject["member"].asJsonObject["name"].asString }
        assertEquals(listOf("bob"), names)
        // The station counted one notification sent for this link's passphrase.
        assertEquals(1, state.notified[saved.passphrase])
    }

    /**
     * The widget repository's load is called inside runBlocking; the whole test body is the
     * blocking block.
     */
    @Test
    fun theAlbumsWidgetShowsAnImageFromTheStation() = runBlocking {
        val photo = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "sea.jpg", 1_700_000_000L, jpeg(), null)
        val albumId = addAlbum("Sea", listOf(photo["id"] as Long))
        // A receiver built directly gets its repository only through the application's Android
        // injector.
        val receiver = AlbumsWidgetReceiver().also { app.androidInjector().inject(it) }
        // The album is stored locally before loading, as the album list would have done.
        storeAlbum(albumId, "Sea")

        // The 7 in AlbumsSetting is the same number that names the folder under widget_candidates
        // checked below.
        val item = receiver.albumsWidgetRepo.load(app, AlbumsSetting(7, albumId, AlbumsWidgetSourceType.NORMAL))
        assertNull(item.error)
        assertEquals(photo["id"], item.imageItem?.itemId)
        assertNotNull(item.immutableBitmap)
        // The pack holds the station's JPEG thumbnail.
        val packed = java.io.File(app.filesDir, "widget_candidates/7").walk().single { it.isFile }.readBytes()
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), packed.take(2))
    }

    @Test
    fun thePeopleAndThrowbacksWidgetsShowStationImages() = runBlocking {
        // Called directly, since the test body already runs in runBlocking.
        app.userSettingsQueryHelper.getUserSetting(true)
        // Taken a year ago today, at noon.
        val taken = java.time.LocalDate.now().minusYears(1).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond()
        val photo = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "ann.jpg", taken, jpeg(), null)
        // Persons share the nextId counter with albums and folders, so the id cannot collide with
        // them.
        val personId = state.nextId.getAndIncrement()
        state.persons[personId] = linkedMapOf("id" to personId, "name" to "Ann", "team" to false, "items" to arrayListOf(photo["id"]))
        // The person is stored locally too, with the same id and name as on the station.
        holder().objectBoxHelper.personTableBox.put(PersonTable().apply { id = personId; name = "Ann" })

        // The station's photo is a throwback of today.
        val throwbacks = ThrowbacksWidgetReceiver().also { app.androidInjector().inject(it) }
        // The 10 here matches the widget_candidates/10 folder read below.
        val throwback = throwbacks.throwbacksWidgetRepo.load(app, ThrowbacksSetting(10, WidgetSpace.PERSONAL.flag, "ROUNDED_RECTANGLE", 0))
        assertNull(throwback.error)
        assertEquals(photo["id"], throwback.imageItem?.itemId)
        assertNotNull(throwback.bitmap)
        // Only files whose names start with "T_" are checked, and there must be at least one.
        val packed = java.io.File(app.filesDir, "widget_candidates/10").walk().filter { it.isFile && it.name.startsWith("T_") }.toList()
        assertTrue(packed.isNotEmpty() && packed.all { it.readBytes().take(2) == listOf(0xFF.toByte(), 0xD8.toByte()) })

        val albums = AlbumsWidgetReceiver().also { app.androidInjector().inject(it) }
        // The same albums repository, but with the PEOPLE source type, takes the person's id as
        // its source.
        val person = albums.albumsWidgetRepo.load(app, AlbumsSetting(9, personId, AlbumsWidgetSourceType.PEOPLE))
        assertNull(person.error)
        assertEquals(photo["id"], person.imageItem?.itemId)
        assertNotNull(person.immutableBitmap)
    }

    /**
     * Opens the album screen as a widget tap does, once with no error and once with a connection
     * error.
     */
    @Test
    fun anAlbumsWidgetTapGoesOnToThePhotoOrExplainsItsError() {
        val photo = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "tap.jpg", 1_700_000_000L, jpeg(), null)
        val album = LightboxAlbumItem(addAlbum("Taps", listOf(photo["id"] as Long)), null, "Taps")

        // The album screen the widget's tap reached hands it on to the lightbox.
        Robolectric.buildActivity(AlbumContentActivity::class.java, AlbumContentActivity.getStartFromWidgetIntent(app, album, null)).setup()
        assertEquals(LightboxActivity::class.java.name, awaitStartedActivity().component?.className)

        // A widget that could not reach the station: the album screen explains it and stops there.
        val failed = Robolectric.buildActivity(AlbumContentActivity::class.java,
            AlbumContentActivity.getStartFromWidgetIntent(app, album, WidgetError.FAIL_TO_CONNECT_NAS)).setup().get()
        assertEquals(app.getString(R.string.hint_widget_nas_disconnected), awaitDialogMessage(failed))
        // No further activity start may be pending after the explanation.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Sends an invite on a link whose mail count is already at the value set below, and expects
     * the explanation and a finished invite page.
     */
    @Test
    fun tooManyInvitationMailsAreExplainedAndTheInviteEnds() {
        stationUser("bob", "normal")
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        val albumId = addAlbum("Mail", emptyList())
        // A private album link with no permission set, keyed by its passphrase.
        val link = StationState.Share("m$albumId", "album", albumId)
        state.shares[link.passphrase] = link
        // The link has sent all the mails the station allows.
        state.notified[link.passphrase] = 3

        // Only set up; the list starts the invite page itself, and that intent is awaited next.
        val list = Robolectric.buildActivity(InviteeListActivity::class.java, InviteeListActivity.getGotoAddInviteeIntent(app, albumId, true)).setup().get()
        val toInvite = awaitStartedActivity()
        // The invite page needs the album's sharing info, which the list loads from the station.
        awaitMain { ViewModelProvider(list, list.viewModelFactory)[InviteeListViewModel::class.java].sharingInfo?.takeIf { it.id == albumId } }
        val invite = Robolectric.buildActivity(InviteBSMUserActivity::class.java, toInvite).setup().visible().get()
        // Selection is fed in directly with bob's station uid instead of going through the user
        // sheet.
        invite.onUserSelected(listOf(ShareRoleItem(state.users.getValue("bob").uid, "bob", SharingManager.UserType.USER)))
        shadowOf(Looper.getMainLooper()).idle()
        invite.findViewById<View>(R.id.btn_share).performClick()
        // The "Working…" dialog shows first; the station's answer follows it.
        val tooMany = app.getString(R.string.beephotos_album_email_too_many_requests_desc)
        // Several dialogs may be attached; only the one whose message is the too-many-requests
        // text ends the wait.
        awaitMain { invite.supportFragmentManager.fragments.filterIsInstance<SimpleAlertDialog>().firstOrNull { it.requireArguments().getString(SimpleAlertDialog.KEY_MESSAGE) == tooMany } }
        positiveButtonOf(invite, 1).performClick()
        awaitMain { invite.isFinishing.takeIf { it } }
        // Ending through this dialog still finishes the invite page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(invite).resultCode)
    }

    /**
     * Removes the link on the station after the page loaded it, then saves, and expects an error
     * event rather than the page closing.
     */
    @Test
    fun aStationErrorOnSavingIsReportedAndTheScreenStays() {
        val albumId = addAlbum("Gone", emptyList())
        val link = StationState.Share("g$albumId", "album", albumId).apply { privacyType = "public-view" }
        state.shares[link.passphrase] = link
        val protection = Robolectric.buildActivity(LinkProtectionActivity::class.java, LinkProtectionActivity.getIntent(app, albumId, true))
            .setup().visible().get()
        // The page acts on the link the station holds, once its load has landed.
        val viewModel = ViewModelProvider(protection, protection.viewModelFactory)[LinkProtectionViewModel::class.java]
        awaitMain { viewModel.sharingInfoLiveData.value?.takeIf { it.id == albumId } }
        // Registered on the default EventBus just for this test and unregistered in finally, so
        // later tests do not feed this collector.
        val errors = ErrorEvents().also { EventBus.getDefault().register(it) }
        try {
            // Meanwhile the link went away on the station.
            state.shares.remove(link.passphrase)
            protection.onDialogResult(1, Activity.RESULT_OK, Bundle().apply { putString("extra_input", "pw") })
            val error = awaitMain { errors.events.firstOrNull()?.throwable as? ApiException }
            // The station's refusal must arrive as an ApiException with code 610.
            assertEquals(610, error.errorCode)
            assertFalse(protection.isFinishing)
        } finally {
            EventBus.getDefault().unregister(errors)
        }
    }

    @Test
    fun theAlbumsWidgetOfAnAlbumGoneFromTheStationAsksToBeSetUpAgain() = runBlocking {
        val albumId = addAlbum("Old", emptyList())
        storeAlbum(albumId, "Old")
        // The album is gone from the station but still stored locally, so the widget finds it and
        // the station rejects it.
        state.albums.remove(albumId)
        val receiver = AlbumsWidgetReceiver().also { app.androidInjector().inject(it) }
        val item = receiver.albumsWidgetRepo.load(app, AlbumsSetting(11, albumId, AlbumsWidgetSourceType.NORMAL))
        assertEquals(WidgetError.INVALID_ALBUM, item.error)
        // with(WidgetError) brings getWidgetErrorMsg into scope as an extension on the error.
        assertEquals(R.string.widget_hint_tap_setup, with(WidgetError) { item.error.getWidgetErrorMsg() })
    }

    @Test
    fun widgetFailuresMapToTheHintsTheyShow() {
        // A local helper that maps any throwable through WidgetErrorException.from and keeps only
        // the resulting widget error.
        fun mapped(t: Throwable) = WidgetErrorException.from(app, t).widgetError
        assertEquals(WidgetError.SESSION_EXPIRED, mapped(ApiException(106)))
        assertEquals(WidgetError.SESSION_EXPIRED, mapped(ApiException(119)))
        assertEquals(WidgetError.PKG_NOT_FOUND, mapped(ApiException(ApiException.CUSTOM_PACKAGE_NOT_FOUND)))
        // Both a handshake failure and an IOException caused by a CertificateException count as an
        // untrusted certificate.
        assertEquals(WidgetError.CERTIFICATE_UNTRUSTED, mapped(javax.net.ssl.SSLHandshakeException("untrusted")))
        assertEquals(WidgetError.CERTIFICATE_UNTRUSTED, mapped(java.io.IOException(java.security.cert.CertificateException())))
        assertEquals(WidgetError.UNKNOWN, mapped(IllegalStateException()))
        // Without a network the device is offline; with one, the station does not answer.
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        // New capabilities start without NET_CAPABILITY_INTERNET, so the same IOException maps to
        // NO_CONNECTION; after adding it, it maps to FAIL_TO_CONNECT_NAS.
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        assertEquals(WidgetError.NO_CONNECTION, mapped(java.io.IOException("down")))
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        assertEquals(WidgetError.FAIL_TO_CONNECT_NAS, mapped(java.io.IOException("down")))

        with(WidgetError) {
            assertEquals(R.string.widget_hint_tap_add, WidgetError.SOURCE_IS_EMPTY.getWidgetErrorMsg())
            assertEquals(R.string.widget_hint_open_app, WidgetError.FAIL_TO_CONNECT_NAS.getWidgetErrorMsg())
            // A null error also gets the open-app hint, through the extension on a nullable
            // receiver.
            assertEquals(R.string.widget_hint_open_app, null.getWidgetErrorMsg())
            // 0 stands here for no dialog message for an expired session.
            assertEquals(0, WidgetError.SESSION_EXPIRED.getDialogErrorMsg())
            assertEquals(R.string.hint_widget_network_error, WidgetError.NO_CONNECTION.getDialogErrorMsg())
        }
        // An unknown code maps to UNKNOWN, while 0 maps to no error at all.
        assertEquals(WidgetError.UNKNOWN, WidgetError.get(1000))
        assertNull(WidgetError.get(0))
    }

    /**
     * Collects SnackbarErrorEvent posts; the copy-on-write list lets awaitMain read the events
     * while onError adds to them without a ConcurrentModificationException.
     */
    class ErrorEvents {
        val events = java.util.concurrent.CopyOnWriteArrayList<SnackbarErrorEvent>()

        /**
         * With no thread mode given, EventBus calls this on the posting thread.
         */
        @Subscribe
        fun onError(event: SnackbarErrorEvent) {
            events.add(event)
        }
    }

    /**
     * Checks that a non-image answer leaves the widget without a bitmap, with an error and with no
     * file written.
     */
    @Test
    fun aWidgetImageAnswerThatIsNotAnImageFailsTheDownload() = runBlocking {
        // The station cannot make a thumbnail of this video and answers with the video itself.
        val clip = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "clip.mp4", 1_700_000_000L, byteArrayOf(1, 2, 3), null)
        val albumId = addAlbum("Clips", listOf(clip["id"] as Long))
        val receiver = AlbumsWidgetReceiver().also { app.androidInjector().inject(it) }
        storeAlbum(albumId, "Clips")

        val item = receiver.albumsWidgetRepo.load(app, AlbumsSetting(8, albumId, AlbumsWidgetSourceType.NORMAL))
        assertNull(item.immutableBitmap)
        assertNotNull(item.error)
        // The candidates folder of widget 8 must hold no file after the failed download.
        assertTrue(java.io.File(app.filesDir, "widget_candidates/8").walk().none { it.isFile })
    }

    /**
     * Turns an album into a condition album and checks the taken-time range the conditions screen
     * shows.
     */
    @Test
    fun aSmartAlbumOpensItsConditionsWithTheTakenTime() {
        val albumId = addAlbum("Summer", emptyList())
        state.albums.getValue(albumId).let { album ->
            @Suppress("UNCHECKED_CAST")
            (album as MutableMap<String, Any>)["type"] = "condition"
            // 1 Jun 2023 to 31 Aug 2023, UTC.
            album["condition"] = mapOf("item_type" to listOf("photo"), "time" to listOf(mapOf("start_time" to 1_685_577_600L, "end_time" to 1_693_526_399L)))
        }
        // The controller is kept rather than the activity, so screen.get() is used for each
        // access.
        val screen = Robolectric.buildActivity(AlbumContentActivity::class.java, AlbumContentActivity.getIntent(app, LightboxAlbumItem(albumId, null, "Summer")))
            .setup().visible()
        // The menu is used only after the header text has loaded.
        awaitMain { screen.get().findViewById<TextView>(R.id.tv_album_interval_or_condition)?.text?.takeIf { it.isNotEmpty() } }
        // clickMenuItem returns whether the activity handled the item.
        assertTrue(shadowOf(screen.get()).clickMenuItem(R.id.action_condition_info))
        val conditions = Robolectric.buildActivity(ConditionInfoActivity::class.java, awaitStartedActivity()).setup().visible().get()
        val takenTime = awaitMain { conditions.findViewById<TextView>(R.id.tv_taken_time_info).text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals(View.VISIBLE, conditions.findViewById<View>(R.id.taken_time_container).visibility)
        // Only the start and the end of the text are checked, with the text as failure message.
        assertTrue(takenTime, takenTime.startsWith("Jun 1, 2023") && takenTime.endsWith("Aug 31, 2023"))
    }

    /**
     * Signs in again without the converted-file API, shows the codec help from a failed photo and
     * a failed video, and checks the reindex dialog.
     */
    @Test
    fun codecDefectHelpFromTheLightboxReindexesTheStation() {
        // A station without thumbnail contribution, on DSM 7.2 with the HEVC codec.
        val converted = "SYNO.Kailash.Upload.ConvertedFile"
        StandIns.station.unregister(converted)
        try {
            // The account's ame_status setting is set here and removed in finally.
            state.users.getValue(StandIns.ACCOUNT).settings["ame_status"] = mapOf("is_ame_installed" to true, "has_hevc_codec" to true)
            // Signed out, then in again: the login reads the station's APIs afresh.
            BSAuthManager.logoutCloud(null)
            app.connectionManager.logout()
            StandIns.signIn(app.connectionManager)
            runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
            val photo = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "heic.jpg", 1_700_000_000L, byteArrayOf(1, 2, 3), null)
            val video = StationLibrary.addItem(state, StandIns.ACCOUNT, false, "clip.mp4", 1_600_000_000L, byteArrayOf(1, 2, 3), null)
            val albumId = addAlbum("Heic", listOf(photo["id"] as Long, video["id"] as Long))

            // Index 0 opens the first of the album's items, the photo.
            val lightbox = Robolectric.buildActivity(LightboxActivity::class.java,
                LightboxActivity.getStartAlbumIntent(app, 0, LightboxAlbumItem(albumId, null, "Heic"))).setup().visible().get()
            val help = lightbox.findViewById<TextView>(R.id.lightbox_action_thumb_help)
            // The lightbox is used only once its position text has been filled.
            awaitMain { lightbox.findViewById<TextView>(R.id.lightbox_position).text?.takeIf { it.isNotEmpty() } }
            // The station's answer for the picture does not decode, as the pager reports.
            lightbox.onImageLoadFailed(photoItem(photo))
            assertEquals(View.VISIBLE, help.visibility)
            assertTrue(help.isActivated)
            // The activated text colour is kept to check that the click changes it.
            val marked = help.currentTextColor

            help.performClick()
            // Lets the click's work on the main looper run before the state is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(help.isActivated)
            assertNotEquals(marked, help.currentTextColor)
            // The reindex dialog is found by its DIALOG_72_REINDEX id.
            positiveButtonOf(lightbox, AmeDefectHelper.DIALOG_72_REINDEX).performClick()
            // The station records a reindex under the key "*".
            awaitMain { state.reindexed["*"] }
            // The dialog must be gone once the reindex was sent.
            awaitMain { lightbox.supportFragmentManager.fragments.none { it is SimpleAlertDialog }.takeIf { it } }

            // A video whose picture failed: the help waits for its codec, which the player's failure gives.
            lightbox.findViewById<ViewPager2>(R.id.lightbox_pager).setCurrentItem(1, false)
            lightbox.onImageLoadFailed(photoItem(video, ImageTable.ImageType.VIDEO))
            // For a video the help stays hidden after the picture failure alone.
            assertEquals(View.GONE, help.visibility)
            awaitMain { viewsWithId(lightbox.window.decorView, R.id.lightbox_video_play).firstOrNull { it.isShown } }.performClick()
            // The shown VideoView among the pager's pages is shadowed to reach its URI and error
            // listener.
            val player = shadowOf(viewsWithId(lightbox.window.decorView, R.id.lightbox_video).single { it.isShown } as VideoView)
            // The platform reads an HEVC track from the stream and cannot play it.
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.parse(player.videoURIString)),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 64, 48), ByteArray(0))
            // The error listener is called directly, with a null player.
            player.onErrorListener.onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNSUPPORTED)
            awaitMain { help.takeIf { it.visibility == View.VISIBLE } }.performClick()
            assertNotNull(positiveButtonOf(lightbox, AmeDefectHelper.DIALOG_72_REINDEX))
        } finally {
            // Restores the API and removes the setting even when an assertion failed, so later
            // tests see the station as before.
            StandIns.station.offer(converted)
            state.users.getValue(StandIns.ACCOUNT).settings.remove("ame_status")
        }
    }

    /**
     * Builds the TimelineImage the lightbox callback expects from a station item map, as a remote
     * photo unless another type is given.
     */
    private fun photoItem(item: Map<String, Any>, type: ImageTable.ImageType = ImageTable.ImageType.PHOTO) = com.zalvono.projectkailash.datasource.item.TimelineImage(
        itemId = item["id"] as Long, ownerUserId = item["owner_user_id"] as Long, providerUserId = item["provider_user_id"] as Long,
        type = type, duration = 0, inTeamLib = false, hasRemote = true,
    )

    /** The message of the app's newest alert dialog, once a new one shows; the dialog is closed. */
    private fun awaitDialogMessage(activity: androidx.fragment.app.FragmentActivity, keep: Boolean = false): String {
        // lastOrNull picks the newest SimpleAlertDialog that carries a message.
        val dialog = awaitMain {
            activity.supportFragmentManager.fragments.filterIsInstance<SimpleAlertDialog>().lastOrNull { it.requireArguments().getString(SimpleAlertDialog.KEY_MESSAGE) != null }
        }
        val message = dialog.requireArguments().getString(SimpleAlertDialog.KEY_MESSAGE).orEmpty()
        // commitNow removes the dialog at once, so a following call cannot see it again.
        if (!keep) activity.supportFragmentManager.beginTransaction().remove(dialog).commitNow()
        return message
    }

    /** The positive button of the app's alert dialog with this id, once it shows. */
    private fun positiveButtonOf(activity: androidx.fragment.app.FragmentActivity, dialogId: Int? = null): View = awaitMain {
        // Dialogs without KEY_ID read as Int.MIN_VALUE and so never match an id; the cast throws
        // if the dialog is not an AppCompat AlertDialog.
        activity.supportFragmentManager.fragments.filterIsInstance<SimpleAlertDialog>()
            .firstOrNull { dialogId == null || it.requireArguments().getInt(SimpleAlertDialog.KEY_ID, Int.MIN_VALUE) == dialogId }
            ?.dialog?.let { it as androidx.appcompat.app.AlertDialog }?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * Walks the tree depth first, the view itself before its children, collecting every view with
     * the id.
     */
    private fun viewsWithId(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { viewsWithId(group.getChildAt(it), id) } } ?: emptyList())

    /** The album as the app stores it once it has listed the station's albums. */
    private fun storeAlbum(id: Long, name: String) {
        // Inserts the album through the app's ObjectBox helper, with only id and name set.
        holder().objectBoxHelper.insertNormalAlbumTable(listOf(AlbumTable().apply { this.id = id; this.name = name }))
    }

    /**
     * Builds an activity without running its lifecycle just to inject it and reach its ObjectBox
     * helper; each call builds a new one.
     */
    private fun holder() = Robolectric.buildActivity(InviteBSMUserActivity::class.java).get().also { app.androidInjector().inject(it) }

    /**
     * Encodes a 64 by 48 solid orange image as JPEG with AWT and ImageIO, so the station has a
     * decodable picture.
     */
    private fun jpeg(): ByteArray {
        val image = java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color.ORANGE; fillRect(0, 0, 64, 48); dispose() }
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** A private link of the album shared with station users (name to role), as the app reads them. */
    private fun privateShare(albumId: Long, vararg invitees: Pair<String, String>): StationState.Share {
        // Each invitee becomes one JSON entry with action, member and role.
        val permission = com.google.gson.JsonArray()
        for ((name, role) in invitees) {
            // Registers the user if needed; "dave" alone gets the "inviting" state.
            val user = stationUser(name, if (name == "dave") "inviting" else "normal")
            permission.add(com.google.gson.JsonParser.parseString(
                """{"action":"update","member":{"type":"user","name":"$name","id":${user.uid}},"role":"$role"}"""))
        }
        // The link is keyed "p" plus the album id and carries the permission as a JSON string.
        val link = StationState.Share("p$albumId", "album", albumId).apply { this.permission = permission.toString() }
        state.shares[link.passphrase] = link
        // Refreshes the user settings once the users and the link exist.
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
        return link
    }

    /** The link's invitees and their roles as the station keeps them. */
    private fun accessList(link: StationState.Share): Map<String, String> =
        com.google.gson.JsonParser.parseString(link.permission).asJsonArray.map { it.asJsonObject }
            .associate { it["member"].asJsonObject["name"].asString to it["role"].asString }

    /** The signed-in account's role on its station, as the sign-in library keeps it. */
    private fun stationRole(role: String) {
        // The account's station record with the given role, serialised with Gson as the sign-in
        // library reads it.
        val station = com.zalvono.sylibx.beestation.auth.data.BeeStation(StandIns.STATION_ID, StandIns.QC_ID, "Alice's station", role = role)
        // commit() writes synchronously, so the next activity built reads the new role.
        app.getSharedPreferences("lib_bsauth_prefs", 0).edit().putString("account", StandIns.ACCOUNT)
            .putString("token", "token").putString("station", com.google.gson.Gson().toJson(station)).commit()
    }

    /**
     * getOrPut adds the user only when absent; the state is set on every call, even for an
     * existing user.
     */
    private fun stationUser(account: String, userState: String) =
        state.users.getOrPut(account) { state.addUser(account, "pw", false) }.also { it.state = userState }

    /**
     * Waits through StandIns.awaitStarted for the next started activity's intent.
     */
    private fun awaitStartedActivity(): Intent = StandIns.awaitStarted(null)

    private fun addAlbum(name: String, itemIds: List<Long>): Long {
        // Ids come from the state's shared counter; the item ids are copied into an ArrayList of
        // their own.
        val id = state.nextId.getAndIncrement()
        state.albums[id] = linkedMapOf(
            "id" to id, "name" to name, "type" to "normal", "temporary_shared" to false,
            "owner" to StandIns.ACCOUNT, "items" to ArrayList(itemIds),
        )
        return id
    }

    /** A folder, of the team space unless told otherwise; name is its full path. */
    private fun addFolder(name: String, parent: Long, team: Boolean = true): Long {
        // Same shared counter as albums; the parent is stored as given, 0 for a root.
        val id = state.nextId.getAndIncrement()
        state.folders[id] = linkedMapOf("id" to id, "name" to name, "parent" to parent, "team" to team)
        return id
    }

    /**
     * Polls through StandIns.awaitMain until value() is non-null, remembering that value so the
     * caller gets it back as non-null T.
     */
    private fun <T : Any> awaitMain(value: () -> T?): T {
        var found: T? = null
        StandIns.awaitMain { value().also { found = it } != null }
        return found!!
    }
}
