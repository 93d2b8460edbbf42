/*
 * Binds an album grid that can have up to two header rows, shown only in the album tab: a
 * horizontal smart-album row, present while the cover adapter has items, followed by the filter
 * row. headerCount and getItemViewType both derive from isAlbumTab and the cover count, so
 * changing either one rebinds everything. A tap starts AlbumContentActivity with an intent that
 * depends on the tab. The shared info-string extension builds each cover's subtitle.
 */
package com.zalvono.projectkailash.ui.album

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * Albums as covers with name, item count and share state; a tap opens the album. In the album tab
 * the row of smart albums and the album filter come first, and the own albums open as such; other
 * lists (the share tab) hold the albums only and open them as shared albums.
 */
class AlbumAdapter @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val thumbBindingHelper: ThumbBindingHelper,
    private val smartAlbumCoverAdapter: SmartAlbumCoverAdapter,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface Listener {
        fun onFilterClick()
    }

    /**
     * While no listener is set, a tap on the filter row does nothing.
     */
    var listener: Listener? = null

    /**
     * Switching tabs changes the header count and every position after it, so the whole list is
     * rebound.
     */
    var isAlbumTab: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var albums: List<AlbumTable> = emptyList()

    /**
     * Exposes the current albums without the header rows.
     */
    val albumList: List<AlbumTable>
        get() = albums

    fun setAlbumList(albums: List<AlbumTable>) {
        this.albums = albums
        notifyDataSetChanged()
    }

    /**
     * The smart album row is left out while it has no covers.
     */
    fun setSmartAlbumCovers(covers: List<SmartAlbumCover>) {
        // Going from no covers to some covers, or the reverse, adds or removes the smart row and
        // moves every album, so the whole list is rebound.
        smartAlbumCoverAdapter.setCovers(covers)
        notifyDataSetChanged()
    }

    private val hasSmartAlbumRow: Boolean
        get() = isAlbumTab && smartAlbumCoverAdapter.itemCount > 0

    /**
     * In the album tab with covers this is 2 (smart row, then filter); with no covers it is 1
     * (filter only); in other lists it is 0.
     */
    private val headerCount: Int
        get() = if (isAlbumTab) (if (hasSmartAlbumRow) 2 else 1) else 0

    /**
     * Rows above the albums span the whole grid.
     */
    fun isFullSpan(position: Int): Boolean = position < headerCount

    override fun getItemCount(): Int = headerCount + albums.size

    override fun getItemViewType(position: Int): Int = when {
        // In the album tab with no covers, position 0 has no smart row and falls through to the
        // filter type.
        hasSmartAlbumRow && position == 0 -> TYPE_SMART_ALBUMS
        position < headerCount -> TYPE_FILTER
        else -> TYPE_ALBUM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Every smart-row holder is attached to the same cover adapter, and the horizontal
            // layout manager is set once, when the holder is created.
            TYPE_SMART_ALBUMS -> SmartAlbumRowViewHolder(inflater.inflate(R.layout.item_album_smart_row, parent, false)).apply {
                row.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                row.adapter = smartAlbumCoverAdapter
            }
            TYPE_FILTER -> HeaderViewHolder(inflater.inflate(R.layout.item_album_header, parent, false))
            else -> AlbumViewHolder(inflater.inflate(R.layout.item_album_cover, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class decides the binding, so a smart-row holder needs nothing here because
        // its inner adapter is already attached.
        when (holder) {
            is HeaderViewHolder -> {
                holder.title.setText(preferenceManager.albumFilterBy.stringRes)
                holder.title.setOnClickListener { listener?.onFilterClick() }
            }
            is AlbumViewHolder -> {
                // The albums start after the header rows; for example, with both headers present,
                // position 2 maps to albums[0].
                val album = albums[position - headerCount]
                holder.name.text = album.name
                holder.info.text = album.getAlbumInfoString(holder.itemView.context)
                thumbBindingHelper.bindAlbumCover(holder.cover, album, ThumbSize.SM)
                // The click handler takes its context from the tapped view, so the intent is built
                // from that view's context.
                holder.itemView.setOnClickListener { open(it.context, album) }
            }
        }
    }

    private fun open(context: Context, album: AlbumTable) {
        val intent = if (isAlbumTab) {
            // The passphrase is passed only for an album shared with the user that has a non-empty
            // passphrase; otherwise null is passed.
            val passphrase = album.passphrase.takeIf { album.isSharedWithMe() && it.isNotEmpty() }
            AlbumContentActivity.getIntent(context, LightboxAlbumItem(album.id, passphrase, album.name))
        } else {
            // Outside the album tab, the raw passphrase and the shared-with-me flag are passed
            // separately to the sharing-tab intent.
            AlbumContentActivity.getNormalAlbumIntentFromSharingTab(context, album.id, album.isSharedWithMe(), album.passphrase)
        }
        context.startActivity(intent)
    }

    class SmartAlbumRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val row: RecyclerView = view.findViewById(R.id.smart_album_row)
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.album_header_title)
    }

    class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.album_cover)
        val name: TextView = view.findViewById(R.id.album_cover_name)
        val info: TextView = view.findViewById(R.id.album_cover_info)
    }

    companion object {
        private const val TYPE_SMART_ALBUMS = 0
        private const val TYPE_FILTER = 1
        private const val TYPE_ALBUM = 2
    }
}

/**
 * The item count, then the owner of an album shared with the user or the share state of an own
 * shared album; e.g. "12 items · Public".
 */
fun AlbumTable.getAlbumInfoString(context: Context): String {
    // itemCount is used twice: once to pick the plural form and once as the number that is
    // formatted into the string.
    val parts = arrayListOf(context.resources.getQuantityString(R.plurals.str_item_count, itemCount, itemCount))
    if (isSharedWithMe()) {
        // For an album shared with the user, the owner's name is added only when it is present and
        // non-empty, so a missing owner adds nothing.
        ownerName?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
    } else {
        // For the user's own album, the share text is added only when it is non-empty, so an album
        // with no share text shows just the count.
        getShareInfoDisplayString(context).takeIf { it.isNotEmpty() }?.let { parts.add(it) }
    }
    // Parts are joined with a spaced middle dot, so a single part produces no separator.
    return parts.joinToString(" \u00b7 ")
}
