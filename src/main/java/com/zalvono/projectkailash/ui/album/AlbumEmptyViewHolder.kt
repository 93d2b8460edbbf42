package com.zalvono.projectkailash.ui.album

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.databinding.ItemAlbumEmptyViewBinding

/**
 * The empty state of an album's content list. The add button reports to the callback given at
 * creation; without one the button does nothing.
 */
class AlbumEmptyViewHolder(
    binding: ItemAlbumEmptyViewBinding,
    private val onAddButtonCallback: OnAddButtonCallback?
) : RecyclerView.ViewHolder(binding.root) {

    val emptyImage: ImageView = binding.emptyImage
    val addBtn: TextView = binding.addBtn
    val tvNoItems: TextView = binding.tvNoItems

    init {
        addBtn.setOnClickListener {
            onAddButtonCallback?.onAddButtonClicked()
        }
    }

    fun setImageMarginTop(@DimenRes marginTopRes: Int) {
        val params = emptyImage.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = itemView.resources.getDimensionPixelSize(marginTopRes)
        emptyImage.layoutParams = params
    }

    interface OnAddButtonCallback {
        fun onAddButtonClicked()
    }
}
