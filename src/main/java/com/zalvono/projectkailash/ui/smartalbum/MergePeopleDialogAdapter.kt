/*
 * Lists the merge candidates, each with a cover, a name and a radio button, and keeps the picked
 * person's id in targetId. The list is read straight from the shared manager. Any change of
 * targetId redraws every row, so only rows whose id matches stay checked.
 */
package com.zalvono.projectkailash.ui.smartalbum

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
 * The people offered for a merge (ConfirmFaceManager.mergeCandidates); one is picked as the
 * person the others merge into.
 */
class MergePeopleDialogAdapter @Inject constructor(
    private val confirmFaceManager: ConfirmFaceManager,
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<MergePeopleDialogAdapter.CandidateViewHolder>() {

    /**
     * No local copy is kept: a row shows whatever mergeCandidates holds when it binds.
     */
    private val candidates: List<PersonTable>
        get() = confirmFaceManager.mergeCandidates

    /**
     * -1 stands for no pick. Setting any value redraws all rows, so picking another person
     * unchecks the old one.
     */
    var targetId: Long = -1L
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = candidates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder =
        CandidateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_person_choice, parent, false))

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        val person = candidates[position]
        // An empty name shows the unnamed-person text instead.
        holder.name.text = person.name.ifEmpty { holder.itemView.context.getString(R.string.str_person_unnamed) }
        thumbBindingHelper.bindAlbumCover(holder.cover, person, ThumbSize.SM)
        holder.radio.isChecked = person.id == targetId
        holder.itemView.setOnClickListener { targetId = person.id }
        // The radio button takes its own clicks, so it needs its own listener. Both paths set the
        // same target.
        holder.radio.setOnClickListener { targetId = person.id }
    }

    class CandidateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.screens_person_cover)
        val name: TextView = view.findViewById(R.id.screens_person_name)
        val radio: RadioButton = view.findViewById(R.id.screens_person_radio)
    }
}
