/*
 * Shows a full-screen pager of photos and videos whose list and start position come from
 * LightboxViewModel. onCreate reads the source from the intent extras and hands it to the view
 * model's load. From then on the activity reacts to the view model's live data: the image list
 * feeds the adapter, the position moves the pager, and the slideshow, loading, error, live-video
 * and unplayable states update the screen. Page swipes go back to the view model, so the pager and
 * the position live data follow each other. updateBars recomputes the position text and the
 * visible actions after each change.
 */
package com.zalvono.projectkailash.ui.lightbox

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.lightbox.settings.LightboxSettingsActivity
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import javax.inject.Inject

/**
 * Full-screen pager over the images and videos of a timeline, an album, a smart album or a given
 * list, opened at a given position. A tap on a page shows or hides the bars.
 */
class LightboxActivity : BaseActivity(), LightboxAdapter.Listener {

    /**
     * The injected fields are lateinit, so reading one before injection has set it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAdapter: LightboxAdapter

    @Inject
    lateinit var mPreferenceManager: PreferenceManager

    @Inject
    lateinit var mWatcherSetting: KWatcherSettings

    @Inject
    lateinit var uploadIconStateMediator: UploadIconStateMediator

    @Inject
    lateinit var ameDefectHelper: AmeDefectHelper

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private lateinit var mViewModel: LightboxViewModel
    private lateinit var pager: ViewPager2
    private lateinit var toolbar: Toolbar
    private lateinit var positionText: TextView
    private lateinit var actions: View
    private lateinit var slideshowAction: TextView
    private lateinit var liveAction: View
    private lateinit var openWithAction: View
    private lateinit var liveVideo: VideoView
    private lateinit var thumbHelpAction: TextView
    /**
     * Starts true and changes only in setBarsShown, which is reached through a page tap or a
     * slideshow starting.
     */
    private var barsShown = true

    /** Station items whose picture could not be loaded: their codec-defect help is offered. */
    private val defectItemIds = mutableSetOf<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lightbox)

        toolbar = findViewById(R.id.lightbox_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        positionText = findViewById(R.id.lightbox_position)
        actions = findViewById(R.id.lightbox_actions)
        slideshowAction = findViewById(R.id.lightbox_action_slideshow)
        liveAction = findViewById(R.id.lightbox_action_live)
        openWithAction = findViewById(R.id.lightbox_action_open_with)
        liveVideo = findViewById(R.id.lightbox_live_video)
        thumbHelpAction = findViewById(R.id.lightbox_action_thumb_help)
        val loading = findViewById<View>(R.id.lightbox_loading)

        // The view model is created before any listener or observer is attached, because all of
        // them below read mViewModel.
        mViewModel = ViewModelProvider(this, viewModelFactory)[LightboxViewModel::class.java]
        // The listener is set before the adapter is attached to the pager, so the first bound
        // pages already report taps and load failures here.
        mAdapter.listener = this

        pager = findViewById(R.id.lightbox_pager)
        pager.adapter = mAdapter
        // The view model hears of the swipe before updateBars runs, so the bars are computed after
        // it has handled the new page.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.onPageSelected(position)
                updateBars()
            }
        })

        findViewById<View>(R.id.lightbox_action_info).setOnClickListener {
            // Does nothing while currentItem is null.
            mViewModel.currentItem?.let { startActivity(PhotoInfoActivity.getIntent(this, it, mViewModel.passphrase)) }
        }
        findViewById<View>(R.id.lightbox_action_download).setOnClickListener {
            // The result of downloadCurrent picks the message: true gives the queued text, false
            // the not-on-station text.
            SnackbarHelper.show(getString(if (mViewModel.downloadCurrent()) R.string.viewer_download_queued else R.string.viewer_download_not_on_station))
        }
        findViewById<View>(R.id.lightbox_action_settings).setOnClickListener {
            startActivity(LightboxSettingsActivity.getIntent(this))
        }
        slideshowAction.setOnClickListener { mViewModel.toggleSlideshow() }
        liveAction.setOnClickListener { mViewModel.playLivePhoto() }
        openWithAction.setOnClickListener { mViewModel.getOpenWithIntent()?.let { startActivity(it) } }
        liveVideo.setOnCompletionListener { mViewModel.onLiveVideoEnded() }
        thumbHelpAction.setOnClickListener {
            mViewModel.currentItem?.let { item ->
                val unplayable = mViewModel.unplayableLiveData.value.orEmpty()
                ameDefectHelper.showAmeInfoDialog(this, item, codec = unplayable[item.itemId], cannotPlayByPlayer = item.itemId in unplayable)
                // The bars are recomputed after the dialog opens, so the action's activated mark
                // follows getShowBubble.
                updateBars()
            }
        }

        // Any change to the unplayable map can show or hide the help action for the current item.
        mViewModel.unplayableLiveData.observe(this) { updateBars() }
        mViewModel.isLoadingLiveData.observe(this) { loading.visibility = if (it) View.VISIBLE else View.GONE }
        mViewModel.errorLiveData.observe(this) { it?.let { t -> SnackbarHelper.showError(t) } }
        mViewModel.imagesLiveData.observe(this) { images ->
            mAdapter.setImages(images, mViewModel.paramBuilder)
            // An empty list closes the activity rather than leaving a blank pager.
            if (images.isEmpty()) finish()
        }
        // The pager is moved only when it is not already at the position, so a position that came
        // from a swipe is not set back onto it. The move animates only while a slideshow plays;
        // otherwise the jump is instant.
        mViewModel.positionLiveData.observe(this) { position ->
            if (pager.currentItem != position) pager.setCurrentItem(position, mViewModel.isSlideshowPlayingLiveData.value == true)
            updateBars()
        }
        // Starting a slideshow hides the bars. Stopping it leaves them hidden until the next page
        // tap.
        mViewModel.isSlideshowPlayingLiveData.observe(this) { playing ->
            slideshowAction.setText(if (playing) R.string.viewer_stop_slideshow else R.string.viewer_slideshow)
            if (playing) setBarsShown(false)
        }
        // A null file stops and hides the live-photo video; a file plays from its path at once.
        mViewModel.liveVideoLiveData.observe(this) { file ->
            if (file == null) {
                liveVideo.stopPlayback()
                liveVideo.visibility = View.GONE
            } else {
                liveVideo.visibility = View.VISIBLE
                liveVideo.setVideoPath(file.absolutePath)
                liveVideo.start()
            }
        }

        // A saved position wins over the intent's, so a recreated screen reopens at the page last
        // shown. getInt gives 0 if the saved bundle lacks the key, and the intent's extra also
        // defaults to 0.
        val startPosition = savedInstanceState?.getInt(KEY_POSITION) ?: intent.getIntExtra(KEY_POSITION, 0)
        mViewModel.load(readSource(intent), startPosition)
    }

    override fun onStart() {
        super.onStart()
        uploadIconStateMediator.startObserve()
    }

    override fun onStop() {
        // Video and slideshow are stopped before super.onStop, so neither keeps playing or paging
        // while the activity is stopped.
        uploadIconStateMediator.stopObserve()
        mViewModel.lightboxVideoPlayer.pause()
        mViewModel.stopSlideshow()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this saved position back in preference to the intent's.
        outState.putInt(KEY_POSITION, mViewModel.currentPosition)
    }

    private fun updateBars() {
        val count = mAdapter.itemCount
        // Example: currentPosition 2 with 10 items shows "3 / 10". With no items the text is
        // empty.
        positionText.text = if (count == 0) "" else "${mViewModel.currentPosition + 1} / $count"
        val item = mViewModel.currentItem
        // The live action shows only for motion photos and open-with only for videos. A null item
        // hides both.
        liveAction.visibility = if (item?.type == ImageTable.ImageType.MOTION_PHOTO) View.VISIBLE else View.GONE
        openWithAction.visibility = if (item?.isVideo == true) View.VISIBLE else View.GONE
        // Offered for a picture or a video that failed where the help has an answer; marked while
        // its dialog has not been seen yet.
        val offered = item != null && (item.itemId in defectItemIds || item.itemId in mViewModel.unplayableLiveData.value.orEmpty()) &&
            mViewModel.canExplainDefect(item)
        thumbHelpAction.visibility = if (offered) View.VISIBLE else View.GONE
        // The activated state follows getShowBubble whether or not the action is visible.
        thumbHelpAction.isActivated = ameDefectHelper.getShowBubble()
    }

    override fun onImageLoadFailed(item: TimelineImage) {
        // Items whose hasRemote is false are ignored, so their failures never offer the help
        // action.
        if (!item.hasRemote) return
        // Because this is a set, repeated failures of one item add it once. The activity never
        // clears it.
        defectItemIds.add(item.itemId)
        updateBars()
    }

    /**
     * Codec-defect help: a reindex asked for from its dialog, or thumbnail contribution turned on
     * from the image-assistant dialog.
     */
    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        when (dialogID) {
            // Only the positive button acts. Any other result of these two dialogs is dropped
            // without reaching super.
            AmeDefectHelper.DIALOG_72_REINDEX -> if (result == DialogInterface.BUTTON_POSITIVE) {
                ameDefectHelper.doReindex()
            }
            AmeDefectHelper.DIALOG_IMAGE_ASSISTANT -> if (result == DialogInterface.BUTTON_POSITIVE) {
                // The preference is turned on before the follow-up dialog is shown.
                thumbContributionPrefManager.isEnabledThumbContribution = true
                DialogHelper.showEnableSuggestionDialog(this, DIALOG_ENABLE_THUMB_CONTRIBUTION)
            }
            else -> super.onDialogResult(dialogID, result, extra)
        }
    }

    private fun setBarsShown(shown: Boolean) {
        // Stored so the next page tap can flip it.
        barsShown = shown
        val visibility = if (shown) View.VISIBLE else View.GONE
        toolbar.visibility = visibility
        actions.visibility = visibility
    }

    override fun onSimilarPageSelected(group: TimelineImage, shown: TimelineImage) {
        // The view model learns which photo the group's inner page shows, then the bars are
        // recomputed for that photo.
        mViewModel.onSimilarPageSelected(group, shown)
        updateBars()
    }

    override fun onPageTapped() {
        // A tap during a slideshow stops it and also flips the bars, so the first tap after the
        // slideshow hid them shows them again.
        if (mViewModel.isSlideshowPlayingLiveData.value == true) mViewModel.stopSlideshow()
        setBarsShown(!barsShown)
    }

    override fun onPlayVideo(videoView: VideoView, item: TimelineImage) {
        // The slideshow is stopped first so it cannot page away from a playing video.
        mViewModel.stopSlideshow()
        mViewModel.lightboxVideoPlayer.play(videoView, item, mAdapter.paramBuilder)
    }

    override fun onOpenPanorama(item: TimelineImage) {
        startActivity(Photo360Activity.getIntent(this, item, mViewModel.passphrase))
    }

    override fun onOpenSimilarGrid(images: List<TimelineImage>) {
        // The list is copied into an ArrayList, the type the grid's intent function takes.
        startActivity(SimilarGridViewActivity.getIntent(this, ArrayList(images)))
    }

    companion object {
        /**
         * These are the extra and saved-state keys. KEY_POSITION is shared by the launch intent
         * and the saved bundle.
         */
        private const val KEY_MODE = "lightbox_mode"
        private const val KEY_POSITION = "lightbox_position"
        private const val KEY_ALBUM_ITEM = "album_item"
        private const val KEY_SMART_ALBUM_ITEM = "smart_album_item"
        private const val KEY_IMAGES = "images"

        /**
         * The getStart*Intent functions write these mode codes and readSource reads them back; any
         * other value is treated as the timeline.
         */
        private const val MODE_TIMELINE = 0
        private const val MODE_ALBUM = 1
        private const val MODE_SMART_ALBUM = 2
        private const val MODE_IMAGES = 3

        /**
         * The images a widget handed over, else the list the opening grid handed to
         * [LightboxViewPositionHelper.setSource].
         */
        fun getStartTimelineIntent(context: Context, position: Int): Intent =
            Intent(context, LightboxActivity::class.java).apply {
                putExtra(KEY_MODE, MODE_TIMELINE)
                putExtra(KEY_POSITION, position)
            }

        fun getStartAlbumIntent(context: Context, position: Int, albumItem: LightboxAlbumItem): Intent =
            Intent(context, LightboxActivity::class.java).apply {
                putExtra(KEY_MODE, MODE_ALBUM)
                putExtra(KEY_POSITION, position)
                putExtra(KEY_ALBUM_ITEM, albumItem)
            }

        fun getStartSmartAlbumIntent(context: Context, position: Int, smartAlbumItem: LightboxSmartAlbumItem): Intent =
            Intent(context, LightboxActivity::class.java).apply {
                putExtra(KEY_MODE, MODE_SMART_ALBUM)
                putExtra(KEY_POSITION, position)
                putExtra(KEY_SMART_ALBUM_ITEM, smartAlbumItem)
            }

        fun getStartImagesIntent(context: Context, position: Int, images: ArrayList<TimelineImage>): Intent =
            Intent(context, LightboxActivity::class.java).apply {
                putExtra(KEY_MODE, MODE_IMAGES)
                putExtra(KEY_POSITION, position)
                // The list travels inside the intent as parcelables.
                putParcelableArrayListExtra(KEY_IMAGES, images)
            }

        private fun readSource(intent: Intent): LightboxViewModel.Source =
            when (intent.getIntExtra(KEY_MODE, MODE_TIMELINE)) {
                MODE_ALBUM -> intent.parcelable(KEY_ALBUM_ITEM, LightboxAlbumItem::class.java)
                    ?.let { LightboxViewModel.Source.Album(it) }
                MODE_SMART_ALBUM -> intent.parcelable(KEY_SMART_ALBUM_ITEM, LightboxSmartAlbumItem::class.java)
                    ?.let { LightboxViewModel.Source.SmartAlbum(it) }
                MODE_IMAGES -> LightboxViewModel.Source.Images(intent.parcelableList(KEY_IMAGES, TimelineImage::class.java))
                else -> null
            } ?: LightboxViewModel.Source.Timeline

        @Suppress("DEPRECATION")
        internal fun <T : Parcelable> Intent.parcelable(key: String, clazz: Class<T>): T? =
            if (SdkChecker.isSdk33()) getParcelableExtra(key, clazz) else getParcelableExtra(key)

        @Suppress("DEPRECATION")
        internal fun <T : Parcelable> Intent.parcelableList(key: String, clazz: Class<T>): List<T> =
            (if (SdkChecker.isSdk33()) getParcelableArrayListExtra(key, clazz) else getParcelableArrayListExtra(key)).orEmpty()
    }
}
