/*
 * Shows albums as small covers, each with a name and an item count, and reports taps to an
 * optional listener. setAlbums replaces the list whole and redraws every row. Names and counts are
 * read from each AlbumTable at bind time.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * A row of the albums that already exist for a smart album (e.g. the albums holding a person),
 * shown above its photos. A tap opens the album.
 */
class ExistingAlbumsAdapter @Inject constructor(
    private val application: Application,
    private val selectionModeManager: SelectionModeManager,
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<ExistingAlbumsAdapter.AlbumViewHolder>() {

    fun interface OnAlbumClickListener {
        fun onAlbumClick(album: AlbumTable)
    }

    /**
     * The setter is private, so every change goes through setAlbums and is followed by a redraw.
     */
    var albums: List<AlbumTable> = emptyList()
        private set
    /**
     * Read when a row is tapped, not when it is bound, so a listener set or cleared later still
     * takes effect. With no listener set, a tap does nothing.
     */
    var onAlbumClickListener: OnAlbumClickListener? = null

    fun setAlbums(albums: List<AlbumTable>) {
        this.albums = albums
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = albums.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_cover_small, parent, false))

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        holder.name.text = album.name
        // The count is both the plural selector and the number shown. For example, 1 picks the
        // singular form, and 12 picks the plural form showing 12.
        holder.count.text = application.resources.getQuantityString(R.plurals.str_item_count, album.itemCount, album.itemCount)
        thumbBindingHelper.bindAlbumCover(holder.cover, album, ThumbSize.SM)
        holder.itemView.setOnClickListener { onAlbumClickListener?.onAlbumClick(album) }
    }

    class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.screens_cover)
        val name: TextView = view.findViewById(R.id.screens_cover_name)
        val count: TextView = view.findViewById(R.id.screens_cover_count)
    }
}
