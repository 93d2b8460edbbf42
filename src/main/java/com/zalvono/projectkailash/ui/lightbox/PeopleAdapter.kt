package com.zalvono.projectkailash.ui.lightbox

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * Round person covers in a grid. The people are read from the provider on every bind, so the
 * owner only calls notifyDataSetChanged when its list changes.
 */
class PeopleAdapter @Inject constructor(
    private val application: Application,
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<PeopleAdapter.PersonViewHolder>() {

    interface PeopleProvider {
        val peopleTableList: List<PersonTable>
    }

    private var provider: PeopleProvider? = null
    private var columnCount = 1

    /**
     * columnCount sets the cover size: each cover is a square of 1/columnCount of the list width.
     */
    fun initProvider(provider: PeopleProvider, columnCount: Int) {
        this.provider = provider
        this.columnCount = columnCount.coerceAtLeast(1)
    }

    override fun getItemCount(): Int = provider?.peopleTableList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_people_cover, parent, false)
        val size = parent.width / columnCount
        if (size > 0) {
            view.layoutParams = view.layoutParams.apply { height = size }
        }
        return PersonViewHolder(view)
    }

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        val person = provider?.peopleTableList?.getOrNull(position) ?: return
        thumbBindingHelper.bindAlbumCover(holder.cover, person, ThumbSize.SM)
    }

    class PersonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.person_cover)
    }
}
