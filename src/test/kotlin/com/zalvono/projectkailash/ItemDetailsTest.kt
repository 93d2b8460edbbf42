/*
 * Runs the lightbox's detail screens under Robolectric against StandIns.station. Each test adds
 * PNG photos straight into the station's state and builds the timeline view model and its lightbox
 * through openTimelineLightbox. It then reaches the info page, the date sheet or the similar grid
 * by clicking in the lightbox and building the activity from the intent Robolectric recorded. The
 * station's item maps are shared both ways: tests edit them (removing items, linking persons,
 * adding extra data) to change what the station answers, and read them to check what the app wrote
 * back. Answers that arrive later are waited for with awaitMain or awaitView, and settle drains
 * the main looper after each test.
 */
package com.zalvono.projectkailash

import com.zalvono.projectkailash.ui.main.DeletionSettingsDialog
import com.zalvono.projectkailash.ui.delete.DeleteActivity
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter
import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.operation.ImageOp
import com.zalvono.projectkailash.ui.StackOpBottomSheet
import org.robolectric.fakes.RoboMenuItem
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.testing.StandIns
import com.zalvono.projectkailash.testing.StandIns.awaitMain
import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewAdapter
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoActivity
import com.zalvono.projectkailash.ui.tageditor.EditTagActivity
import com.zalvono.projectkailash.ui.timeline.TimelineViewModel
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import standin.StationLibrary
import standin.StationState

/**
 * An item's details from the lightbox of a station item: the info page, the taken-date editor and
 * the groups of similar photos, against the stand-in station.
 */
@RunWith(RobolectricTestRunner::class)
class ItemDetailsTest {
    /**
     * Cast to the app's own class so tests can reach its injector, connection manager and settings
     * helpers; set again in each setUp.
     */
    private lateinit var app: KailashApp
    /**
     * A getter, not a stored value, so every access reads the state through StandIns.station as it
     * is at that moment.
     */
    private val state: StationState
        get() = StandIns.station.state

    @Before
    fun setUp() {
        // Runs before anything else in setUp, because the state getter and the sign-in both go
        // through StandIns.
        StandIns.start()
        app = RuntimeEnvironment.getApplication() as KailashApp
        // Each test starts from a library of its own, read at sign-in.
        state.items.clear()
        // Persons are cleared too, so a person linked to an item in one test cannot show on
        // another test's info page.
        state.persons.clear()
        // Drops any enable_similar value that enableSimilar stored in an earlier test, so similar
        // stacking starts off; the four separate photos the similar test expects before
        // enableSimilar depend on this.
        state.users.getValue(StandIns.ACCOUNT).settings.remove("enable_similar")
        // Signs in only after the state is emptied, through the app's own connection manager, so
        // later screens talk to the station as this account.
        StandIns.signIn(app.connectionManager)
    }

    /** Lets the screens' last network answers land while this test's windows still exist. */
    @After
    fun settle() {
        // Ten rounds of draining the main looper, with 50 ms of real time between them (about half
        // a second in all), give background calls time to post their results before Robolectric
        // tears the windows down.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theInfoPageShowsWhatTheStationHoldsForTheItem() {
        // The station keeps seconds: 1_700_000_000 s is shown on the page as
        // formatTime(1_700_000_000_000) ms.
        val item = addPhoto("beach.jpg", 1_700_000_000L, Color.ORANGE)
        // The item's own nested map in the station state, so these entries become the extra data
        // the station returns for this item.
        additional(item).apply {
            put("exif", mapOf("camera" to "Cam X", "iso" to "200", "exposure_time" to "1/250", "aperture" to "f/2.8", "focal_length" to "35 mm"))
            put("gps", mapOf("latitude" to 25.03361, "longitude" to 121.56454))
            put("description", "Sunset at the pier")
        }
        // Stores a person whose item list holds this item's id; the page's people list is then
        // expected to hold exactly one entry.
        addPerson("Bob", item)
        val (_, lightbox) = openTimelineLightbox()

        val info = openInfo(lightbox)
        // The description comes only from the station, so seeing it shows the rows were filled
        // from the station's answer and not just from the timeline.
        awaitMain { "Sunset at the pier" in infoRows(info).values }
        val rows = infoRows(info)
        // Rows are keyed by their label text, so the lookups use the same string resources the
        // page uses for its labels.
        assertEquals("beach.jpg", rows[info.getString(R.string.viewer_info_name)])
        assertEquals(formatTime(1_700_000_000_000L), rows[info.getString(R.string.viewer_info_time)])
        assertEquals("Cam X", rows[info.getString(R.string.viewer_info_camera)])
        assertEquals("1/250", rows[info.getString(R.string.viewer_info_exposure)])
        // Latitude and longitude come out as given, joined by a comma and a space.
        assertEquals("25.03361, 121.56454", rows[info.getString(R.string.viewer_info_location)])
        val people = info.findViewById<RecyclerView>(R.id.photo_info_people)
        assertEquals(View.VISIBLE, people.visibility)
        assertEquals(1, people.adapter!!.itemCount)
    }

    @Test
    fun anItemTheStationNoLongerHasShowsWhatTheAppKnowsAndSaysSo() {
        val item = addPhoto("gone.jpg", 1_700_000_000L, Color.GRAY)
        val (_, lightbox) = openTimelineLightbox()
        // Removed only after the lightbox has loaded, so the app still knows the item from the
        // timeline while the station no longer has it.
        state.items.remove(item)

        val info = openInfo(lightbox)
        // Time passes, so a snackbar shown before gives way to this one.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            info.getString(R.string.viewer_download_not_on_station) in texts(info.window.decorView)
        }
        // Only what the timeline knew: the type.
        assertEquals(setOf(info.getString(R.string.viewer_info_type)), infoRows(info).keys)
        // An item the station no longer has gets no people list at all, not just an empty one.
        assertEquals(View.GONE, info.findViewById<View>(R.id.photo_info_people).visibility)
    }

    @Test
    fun theTagEditorNamesAStationItemThatIsNotStored() {
        val item = addPhoto("tagged.jpg", 1_700_000_000L, Color.PINK)
        // The editor gets only the item id; the subtitle can only become the file name once the
        // station's answer for that id arrives.
        val editor = Robolectric.buildActivity(EditTagActivity::class.java, EditTagActivity.getIntent(app, item["id"] as Long, false)).setup().get()
        val toolbar = editor.findViewById<androidx.appcompat.widget.Toolbar>(R.id.screens_toolbar)
        awaitMain { toolbar.subtitle == "tagged.jpg" }
    }

    @Test
    fun theTakenDateChangesOnTheStationAndInTheOpenScreens() {
        // 1_600_000_000 s and 1_700_000_000 s: the timeline lists newest first, so newer comes
        // before older in the assertion below.
        val older = addPhoto("older.jpg", 1_600_000_000L, Color.BLUE)
        val newer = addPhoto("newer.jpg", 1_700_000_000L, Color.GREEN)
        val (timeline, lightbox) = openTimelineLightbox()
        assertEquals(listOf(newer["id"], older["id"]), timeline.images.map { it.itemId })
        // The lightbox opened on the newest item.
        val info = openInfo(lightbox)
        awaitMain { formatTime(1_700_000_000_000L) in infoRows(info).values }

        // clear() zeroes the seconds and milliseconds, so the value has whole-minute precision and
        // the date and time pickers in editDate can reproduce it exactly.
        val newTime = Calendar.getInstance().apply {
            clear()
            set(2019, Calendar.MARCH, 4, 5, 6)
        }.timeInMillis
        editDate(info, newTime)
        awaitMain { formatTime(newTime) in infoRows(info).values }
        // The station stores seconds, so the millisecond value is divided by 1000 before
        // comparing.
        assertEquals(newTime / 1000, newer["time"])
        // The timeline moved the item behind the older one.
        awaitMain { timeline.images.map { it.itemId } == listOf(older["id"], newer["id"]) }

        // Saving the date shown keeps it.
        editDate(info, newTime)
        // A save with the date already shown still closes the sheet, and the stored time and the
        // row stay as they were.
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
        // Removed after the page shows the time, so the save goes to a station that no longer has
        // the item.
        state.items.remove(item)

        // 1_500_000_000_000 ms is well before the item's time, so any change would show in
        // item["time"] or in the time row.
        editDate(info, 1_500_000_000_000L)
        // The sheet stays open for another try; nothing moved.
        awaitView(info.window.decorView) { it.id == com.google.android.material.R.id.snackbar_text }
        assertTrue(info.supportFragmentManager.findFragmentByTag(EditDateSheet.TAG) != null)
        // Still the original 1_700_000_000 seconds: the failed save left the station's map
        // unchanged.
        assertEquals(1_700_000_000L, item["time"])
        assertEquals(formatTime(1_700_000_000_000L), infoRows(info)[info.getString(R.string.viewer_info_time)])
    }

    @Test
    fun sharingASelectedGroupAsksWhetherItsMembersAreMeant() {
        // Two close shades of red; the test expects them to show as one stacked cell once similar
        // stacking is on.
        val red1 = addPhoto("red1.jpg", 1_700_000_100L, Color(200, 30, 30))
        val red2 = addPhoto("red2.jpg", 1_700_000_200L, Color(205, 32, 28))
        enableSimilar()
        // Made visible so the timeline lays out its child views and they can be clicked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        try {
            val list = main.get().findViewById<RecyclerView>(R.id.timeline_list)
            // Waits until at least one laid-out child is not a date header, that is, a photo cell.
            awaitMain { (0 until list.childCount).any { !(list.adapter as TimelineAdapter).isHeader(list.getChildAdapterPosition(list.getChildAt(it))) } }
            // single() also checks that the two reds show as one cell, the group's cover.
            val cover = (0 until list.childCount).map { list.getChildAt(it) }
                .single { !(list.adapter as TimelineAdapter).isHeader(list.getChildAdapterPosition(it)) }
            // The long click selects the cover; the bottom sheet's choices then act on that
            // selection.
            cover.performLongClick()
            idle()
            // The "more" sheet's Share, then the whole stack.
            main.get().onBottomSheetItemSelected(RoboMenuItem(ImageOp.SHARE.menuItemId))
            idle()
            // The stack sheet's root view; child 1 is clicked as the whole-stack choice.
            val sheet = main.get().supportFragmentManager.fragments.filterIsInstance<StackOpBottomSheet>().single().view as ViewGroup
            sheet.getChildAt(1).performClick()
            val share = shadowOf(main.get()).nextStartedActivity
            assertEquals(PublicShareActivity::class.java.name, share.component?.className)
            // The share intent's extras are searched for the one LongArray value instead of being
            // read by key; single() fails if there is none or more than one.
            val ids = share.extras!!.keySet().mapNotNull { share.extras!!.get(it) as? LongArray }.single()
            // Compared as sets, so the order of the ids in the array does not matter.
            assertEquals(setOf(red1["id"], red2["id"]), ids.toSet())
        } finally {
            // Torn down in finally, so a failed assertion does not leave the main activity running
            // into the next test.
            main.pause().stop().destroy()
        }
    }

    @Test
    fun theFirstDeletionFromTheTimelineAsksForTheDeletionSettings() {
        val photo = addPhoto("old.jpg", 1_700_000_100L, Color.GRAY)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        try {
            val list = main.get().findViewById<RecyclerView>(R.id.timeline_list)
            awaitMain { (0 until list.childCount).any { !(list.adapter as TimelineAdapter).isHeader(list.getChildAdapterPosition(list.getChildAt(it))) } }
            (0 until list.childCount).map { list.getChildAt(it) }
                .single { !(list.adapter as TimelineAdapter).isHeader(list.getChildAdapterPosition(it)) }.performLongClick()
            idle()
            main.get().onBottomSheetItemSelected(RoboMenuItem(ImageOp.DELETE.menuItemId))
            // Robolectric records started activities without running them, so the recorded intent
            // is handed to a new DeleteActivity here.
            val delete = Robolectric.buildActivity(DeleteActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().visible().get()
            idle()
            // The settings first: the user turns on deleting on the phone too and confirms.
            val settings = delete.supportFragmentManager.fragments.filterIsInstance<DeletionSettingsDialog>().single().requireView()
            // Turns on deleting on the phone as well; the checked box asserted below shows the
            // choice was carried into the delete screen.
            settings.findViewById<View>(R.id.rb_enable).performClick()
            settings.findViewById<View>(R.id.btn_positive).performClick()
            idle()
            assertTrue(delete.findViewById<android.widget.CheckBox>(R.id.screens_delete_local).isChecked)
            // One photo: the question and the text under it both speak of one item.
            assertEquals(listOf(delete.resources.getQuantityString(R.plurals.str_delete_items_title, 1, 1), delete.resources.getQuantityString(R.plurals.str_delete_items_desc, 1)),
                listOf(R.id.screens_delete_title, R.id.screens_delete_message).map { delete.findViewById<TextView>(it).text.toString() })
            // The phone holds a backed-up copy of the photo, which the system will refuse to delete.
            val box = main.get().objectBoxHelper.imageTableBox
            // Written after the settings dialog but before confirming: a row for this item id,
            // marked as backed up, with media store id 7 and the matching content URI.
            box.put(ImageTable().apply {
                fileName = "old.jpg"; itemId = photo["id"] as Long; hasRemote = true
                mediaStoreId = 7; localUri = "content://media/external/images/media/7"
            })
            delete.findViewById<View>(R.id.screens_delete_confirm).performClick()
            awaitMain { delete.isFinishing }
            assertFalse(state.items.contains(photo))
            // The copy the phone kept stays as a local photo that is not backed up again.
            val kept = box.all.single { it.mediaStoreId == 7L }
            // Item id 0 with both flags false: the row is no longer tied to the deleted item and
            // is not queued for another backup check.
            assertEquals(listOf(0L, false, false), listOf(kept.itemId, kept.hasRemote, kept.backupCheckNeeded))
        } finally {
            main.pause().stop().destroy()
        }
    }

    @Test
    fun similarGroupsComeFromTheStationIntoTheTimelineAndTheLightbox() {
        // Times 100 seconds apart: red1 is oldest, blue newest at 1_700_000_400.
        val red1 = addPhoto("red1.jpg", 1_700_000_100L, Color(200, 30, 30))
        val red2 = addPhoto("red2.jpg", 1_700_000_200L, Color(205, 32, 28))
        val red3 = addPhoto("red3.jpg", 1_700_000_300L, Color(198, 28, 33))
        val blue = addPhoto("blue.jpg", 1_700_000_400L, Color.BLUE)
        // Similar stacking off: every photo on its own.
        assertEquals(4, openTimelineLightbox().first.images.size)

        enableSimilar()
        // Position 1 opens the lightbox on the second timeline entry, the red group.
        val (timeline, lightbox) = openTimelineLightbox(position = 1)
        // Newest first: blue at 1_700_000_400, then the group, listed under its newest member red3
        // at 1_700_000_300.
        assertEquals(listOf(blue["id"], red3["id"]), timeline.images.map { it.itemId })
        val group = timeline.images[1].similarGroup!!.images.map { it.itemId }
        // The group's members are also ordered newest first.
        assertEquals(listOf(red3["id"], red2["id"], red1["id"]), group)
        // The group's entry in the lightbox uses the similar page type, not a single photo page.
        assertEquals(LightboxAdapter.TYPE_SIMILAR, lightbox.mAdapter.getItemViewType(1))

        // The strip's first cell opens the group as a grid.
        val grid = openGrid(lightbox)
        awaitMain { gridList(grid).childCount == 3 }
        // The toolbar title is the plural for a count of 3, one per grid cell.
        assertEquals(grid.resources.getQuantityString(R.plurals.viewer_similar_count, 3, 3),
            grid.findViewById<androidx.appcompat.widget.Toolbar>(R.id.similar_grid_toolbar).title)

        // The strip's second photo: Info and the date editor act on it.
        val strip = awaitView(lightbox.window.decorView) { it.id == R.id.lightbox_similar_strip && (it as RecyclerView).childCount > 2 } as RecyclerView
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val info = openInfo(lightbox)
        awaitMain { infoRows(info)[info.getString(R.string.viewer_info_name)] == "red2.jpg" }
        editDate(info, 1_500_000_000_000L)
        // The saved time, 1_500_000_000_000 ms, arrives at the station as 1_500_000_000 seconds.
        awaitMain { red2["time"] == 1_500_000_000L }
    }

    @Test
    fun theSimilarGridsChangesReachTheStation() {
        // Four reds at 1_700_000_001 to 1_700_000_004 seconds with red values 201 to 204;
        // photos[0] is the oldest.
        val photos = (1..4).map { addPhoto("red$it.jpg", 1_700_000_000L + it, Color(200 + it, 30, 30)) }
        // The greens are older than every red, so the red group is the lightbox's first entry and
        // the green group follows.
        val greens = (1..2).map { addPhoto("green$it.jpg", 1_600_000_000L + it, Color(30, 200 + it, 30)) }
        enableSimilar()
        val (timeline, lightbox) = openTimelineLightbox()
        val grid = openGrid(lightbox)
        awaitMain { gridList(grid).childCount == 4 }

        // The oldest becomes the cover.
        longTap(grid, 3, 0)
        // The new cover moves to the front of the grid as well as being marked at the station.
        awaitMain { photos[0]["similar_cover"] == true && gridIds(grid).first() == photos[0]["id"] }
        // One leaves the group.
        longTap(grid, gridIds(grid).indexOf(photos[1]["id"]), 1)
        awaitMain { photos[1]["similar_removed"] == true && gridIds(grid).size == 3 }
        // The timeline shows the removed photo on its own now.
        awaitMain { timeline.images.any { it.itemId == photos[1]["id"] && it.similarGroup == null } }
        // Keep one, delete the others: the group ends.
        longTap(grid, gridIds(grid).indexOf(photos[2]["id"]), 2)
        awaitMain { grid.isFinishing }
        // The station's red items in insertion order: only the removed one and the kept one are
        // left.
        assertEquals(listOf(photos[1]["id"], photos[2]["id"]), state.items.filter { it["filename"].toString().startsWith("red") }.map { it["id"] })
        // The lightbox lists the two reds left on their own, the green pair still grouped.
        awaitMain { (0 until lightbox.mAdapter.itemCount).map { lightbox.mAdapter.getItem(it)!!.itemId }.take(2) == listOf(photos[2]["id"], photos[1]["id"]) }
        // Three entries now: the two lone reds and the green group; the counter is 1-based.
        assertEquals("1 / 3", lightbox.findViewById<TextView>(R.id.lightbox_position).text.toString())
        assertEquals(LightboxAdapter.TYPE_SIMILAR, lightbox.mAdapter.getItemViewType(2))

        // The green pair is ungrouped from the toolbar.
        val greenGrid = openGrid(openTimelineLightbox(position = 2).second)
        awaitMain { gridList(greenGrid).childCount == 2 }
        // Robolectric's clickMenuItem takes a menu item id, so this clicks the toolbar item whose
        // id is 1.
        shadowOf(greenGrid).clickMenuItem(1)
        awaitMain { greenGrid.isFinishing }
        // Each member of the pair is marked removed at the station.
        assertTrue(greens.all { it["similar_removed"] == true })
    }

    @Test
    fun aCoverTheStationNoLongerHasChangesNothing() {
        val photos = (1..3).map { addPhoto("red$it.jpg", 1_700_000_000L + it, Color(200 + it, 30, 30)) }
        enableSimilar()
        val grid = openGrid(openTimelineLightbox().second)
        awaitMain { gridList(grid).childCount == 3 }
        // Removed after the grid shows three cells, so the cover change is sent for an item the
        // station no longer has.
        state.items.remove(photos[0])

        longTap(grid, gridIds(grid).indexOf(photos[0]["id"]), 0)
        // A snackbar reports the failure; the grid keeps its three photos and stays open.
        awaitView(grid.window.decorView) { it.id == com.google.android.material.R.id.snackbar_text }
        assertEquals(3, gridIds(grid).size)
        assertFalse(grid.isFinishing)
        // The key is absent from every map, so no photo was marked as cover.
        assertFalse(photos.any { it.containsKey("similar_cover") })
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun allSixActionsOfTheLightboxCanBeReachedOnANarrowScreen() {
        // Named as a video, though the content addPhoto stores is PNG bytes.
        addPhoto("clip.mp4", 1_700_000_000L, Color.GRAY)
        val (_, lightbox) = openTimelineLightbox()
        // A video whose picture failed, as the pager reports: six actions.
        lightbox.onImageLoadFailed(lightbox.mAdapter.getItem(0)!!)
        // The actions sit in the first child of lightbox_actions; only visible ones are counted.
        val row = lightbox.findViewById<ViewGroup>(R.id.lightbox_actions).getChildAt(0) as ViewGroup
        val actions = (0 until row.childCount).map { row.getChildAt(it) as TextView }.filter { it.visibility == View.VISIBLE }
        assertEquals(6, actions.size)
        for (action in actions) {
            // Asks any scrolling parent to bring the whole action into view at once before
            // measuring it.
            action.requestRectangleOnScreen(Rect(0, 0, action.width, action.height), true)
            idle()
            val shown = Rect()
            // The action's text is the failure message, so a failed assertion names the action
            // that was clipped or wrapped.
            assertTrue(action.text.toString(), action.getGlobalVisibleRect(shown) && shown.width() == action.width && action.lineCount == 1)
        }
    }

    // ---- helpers ----

    /** The timeline of the personal space listed from the station, and its lightbox opened on the first item. */
    private fun openTimelineLightbox(position: Int = 0): Pair<TimelineViewModel, LightboxActivity> {
        // Built without setup, so no lifecycle runs; it only supplies an injected viewModelFactory
        // for the timeline view model.
        val host = Robolectric.buildActivity(InviteBSMUserActivity::class.java).get().also { app.androidInjector().inject(it) }
        val timeline = host.viewModelFactory.create(TimelineViewModel::class.java)
        timeline.init(false)
        // Waits for the first rows from the station before the lightbox is prepared from them.
        awaitMain { timeline.rowsLiveData.value != null }
        // Called before the lightbox is built, since its intent is given only the position.
        timeline.prepareLightbox()
        val lightbox = Robolectric.buildActivity(LightboxActivity::class.java, LightboxActivity.getStartTimelineIntent(app, position)).setup().get()
        // Returns once the lightbox's adapter holds entries, so callers can read its pages right
        // away.
        awaitMain { lightbox.mAdapter.itemCount > 0 }
        return timeline to lightbox
    }

    private fun openInfo(lightbox: LightboxActivity): PhotoInfoActivity {
        // The click only records an intent; the info screen is then built from it after checking
        // its target class.
        lightbox.findViewById<View>(R.id.lightbox_action_info).performClick()
        val intent = shadowOf(lightbox).nextStartedActivity
        assertEquals(PhotoInfoActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PhotoInfoActivity::class.java, intent).setup().get()
    }

    /** Taps the taken time, sets the sheet's pickers to [time] and saves. */
    private fun editDate(info: PhotoInfoActivity, time: Long) {
        // Finds the time row by its label; single() fails if that row is missing or shown twice.
        val row = rowViews(info).single { it.findViewById<TextView>(R.id.photo_info_label).text == info.getString(R.string.viewer_info_time) }
        row.performClick()
        // Lets the sheet's fragment transaction run so its view exists.
        idle()
        val sheet = info.supportFragmentManager.findFragmentByTag(EditDateSheet.TAG) as EditDateSheet
        val view = sheet.requireView()
        // Split in the default time zone, as formatTime shows it.
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        view.findViewById<DatePicker>(R.id.screens_date_picker)
            .updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        view.findViewById<TimePicker>(R.id.screens_time_picker).apply {
            // Only hour and minute are set, so a time with seconds or milliseconds would not be
            // saved exactly.
            hour = calendar.get(Calendar.HOUR_OF_DAY)
            minute = calendar.get(Calendar.MINUTE)
        }
        view.findViewById<View>(R.id.screens_date_save).performClick()
    }

    /** The user turns similar stacking on, as the similar promotion's answer does; the app reads its settings again. */
    private fun enableSimilar() = runBlocking {
        // runBlocking waits for both suspending calls; the settings are read again after the
        // change so the app acts on it.
        app.connectionManager.setEnableSimilar(false, true)
        app.userSettingsQueryHelper.getUserSetting(true)
    }

    /** Taps the first cell of the shown similar page's strip. */
    private fun openGrid(lightbox: LightboxActivity): SimilarGridViewActivity {
        // Waits until the strip has at least one child, the cell that opens the grid.
        val strip = awaitView(lightbox.window.decorView) { it.id == R.id.lightbox_similar_strip && (it as RecyclerView).childCount > 0 } as RecyclerView
        strip.getChildAt(0).performClick()
        val intent = shadowOf(lightbox).nextStartedActivity
        assertEquals(SimilarGridViewActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SimilarGridViewActivity::class.java, intent).setup().get()
    }

    private fun gridList(grid: SimilarGridViewActivity): RecyclerView = grid.findViewById(R.id.similar_grid_list)

    private fun gridIds(grid: SimilarGridViewActivity): List<Long> =
        (gridList(grid).adapter as GridViewAdapter).let { adapter ->
            val field = GridViewAdapter::class.java.getDeclaredField("images").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (field.get(adapter) as List<TimelineImage>).map { it.itemId }
        }

    /** Long-taps the grid's photo at [position] and picks the change at [choice]. */
    private fun longTap(grid: SimilarGridViewActivity, position: Int, choice: Int) {
        // Lets the previous change settle first, so the grid's view holders match the current
        // list.
        idle()
        val list = gridList(grid)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        // The long click's list dialog is the latest alert dialog; clickOnItem picks the entry at
        // index choice.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialog).clickOnItem(choice)
    }

    private fun awaitView(root: View, match: (View) -> Boolean): View {
        var found: View? = null
        // Retried until some view matches; awaitView then returns that view.
        awaitMain {
            found = findView(root, match)
            found != null
        }
        return found!!
    }

    /**
     * Depth-first, parent before children; the first match is returned.
     */
    private fun findView(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findView(view.getChildAt(i), match)?.let { return it }
        }
        return null
    }

    private fun rowViews(info: Activity): List<View> {
        val container = info.findViewById<ViewGroup>(R.id.photo_info_rows)
        return (0 until container.childCount).map { container.getChildAt(it) }
    }

    /**
     * Label text maps to value text; if two rows shared a label, the later one would win.
     */
    private fun infoRows(info: Activity): Map<String, String> = rowViews(info).associate {
        it.findViewById<TextView>(R.id.photo_info_label).text.toString() to it.findViewById<TextView>(R.id.photo_info_value).text.toString()
    }

    /**
     * Collects every TextView's text under the view, depth-first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Long date and short time in the default locale: the format these tests expect on the info
     * page.
     */
    private fun formatTime(millis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, Locale.getDefault()).format(Date(millis))

    private fun addPhoto(name: String, timeSeconds: Long, color: Color): MutableMap<String, Any> {
        // Returns the station's own map for the item, so reading item["time"] or other keys later
        // sees what the app changed.
        return StationLibrary.addItem(state, StandIns.ACCOUNT, false, name, timeSeconds, png(color), null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun additional(item: Map<String, Any>): MutableMap<String, Any> = item["additional"] as MutableMap<String, Any>

    private fun addPerson(name: String, vararg items: Map<String, Any>): Long {
        // Takes the next id from state.nextId and stores the person with the ids of the given
        // items.
        val id = state.nextId.getAndIncrement()
        state.persons[id] = linkedMapOf("id" to id, "name" to name, "team" to false, "items" to items.map { it["id"] as Long }.toMutableList())
        return id
    }

    private fun png(color: Color): ByteArray {
        // A 64 by 48 image filled with one colour and encoded as PNG.
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            this.color = color
            fillRect(0, 0, 64, 48)
            // Releases the graphics context before the image is written.
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun idle() {
        // Runs the main-looper tasks that are due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
