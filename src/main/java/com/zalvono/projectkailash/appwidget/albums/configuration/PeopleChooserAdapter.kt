/*
 * Shows the chooser's people as covers and marks the one whose id equals the selected id. The
 * activity pushes each new list with setPeople and sets onPersonClick. Each bind attaches a
 * listener that hands its person to that callback.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration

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
 * Person covers to choose from, the chosen one marked.
 */
class PeopleChooserAdapter @Inject constructor(
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<PeopleChooserAdapter.PersonViewHolder>() {

    /**
     * Defaults to doing nothing, so taps before the activity sets it are ignored.
     */
    var onPersonClick: (PersonTable) -> Unit = {}

    private var people: List<PersonTable> = emptyList()
    private var selectedId = AlbumChooserViewModel.NO_ALBUM

    fun setPeople(people: List<PersonTable>, selectedId: Long) {
        this.people = people
        this.selectedId = selectedId
        // Rebinds every row, since both the list and the marked id may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = people.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder =
        PersonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_widget_chooser_person, parent, false))

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        val person = people[position]
        thumbBindingHelper.bindAlbumCover(holder.cover, person, ThumbSize.SM)
        // INVISIBLE rather than GONE keeps the mark's space in the layout, so rows look alike.
        holder.check.visibility = if (person.id == selectedId) View.VISIBLE else View.INVISIBLE
        // Set on each bind because holders are reused for other positions.
        holder.itemView.setOnClickListener { onPersonClick(person) }
    }

    class PersonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.widget_chooser_person_cover)
        val check: View = view.findViewById(R.id.widget_chooser_person_check)
    }
}
