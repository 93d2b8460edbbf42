/*
 * Lists folders as check boxes and keeps the checked ones in selectedFolders, which the caller
 * reads back. setData replaces both the list and the selection, and binding keeps each box in step
 * with that set.
 */
package com.zalvono.projectkailash.freeupspace

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.util.Utils
import java.io.File

/**
 * Folders holding backed-up items, each with a check box.
 */
class FreeUpPathAdapter : RecyclerView.Adapter<FreeUpPathAdapter.ViewHolder>() {

    class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    private var folders: List<String> = emptyList()
    val selectedFolders = HashSet<String>()

    fun setData(folders: List<String>, selected: Set<String>) {
        this.folders = folders
        selectedFolders.clear()
        /**
         * Stored folders that are no longer listed are dropped: stored {A, C} with folders [A, B]
         * leaves {A}.
         */
        selectedFolders.addAll(selected.filter { folders.contains(it) })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val padding = Utils.dp2px(16f, parent.context)
        return ViewHolder(CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val folder = folders[position]
        // Detach the old listener first, or setting isChecked on a recycled holder would change
        // the selection of the folder it showed before.
        holder.checkBox.setOnCheckedChangeListener(null)
        // Only the last path part is shown.
        holder.checkBox.text = File(folder).name
        holder.checkBox.isChecked = selectedFolders.contains(folder)
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selectedFolders.add(folder) else selectedFolders.remove(folder)
        }
    }
}
