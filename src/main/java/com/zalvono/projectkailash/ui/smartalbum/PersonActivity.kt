/*
 * Shows one library's people in a cover grid fed by PersonViewModel, with a selection mode kept in
 * the view model's PersonSelectionModeManager. A long press enters selection mode with one person
 * picked. While the mode lasts, the menu offers a merge that opens MergePeopleDialogFragment once
 * two or more people are picked, and back or a finished merge leaves the mode. Outside selection
 * mode, a tap opens the person's photos in SmartAlbumContentActivity. When the screen is started
 * from a widget, it passes the tap on once through tryWidgetNavigate.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.WidgetType
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.appwidget.common.WidgetNavigateDispatcher
import com.zalvono.projectkailash.appwidget.common.WidgetNavigateDispatcher.tryWidgetNavigate
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import javax.inject.Inject

/**
 * The people of one library. A tap opens the person's photos; a long press starts picking people
 * to merge.
 */
class PersonActivity : BaseActivity(), PersonAdapter.Listener, MergePeopleDialogFragment.Callback {

    @Inject
    lateinit var mAdapter: PersonAdapter

    private lateinit var mViewModel: PersonViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var emptyView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screens_activity_list)
        toolbar = findViewById(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_back)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setTitle(R.string.str_smart_album_people)

        mViewModel = ViewModelProvider(this, viewModelFactory)[PersonViewModel::class.java]
        val widgetItem = getSmartAlbumItem()
        // The library flag comes from the widget item if there is one, else from the extra if
        // present, else it is null. For example, getIntent(context, true) gives true, and an
        // intent with neither gives null.
        mViewModel.init(
            widgetItem?.inTeamLib
                ?: if (intent.hasExtra(KEY_IN_TEAM_LIB)) intent.getBooleanExtra(KEY_IN_TEAM_LIB, false) else null
        )

        val list = findViewById<RecyclerView>(R.id.screens_list)
        list.layoutManager = GridLayoutManager(this, resources.getInteger(R.integer.screens_cover_span_count))
        list.adapter = mAdapter
        // The adapter reports taps and long presses back to this activity.
        mAdapter.listener = this
        emptyView = findViewById(R.id.screens_empty)
        val progress = findViewById<ProgressBar>(R.id.screens_progress)

        mViewModel.peopleLiveData.observe(this) { people ->
            mAdapter.setPeople(people)
            updateEmptyView()
        }
        mViewModel.isBusyLiveData.observe(this) { busy ->
            progress.visibility = busy.toVisibility()
            updateEmptyView()
        }
        mViewModel.isProcessingLiveData.observe(this) { processing ->
            toolbar.subtitle = if (processing) getString(R.string.str_people_processing) else null
        }
        // Migration only changes which empty text is shown, so this just refreshes the empty view.
        mViewModel.isMigratingLiveData.observe(this) { updateEmptyView() }
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
        // Entering or leaving selection mode redraws every cell and rebuilds the menu, which holds
        // the merge item only in that mode.
        mViewModel.personSelectionModeManager.isSelectingLiveData.observe(this) {
            mAdapter.notifyDataSetChanged()
            invalidateOptionsMenu()
        }
        // Restores back interception from the manager's selection state, so the two match after
        // the screen is recreated.
        interceptBackPressed = mViewModel.personSelectionModeManager.isSelecting

        // A widget tap continues to the person's photos, once; a recreated screen stays here.
        if (savedInstanceState == null && intent.hasExtra(WidgetNavigateDispatcher.KEY_WIDGET_TYPE)) {
            tryWidgetNavigate()
        }
    }

    private fun updateEmptyView() {
        // The empty text shows only when there are no people and no load is running. Its wording
        // is chosen in order: disabled first, then migrating, then plain empty.
        val isEmpty = mViewModel.peopleList.isEmpty() && mViewModel.isBusyLiveData.value != true
        emptyView.visibility = isEmpty.toVisibility()
        emptyView.setText(
            when {
                !mViewModel.isPersonEnabled -> R.string.str_people_disabled
                mViewModel.isMigratingLiveData.value == true -> R.string.str_people_migrating
                else -> R.string.str_people_empty
            }
        )
    }

    override fun onPersonClick(person: PersonTable) {
        val selection = mViewModel.personSelectionModeManager
        if (selection.isSelecting) {
            // In selection mode a tap does not open the person. It refreshes the selected-count
            // title and the menu, so merge becomes enabled once two people are picked.
            toolbar.title = getString(R.string.str_selected_count, selection.selectedCount)
            invalidateOptionsMenu()
            return
        }
        val item = LightboxSmartAlbumItem(LightboxSmartAlbumItem.TYPE_PERSON, person.id, person.inTeamLib, person.name)
        startActivity(SmartAlbumContentActivity.getIntent(this, item))
    }

    override fun onPersonLongClick(person: PersonTable) {
        val selection = mViewModel.personSelectionModeManager
        if (selection.isSelecting) return
        // Entering the mode and toggling the pressed person makes the count start at 1, so merge
        // stays disabled until a second person is picked.
        selection.enterSelectionMode()
        selection.toggle(person.id)
        interceptBackPressed = true
        toolbar.title = getString(R.string.str_selected_count, selection.selectedCount)
    }

    override fun handleOnBackPressed() {
        leaveSelectionMode()
    }

    /**
     * Clears the selection, stops intercepting back, and puts the normal title back in place of
     * the count.
     */
    private fun leaveSelectionMode() {
        mViewModel.personSelectionModeManager.leaveSelectionMode()
        interceptBackPressed = false
        setTitle(R.string.str_smart_album_people)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val selection = mViewModel.personSelectionModeManager
        if (selection.isSelecting) {
            // With only one person picked, the item is shown but disabled.
            menu.add(Menu.NONE, MENU_MERGE, Menu.NONE, R.string.str_merge_people)
                .setEnabled(selection.selectedCount >= 2)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != MENU_MERGE) return super.onOptionsItemSelected(item)
        val people = mViewModel.getSelectedPeople()
        // Checked again because the view model's list, not the manager's count, is what gets
        // handed to the dialog.
        if (people.size >= 2) {
            MergePeopleDialogFragment.newInstance(people, mViewModel.inTeamLib)
                .show(supportFragmentManager, MergePeopleDialogFragment.TAG)
        }
        return true
    }

    /**
     * A merge that went through ends selection mode the same way back does.
     */
    override fun onPeopleMerged() {
        leaveSelectionMode()
    }

    /**
     * API 33 has the typed getParcelableExtra. Older versions use the untyped one, which is
     * deprecated on newer SDKs, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun getSmartAlbumItem(): LightboxSmartAlbumItem? =
        if (SdkChecker.isSdk33()) {
            intent.getParcelableExtra(KEY_SMART_ALBUM_ITEM, LightboxSmartAlbumItem::class.java)
        } else {
            intent.getParcelableExtra(KEY_SMART_ALBUM_ITEM)
        }

    companion object {
        // Read back by WidgetNavigateDispatcher under this name.
        private const val KEY_SMART_ALBUM_ITEM = "smart_album_item"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"
        private const val MENU_MERGE = 1

        /**
         * A plain launch sets only the library flag. onCreate then finds no widget item and reads
         * the flag instead.
         */
        fun getIntent(context: Context, inTeamLib: Boolean): Intent =
            Intent(context, PersonActivity::class.java).putExtra(KEY_IN_TEAM_LIB, inTeamLib)

        /**
         * Keeps the widget extras so this screen hands the tap on to the person's photos. A widget
         * error is passed by id; no error writes none.
         */
        fun getStartFromWidgetIntent(context: Context, item: LightboxSmartAlbumItem, widgetError: WidgetError?): Intent =
            Intent(context, PersonActivity::class.java).apply {
                putExtra(KEY_SMART_ALBUM_ITEM, item)
                // This widget type extra is what makes onCreate call tryWidgetNavigate on a fresh
                // start.
                putExtra(WidgetNavigateDispatcher.KEY_WIDGET_TYPE, WidgetType.PEOPLE_ALBUM)
                widgetError?.let { putExtra(WidgetError.WIDGET_ERROR_KEY, it.id) }
            }
    }
}
