/*
 * Builds each picker grid cell in code, with no layout inflation: a square FrameLayout holding a
 * centre-cropped thumbnail, a checkbox at the top end and a duration label at the bottom start.
 * Items and chosen state come from the Provider on each bind. Taps on a cell go to
 * Provider.onItemClick with the holder's position at tap time. A change notified only with
 * PAYLOAD_SELECTION payloads rebinds just the checkbox and the thumbnail alpha, so the Glide image
 * load is not repeated.
 */
package com.zalvono.projectkailash.upload.picker

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvono.projectkailash.upload.MediaStoreItem
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.Utils

/**
 * Square cells of the picker: thumbnail, a tick when chosen and the length of a video.
 */
class UploadPhotoPickerAdapter(
    private val thumbBindingHelper: ThumbBindingHelper,
    private val provider: Provider
) : RecyclerView.Adapter<UploadPhotoPickerAdapter.ViewHolder>() {

    /**
     * Supplies the items and their chosen state and takes the taps.
     */
    interface Provider {
        /**
         * Read again on each count and bind, so it has to match the list the adapter was last
         * notified about.
         */
        val items: List<MediaStoreItem>

        /**
         * Positions index the same list as items.
         */
        fun isSelected(position: Int): Boolean

        fun onItemClick(position: Int)
    }

    class ViewHolder(
        root: FrameLayout,
        val thumb: ImageView,
        val check: CheckBox,
        val duration: TextView
    ) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = provider.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // There is a one dp margin on every side of every cell, so adjacent cells sit two dp
        // apart.
        val margin = Utils.dp2px(1f, context)
        val thumb = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // The cell only shows the state; taps go to the whole cell.
        val check = CheckBox(context).apply {
            isClickable = false
            isFocusable = false
        }
        val duration = TextView(context).apply {
            setTextColor(Color.WHITE)
            setShadowLayer(2f, 0f, 0f, Color.BLACK)
            val padding = Utils.dp2px(4f, context)
            setPadding(padding, padding, padding, padding)
        }
        // MATCH_PARENT takes the width from the grid column, and SquareFrameLayout sets the height
        // to match, so the WRAP_CONTENT height has no effect.
        val root = SquareFrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { setMargins(margin, margin, margin, margin) }
            addView(thumb, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(check, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END
            ))
            addView(duration, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START
            ))
        }
        val holder = ViewHolder(root, thumb, check, duration)
        // The position is read when the tap happens, not when the holder is created, because a
        // recycled holder shows other positions. NO_POSITION, for example while the item is being
        // removed, drops the tap.
        root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) provider.onItemClick(position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of the current list leaves the cell showing whatever it was
        // bound to before.
        val item = provider.items.getOrNull(position) ?: return
        // An empty uri gets the helper's placeholder instead of a Glide load, so a recycled cell
        // does not keep an old image.
        if (item.uri.isNotEmpty()) {
            Glide.with(holder.thumb).load(item.uri).centerCrop().into(holder.thumb)
        } else {
            thumbBindingHelper.bindEmptyPlaceHolder(holder.thumb)
        }
        holder.duration.isVisible = item.isVideo
        // formatElapsedTime takes seconds, so duration is treated as seconds; for example, 75
        // becomes "01:15". Non-video cells get empty text as well as being hidden.
        holder.duration.text = if (item.isVideo) DateUtils.formatElapsedTime(item.duration.toLong()) else ""
        // Lets accessibility services announce the cell by its file name.
        holder.itemView.contentDescription = item.fileName
        bindSelection(holder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The partial bind is used only when every payload is PAYLOAD_SELECTION. An empty list or
        // any other payload falls back to the full bind, which reloads the thumbnail.
        if (payloads.isNotEmpty() && payloads.all { it == PAYLOAD_SELECTION }) {
            bindSelection(holder, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    private fun bindSelection(holder: ViewHolder, position: Int) {
        val selected = provider.isSelected(position)
        holder.check.isChecked = selected
        // Chosen cells are dimmed to 70% opacity. The else branch restores full opacity, which a
        // recycled holder needs.
        holder.thumb.alpha = if (selected) SELECTED_ALPHA else 1f
    }

    /**
     * As high as it is wide.
     */
    private class SquareFrameLayout(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Passing the width spec as the height spec makes the frame as tall as it is wide; for
            // example, a 120 px column gives a 120 × 120 px cell.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    companion object {
        /**
         * Passed as the notifyItemChanged payload so that only the selection is rebound.
         */
        const val PAYLOAD_SELECTION = "selection"
        private const val SELECTED_ALPHA = 0.7f
    }
}
