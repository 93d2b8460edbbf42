/*
 * Lists the suggested people for the rename screen, each with a cover and a name, and reports the
 * tapped person to onSuggestionClickListener. setSuggestions replaces the list and redraws every
 * row, and each bind attaches a click listener that captures that row's person.
 */
package com.zalvono.projectkailash.ui.smartalbum

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * Named people whose names match what is typed; a tap takes over the name.
 */
class RenamePersonAdapter @Inject constructor(
    private val application: Application,
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<RenamePersonAdapter.SuggestionViewHolder>() {

    /**
     * A fun interface, so the screen can pass a lambda.
     */
    fun interface OnSuggestionClickListener {
        fun onSuggestionClick(person: PersonTable)
    }

    private var suggestions: List<PersonTable> = emptyList()
    /**
     * Taps are ignored while this is null.
     */
    var onSuggestionClickListener: OnSuggestionClickListener? = null

    fun setSuggestions(suggestions: List<PersonTable>) {
        this.suggestions = suggestions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder =
        SuggestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_person_choice, parent, false))

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val person = suggestions[position]
        // An empty name shows the unnamed text, read through the injected Application.
        holder.name.text = person.name.ifEmpty { application.getString(R.string.str_person_unnamed) }
        // The radio is always hidden here, so each row shows only the cover and the name.
        holder.radio.visibility = View.GONE
        thumbBindingHelper.bindAlbumCover(holder.cover, person, ThumbSize.SM)
        // The listener is read at tap time, so one set after binding still takes effect.
        holder.itemView.setOnClickListener { onSuggestionClickListener?.onSuggestionClick(person) }
    }

    class SuggestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.screens_person_cover)
        val name: TextView = view.findViewById(R.id.screens_person_name)
        val radio: RadioButton = view.findViewById(R.id.screens_person_radio)
    }
}
