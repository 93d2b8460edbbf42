package com.zalvono.projectkailash.ui.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ItemTimelineImageBinding
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionParam
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * The timeline grid: a header per day, month or year (the zoom level) and the images of that
 * period below it, newest first.
 */
class TimelineAdapter @Inject constructor(
    private val selectionModeManager: SelectionModeManager,
    private val thumbBindingHelper: ThumbBindingHelper,
    private val imageRepository: ImageRepository,
    private val userSettingsManager: UserSettingsManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The zoom levels, kept in preferences as maxAddressLevel, the number of date parts (year,
     * month, day) a level shows. Coarser levels show more, smaller images per row.
     */
    enum class ViewMode(val maxAddressLevel: Int, val columnCount: Int) {
        YEAR(1, 7),
        MONTH(2, 5),
        DAY(3, 4);

        companion object {
            /**
             * Unknown stored values fall back to DAY.
             */
            fun fromInt(value: Int): ViewMode = entries.firstOrNull { it.maxAddressLevel == value } ?: DAY
        }
    }

    sealed class Row {
        /**
         * [count] is the number of images of the period.
         */
        data class Header(val title: String, val count: Int) : Row()

        /**
         * [index] is the image's place among all images of the timeline.
         */
        data class Image(val image: TimelineImage, val index: Int) : Row()
    }

    interface OnImageClickListener {
        fun onImageClick(index: Int, image: TimelineImage)

        fun onImageLongClick(index: Int, image: TimelineImage)
    }

    var onImageClickListener: OnImageClickListener? = null

    var viewMode: ViewMode = ViewMode.DAY
        private set

    private var rows: List<Row> = emptyList()

    private val selection
        get() = selectionModeManager.provideDataSource(SelectionModeManager.Mode.TIMELINE)

    fun submit(rows: List<Row>, viewMode: ViewMode) {
        this.rows = rows
        this.viewMode = viewMode
        notifyDataSetChanged()
    }

    fun isHeader(position: Int): Boolean = rows.getOrNull(position) is Row.Header

    /**
     * Adapter position of the image at [index] of the timeline, -1 if not shown.
     */
    fun positionOfIndex(index: Int): Int = rows.indexOfFirst { it is Row.Image && it.index == index }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = if (isHeader(position)) TYPE_HEADER else TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.item_timeline_header, parent, false))
        } else {
            ItemViewHolder(ItemTimelineImageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Header -> (holder as HeaderViewHolder).bind(row)
            is Row.Image -> bindImage(holder as ItemViewHolder, row)
        }
    }

    private fun bindImage(holder: ItemViewHolder, row: Row.Image) {
        val image = row.image
        thumbBindingHelper.bindItem(holder.thumbImage, holder.errorIndicator, image)
        // Seen in no album: a thumbnail the station could not make is offered as it stands.
        thumbBindingHelper.contributeThumb(image, ThumbContributionParam.NONE, holder.errorIndicator, true)
        holder.setImageInfo(image.type, image.duration)
        holder.setIsSelecting(selection.isSelecting)
        holder.setChecked(selection.contains(image))
        holder.itemView.setOnClickListener { onImageClickListener?.onImageClick(row.index, image) }
        holder.itemView.setOnLongClickListener {
            onImageClickListener?.onImageLongClick(row.index, image)
            true
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.timeline_header_title)
        private val count: TextView = view.findViewById(R.id.timeline_header_count)

        fun bind(header: Row.Header) {
            title.text = header.title
            count.text = header.count.toString()
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_IMAGE = 1
    }
}
