/*
 * Binds each photo in ConfirmFaceManager's list to a thumbnail cell whose check shows whether that
 * photo is rejected. Both the list and the rejected set live in the shared manager, so the adapter
 * keeps no copy of either.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.databinding.ItemTimelineImageBinding
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.timeline.ItemViewHolder
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * The photos waiting for confirmation (ConfirmFaceManager.unconfirmedItems). A tap marks a photo
 * as not showing the person; marked photos carry a check.
 */
class ConfirmFaceAdapter @Inject constructor(
    private val confirmFaceManager: ConfirmFaceManager,
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<ItemViewHolder>() {

    override fun getItemCount(): Int = confirmFaceManager.unconfirmedItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemTimelineImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A position past the end of the list, possible when the list was replaced before the grid
        // redrew, leaves the cell as it was.
        val item = confirmFaceManager.unconfirmedItems.getOrNull(position) ?: return
        val image = TimelineImage.fromImageTable(item)
        thumbBindingHelper.bindItem(holder.thumbImage, holder.errorIndicator, image)
        holder.setImageInfo(image.type, image.duration)
        holder.setIsSelecting(true)
        holder.setChecked(confirmFaceManager.isRejected(item.itemId))
        holder.thumbImage.setOnClickListener {
            // The check is read back from the manager after the toggle, so the cell always matches
            // the stored set.
            confirmFaceManager.toggleRejected(item.itemId)
            holder.setChecked(confirmFaceManager.isRejected(item.itemId))
        }
    }
}
