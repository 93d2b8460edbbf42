/*
 * Shows a list of tag strings in a RecyclerView, one row per tag with its text and a remove
 * button. A click on the button reports that row's tag string to onRemoveClickListener. The
 * adapter never changes its own list, so the owner must call setTags with the new list after a
 * removal.
 */
package com.zalvono.projectkailash.ui.tageditor

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import javax.inject.Inject

/**
 * The tags of an item, each with a remove button.
 */
class TagAdapter @Inject constructor(
    private val application: Application
) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    fun interface OnRemoveClickListener {
        fun onRemoveClick(tag: String)
    }

    private var tags: List<String> = emptyList()
    var onRemoveClickListener: OnRemoveClickListener? = null

    fun setTags(tags: List<String>) {
        this.tags = tags
        // Redraws every row on each set, with no diffing between the old list and the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_tag, parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.name.text = tag
        // Builds the button's accessibility label from a string resource, with the tag filled in,
        // using the Application's resources.
        holder.remove.contentDescription = application.getString(R.string.str_remove_tag, tag)
        // The tag is captured at bind time, while the listener is read only at click time. A
        // listener set after binding still receives clicks, and while it is null, clicks are
        // ignored.
        holder.remove.setOnClickListener { onRemoveClickListener?.onRemoveClick(tag) }
    }

    class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.screens_tag_name)
        val remove: ImageButton = view.findViewById(R.id.screens_tag_remove)
    }
}
