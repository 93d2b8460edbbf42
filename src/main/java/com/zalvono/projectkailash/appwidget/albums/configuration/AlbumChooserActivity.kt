/*
 * Lists albums from the local store through the view model and marks the currently chosen one. On
 * a tap it returns that album's id, with the widget id from the starting intent, as an OK result,
 * then finishes. The upload intent switches the view model's filter from albums with items to
 * albums the current user may add to. Callers read the answer with getChosenAlbumId.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity
import javax.inject.Inject

/**
 * Picks the album an albums widget shows, or the album files are uploaded into. The chosen
 * album's id goes back to the caller.
 */
class AlbumChooserActivity : BaseActivity() {

    @Inject
    lateinit var mAdapter: AlbumChooserAdapter

    private lateinit var mViewModel: AlbumChooserViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_widget_chooser)
        val toolbar = findViewById<Toolbar>(R.id.widget_chooser_toolbar)
        setSupportActionBar(toolbar)
        setTitle(R.string.viewer_widget_choose_album)
        toolbar.setNavigationOnClickListener { finish() }

        // The view model outlives rotation. Its init keeps an earlier selection, since it only
        // sets the selected id while that is still -1.
        mViewModel = ViewModelProvider(this, viewModelFactory)[AlbumChooserViewModel::class.java]
        // The user name is passed only for the upload intent. Otherwise it is null, which makes
        // the view model keep only albums with items.
        mViewModel.init(
            objectBoxHelper.albumTableBox.all,
            intent.getLongExtra(EXTRA_CHOSEN_ID, AlbumChooserViewModel.NO_ALBUM),
            userSettingsManager.userName.takeIf { intent.getBooleanExtra(EXTRA_FOR_UPLOAD, false) }
        )

        val list = findViewById<RecyclerView>(R.id.widget_chooser_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        val empty = findViewById<View>(R.id.widget_chooser_empty)
        // Echoes the starting widget id. The upload intent carries none, so INVALID_APPWIDGET_ID
        // goes back.
        mAdapter.onAlbumClick = { album ->
            mViewModel.select(album.id)
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_CHOSEN_ID, album.id)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))
            )
            finish()
        }
        mViewModel.albumsLiveData.observe(this) { albums ->
            mAdapter.setAlbums(albums, mViewModel.selectedIdLiveData.value ?: AlbumChooserViewModel.NO_ALBUM)
            // An empty filtered list shows the empty view instead of a blank list.
            empty.visibility = if (albums.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val EXTRA_CHOSEN_ID = "chosen_album_id"
        private const val EXTRA_FOR_UPLOAD = "for_upload"

        /**
         * [selectedId] is the album the widget shows now, -1 for none.
         */
        fun getIntent(context: Context, appWidgetId: Int, selectedId: Long): Intent =
            Intent(context, AlbumChooserActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(EXTRA_CHOSEN_ID, selectedId)

        /** The albums the user may upload files into. */
        fun getUploadIntent(context: Context): Intent =
            Intent(context, AlbumChooserActivity::class.java).putExtra(EXTRA_FOR_UPLOAD, true)

        /**
         * A cancelled result has null data, which yields -1, the same as no choice.
         */
        fun getChosenAlbumId(data: Intent?): Long =
            data?.getLongExtra(EXTRA_CHOSEN_ID, AlbumChooserViewModel.NO_ALBUM) ?: AlbumChooserViewModel.NO_ALBUM
    }
}
