/*
 * Lets the user set the source of one albums widget: a stored album picked from the list here, or
 * a person picked in the people chooser this screen starts. Either choice goes through
 * onSourceChosen, which writes the setting through the view model, refreshes widgets and returns
 * OK with the widget id. The activity needs a valid widget id in its intent and marks the current
 * source with a check.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsWidgetSourceType
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.updateWidgets
import javax.inject.Inject

/**
 * Configuration of an albums widget: pick one of the stored albums. Leaving without a choice
 * cancels, which makes the launcher drop a widget being added.
 */
class AlbumConfigurationActivity : BaseActivity() {

    @Inject
    lateinit var albumRepo: AlbumRepository

    private lateinit var mViewModel: AlbumConfigurationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Set first, so backing out or finishing early reports a cancel that carries the widget
        // id.
        setResult(Activity.RESULT_CANCELED, resultIntent(appWidgetId))
        // Without a valid widget id there is nothing to configure.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        setContentView(R.layout.activity_widget_album_configuration)
        val toolbar = findViewById<Toolbar>(R.id.widget_configuration_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_close)
        toolbar.setNavigationOnClickListener { finish() }

        // init reads the stored setting once per widget id. On re-creation the kept view model
        // skips that read.
        mViewModel = ViewModelProvider(this, viewModelFactory)[AlbumConfigurationViewModel::class.java]
        mViewModel.init(appWidgetId)

        // All stored albums, empty ones too, sorted by name ignoring case. The list stays fixed
        // for this screen.
        val albums = objectBoxHelper.albumTableBox.all.sortedBy { it.name.lowercase() }
        val list = findViewById<RecyclerView>(R.id.widget_album_list)
        list.layoutManager = LinearLayoutManager(this)
        // The current album is marked only when the widget shows an album. A people source gives
        // -1, so no row is checked.
        val chosenAlbum = mViewModel.setting.takeIf { it.categoryType == AlbumsWidgetSourceType.NORMAL }?.categoryId
        list.adapter = AlbumListAdapter(albums, chosenAlbum ?: AlbumChooserViewModel.NO_ALBUM) { onAlbumChosen(it) }
        findViewById<View>(R.id.widget_album_empty).visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
        findViewById<View>(R.id.widget_choose_person).setOnClickListener {
            // Passes the current person only for a people source. A missing person record means
            // inTeamLib is false.
            val chosen = mViewModel.setting.takeIf { it.categoryType == AlbumsWidgetSourceType.PEOPLE }?.categoryId
            val person = chosen?.let { objectBoxHelper.personTableBox.get(it) }
            personChooser.launch(
                AlbumPeopleChooserActivity.getIntent(this, appWidgetId, chosen ?: AlbumChooserViewModel.NO_ALBUM, person?.inTeamLib ?: false)
            )
        }
    }

    /** A person chosen in the people chooser makes this a people widget. */
    private val personChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val personId = AlbumPeopleChooserActivity.getChosenPersonId(result.data)
        // A cancelled or empty result leaves the setting as it was.
        if (result.resultCode == Activity.RESULT_OK && personId != AlbumChooserViewModel.NO_ALBUM) {
            onSourceChosen(AlbumsWidgetSourceType.PEOPLE, personId)
        }
    }

    private fun onAlbumChosen(album: AlbumTable) = onSourceChosen(AlbumsWidgetSourceType.NORMAL, album.id)

    /**
     * Order matters: the setting is saved before widgets update, so the update loads the new
     * source.
     */
    private fun onSourceChosen(type: AlbumsWidgetSourceType, id: Long) {
        mViewModel.choose(type, id)
        mViewModel.saveSettings(this)
        updateWidgets(this)
        // Uses the view model's id, which is the one passed in the starting intent.
        setResult(Activity.RESULT_OK, resultIntent(mViewModel.appWidgetId))
        finish()
    }

    /**
     * The widget id is put into both the cancel and the OK results.
     */
    private fun resultIntent(appWidgetId: Int) =
        Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

    /**
     * Uses a fixed list and a fixed chosen id. A tap leaves this screen, so rows never need
     * rebinding.
     */
    private class AlbumListAdapter(
        private val albums: List<AlbumTable>,
        private val selectedId: Long,
        private val onClick: (AlbumTable) -> Unit,
    ) : RecyclerView.Adapter<AlbumListAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.widget_album_name)
            val count: TextView = view.findViewById(R.id.widget_album_count)
            val check: View = view.findViewById(R.id.widget_album_check)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_widget_album, parent, false))

        override fun getItemCount(): Int = albums.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val album = albums[position]
            holder.name.text = album.name
            holder.count.text = album.itemCount.toString()
            // INVISIBLE keeps each row's layout the same whether or not it is chosen.
            holder.check.visibility = if (album.id == selectedId) View.VISIBLE else View.INVISIBLE
            holder.itemView.setOnClickListener { onClick(album) }
        }
    }

    companion object {
        /**
         * Also started from an unconfigured widget's tap, outside any task.
         */
        fun getIntent(context: Context, appWidgetId: Int): Intent =
            Intent(context, AlbumConfigurationActivity::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Starting an activity from a non-activity context requires this flag.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
