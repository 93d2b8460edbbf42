/*
 * Tests sign-in, sign-out and re-login under Robolectric against StandIns' cloud, relay and
 * station, driving LoginActivity, MainActivity, the settings and splash screens and the
 * LoginService job. Most tests change the shared StandIns state (a user's OTP code or rights, a
 * station's status or version, relay registrations) and put it back in a finally block so later
 * tests start from the defaults. Results are read from the dialog that appears, found by its text
 * with awaitDialogWith and answered with press, and from whether the connection manager is still
 * linked. assertTheNextStartOpensSignIn and nextScreenFromSplash then check where a fresh start
 * leads once the link is gone.
 */
package com.zalvono.projectkailash

import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import com.zalvono.projectkailash.util.event.MobileCompatibilityEvent
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.testing.StandIns.ACCOUNT
import com.zalvono.projectkailash.testing.StandIns.PASSWORD
import com.zalvono.projectkailash.testing.StandIns.STATION_ID
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.google.gson.JsonObject
import com.zalvono.projectkailash.datasource.BSClearFlag
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.exception.CompatibilityException
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity
import com.zalvono.projectkailash.upload.LoginService
import com.zalvono.sylibx.beestation.auth.R as AuthR
import com.zalvono.sylibx.syhttp3.exceptions.QcServerSSLHandshakeException
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import javax.net.ssl.SSLHandshakeException
import com.zalvono.projectkailash.ui.splash.SplashActivity
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal.CertificateShareProvider
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in through LoginActivity as the splash opens it, against the stand-in cloud, relay and
 * station: the jobs, then the rules of its error handling and logout.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Cast to the app's own class so tests can reach its connection manager, injector and
     * compatibility manager; set again in each setUp.
     */
    private lateinit var app: KailashApp

    @Before
    fun setUp() {
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
    }

    /**
     * Built from StandIns.loginIntent and fully set up, so each call gives a new, showing sign-in
     * screen.
     */
    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java, StandIns.loginIntent()).setup()

    private fun storedUserNames(): List<String?> {
        // Built without setup, only to get an injected bsUserBoxHelper; the returned names may be
        // null.
        val activity = Robolectric.buildActivity(InviteBSMUserActivity::class.java).get().also { app.androidInjector().inject(it) }
        return activity.bsUserBoxHelper.getAllUser().map { it.name }
    }

    @Test
    fun aWrongPasswordThenAPickedStationIsLinkedWithItsUsers() {
        // A second station on the same account, so the station list shows two entries; removed
        // again in finally.
        StandIns.cloud.addStation(ACCOUNT, "station-2", "bobstation", "Bob's station")
        // getOrPut keeps a user of that name who is already in the state.
        StandIns.station.state.users.getOrPut("bob") { StandIns.station.state.addUser("bob", "pw", false) }
        try {
            val login = openLogin()
            // Turned as a phone turns: the screen is made again and still shows one sign-in page.
            login.recreate()
            // Exactly one sign-in page fragment after the screen is recreated, not one per
            // creation.
            assertEquals(1, login.get().supportFragmentManager.fragments.count { it.tag == "Station" })
            // One sign-in attempt per password given, returning each answer's HTTP status: 401 for
            // the wrong one, then 302 for the accepted one.
            assertEquals(listOf(401, 302), StandIns.signInToCloud(login, "wrong", PASSWORD))
            // Both stations of the account are listed; the user picks the first.
            StandIns.awaitMain { login.get().window.decorView.findViewWithTag<View>("station-2")?.isShown == true }
            StandIns.pickStation(login, STATION_ID)
            StandIns.awaitStarted(MainActivity::class.java)
            // The sign-in screen finishes once the main screen starts, and the picked station is
            // the linked one.
            assertTrue(login.get().isFinishing)
            assertTrue(app.connectionManager.isLinked())
            assertEquals(STATION_ID, app.connectionManager.preferenceManager.deviceInfoId)
            // The main screen's settings read stores the users again, beside this read.
            StandIns.awaitMain { storedUserNames().containsAll(listOf(ACCOUNT, "bob")) }
        } finally {
            StandIns.cloud.removeStation(ACCOUNT, "station-2")
        }
    }

    @Test
    fun signingOutUnlinksTheStationAndTheNextStartOpensSignIn() {
        // What the manifest's startup provider does on a device.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        StandIns.signInThroughLogin()
        // The account page: the sign-in library's page for a linked station.
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getIntent(app)).setup()
        // Taps the account page's logout entry, found by that tag.
        StandIns.tapOnSignInPage(login, "manage_logout_id")
        // Confirms in the logout dialog; the sign-in screen then starts again.
        press(awaitDialogWith(app.getString(R.string.logout_confirm)), DialogInterface.BUTTON_POSITIVE)
        StandIns.awaitStarted(LoginActivity::class.java)
        assertFalse(app.connectionManager.isLinked())
        // Signs out of the cloud as well, not only the station.
        assertFalse(BSAuthManager.isLoginCloud())
        // Destroyed before the splash runs, so its windows cannot hold a dialog the splash check
        // would pick up.
        login.pause().stop().destroy()

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextScreenFromSplash().component?.className)
    }

    @Test
    fun aForcedLogoutOnTheMainScreenUnlinksTheStation() {
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        val main = StandIns.signInThroughLogin()
        // With photoMajor at 2 the station reports a version this app is expected to reject; 1 is
        // put back in finally.
        StandIns.station.state.photoMajor = 2
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        try {
            // The check the app makes when it comes to the foreground finds the app too old.
            try {
                // The test makes the foreground check itself and posts its failure.
                runBlocking { app.mobileCompatibilityManager.testMobileCompatibility() }
            } catch (e: CompatibilityException) {
                // Posted sticky, so a subscriber that registers later still receives the event.
                EventBus.getDefault().postSticky(MobileCompatibilityEvent(e))
            }
            // Presses the outdated-app dialog's negative button, then waits for the station to be
            // unlinked.
            press(awaitDialogWith(app.getString(R.string.str_app_version_outdated_desc)), DialogInterface.BUTTON_NEGATIVE)
            StandIns.awaitMain { !app.connectionManager.isLinked() }
        } finally {
            activity.pause().stop().destroy()
            StandIns.station.state.photoMajor = 1
        }
        assertTheNextStartOpensSignIn()
    }

    @Test
    fun anExpiredSessionWhoseReLoginNeedsACodeAsksForItAndTheCodeLogsIn() {
        // The main screen is opened with the intent signInThroughLogin returns, so a session
        // exists before it is ended.
        val activity = Robolectric.buildActivity(MainActivity::class.java, StandIns.signInThroughLogin()).setup()
        val user = StandIns.station.state.users.getValue(ACCOUNT)
        // With an OTP code set, the station asks for a code at login; cleared in finally.
        user.otpCode = "123456"
        try {
            reLoginAfterTheSessionEnded()
            typeOtp(awaitDialogWith(app.getString(R.string.error__login__otp_required)), "123456")
            // Polled, since the code is checked and the new session made in the background.
            StandIns.awaitMain { theStationServesTheApp() }
        } finally {
            activity.pause().stop().destroy()
            user.otpCode = null
        }
    }

    @Test
    fun anExpiredSessionTheStationRefusesToRenewSignsOut() {
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, StandIns.signInThroughLogin()).setup()
        // The user was removed at the station.
        val user = StandIns.station.state.users.remove(ACCOUNT)!!
        try {
            reLoginAfterTheSessionEnded()
            // The no-privilege dialog is confirmed, then the station is expected to be unlinked.
            press(awaitDialogWith(app.getString(R.string.error_noprivilege)), DialogInterface.BUTTON_POSITIVE)
            StandIns.awaitMain { !app.connectionManager.isLinked() }
        } finally {
            activity.pause().stop().destroy()
            StandIns.station.state.users[ACCOUNT] = user
        }
        assertTheNextStartOpensSignIn()
    }

    @Test
    fun theStationAsksForAnOtpCodeAndTheRightOneLogsIn() {
        val user = StandIns.station.state.users.getValue(ACCOUNT)
        user.otpCode = "123456"
        try {
            val login = openLogin()
            StandIns.signInToCloud(login, PASSWORD)
            // A wrong code first; the station answers with the incorrect-code dialog, and the
            // right code then signs in.
            typeOtp(awaitDialogWith(app.getString(R.string.error__login__otp_required)), "111111")
            typeOtp(awaitDialogWith(app.getString(R.string.error__login__otp_incorrect)), "123456")
            StandIns.awaitStarted(MainActivity::class.java)
            assertTrue(app.connectionManager.isLinked())
            login.pause().stop().destroy()
        } finally {
            user.otpCode = null
        }
    }

    @Test
    fun aTrustedDeviceLogsInAgainWithoutACode() {
        val user = StandIns.station.state.users.getValue(ACCOUNT)
        user.otpCode = "123456"
        try {
            val login = openLogin()
            StandIns.signInToCloud(login, PASSWORD)
            // Ticks trust-this-device before sending the code, so the next login can skip the
            // code.
            typeOtp(awaitDialogWith(app.getString(R.string.error__login__otp_required)), "123456", trustThisDevice = true)
            val main = StandIns.awaitStarted(MainActivity::class.java)
            login.pause().stop().destroy()
            val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup()
            val reLogin = reLoginAfterTheSessionEnded()
            // The job finishes on its own and asks for no retry, which shows the re-login went
            // through.
            StandIns.awaitMain { shadowOf(reLogin).isJobFinished }
            assertFalse(shadowOf(reLogin).isRescheduleNeeded)
            assertTrue(theStationServesTheApp())
            // No dialog is showing, so no code was asked for.
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
            activity.pause().stop().destroy()
        } finally {
            user.otpCode = null
            // The device tokens the trusted login stored are cleared, so later tests are asked for
            // a code again.
            user.deviceTokens.clear()
        }
    }

    @Test
    fun anUntrustedCertificateIsAskedAboutAndTrustingItLogsIn() {
        // The relay lists the station's HTTPS port, whose certificate the station made itself.
        val port = StandIns.station.startHttps()
        StandIns.relay.unregister(StandIns.QC_ID)
        StandIns.relay.register(StandIns.QC_ID, StandIns.SERVICE_HTTPS, "127.0.0.1", port, true)
        try {
            val login = openLogin()
            StandIns.signInToCloud(login, PASSWORD)
            // The certificate question appears before anything is linked.
            val ask = awaitDialogWith(app.getString(R.string.sycert_not_trusted_title))
            assertFalse(app.connectionManager.isLinked())
            press(ask, DialogInterface.BUTTON_POSITIVE)
            // Pressing the positive button stores exactly one trusted certificate.
            assertEquals(1, CertificateStorageManager.getInstance(app).allTrustedCertificateItems.size)
            StandIns.pickStation(login, STATION_ID)
            StandIns.awaitStarted(MainActivity::class.java)
            assertTrue(app.connectionManager.isLinked())
            login.pause().stop().destroy()
        } finally {
            // Puts back both HTTP and HTTPS registrations on the station's normal port, as they
            // were before the test.
            StandIns.relay.unregister(StandIns.QC_ID)
            StandIns.relay.register(StandIns.QC_ID, StandIns.SERVICE_HTTP, "127.0.0.1", StandIns.station.port(), false)
            StandIns.relay.register(StandIns.QC_ID, StandIns.SERVICE_HTTPS, "127.0.0.1", StandIns.station.port(), false)
        }
    }

    @Test
    fun onlyAppsOfTheShareGroupMayChangeTheTrustedCertificates() {
        // Both apps are signed as this one; the second declares another share group.
        val signature = android.content.pm.Signature("0102")
        val packages = shadowOf(app.packageManager)
        @Suppress("DEPRECATION")
        packages.getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(signature)
        fun install(name: String, group: String) = packages.installPackage(android.content.pm.PackageInfo().apply {
            packageName = name
            @Suppress("DEPRECATION")
            signatures = arrayOf(signature)
            applicationInfo = android.content.pm.ApplicationInfo().apply {
                packageName = name
                // The metadata key the certificate share provider reads for a package's share
                // group.
                metaData = android.os.Bundle().apply { putString("com.zalvono.sylibx.sycertificatemanager.share.cmdbus.SHARE_GROUP_NAME", group) }
            }
        })
        install("com.zalvono.peer", "com.zalvono")
        install("com.example.other", "other")
        val provider = Robolectric.setupContentProvider(CertificateShareProvider::class.java)
        // A caller counts as accepted only if every filter of the provider accepts it.
        fun accepted(caller: String) = provider.getPackageFilters().all { it.accept(caller) }
        assertTrue(accepted("com.zalvono.peer"))
        assertFalse(accepted("com.example.other"))
    }

    @Test
    fun aUserTheStationKeepsFromTheAppIsToldSo() {
        val user = StandIns.station.state.users.getValue(ACCOUNT)
        // The user is kept from the app at the station; set back to true in finally.
        user.appAllowed = false
        try {
            val login = openLogin()
            StandIns.signInToCloud(login, PASSWORD)
            awaitDialogWith(app.getString(R.string.error__login__bee_not_support))
            assertFalse(app.connectionManager.isLinked())
            login.pause().stop().destroy()
        } finally {
            user.appAllowed = true
        }
    }

    @Test
    fun aUserWithNoSpaceForPhotosIsToldSo() {
        val user = StandIns.station.state.users.getValue(ACCOUNT)
        // The home service is turned off for the user; turned back on in finally.
        user.enableHomeService = false
        try {
            val login = openLogin()
            StandIns.signInToCloud(login, PASSWORD)
            val dialog = awaitDialogWith(app.getString(R.string.error_no_space_enabled))
            // The same dialog also says the login failed, beside the no-space text.
            assertTrue(dialogTexts(dialog).contains(app.getString(R.string.error_login_failed)))
            assertFalse(app.connectionManager.isLinked())
            login.pause().stop().destroy()
        } finally {
            user.enableHomeService = true
        }
    }

    @Test
    fun switchingSiteAsksThenSignsOutForTheOtherSite() {
        val login = openLogin()
        // The settings button on the sign-in page starts the settings screen, built from the
        // recorded intent.
        login.get().findViewById<View>(AuthR.id.app_setting).performClick()
        val settings = Robolectric.buildActivity(PrefSettingsActivity::class.java, StandIns.awaitStarted(PrefSettingsActivity::class.java)).setup()
        val page = settings.get().supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        // The site choice must exist and be visible on this build.
        val site = page.findPreference<ListPreference>("site")!!
        assertTrue(site.isVisible)
        // This build signs in at the China site; the user picks the other one in the list.
        assertEquals(app.getString(R.string.lib_bsauth_china_title), site.summary)
        // callChangeListener runs the preference's change listener with the new value without
        // storing it.
        site.callChangeListener("GLOBAL")
        // The settings screen closes as soon as another site is chosen; the question is then asked
        // on the sign-in screen.
        assertTrue(settings.get().isFinishing)
        settings.pause().stop().destroy()
        val global = app.getString(R.string.lib_bsauth_global_title)
        press(awaitDialogWith(app.getString(R.string.lib_bsauth_msg_switch_site, global)), DialogInterface.BUTTON_POSITIVE)
        // The sign-in screen shows the switched-site message naming the Global site.
        StandIns.awaitMain { app.getString(R.string.lib_bsauth_msg_site_switched, global) in texts(login.get().window.decorView) }
        // The next sign-in is at the Global site: the cloud issues the token to that site's client.
        StandIns.signInToCloud(login, PASSWORD)
        StandIns.awaitStarted(MainActivity::class.java)
        // The client id the cloud recorded for the account's last token.
        assertEquals("photo", StandIns.cloud.lastClientId(ACCOUNT))
        login.pause().stop().destroy()
    }

    @Test
    fun aStationTheAppIsTooOldForAsksForAnUpdate() {
        StandIns.station.state.photoMajor = 2
        try {
            val login = openLogin()
            StandIns.signInToCloud(login, PASSWORD)
            awaitDialogWith(app.getString(R.string.str_app_version_outdated_desc))
            assertFalse(app.connectionManager.isLinked())
            login.pause().stop().destroy()
        } finally {
            StandIns.station.state.photoMajor = 1
        }
    }

    @Test
    fun aStationTheRelayCannotFindIsUnreachable() {
        // Without a relay entry for the station, sign-in ends in the unreachable dialog; both
        // entries are registered again in finally.
        StandIns.relay.unregister(StandIns.QC_ID)
        try {
            val login = openLogin()
            StandIns.signInToCloud(login, PASSWORD)
            awaitDialogWith(app.getString(R.string.error_station_unreachable))
            login.pause().stop().destroy()
        } finally {
            StandIns.relay.register(StandIns.QC_ID, StandIns.SERVICE_HTTP, "127.0.0.1", StandIns.station.port(), false)
            StandIns.relay.register(StandIns.QC_ID, StandIns.SERVICE_HTTPS, "127.0.0.1", StandIns.station.port(), false)
        }
    }

    @Test
    fun aStationThatIsUpgradingCannotBeOpened() {
        val cloudStation = StandIns.cloud.getStation(ACCOUNT, STATION_ID)
        // While the cloud lists the station as upgrading it cannot be opened; the status goes back
        // to online in finally.
        cloudStation.status = "upgrade"
        try {
            val login = openLogin()
            StandIns.signInToCloud(login, PASSWORD)
            awaitDialogWith(app.getString(R.string.lib_bsauth_device_upgrading_desc))
            assertFalse(app.connectionManager.isLinked())
            login.pause().stop().destroy()
        } finally {
            cloudStation.status = "online"
        }
    }

    @Test
    fun switchingToAnotherStationLinksThatOne() {
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
        StandIns.cloud.addStation(ACCOUNT, "station-2", "bobstation", "Bob's station")
        // The second station's relay id points at the same station port, so switching to it can
        // succeed.
        StandIns.relay.register("bobstation", StandIns.SERVICE_HTTPS, "127.0.0.1", StandIns.station.port(), false)
        try {
            // Signs in to STATION_ID first, so the switch is from one linked station to another.
            StandIns.signInThroughLogin(STATION_ID)
            val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getIntent(app)).setup()
            // Taps the second station's entry on the account page, found by its id as tag.
            StandIns.tapOnSignInPage(login, "station-2")
            StandIns.awaitStarted(MainActivity::class.java)
            // The login address and the stored device id both move to the second station.
            assertEquals("bobstation", app.connectionManager.getLoginAddress())
            assertEquals("station-2", app.connectionManager.preferenceManager.deviceInfoId)
            login.pause().stop().destroy()
        } finally {
            StandIns.cloud.removeStation(ACCOUNT, "station-2")
            StandIns.relay.unregister("bobstation")
        }
    }

    @Test
    fun aLinkToAnAlbumOfAStationNotOnTheAccountIsRefused() {
        StandIns.signInThroughLogin()
        // An album link whose station id is not on the account.
        val link = Uri.parse("beephotos://open?action=open_album&passphrase=abc&bs_id=unknown-station")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getDeepLinkIntent(app, link)).setup()
        awaitDialogWith(app.getString(R.string.beephotos_open_album_not_station_user_desc))
        // Refusing the link leaves the current station linked.
        assertTrue(app.connectionManager.isLinked())
        login.pause().stop().destroy()
    }

    @Test
    fun aLinkToAnAlbumOfTheAccountsOtherStationSwitchesToIt() {
        StandIns.cloud.addStation(ACCOUNT, "station-2", "bobstation", "Bob's station")
        StandIns.relay.register("bobstation", StandIns.SERVICE_HTTPS, "127.0.0.1", StandIns.station.port(), false)
        try {
            StandIns.signInThroughLogin(STATION_ID)
            // WorkManager is started after sign-in in this test, before the link is opened.
            AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer::class.java)
            val link = Uri.parse("beephotos://open?action=open_album&passphrase=abc&bs_id=station-2")
            val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getDeepLinkIntent(app, link)).setup()
            // The switch question names the second station by its display name.
            press(awaitDialogWith(app.getString(R.string.beephotos_open_album_switch_beestation_desc, "Bob's station")), DialogInterface.BUTTON_POSITIVE)
            // awaitStarted(null) takes whatever activity starts next; its intent carries the
            // original link as data.
            val next = StandIns.awaitStarted(null)
            assertEquals("station-2", app.connectionManager.preferenceManager.deviceInfoId)
            assertEquals(link, next.data)
            login.pause().stop().destroy()
        } finally {
            StandIns.cloud.removeStation(ACCOUNT, "station-2")
            StandIns.relay.unregister("bobstation")
        }
    }

    @Test
    fun reAuthenticatingSignsInAgainAndHandsBack() {
        StandIns.signInThroughLogin()
        // Opened for re-authentication while a station is linked.
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getForReAuthIntent(app)).setup()
        // Sign-in starts from the re-authenticate button instead of the normal page.
        StandIns.signInToCloudFrom(login, AuthR.id.tv_reauth, PASSWORD)
        // Re-authentication ends by finishing the screen, with cloud sign-in and the station link
        // both in place.
        StandIns.awaitMain { login.get().isFinishing }
        assertTrue(BSAuthManager.isLoginCloud())
        assertTrue(app.connectionManager.isLinked())
        login.pause().stop().destroy()
    }

    @Test
    fun eachLoginErrorGetsItsDialog() {
        // An admin of the linked station, back on the account page.
        StandIns.signInThroughLogin()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.getIntent(app)).setup()
        // Setting this live data straight to error statuses shows each error's dialog without any
        // network call.
        val status = login.get().mViewModel.isBusyLiveData
        fun fails(error: Throwable, text: String) {
            status.value = RequestStatus.error(error)
            awaitDialogWith(text)
        }

        // Extra data in the exception selects a different message for the same error code.
        val noHomeOnThisVolume = JsonObject().apply { addProperty("support_home_service", false) }
        fails(ApiException(ApiException.WEBAPI_NO_SPACE_ENABLED, noHomeOnThisVolume), app.getString(R.string.error_admin_no_space_enable_with_home_peta_volume))
        fails(ApiException(ApiException.WEBAPI_NO_SPACE_ENABLED), app.getString(R.string.error_admin_no_space_enabled))
        fails(ApiException(ApiException.WEBAPI_AUTH_ERR_ACC_PASS_ERR), app.getString(R.string.error_wrong_password))
        // A refused login leaves nothing linked.
        assertFalse(app.connectionManager.isLinked())
        // Each case waits for its own dialog before the next status is set.
        fails(CompatibilityException(forceLogout = false, canUpgrade = true), app.getString(R.string.str_new_version_desc))
        fails(SSLHandshakeException("handshake"), app.getString(R.string.sycert_handshake_failed))
        fails(QcServerSSLHandshakeException(SSLHandshakeException("relay")), app.getString(R.string.error_certificate))
        fails(IllegalStateException(), app.getString(R.string.error_unknown))
        login.pause().stop().destroy()
    }

    @Test
    fun onlyTheClearAllFlagClearsEverythingOnLogout() {
        // FLAG_DEFAULT does not count as clear-all; only a value with the FLAG_CLEAR_ALL bit set
        // does.
        assertFalse(BSClearFlag.isClearAll(BSClearFlag.FLAG_DEFAULT))
        assertTrue(BSClearFlag.isClearAll(BSClearFlag.FLAG_CLEAR_ALL))
        // Other bits beside it don't matter.
        assertTrue(BSClearFlag.isClearAll(BSClearFlag.FLAG_CLEAR_ALL or 0x2))
        assertFalse(BSClearFlag.isClearAll(0x2))
    }

    private fun typeOtp(dialog: Dialog, code: String, trustThisDevice: Boolean = false) {
        // Types the code into the dialog's field, optionally ticks trust-this-device, then presses
        // the positive button.
        dialog.findViewById<EditText>(R.id.otp).setText(code)
        if (trustThisDevice) dialog.findViewById<CheckBox>(R.id.cb_trust_device).performClick()
        press(dialog, DialogInterface.BUTTON_POSITIVE)
    }

    /**
     * The station ended the app's session (as a restart does); the re-login a backup schedules
     * then runs, its job started as the system would.
     */
    private fun reLoginAfterTheSessionEnded(): LoginService {
        // Ending the station's sessions first means the job's login has to make a new one.
        StandIns.station.expireSessions()
        val service = Robolectric.buildService(LoginService::class.java).create().get()
        // onStartJob returning true means the job keeps working after it returns; callers wait on
        // isJobFinished.
        assertTrue(service.onStartJob(StandIns.jobParameters()))
        return service
    }

    /** A call that needs a session at the station succeeds. */
    private fun theStationServesTheApp() = runCatching { runBlocking { app.connectionManager.getStorageInfo() } }.isSuccess

    private fun assertTheNextStartOpensSignIn() {
        // Drains the activities recorded so far, so the next one read is the one the splash
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextScreenFromSplash().component?.className)
    }

    private fun awaitDialogWith(text: String): Dialog {
        var found: Dialog? = null
        try {
            StandIns.awaitMain {
                // Only the latest dialog is checked, and only while it is showing; an older dialog
                // under a newer one is not found.
                found = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && text in dialogTexts(it) }
                found != null
            }
        } catch (e: AssertionError) {
            // When awaitMain gives up with an AssertionError, the error is rethrown naming the
            // text looked for and the texts of the last dialog.
            throw AssertionError("no dialog tells \"$text\"; the last one: ${ShadowDialog.getLatestDialog()?.let { dialogTexts(it) }}")
        }
        return found!!
    }

    /**
     * Collects every TextView's text in the dialog's window, depth-first.
     */
    private fun dialogTexts(dialog: Dialog): List<String> = texts(dialog.window!!.decorView)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun press(dialog: Dialog, which: Int) {
        // Both AlertDialog classes are handled; for any other dialog button stays null and the !!
        // below throws.
        val button = when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which)
            is android.app.AlertDialog -> dialog.getButton(which)
            else -> null
        }
        button!!.performClick()
        // The dialog hands the click on through the main thread's queue, then closes.
        StandIns.awaitMain { !dialog.isShowing }
    }

    /** The splash asks for the privacy agreement on a first start; the user agrees. */
    private fun nextScreenFromSplash(): android.content.Intent {
        // Each round presses the positive button of any showing dialog, such as the privacy
        // agreement, then checks for a started activity.
        var next: android.content.Intent? = null
        StandIns.awaitMain {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { press(it, DialogInterface.BUTTON_POSITIVE) }
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        return next!!
    }
}
