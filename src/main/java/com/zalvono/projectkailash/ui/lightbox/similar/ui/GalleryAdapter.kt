/*
 * Lays out the strip with one cell more than the list. Adapter position 0 is the entry cell, and
 * each position p from 1 up shows images[p - 1]. selected is an index into images, not an adapter
 * position, so setSelected adds 1 to redraw just the old and new thumbnails. setImages replaces
 * the list, keeps selected within it and redraws everything. An empty list gives no cells at all,
 * not even the entry cell.
 */
package com.zalvono.projectkailash.ui.lightbox.similar.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.widget.DaggerViewHolder
import javax.inject.Inject

/**
 * The strip of a similar group under its lightbox page: first a cell that opens the group's grid,
 * then the group's thumbnails, the shown one marked.
 */
class GalleryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClick: (Int) -> Unit = {}
    var onEntryClick: () -> Unit = {}

    private var images: List<TimelineImage> = emptyList()
    private var paramBuilder: ApiBrowseItem.GetParamBuilder? = null
    private var selected = 0

    fun setImages(images: List<TimelineImage>, paramBuilder: ApiBrowseItem.GetParamBuilder?) {
        this.images = images
        this.paramBuilder = paramBuilder
        // The upper bound is floored at 0 because coerceIn throws when the range is empty. With 3
        // images a selection of 4 becomes 2, and with no images it becomes 0.
        selected = selected.coerceIn(0, (images.size - 1).coerceAtLeast(0))
        notifyDataSetChanged()
    }

    fun setSelected(index: Int) {
        if (index == selected) return
        val old = selected
        selected = index
        // Adding 1 skips the entry cell: moving from 0 to 2 redraws positions 1 and 3.
        notifyItemChanged(old + 1)
        notifyItemChanged(index + 1)
    }

    override fun getItemCount(): Int = if (images.isEmpty()) 0 else images.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_ENTRY else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ENTRY) {
            GridEntryViewHolder(inflater.inflate(R.layout.item_similar_gallery_entry, parent, false))
        } else {
            GridItemViewHolder(inflater.inflate(R.layout.item_similar_gallery, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GridEntryViewHolder -> holder.itemView.setOnClickListener { onEntryClick() }
            is GridItemViewHolder -> {
                val index = position - 1
                val image = images[index]
                holder.thumbBindingHelper.bindItem(holder.thumb, holder.errorIndicator, image)
                // Set on every bind, both ways, because a reused holder may still show the mark
                // from another image.
                holder.selectedMark.visibility = if (index == selected) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener { onItemClick(index) }
            }
        }
    }

    class GridEntryViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * thumbBindingHelper is lateinit, so it must be set before this holder is first bound, or
     * onBindViewHolder throws.
     */
    class GridItemViewHolder(view: View) : DaggerViewHolder(view) {
        @Inject
        lateinit var thumbBindingHelper: ThumbBindingHelper

        val thumb: ImageView = view.findViewById(R.id.similar_thumb)
        val errorIndicator: ImageView = view.findViewById(R.id.similar_error)
        val selectedMark: View = view.findViewById(R.id.similar_selected)
    }

    companion object {
        private const val TYPE_ENTRY = 0
        private const val TYPE_ITEM = 1
    }
}
