package com.zalvono.projectkailash

import android.view.View
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.testing.StandIns.ACCOUNT
import com.zalvono.projectkailash.testing.StandIns.PASSWORD
import com.zalvono.projectkailash.testing.StandIns.STATION_ID
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in through LoginActivity as the splash opens it, against the stand-in cloud, relay and
 * station: the jobs, then the rules of its error handling and logout.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var app: KailashApp

    @Before
    fun setUp() {
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
    }

    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java, StandIns.loginIntent()).setup()

    private fun storedUserNames(): List<String?> {
        val activity = Robolectric.buildActivity(InviteBSMUserActivity::class.java).get().also { app.androidInjector().inject(it) }
        return activity.bsUserBoxHelper.getAllUser().map { it.name }
    }

    @Test
    fun aWrongPasswordThenAPickedStationIsLinkedWithItsUsers() {
        StandIns.cloud.addStation(ACCOUNT, "station-2", "bobstation", "Bob's station")
        StandIns.station.state.users.getOrPut("bob") { StandIns.station.state.addUser("bob", "pw", false) }
        try {
            val login = openLogin()
            assertEquals(listOf(401, 302), StandIns.signInToCloud(login, "wrong", PASSWORD))
            // Both stations of the account are listed; the user picks the first.
            StandIns.awaitMain { login.get().window.decorView.findViewWithTag<View>("station-2")?.isShown == true }
            StandIns.pickStation(login, STATION_ID)
            StandIns.awaitStarted(MainActivity::class.java)
            assertTrue(login.get().isFinishing)
            assertTrue(app.connectionManager.isLinked())
            assertEquals(STATION_ID, app.connectionManager.preferenceManager.deviceInfoId)
            assertTrue(storedUserNames().containsAll(listOf(ACCOUNT, "bob")))
        } finally {
            StandIns.cloud.removeStation(ACCOUNT, "station-2")
        }
    }
}
