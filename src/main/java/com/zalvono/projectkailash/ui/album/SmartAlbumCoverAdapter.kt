/*
 * Binds SmartAlbumCover entries into a RecyclerView row. setCovers replaces the whole list and
 * redraws it. onBindViewHolder sets each kind's title and cover thumbnail and routes a tap through
 * open. open builds a LightboxSmartAlbumItem for the single-album kinds, PersonActivity's intent
 * for PERSON, and the kind's album list otherwise. It logs the visit only for the last two.
 */
package com.zalvono.projectkailash.ui.album

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.smartalbum.PersonActivity
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumActivity
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject

/**
 * The kinds of smart album as a row of covers. A tap opens the people, the albums of the kind,
 * or, for a kind that is a single album (favorites, videos, recently added), its photos.
 */
class SmartAlbumCoverAdapter @Inject constructor(
    private val thumbBindingHelper: ThumbBindingHelper,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
) : RecyclerView.Adapter<SmartAlbumCoverAdapter.CoverViewHolder>() {

    private var covers: List<SmartAlbumCover> = emptyList()

    /**
     * Swaps the list reference and refreshes every row at once; no per-item diff is computed, so
     * callers pass the full row each time.
     */
    fun setCovers(covers: List<SmartAlbumCover>) {
        this.covers = covers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = covers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder =
        CoverViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_album_smart_cover, parent, false))

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        val cover = covers[position]
        holder.name.setText(SmartAlbumActivity.getTitleRes(cover.type))
        // The cover itself is passed as the thumbnail holder, so the helper reads its coverItem at
        // ThumbSize.SM.
        thumbBindingHelper.bindAlbumCover(holder.cover, cover, ThumbSize.SM)
        // The listener captures this position's cover, so a reused holder gets a new listener for
        // its new cover on each bind.
        holder.itemView.setOnClickListener { open(it.context, cover) }
    }

    private fun open(context: Context, cover: SmartAlbumCover) {
        val intent = if (cover.type in SINGLE_ALBUM_TYPES) {
            // The photos screen reports the visit itself.
            val item = LightboxSmartAlbumItem(cover.type.type, 0L, cover.inTeamLib, context.getString(SmartAlbumActivity.getTitleRes(cover.type)))
            SmartAlbumContentActivity.getIntent(context, item)
        } else {
            // Logged here only for the list screens; single-album kinds never reach this line.
            firebaseAnalyticsHelper.logSmartAlbumVisit(cover.type)
            if (cover.type == SmartAlbumType.PERSON) {
                PersonActivity.getIntent(context, cover.inTeamLib)
            } else {
                SmartAlbumActivity.getIntent(context, cover.type)
            }
        }
        context.startActivity(intent)
    }

    class CoverViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.smart_album_cover)
        val name: TextView = view.findViewById(R.id.smart_album_cover_name)
    }

    companion object {
        /**
         * Kinds that are one album of the whole library rather than a list of albums.
         */
        val SINGLE_ALBUM_TYPES = setOf(SmartAlbumType.MY_FAVORITE, SmartAlbumType.VIDEO, SmartAlbumType.RECENTLY_ADDED)
    }
}
