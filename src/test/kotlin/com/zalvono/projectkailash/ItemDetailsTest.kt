package com.zalvono.projectkailash

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoActivity
import com.zalvono.projectkailash.ui.timeline.TimelineViewModel
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StationLibrary
import standin.StationState

/**
 * An item's details from the lightbox of a station item: the info page, the taken-date editor and
 * the groups of similar photos, against the stand-in station.
 */
@RunWith(RobolectricTestRunner::class)
class ItemDetailsTest {
    private lateinit var app: KailashApp
    private val state: StationState
        get() = StandIns.station.state

    @Before
    fun setUp() {
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
        StandIns.signIn(app.connectionManager)
        // Each test starts from a library of its own.
        state.items.clear()
        state.persons.clear()
    }

    @Test
    fun theInfoPageShowsWhatTheStationHoldsForTheItem() {
        val item = addPhoto("beach.jpg", 1_700_000_000L, Color.ORANGE)
        additional(item).apply {
            put("exif", mapOf("camera" to "Cam X", "iso" to "200", "exposure_time" to "1/250", "aperture" to "f/2.8", "focal_length" to "35 mm"))
            put("gps", mapOf("latitude" to 25.03361, "longitude" to 121.56454))
            put("description", "Sunset at the pier")
        }
        addPerson("Bob", item)
        val (_, lightbox) = openTimelineLightbox()

        val info = openInfo(lightbox)
        awaitMain { "Sunset at the pier" in infoRows(info).values }
        val rows = infoRows(info)
        assertEquals("beach.jpg", rows[info.getString(R.string.viewer_info_name)])
        assertEquals(formatTime(1_700_000_000_000L), rows[info.getString(R.string.viewer_info_time)])
        assertEquals("Cam X", rows[info.getString(R.string.viewer_info_camera)])
        assertEquals("1/250", rows[info.getString(R.string.viewer_info_exposure)])
        assertEquals("25.03361, 121.56454", rows[info.getString(R.string.viewer_info_location)])
        val people = info.findViewById<RecyclerView>(R.id.photo_info_people)
        assertEquals(View.VISIBLE, people.visibility)
        assertEquals(1, people.adapter!!.itemCount)
    }

    @Test
    fun anItemTheStationNoLongerHasShowsWhatTheAppKnowsAndSaysSo() {
        val item = addPhoto("gone.jpg", 1_700_000_000L, Color.GRAY)
        val (_, lightbox) = openTimelineLightbox()
        state.items.remove(item)

        val info = openInfo(lightbox)
        awaitMain { info.getString(R.string.viewer_download_not_on_station) in texts(info.window.decorView) }
        // Only what the timeline knew: the type.
        assertEquals(setOf(info.getString(R.string.viewer_info_type)), infoRows(info).keys)
        assertEquals(View.GONE, info.findViewById<View>(R.id.photo_info_people).visibility)
    }

    @Test
    fun theTakenDateChangesOnTheStationAndInTheOpenScreens() {
        val older = addPhoto("older.jpg", 1_600_000_000L, Color.BLUE)
        val newer = addPhoto("newer.jpg", 1_700_000_000L, Color.GREEN)
        val (timeline, lightbox) = openTimelineLightbox()
        assertEquals(listOf(newer["id"], older["id"]), timeline.images.map { it.itemId })
        // The lightbox opened on the newest item.
        val info = openInfo(lightbox)
        awaitMain { formatTime(1_700_000_000_000L) in infoRows(info).values }

        val newTime = Calendar.getInstance().apply {
            clear()
            set(2019, Calendar.MARCH, 4, 5, 6)
        }.timeInMillis
        editDate(info, newTime)
        awaitMain { formatTime(newTime) in infoRows(info).values }
        assertEquals(newTime / 1000, newer["time"])
        // The timeline moved the item behind the older one.
        awaitMain { timeline.images.map { it.itemId } == listOf(older["id"], newer["id"]) }

        // Saving the date shown keeps it.
        editDate(info, newTime)
        awaitMain { info.supportFragmentManager.findFragmentByTag(EditDateSheet.TAG) == null }
        assertEquals(newTime / 1000, newer["time"])
        assertEquals(formatTime(newTime), infoRows(info)[info.getString(R.string.viewer_info_time)])
    }

    @Test
    fun aDateForAnItemTheStationNoLongerHasIsNotSaved() {
        val item = addPhoto("removed.jpg", 1_700_000_000L, Color.CYAN)
        val (_, lightbox) = openTimelineLightbox()
        val info = openInfo(lightbox)
        awaitMain { formatTime(1_700_000_000_000L) in infoRows(info).values }
        state.items.remove(item)

        editDate(info, 1_500_000_000_000L)
        // The sheet stays open for another try; nothing moved.
        idle()
        assertTrue(info.supportFragmentManager.findFragmentByTag(EditDateSheet.TAG) != null)
        assertEquals(1_700_000_000L, item["time"])
        assertEquals(formatTime(1_700_000_000_000L), infoRows(info)[info.getString(R.string.viewer_info_time)])
    }

    // ---- helpers ----

    /** The timeline of the personal space listed from the station, and its lightbox opened on the first item. */
    private fun openTimelineLightbox(): Pair<TimelineViewModel, LightboxActivity> {
        val host = Robolectric.buildActivity(InviteBSMUserActivity::class.java).get().also { app.androidInjector().inject(it) }
        val timeline = host.viewModelFactory.create(TimelineViewModel::class.java)
        timeline.init(false)
        awaitMain { timeline.rowsLiveData.value != null }
        timeline.prepareLightbox()
        val lightbox = Robolectric.buildActivity(LightboxActivity::class.java, LightboxActivity.getStartTimelineIntent(app, 0)).setup().get()
        awaitMain { lightbox.mAdapter.itemCount > 0 }
        return timeline to lightbox
    }

    private fun openInfo(lightbox: LightboxActivity): PhotoInfoActivity {
        lightbox.findViewById<View>(R.id.lightbox_action_info).performClick()
        val intent = shadowOf(lightbox).nextStartedActivity
        assertEquals(PhotoInfoActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PhotoInfoActivity::class.java, intent).setup().get()
    }

    /** Taps the taken time, sets the sheet's pickers to [time] and saves. */
    private fun editDate(info: PhotoInfoActivity, time: Long) {
        val row = rowViews(info).single { it.findViewById<TextView>(R.id.photo_info_label).text == info.getString(R.string.viewer_info_time) }
        row.performClick()
        idle()
        val sheet = info.supportFragmentManager.findFragmentByTag(EditDateSheet.TAG) as EditDateSheet
        val view = sheet.requireView()
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        view.findViewById<DatePicker>(R.id.screens_date_picker)
            .updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        view.findViewById<TimePicker>(R.id.screens_time_picker).apply {
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
        }
        view.findViewById<View>(R.id.screens_date_save).performClick()
    }

    private fun rowViews(info: Activity): List<View> {
        val container = info.findViewById<ViewGroup>(R.id.photo_info_rows)
        return (0 until container.childCount).map { container.getChildAt(it) }
    }

    private fun infoRows(info: Activity): Map<String, String> = rowViews(info).associate {
        it.findViewById<TextView>(R.id.photo_info_label).text.toString() to it.findViewById<TextView>(R.id.photo_info_value).text.toString()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun formatTime(millis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault()).format(Date(millis))

    private fun addPhoto(name: String, timeSeconds: Long, color: Color): MutableMap<String, Any> {
        @Suppress("UNCHECKED_CAST")
        return StationLibrary.addItem(state, StandIns.ACCOUNT, false, name, timeSeconds, png(color), null) as MutableMap<String, Any>
    }

    @Suppress("UNCHECKED_CAST")
    private fun additional(item: Map<String, Any>): MutableMap<String, Any> = item["additional"] as MutableMap<String, Any>

    private fun addPerson(name: String, vararg items: Map<String, Any>): Long {
        val id = state.nextId.getAndIncrement()
        state.persons[id] = linkedMapOf("id" to id, "name" to name, "team" to false, "items" to items.map { it["id"] as Long }.toMutableList())
        return id
    }

    private fun png(color: Color): ByteArray {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            this.color = color
            fillRect(0, 0, 64, 48)
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            idle()
            Thread.sleep(20)
        }
    }
}
