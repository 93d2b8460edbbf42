package com.zalvono.projectkailash.datasource.network

import android.app.Application
import android.content.Context
import com.zalvono.projectkailash.datasource.DiffVersionManager
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.exception.CompatibilityException
import com.zalvono.projectkailash.datasource.network.item.ConnectData
import com.zalvono.projectkailash.datasource.network.vo.BSSystemLoadVo
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.upload.UploadCountParam
import com.zalvono.projectkailash.util.DataKeyStoreHelper
import com.zalvono.projectkailash.util.event.MobileCompatibilityEvent
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil
import com.zalvono.sylibx.syhttp3.relay.RelayException
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The network core against the stand-in cloud, relay and station, built as NetModule and the
 * Dagger factories build it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {
    /**
     * The application here is a plain Application, not the app's own, so StandIns.signIn takes the
     * LoginViewModel-like path rather than driving the login screens.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A new manager is built for each test, so nothing held in memory carries over between tests.
     */
    private lateinit var connectionManager: ConnectionManager
    /**
     * This field is set as a side effect of newConnectionManager, so each call replaces it with
     * the newest instance.
     */
    private lateinit var loginInfoManager: LoginInfoManager

    @Before
    fun setUp() {
        StandIns.start()
        // Clearing the relay records keeps this test's QuickConnect lookups from starting with
        // entries an earlier test left behind.
        RelayUtil.clearAllRelayRecords()
        connectionManager = newConnectionManager()
    }

    @After
    fun tearDown() {
        // These values (not busy, version 1.4) are what the checks assume when a test starts. The
        // compatibility test raises the version, and the load test sets busy.
        StandIns.station.state.busy = false
        StandIns.station.state.photoMajor = 1
        StandIns.station.state.photoMinor = 4
    }

    /**
     * The same preferences back PreferenceManager and PhotoBackupConfig, and all three HTTP
     * clients share one cookie store and one loginInfoManager. loginInfoManager must be assigned
     * before the clients that take it are built.
     */
    private fun newConnectionManager(): ConnectionManager {
        val net = NetModule()
        val prefs = net.provideSharedPreferences(context)
        val preferenceManager = PreferenceManager(context, prefs)
        val cookieStore = net.provideCookieStore(context)
        loginInfoManager = LoginInfoManager(context, net.provideLoginSharedPreferences(context), DataKeyStoreHelper(context))
        val uploadCountParam = UploadCountParam(preferenceManager)
        return ConnectionManager(
            context, preferenceManager, cookieStore, PhotoBackupConfig(context, prefs),
            DiffVersionManager(context, net.provideLoginSharedPreferences(context)),
            FirebaseAnalyticsHelper(FirebaseAnalyticsUtil(context)), net.provideGson(), loginInfoManager, uploadCountParam,
            net.provideRegularHttpClient(context, cookieStore, loginInfoManager),
            net.provideImageLoaderHttpClient(context, cookieStore, loginInfoManager),
            net.provideUploadHttpClient(context, cookieStore, uploadCountParam, loginInfoManager),
        )
    }

    private fun signIn() = StandIns.signIn(connectionManager)

    @Test
    fun discoveryAndSignInLinkTheStation() {
        assertFalse(connectionManager.isLinked())
        signIn()
        assertTrue(connectionManager.isLinked())
        // The stored login address is the QuickConnect id, not a resolved URL.
        assertEquals(StandIns.QC_ID, connectionManager.getLoginAddress())
        // A new start finds the station again from what was stored.
        assertTrue(newConnectionManager().isLinked())
        assertEquals("entry.cgi", newConnectionManager().getApiPathWithName("SYNO.MangoDrive.Storage"))
    }

    @Test
    fun anUnknownQuickConnectIdIsARelayError() {
        try {
            // An id the relay has no entry for makes getPossibleUrlList throw; fail() catches the
            // case where it returns a list instead.
            ConnectData(qcId = "nobody-here", https = false).getPossibleUrlList()
            fail()
        } catch (e: RelayException) {
            assertEquals(RelayException.ERRNO_NOT_FOUND, e.errno)
        }
    }

    @Test
    fun systemLoadFollowsTheStation() = runBlocking {
        signIn()
        // The second call must see the station's new busy flag, so the load is read from the
        // station on each call. A null result also fails, through the safe call.
        assertEquals(BSSystemLoadVo.LoadAvgState.IDLE, connectionManager.getSystemLoadAvg()?.loadAvgState)
        StandIns.station.state.busy = true
        assertEquals(BSSystemLoadVo.LoadAvgState.BUSY, connectionManager.getSystemLoadAvg()?.loadAvgState)
    }

    @Test
    fun compatibilityPassesRecommendsOrForcesLogout() = runBlocking {
        signIn()
        val manager = MobileCompatibilityManager(connectionManager, context.getSharedPreferences(MobileCompatibilityManager.PREF_NAME, 0))
        manager.testMobileCompatibility()
        // A passing check also stores the station's RAM size, which is 4096 here, on
        // loginInfoManager.
        assertEquals(4096, loginInfoManager.ramSize)

        StandIns.station.state.photoMinor = 5
        manager.testMobileCompatibility()
        // A higher minor version only recommends an upgrade, through a sticky event. Removing that
        // event both reads it and keeps it from reaching later tests.
        val event = EventBus.getDefault().removeStickyEvent(MobileCompatibilityEvent::class.java)
        assertNotNull(event)

        // A higher major version throws instead, with forceLogout and canUpgrade both set.
        StandIns.station.state.photoMajor = 2
        try {
            manager.testMobileCompatibility()
            fail()
        } catch (e: CompatibilityException) {
            assertTrue(e.forceLogout)
            assertTrue(e.canUpgrade)
        }
    }

    @Test
    fun aWebApiErrorCodeSurfacesAsApiException() = runBlocking {
        signIn()
        // With its sessions expired, the station answers with web API error 106. The call surfaces
        // this as an ApiException carrying that code, which the instance check treats as a
        // no-permission error.
        StandIns.station.expireSessions()
        try {
            connectionManager.getStorageInfo()
            fail()
        } catch (e: ApiException) {
            assertEquals(106, e.errorCode)
            assertTrue(e.isNoPermissionError())
        }
        // After tryReLogin, the same call succeeds again.
        connectionManager.tryReLogin()
        assertNotNull(connectionManager.getStorageInfo())
    }
}
