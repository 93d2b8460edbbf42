/*
 * Binds a list of smart albums to grid cells that show a cover and a name, and reports a tap on a
 * cell to whatever listener the owner has set. setAlbums replaces the whole list and rebinds every
 * cell. onBindViewHolder then reads that same field by position, so the bound albums and
 * getItemCount always agree.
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
import com.zalvono.projectkailash.datasource.item.ISmallThumbHolder
import com.zalvono.projectkailash.datasource.item.ISmartAlbumBaseInfo
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * Smart albums as covers with their names. The owner hands in the list and gets the taps.
 */
class SmartAlbumGridAdapter @Inject constructor(
    private val application: Application,
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<SmartAlbumGridAdapter.CoverViewHolder>() {

    /**
     * Callback for a tap on a cell; it receives the album object that was bound to that cell.
     */
    fun interface OnAlbumClickListener {
        fun onAlbumClick(album: ISmartAlbumBaseInfo)
    }

    /**
     * Starts empty, so getItemCount returns 0 until the first setAlbums.
     */
    private var albums: List<ISmartAlbumBaseInfo> = emptyList()
    /**
     * Read when the tap happens, not when the cell is bound, so a listener set after binding still
     * gets taps; while null, taps do nothing.
     */
    var onAlbumClickListener: OnAlbumClickListener? = null

    /**
     * Keeps the reference it is given and then asks for a full rebind of every cell.
     */
    fun setAlbums(albums: List<ISmartAlbumBaseInfo>) {
        this.albums = albums
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = albums.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder =
        CoverViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_cover, parent, false))

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        val album = albums[position]
        // An empty name falls back to the unnamed-album string: "" shows that text, while "Beach"
        // shows as is.
        holder.name.text = album.name.ifEmpty { application.getString(R.string.str_smart_album_unnamed) }
        // The shared cover layout has a check mark that this grid never uses, so it is hidden on
        // every bind, recycled cells included.
        holder.check.visibility = View.GONE
        // Only albums that also carry a small thumbnail get a cover image. Others get the empty
        // placeholder, which also replaces an image left on a recycled cell.
        if (album is ISmallThumbHolder) {
            thumbBindingHelper.bindAlbumCover(holder.cover, album, ThumbSize.SM)
        } else {
            thumbBindingHelper.bindEmptyPlaceHolder(holder.cover)
        }
        holder.itemView.setOnClickListener { onAlbumClickListener?.onAlbumClick(album) }
    }

    class CoverViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.screens_cover)
        val name: TextView = view.findViewById(R.id.screens_cover_name)
        val check: ImageView = view.findViewById(R.id.screens_cover_check)
    }
}
