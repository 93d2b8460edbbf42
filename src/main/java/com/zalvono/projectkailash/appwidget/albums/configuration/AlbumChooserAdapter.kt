/*
 * Binds a list of albums into rows with a small cover, name, item count and a check mark on the
 * row whose id equals the chosen id. Taps are reported through a callback the activity sets. The
 * list and the chosen id are replaced together in setAlbums.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * Rows of albums to choose from: cover, name, item count, and a mark on the chosen one.
 */
class AlbumChooserAdapter @Inject constructor(
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<AlbumChooserAdapter.AlbumViewHolder>() {

    /**
     * A no-op until the owner assigns it, so taps before that do nothing.
     */
    var onAlbumClick: (AlbumTable) -> Unit = {}

    private var albums: List<AlbumTable> = emptyList()
    private var selectedId = AlbumChooserViewModel.NO_ALBUM

    fun setAlbums(albums: List<AlbumTable>, selectedId: Long) {
        this.albums = albums
        this.selectedId = selectedId
        // Rebinds every row, which also moves the check mark when only the chosen id changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = albums.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder =
        AlbumViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_widget_chooser_album, parent, false))

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = albums[position]
        thumbBindingHelper.bindAlbumCover(holder.cover, album, ThumbSize.SM)
        holder.name.text = album.name
        holder.count.text = album.itemCount.toString()
        // INVISIBLE keeps the mark's space, so names line up whether or not a row is chosen.
        holder.check.visibility = if (album.id == selectedId) View.VISIBLE else View.INVISIBLE
        // Set on each bind because holders are reused for other positions.
        holder.itemView.setOnClickListener { onAlbumClick(album) }
    }

    class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.widget_chooser_cover)
        val name: TextView = view.findViewById(R.id.widget_chooser_name)
        val count: TextView = view.findViewById(R.id.widget_chooser_count)
        val check: View = view.findViewById(R.id.widget_chooser_check)
    }
}
