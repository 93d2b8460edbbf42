/*
 * Shows the items of a list kept by another manager in a ViewPager2, with a "current / total"
 * counter and a toolbar that taps toggle. The Intent picks the list by PreviewSource ordinal and
 * gives the start page. The view model turns that list into TimelineImages and local Uris, which
 * feed the injected LightboxAdapter. The first non-empty list positions the pager once; later
 * updates only refresh the counter, and an empty update after that closes the screen. Page changes
 * go to the view model, and adapter callbacks play videos or open panoramas or a similar-items
 * grid.
 */
package com.zalvono.projectkailash.ui.lightbox.preview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter
import com.zalvono.projectkailash.ui.lightbox.Photo360Activity
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity
import javax.inject.Inject

/**
 * A lightbox over a list kept by another screen, e.g. the out-of-sync changes, opened at a
 * position of that list.
 */
class PreviewLightboxActivity : BaseActivity(), LightboxAdapter.Listener {

    @Inject
    lateinit var mLightboxAdapter: LightboxAdapter

    @Inject
    lateinit var mPreferenceManager: PreferenceManager

    private lateinit var mViewModel: PreviewLightboxViewModel
    private lateinit var pager: ViewPager2
    private lateinit var positionText: TextView
    /**
     * Comes from saved state after recreation, otherwise from the Intent; it is clamped only when
     * the list arrives.
     */
    private var startPosition = 0
    /**
     * Set once the first non-empty list has placed the pager, so later updates don't jump pages.
     * An empty list before that, while still loading, does not finish the screen.
     */
    private var positioned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_lightbox)
        val toolbar = findViewById<Toolbar>(R.id.preview_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        positionText = findViewById(R.id.preview_position)

        mViewModel = ViewModelProvider(this, viewModelFactory)[PreviewLightboxViewModel::class.java]
        // An out-of-range ordinal falls back to OUT_OF_SYNC_CHANGES instead of throwing, e.g. an
        // extra of 5 opens the out-of-sync list.
        val source = PreviewLightboxViewModel.PreviewSource.entries
            .getOrElse(intent.getIntExtra(KEY_SOURCE, 0)) { PreviewLightboxViewModel.PreviewSource.OUT_OF_SYNC_CHANGES }
        // The view model ignores init after the first call, so after recreation it keeps its
        // source and list.
        mViewModel.init(source)
        startPosition = savedInstanceState?.getInt(KEY_POSITION) ?: intent.getIntExtra(KEY_POSITION, 0)

        mLightboxAdapter.listener = this
        // The adapter asks the view model per item whether a device file exists.
        mLightboxAdapter.localUriOf = { mViewModel.getLocalUri(it) }
        pager = findViewById(R.id.preview_pager)
        pager.adapter = mLightboxAdapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.onPageSelected(position)
                updatePosition()
            }
        })
        mViewModel.imagesLiveData.observe(this) { images ->
            mLightboxAdapter.setImages(images, null)
            if (images.isEmpty()) {
                // The list became empty, e.g. every change was handled.
                if (positioned) finish()
                return@observe
            }
            if (!positioned) {
                positioned = true
                // The clamp keeps a stale position valid: a saved 7 with a list now of 5 items
                // lands on index 4, without page animation.
                pager.setCurrentItem(startPosition.coerceIn(0, images.size - 1), false)
            }
            updatePosition()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back ahead of the Intent's position.
        outState.putInt(KEY_POSITION, pager.currentItem)
    }

    override fun onStop() {
        // Playback through the shared player halts once the screen is no longer visible.
        mViewModel.lightboxVideoPlayer.pause()
        super.onStop()
    }

    private fun updatePosition() {
        val count = mLightboxAdapter.itemCount
        // The counter is 1-based: currentItem 0 of 12 reads "1 / 12". An empty list shows no text.
        positionText.text = if (count == 0) "" else "${pager.currentItem + 1} / $count"
    }

    override fun onPageTapped() {
        val toolbar = findViewById<Toolbar>(R.id.preview_toolbar)
        toolbar.visibility = if (toolbar.visibility == android.view.View.VISIBLE) android.view.View.GONE else android.view.View.VISIBLE
    }

    override fun onPlayVideo(videoView: VideoView, item: TimelineImage) {
        // An item with a device file plays from it in the given VideoView after the shared player
        // is stopped; other items stream through lightboxVideoPlayer with no param builder.
        val local = mViewModel.getLocalUri(item)
        if (local != null) {
            mViewModel.lightboxVideoPlayer.stop()
            videoView.setVideoURI(android.net.Uri.parse(local))
            videoView.setOnPreparedListener { videoView.start() }
        } else {
            mViewModel.lightboxVideoPlayer.play(videoView, item, null)
        }
    }

    override fun onOpenPanorama(item: TimelineImage) {
        startActivity(Photo360Activity.getIntent(this, item))
    }

    override fun onOpenSimilarGrid(images: List<TimelineImage>) {
        startActivity(SimilarGridViewActivity.getIntent(this, ArrayList(images)))
    }

    companion object {
        private const val KEY_SOURCE = "preview_source"
        private const val KEY_POSITION = "preview_position"

        /**
         * Both intents carry the enum ordinal, which onCreate maps back through entries, so
         * reordering PreviewSource changes what an existing Intent opens.
         */
        fun getOutOfSyncPageIntent(context: Context, position: Int): Intent =
            Intent(context, PreviewLightboxActivity::class.java)
                .putExtra(KEY_SOURCE, PreviewLightboxViewModel.PreviewSource.OUT_OF_SYNC_CHANGES.ordinal)
                .putExtra(KEY_POSITION, position)

        fun getSimilarGroupIntent(context: Context, position: Int): Intent =
            Intent(context, PreviewLightboxActivity::class.java)
                .putExtra(KEY_SOURCE, PreviewLightboxViewModel.PreviewSource.SIMILAR_GROUP.ordinal)
                .putExtra(KEY_POSITION, position)
    }
}
