package com.zalvono.projectkailash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StationLibrary
import java.time.Duration

/**
 * The main screen after a real sign-in: its tabs, the routes into it, its prompts and settings.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var app: KailashApp

    @Before
    fun setUp() {
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
        StandIns.signIn(app.connectionManager)
        runBlocking { app.userSettingsQueryHelper.getUserSetting(true) }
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
        awaitMain { texts(main).contains("Trip") }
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

    private fun openMain(intent: Intent = MainActivity.getIntent(app)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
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

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
