/*
 * Lets the user pick one person for a people widget and hands the pick back as an activity result.
 * The caller builds the intent with getIntent, passing the widget id, the current person id and
 * the space. onCreate feeds these into the view model, which loads the people of that space, and
 * the adapter shows them in a four-column grid. A tap records the id in the view model, returns
 * the person's id, space and the same widget id, and finishes. getChosenPersonId reads the id back
 * from the result.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.ui.BaseActivity
import javax.inject.Inject

/**
 * Picks the person a people widget shows. The chosen person's id and space go back to the caller.
 */
class AlbumPeopleChooserActivity : BaseActivity() {

    @Inject
    lateinit var albumRepo: AlbumRepository

    @Inject
    lateinit var mAdapter: PeopleChooserAdapter

    private lateinit var mViewModel: AlbumPeopleChooserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_people_chooser)
        val toolbar = findViewById<Toolbar>(R.id.widget_chooser_toolbar)
        setSupportActionBar(toolbar)
        setTitle(R.string.viewer_widget_choose_person)
        toolbar.setNavigationOnClickListener { finish() }

        // The view model outlives rotation, so init runs again on the same instance. It keeps an
        // earlier selection and only reloads the space.
        mViewModel = ViewModelProvider(this, viewModelFactory)[AlbumPeopleChooserViewModel::class.java]
        mViewModel.init(
            intent.getLongExtra(EXTRA_CHOSEN_ID, AlbumChooserViewModel.NO_ALBUM),
            intent.getBooleanExtra(EXTRA_IN_TEAM_LIB, false)
        )

        val list = findViewById<RecyclerView>(R.id.widget_chooser_list)
        list.layoutManager = GridLayoutManager(this, COLUMNS)
        list.adapter = mAdapter
        val empty = findViewById<View>(R.id.widget_chooser_empty)
        val space = findViewById<SwitchCompat>(R.id.widget_chooser_team_space)
        // The space switch is shown only when both spaces are visible. isChecked is set before the
        // listener is attached, so restoring the state does not reload the list a second time.
        space.visibility = if (mViewModel.canSwitchSpace) View.VISIBLE else View.GONE
        space.isChecked = mViewModel.inTeamLib
        space.setOnCheckedChangeListener { _, checked -> mViewModel.setInTeamLib(checked) }

        // The widget id is echoed from the launching intent, or is INVALID_APPWIDGET_ID when that
        // intent lacked it, so the caller can tell which widget the result belongs to.
        mAdapter.onPersonClick = { person ->
            mViewModel.select(person.id)
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_CHOSEN_ID, person.id)
                    .putExtra(EXTRA_IN_TEAM_LIB, person.inTeamLib)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))
            )
            finish()
        }
        // Runs with the current list once the activity is started, and again on each later change.
        // The check mark uses the selected id as it is at that moment.
        mViewModel.peopleLiveData.observe(this) { people ->
            mAdapter.setPeople(people, mViewModel.selectedIdLiveData.value ?: AlbumChooserViewModel.NO_ALBUM)
            empty.visibility = if (people.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val EXTRA_CHOSEN_ID = "chosen_person_id"
        const val EXTRA_IN_TEAM_LIB = "in_team_lib"
        private const val COLUMNS = 4

        fun getIntent(context: Context, appWidgetId: Int, selectedId: Long, inTeamLib: Boolean): Intent =
            Intent(context, AlbumPeopleChooserActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(EXTRA_CHOSEN_ID, selectedId)
                .putExtra(EXTRA_IN_TEAM_LIB, inTeamLib)

        /**
         * A null result, as when the screen is left without a pick, or a result without the extra
         * reads as NO_ALBUM.
         */
        fun getChosenPersonId(data: Intent?): Long =
            data?.getLongExtra(EXTRA_CHOSEN_ID, AlbumChooserViewModel.NO_ALBUM) ?: AlbumChooserViewModel.NO_ALBUM
    }
}
