/*
 * Lists a smart album's images in a grid. When the ExistingAlbumsAdapter holds any albums, one
 * extra header row is added at position 0; it nests a horizontal list driven by that adapter.
 * Whether the header exists is read from that adapter on every call, so the offset shifts together
 * in counts, view types and binding. Image taps are reported through onImageClickListener with the
 * image's index in the list, not the adapter position.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ItemTimelineImageBinding
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.timeline.ItemViewHolder
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * The photos of a smart album as a grid, below a full-width row of the existing albums when there
 * are any.
 */
class SmartAlbumContentAdapter @Inject constructor(
    private val imageRepository: ImageRepository,
    private val selectionModeManager: SelectionModeManager,
    private val thumbBindingHelper: ThumbBindingHelper,
    val existingAlbumsAdapter: ExistingAlbumsAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface OnImageClickListener {
        fun onImageClick(position: Int, image: TimelineImage)
    }

    private var images: List<TimelineImage> = emptyList()
    var onImageClickListener: OnImageClickListener? = null

    /**
     * Example: with 3 existing albums and 10 images, getItemCount is 11, position 0 is the album
     * row, and position 5 binds images[4].
     */
    private val hasHeader: Boolean
        get() = existingAlbumsAdapter.itemCount > 0

    fun setImages(images: List<TimelineImage>) {
        // Replacing the list triggers a full rebind, since no item-level diff is computed.
        this.images = images
        notifyDataSetChanged()
    }

    /**
     * The activity's span lookup also uses this, so the header row is both the full-width cell and
     * the album view type.
     */
    fun isFullSpan(position: Int): Boolean = hasHeader && position == 0

    override fun getItemCount(): Int = images.size + if (hasHeader) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (isFullSpan(position)) TYPE_ALBUMS else TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ALBUMS) {
            val row = inflater.inflate(R.layout.item_screens_album_row, parent, false)
            row.findViewById<RecyclerView>(R.id.screens_album_row).apply {
                layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = existingAlbumsAdapter
            }
            // A plain holder is enough here, because the nested list binds itself through
            // existingAlbumsAdapter.
            object : RecyclerView.ViewHolder(row) {}
        } else {
            ItemViewHolder(ItemTimelineImageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The album row needs no binding here.
        if (holder !is ItemViewHolder) return
        val index = position - if (hasHeader) 1 else 0
        // An index outside the list binds nothing, so a position that is out of step with the
        // image list cannot throw.
        val image = images.getOrNull(index) ?: return
        thumbBindingHelper.bindItem(holder.thumbImage, holder.errorIndicator, image)
        holder.setImageInfo(image.type, image.duration)
        // The index and image are captured at bind time, so a tap reports the values from the
        // latest bind of this holder.
        holder.thumbImage.setOnClickListener { onImageClickListener?.onImageClick(index, image) }
    }

    companion object {
        private const val TYPE_ALBUMS = 0
        private const val TYPE_IMAGE = 1
    }
}
