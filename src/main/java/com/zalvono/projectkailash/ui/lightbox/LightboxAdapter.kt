/*
 * Supplies the pages of the lightbox pager, choosing one of four page layouts per item: a
 * similar-photo group, a video, a panorama or a plain photo. Every page image goes through
 * loadInto, which loads the local file when localUriOf gives one and otherwise the XL URL from
 * imageRepository, then reports failures and loaded sizes. User actions and load failures leave
 * through the Listener set by the owner. A similar-group page holds a second, injected
 * LightboxAdapter for its inner pager, wired to this adapter's listener, local-file lookup and
 * paramBuilder.
 */
package com.zalvono.projectkailash.ui.lightbox

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper
import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.widget.DaggerViewHolder
import javax.inject.Inject

/**
 * The pages of a lightbox: photos, videos, 360° photos and groups of similar photos, each shown
 * from the station's XL thumbnail (or the local file when one is given).
 */
class LightboxAdapter @Inject constructor(
    private val imageRepository: ImageRepository,
    private val vrHelper: VRHelper,
    private val userSettingsManager: UserSettingsManager,
    private val slideshowManager: SlideshowManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onPageTapped()

        fun onPlayVideo(videoView: VideoView, item: TimelineImage)

        fun onOpenPanorama(item: TimelineImage)

        fun onOpenSimilarGrid(images: List<TimelineImage>)

        /** The item's picture could not be loaded, e.g. the station made no thumbnail of it. */
        fun onImageLoadFailed(item: TimelineImage) {}

        /** The page of a similar group's inner pager shows [shown]; [group] is the group's page. */
        fun onSimilarPageSelected(group: TimelineImage, shown: TimelineImage) {}
    }

    /**
     * With no listener set, taps, playback requests and load failures are dropped.
     */
    var listener: Listener? = null

    /**
     * Gives the local file of an item when it has one, e.g. for items not on the station.
     */
    var localUriOf: (TimelineImage) -> String? = { null }

    /**
     * This is set only together with the list in setImages, so a page's URL is built with the
     * builder given with its list.
     */
    var paramBuilder: ApiBrowseItem.GetParamBuilder? = null
        private set

    private var images: List<TimelineImage> = emptyList()

    fun setImages(images: List<TimelineImage>, paramBuilder: ApiBrowseItem.GetParamBuilder?) {
        this.images = images
        this.paramBuilder = paramBuilder
        // The whole list is replaced and every page rebound without a diff, so even one changed
        // item redraws all bound pages.
        notifyDataSetChanged()
    }

    /**
     * Returns null for an out-of-range position instead of throwing, unlike the indexing in
     * getItemViewType and onBindViewHolder.
     */
    fun getItem(position: Int): TimelineImage? = images.getOrNull(position)

    override fun getItemCount(): Int = images.size

    override fun getItemViewType(position: Int): Int {
        val item = images[position]
        // The checks run in order. A group of two or more similar photos wins even over a video, a
        // group of one or none falls through, and panorama is tested only for non-videos.
        return when {
            (item.similarGroup?.images?.size ?: 0) > 1 -> TYPE_SIMILAR
            item.isVideo -> TYPE_VIDEO
            vrHelper.isPanorama(item) -> TYPE_PANORAMA
            else -> TYPE_PHOTO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any unknown type gets the plain photo page.
        return when (viewType) {
            TYPE_VIDEO -> LightboxVideoViewHolder(inflater.inflate(R.layout.item_lightbox_video, parent, false))
            TYPE_PANORAMA -> Lightbox360ViewHolder(inflater.inflate(R.layout.item_lightbox_360, parent, false))
            TYPE_SIMILAR -> LightboxSimilarViewHolder(inflater.inflate(R.layout.item_lightbox_similar, parent, false))
            else -> LightboxViewHolder(inflater.inflate(R.layout.item_lightbox_page, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = images[position]
        when (holder) {
            is LightboxViewHolder -> holder.bind(item)
            is LightboxVideoViewHolder -> holder.bind(item)
            is Lightbox360ViewHolder -> holder.bind(item)
            is LightboxSimilarViewHolder -> holder.bind(item)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // A reused video page gets its cover and play button back, so it never shows another
        // item's playing state.
        if (holder is LightboxVideoViewHolder) holder.reset()
    }

    private fun loadInto(view: ImageView, item: TimelineImage, onSize: ((Int, Int) -> Unit)? = null) {
        // Example: an item with a local file loads that string; any other item loads the XL URL
        // built with the current paramBuilder.
        val source: Any = localUriOf(item) ?: imageRepository.getImageUrl(item, ThumbSize.XL, paramBuilder)
        // Clearing first cancels any request left on a reused view, so an earlier slow load cannot
        // finish over the new item.
        Glide.with(view).clear(view)
        Glide.with(view)
            .load(source)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    listener?.onImageLoadFailed(item)
                    // Returning false lets Glide continue its normal failure handling; the
                    // listener only observes.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // Reports the drawable's intrinsic width and height; a null resource reports
                    // nothing.
                    if (resource != null) onSize?.invoke(resource.intrinsicWidth, resource.intrinsicHeight)
                    return false
                }
            })
            .into(view)
    }

    inner class LightboxViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.lightbox_image)

        fun bind(item: TimelineImage) {
            // Listeners are set on every bind because the holder may be reused for another item.
            image.setOnClickListener { listener?.onPageTapped() }
            loadInto(image, item) { width, height ->
                // A newly found panorama gets the 360° page.
                if (vrHelper.onImageLoaded(item, width, height)) {
                    val position = bindingAdapterPosition
                    // The notify is posted because the load callback can arrive while the page is
                    // still being bound, when the adapter must not be notified. NO_POSITION means
                    // the page is no longer in the adapter, so nothing is redrawn.
                    if (position != RecyclerView.NO_POSITION) image.post { notifyItemChanged(position) }
                }
            }
        }
    }

    inner class LightboxVideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoView: VideoView = view.findViewById(R.id.lightbox_video)
        private val cover: ImageView = view.findViewById(R.id.lightbox_video_cover)
        private val play: ImageView = view.findViewById(R.id.lightbox_video_play)
        private val duration: TextView = view.findViewById(R.id.lightbox_video_duration)

        fun bind(item: TimelineImage) {
            // Reset first, since the holder may have been left mid-playback by another item.
            reset()
            loadInto(cover, item)
            duration.text = formatDuration(item.duration)
            cover.setOnClickListener { listener?.onPageTapped() }
            play.setOnClickListener {
                // INVISIBLE keeps the cover's space in the layout while the video view is handed
                // to the listener to play.
                cover.visibility = View.INVISIBLE
                play.visibility = View.GONE
                listener?.onPlayVideo(videoView, item)
            }
        }

        fun reset() {
            cover.visibility = View.VISIBLE
            play.visibility = View.VISIBLE
        }
    }

    inner class Lightbox360ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.lightbox_image)
        private val open: View = view.findViewById(R.id.lightbox_open_360)

        fun bind(item: TimelineImage) {
            loadInto(image, item)
            image.setOnClickListener { listener?.onPageTapped() }
            open.setOnClickListener { listener?.onOpenPanorama(item) }
        }
    }

    /**
     * A group of similar photos: the photos page inside the page, with a strip of the group
     * below that also opens the group's grid.
     */
    inner class LightboxSimilarViewHolder(view: View) : DaggerViewHolder(view) {

        /**
         * Injected, not created here; bind attaches it to the inner pager and gives it this
         * adapter's listener and local-file lookup.
         */
        @Inject
        lateinit var mSimilarPagerAdapter: LightboxAdapter

        @Inject
        lateinit var mPhotoInfoModifyHelper: PhotoInfoModifyHelper

        private val pager: ViewPager2 = view.findViewById(R.id.lightbox_similar_pager)
        private val strip: RecyclerView = view.findViewById(R.id.lightbox_similar_strip)
        private val count: TextView = view.findViewById(R.id.lightbox_similar_count)
        private val galleryAdapter = GalleryAdapter()
        /**
         * Null until the first bind; while it is null, inner page changes are not reported.
         */
        private var shownGroup: TimelineImage? = null

        init {
            strip.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            strip.adapter = galleryAdapter
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    galleryAdapter.setSelected(position)
                    // Example: position 1 in a group of 4 shows "2 / 4".
                    count.text = "${position + 1} / ${mSimilarPagerAdapter.itemCount}"
                    // Stops before reporting when the inner adapter has no item at that position.
                    val shown = mSimilarPagerAdapter.getItem(position) ?: return
                    shownGroup?.let { listener?.onSimilarPageSelected(it, shown) }
                }
            })
        }

        fun bind(item: TimelineImage) {
            // Each ImageTable row becomes a TimelineImage; an item without a group gives an empty
            // list.
            val group = item.similarGroup?.images.orEmpty().map { groupImage(it, item) }
            pager.adapter = mSimilarPagerAdapter
            // Inner pages report to the same listener, so a tap or video play inside the group
            // reaches the owner as it would from an outer page.
            mSimilarPagerAdapter.listener = listener
            mSimilarPagerAdapter.localUriOf = localUriOf
            mSimilarPagerAdapter.setImages(group, paramBuilder)
            galleryAdapter.setImages(group, paramBuilder)
            galleryAdapter.onItemClick = { pager.currentItem = it }
            galleryAdapter.onEntryClick = { listener?.onOpenSimilarGrid(group) }
            count.text = "${pager.currentItem + 1} / ${group.size}"
            // Setting the adapter shows the group from its first photo again.
            shownGroup = item
            // This is reported directly because the page-change callback may have fired while
            // shownGroup still held the previous group or null. An empty group reports nothing.
            group.getOrNull(pager.currentItem)?.let { listener?.onSimilarPageSelected(item, it) }
        }

        /**
         * The group's rows carry no owner of their own; they share the shown item's.
         */
        private fun groupImage(table: ImageTable, shown: TimelineImage): TimelineImage =
            TimelineImage.fromImageTable(table, shown.ownerUserId)
    }

    companion object {
        /**
         * getItemViewType returns these view types, and onCreateViewHolder maps them to layouts.
         */
        const val TYPE_PHOTO = 0
        const val TYPE_VIDEO = 1
        const val TYPE_PANORAMA = 2
        const val TYPE_SIMILAR = 3

        /**
         * Seconds as m:ss, or h:mm:ss from an hour on.
         */
        fun formatDuration(totalSec: Int): String {
            // Negative input counts as 0.
            val sec = totalSec.coerceAtLeast(0)
            val hours = sec / 3600
            val minutes = sec % 3600 / 60
            val seconds = sec % 60
            // Example: 3725 gives 1:02:05 and 65 gives 1:05. Locale.US keeps the digits ASCII
            // whatever the device locale.
            return if (hours > 0) {
                String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(java.util.Locale.US, "%d:%02d", minutes, seconds)
            }
        }
    }
}
