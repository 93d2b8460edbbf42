/*
 * Shows each person as a cover with a name. While PersonSelectionModeManager is selecting, picked
 * people also get a check. setPeople swaps the whole list and rebinds every row, and each bind
 * reads the selection state fresh, so the checks follow whatever the manager holds then. During
 * selection a tap first toggles the person in the manager; in either mode the tap then reaches the
 * listener.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.toVisibility
import javax.inject.Inject

/**
 * The people of a library as round covers with names. While people are being picked, a tap
 * toggles the person and picked ones carry a check.
 */
class PersonAdapter @Inject constructor(
    private val thumbBindingHelper: ThumbBindingHelper,
    private val personSelectionModeManager: PersonSelectionModeManager
) : RecyclerView.Adapter<PersonAdapter.PersonViewHolder>() {

    /**
     * Implemented by the screen; callbacks are skipped while listener is null.
     */
    interface Listener {
        fun onPersonClick(person: PersonTable)
        fun onPersonLongClick(person: PersonTable)
    }

    private var people: List<PersonTable> = emptyList()
    var listener: Listener? = null

    /**
     * Keeps the given list as it is and redraws every row, since no diff is computed.
     */
    fun setPeople(people: List<PersonTable>) {
        this.people = people
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = people.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonViewHolder =
        PersonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_cover, parent, false))

    override fun onBindViewHolder(holder: PersonViewHolder, position: Int) {
        val person = people[position]
        holder.name.text = person.name
        thumbBindingHelper.bindAlbumCover(holder.cover, person, ThumbSize.SM)
        // The check shows only when selection mode is on and this id is picked, so a pick left
        // over from earlier stays hidden outside selection mode.
        holder.check.visibility = (personSelectionModeManager.isSelecting &&
            personSelectionModeManager.isSelected(person.id)).toVisibility()
        holder.itemView.setOnClickListener {
            // The toggle runs before the listener, so the listener already sees the new selection;
            // the row is then rebound to flip its check.
            if (personSelectionModeManager.isSelecting) {
                personSelectionModeManager.toggle(person.id)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            listener?.onPersonClick(person)
        }
        holder.itemView.setOnLongClickListener {
            listener?.onPersonLongClick(person)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    class PersonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.screens_cover)
        val name: TextView = view.findViewById(R.id.screens_cover_name)
        val check: ImageView = view.findViewById(R.id.screens_cover_check)
    }
}
