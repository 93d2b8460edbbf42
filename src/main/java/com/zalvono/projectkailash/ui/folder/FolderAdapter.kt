/*
 * Serves one RecyclerView from the FolderProvider's current content. Subfolders come first and
 * images after them in a single position space, so an image's index in the image list is its
 * adapter position minus the subfolder count. Both lists are read anew from the provider on each
 * call, so counts and binds always follow whatever content it holds at that moment. Taps and long
 * presses go through toggle, which flips the image in the FOLDER selection and asks for a partial
 * rebind that only refreshes the checkbox.
 */
package com.zalvono.projectkailash.ui.folder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ItemTimelineImageBinding
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.lightbox.LightboxActivity
import com.zalvono.projectkailash.ui.timeline.ItemViewHolder
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * The folder tab's list: the subfolders as full-width rows, then the folder's images as grid
 * cells. While the folder selection is active a tap selects an image; a long press always does.
 * Otherwise a tap opens the image in the lightbox, with the folder's images to page through.
 */
class FolderAdapter @Inject constructor(
    private val selectionModeManager: SelectionModeManager,
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Supplies the content to show and takes the two actions the rows start; FolderViewModel
     * implements it.
     */
    interface FolderProvider {
        val folderContent: FolderViewModel.FolderContent
        fun enterFolder(folder: FolderTable)
        fun prepareLightbox()
    }

    /**
     * Null until initProvider is called; until then both lists are empty and the adapter reports
     * zero items.
     */
    private var provider: FolderProvider? = null

    fun initProvider(provider: FolderProvider) {
        this.provider = provider
    }

    /**
     * Example: with 3 subfolders and 5 images, positions 0 to 2 are folder rows and 3 to 7 map to
     * images 0 to 4.
     */
    private val subfolders: List<FolderTable>
        get() = provider?.folderContent?.subfolderList.orEmpty()

    private val images: List<TimelineImage>
        get() = provider?.folderContent?.imageList.orEmpty()

    /**
     * The fragment's span lookup uses this so folder rows fill the grid width and image cells take
     * one span.
     */
    fun isFullSpan(position: Int): Boolean = getItemViewType(position) == TYPE_FOLDER

    override fun getItemCount(): Int = subfolders.size + images.size

    override fun getItemViewType(position: Int): Int = if (position < subfolders.size) TYPE_FOLDER else TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FOLDER) {
            FolderViewHolder(inflater.inflate(R.layout.item_folder_row, parent, false))
        } else {
            ItemViewHolder(ItemTimelineImageBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * A rebind carrying the checkbox payload touches only the selection state of an image cell; a
     * rebind with no such payload falls through to the full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is ItemViewHolder && payloads.contains(PAYLOAD_ITEM_CHECKBOX)) {
            images.getOrNull(position - subfolders.size)?.let { bindCheckBox(holder, it) }
            return
        }
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FolderViewHolder -> {
                val folder = subfolders.getOrNull(position) ?: return
                holder.name.text = folder.folderName
                holder.itemView.setOnClickListener { provider?.enterFolder(folder) }
            }
            is ItemViewHolder -> {
                // getOrNull skips a position that no longer maps to an image once the content has
                // changed.
                val image = images.getOrNull(position - subfolders.size) ?: return
                thumbBindingHelper.bindItem(holder.thumbImage, holder.errorIndicator, image)
                holder.setImageInfo(image.type, image.duration)
                // The listeners read bindingAdapterPosition at the moment of the tap rather than
                // capturing the bound position, so they follow the row if it has moved since
                // binding.
                holder.thumbImage.setOnClickListener {
                    if (selectionModeManager.isSelecting(SelectionModeManager.Mode.FOLDER)) {
                        toggle(holder.bindingAdapterPosition)
                    } else {
                        // The lightbox source is set before the activity starts, and the index
                        // passed is the image's place in the image list: position 4 with 3
                        // subfolders opens image 1.
                        provider?.prepareLightbox()
                        it.context.startActivity(LightboxActivity.getStartTimelineIntent(it.context, holder.bindingAdapterPosition - subfolders.size))
                    }
                }
                // A long press toggles whether or not selection is active, and returning true
                // consumes it so no click follows.
                holder.thumbImage.setOnLongClickListener {
                    toggle(holder.bindingAdapterPosition)
                    true
                }
                bindCheckBox(holder, image)
            }
        }
    }

    /**
     * Flips the image's membership in the FOLDER selection and requests a payload rebind of just
     * that row.
     */
    private fun toggle(position: Int) {
        val image = images.getOrNull(position - subfolders.size) ?: return
        selectionModeManager.provideDataSource(SelectionModeManager.Mode.FOLDER).toggleSelectedItem(image)
        notifyItemChanged(position, PAYLOAD_ITEM_CHECKBOX)
    }

    /**
     * Shows the checkbox while the selection is active and checks it when the data source holds
     * this image.
     */
    private fun bindCheckBox(holder: ItemViewHolder, image: TimelineImage) {
        val dataSource = selectionModeManager.provideDataSource(SelectionModeManager.Mode.FOLDER)
        holder.setIsSelecting(dataSource.isSelecting)
        holder.setChecked(dataSource.contains(image))
    }

    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.folder_name)
    }

    companion object {
        private const val TYPE_FOLDER = 0
        private const val TYPE_IMAGE = 1
        const val PAYLOAD_ITEM_CHECKBOX = "payload_item_checkbox"
    }
}
