/*
 * Lists only the provider's subfolders, one row per folder, and hands a tapped folder back to the
 * provider's enterFolder; images never appear here.
 */
package com.zalvono.projectkailash.ui.folder

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject

/**
 * The subfolders of the folder shown in the destination chooser, one row each; a tap opens the
 * folder. Rows are read from the provider on every bind.
 */
class FolderChooserAdapter @Inject constructor(
    private val application: Application,
    private val thumbBindingHelper: ThumbBindingHelper
) : RecyclerView.Adapter<FolderChooserAdapter.FolderViewHolder>() {

    interface FolderChooserProvider {
        val folderContent: FolderViewModel.FolderContent
        fun enterFolder(folder: FolderTable)
    }

    private var provider: FolderChooserProvider? = null

    fun initProvider(provider: FolderChooserProvider) {
        this.provider = provider
    }

    /**
     * Zero while no provider has been set or its content has no subfolder list.
     */
    override fun getItemCount(): Int = provider?.folderContent?.subfolderList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder =
        FolderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_folder_row, parent, false))

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // A position past the end of the current list leaves the row unbound.
        val folder = provider?.folderContent?.subfolderList?.getOrNull(position) ?: return
        holder.name.text = folder.folderName
        holder.itemView.setOnClickListener { provider?.enterFolder(folder) }
    }

    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.folder_name)
    }
}
