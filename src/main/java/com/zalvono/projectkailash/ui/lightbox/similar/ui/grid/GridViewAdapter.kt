/*
 * Shows each TimelineImage as one timeline cell. onBindViewHolder binds the thumbnail through
 * thumbBindingHelper, sets type and duration, and attaches listeners that report the adapter
 * position to onItemClick and onItemLongClick. setImages swaps the whole list and redraws all
 * cells.
 */
package com.zalvono.projectkailash.ui.lightbox.similar.ui.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.databinding.ItemTimelineImageBinding
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.timeline.ItemViewHolder
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * The photos of a similar group as a grid; a tap opens the photo, a long tap its group changes.
 */
class GridViewAdapter @Inject constructor(
    private val thumbBindingHelper: ThumbBindingHelper,
    private val selectionModeManager: SelectionModeManager
) : RecyclerView.Adapter<ItemViewHolder>() {

    var onItemClick: (Int) -> Unit = {}
    var onItemLongClick: (Int) -> Unit = {}

    private var images: List<TimelineImage> = emptyList()

    fun setImages(images: List<TimelineImage>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemTimelineImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val image = images[position]
        thumbBindingHelper.bindItem(holder.thumbImage, holder.errorIndicator, image)
        holder.setImageInfo(image.type, image.duration)
        // The position is read when the tap happens, not at bind time. It can be -1 for a holder
        // that is no longer bound, which is why SimilarGridViewActivity checks the index before
        // using it.
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            onItemLongClick(holder.bindingAdapterPosition)
            // Returning true consumes the long press, so no plain click follows.
            true
        }
    }
}
