/*
 * Feeds the add-to-album grid. Two fixed header rows come first: the filter row at position 0 and
 * the new-album row at position 1. The albums follow, offset by two. The host reads clicks through
 * Listener and replaces the data with setAlbums. Each album row is enabled or disabled through
 * canAddItems, which checks the album's type and the current user's share role.
 */
package com.zalvono.projectkailash.ui.album

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * The albums selected items can be added to: the album filter, a row that makes a new album, then
 * the albums. Albums the user cannot add to are shown dimmed and do not react.
 */
class AddToAlbumAdapter @Inject constructor(
    private val application: Application,
    private val thumbBindingHelper: ThumbBindingHelper,
    private val userSettingsManager: UserSettingsManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onFilterClick()

        fun onNewAlbumClick()

        fun onAlbumClick(album: AlbumTable)
    }

    /**
     * While no listener is set, taps on any row do nothing.
     */
    var listener: Listener? = null
    private var albums: List<AlbumTable> = emptyList()
    private var filter = PreferenceManager.AlbumFilterType.ALL_ALBUMS

    /**
     * The fragment reads this to decide whether the empty message shows; it excludes the header
     * rows.
     */
    val albumList: List<AlbumTable>
        get() = albums

    /**
     * This replaces the whole list and rebinds everything, including the filter row, whose text
     * comes from filter.
     */
    fun setAlbums(albums: List<AlbumTable>, filter: PreferenceManager.AlbumFilterType) {
        this.albums = albums
        this.filter = filter
        notifyDataSetChanged()
    }

    /**
     * Only positions 0 and 1 return true, so the filter and new-album rows span the whole grid
     * width.
     */
    fun isFullSpan(position: Int): Boolean = position < HEADER_COUNT

    override fun getItemCount(): Int = HEADER_COUNT + albums.size

    /**
     * View types depend only on position, because the two headers are always present, even with no
     * albums.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_FILTER
        1 -> TYPE_NEW_ALBUM
        else -> TYPE_ALBUM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Both header types reuse AlbumAdapter's header holder and layout, so only their
            // binding differs.
            TYPE_FILTER, TYPE_NEW_ALBUM -> AlbumAdapter.HeaderViewHolder(inflater.inflate(R.layout.item_album_header, parent, false))
            else -> AlbumAdapter.AlbumViewHolder(inflater.inflate(R.layout.item_album_cover, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_FILTER -> (holder as AlbumAdapter.HeaderViewHolder).title.apply {
                text = application.getString(filter.stringRes)
                setOnClickListener { listener?.onFilterClick() }
            }
            TYPE_NEW_ALBUM -> (holder as AlbumAdapter.HeaderViewHolder).title.apply {
                text = application.getString(R.string.str_new_album)
                setOnClickListener { listener?.onNewAlbumClick() }
            }
            else -> {
                val albumHolder = holder as AlbumAdapter.AlbumViewHolder
                // The headers shift the index; for example, position 2 maps to albums[0] and
                // position 5 maps to albums[3].
                val album = albums[position - HEADER_COUNT]
                // The user name is read at bind time, so rebinding picks up a changed user.
                val enabled = album.canAddItems(userSettingsManager.userName)
                albumHolder.name.text = album.name
                albumHolder.info.text = album.getAlbumInfoString(application)
                thumbBindingHelper.bindAlbumCover(albumHolder.cover, album, ThumbSize.SM)
                albumHolder.itemView.alpha = if (enabled) 1f else DISABLED_ALPHA
                // Clearing the listener matters because a recycled holder may still carry a
                // listener from an enabled album.
                albumHolder.itemView.setOnClickListener(if (enabled) View.OnClickListener { listener?.onAlbumClick(album) } else null)
                // Passing null to setOnClickListener does not reset clickability, so a recycled
                // row that was once enabled needs this line to stop reacting.
                albumHolder.itemView.isClickable = enabled
            }
        }
    }

    companion object {
        private const val TYPE_FILTER = 0
        private const val TYPE_NEW_ALBUM = 1
        private const val TYPE_ALBUM = 2
        private const val HEADER_COUNT = 2
        private const val DISABLED_ALPHA = 0.4f
    }
}

/**
 * Items go into a normal album only (a conditional one follows its conditions): the user's own,
 * or one shared with the user ([userName]) with the upload or manage role.
 */
fun AlbumTable.canAddItems(userName: String): Boolean {
    // Conditional albums are rejected before ownership is checked, so even the user's own
    // conditional album refuses items.
    if (realType.isCondition()) return false
    if (!isSharedWithMe()) return true
    // The role is read from the first USER entry whose name matches. If no entry matches, myRole
    // is null and the function returns false.
    val myRole = shareRoles.firstOrNull { it.type == SharingManager.UserType.USER && it.name == userName }?.role
    return myRole == SharingManager.ShareRoleType.UPLOAD || myRole == SharingManager.ShareRoleType.MANAGEMENT
}
