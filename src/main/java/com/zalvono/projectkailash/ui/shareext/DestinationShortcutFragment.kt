/*
 * Takes the recent folders from the nearest ChooseUploadDestFragment.Host once, when the view is
 * created, and lists each with its path and whether it is in the team or personal space. A tap
 * logs a default-folder upload and hands that shortcut to the host. The list is not reloaded, so a
 * changed host list shows only after the view is recreated.
 */
package com.zalvono.projectkailash.ui.shareext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.FolderShortcut
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.util.toVisibility

/**
 * The folders recently uploaded into from other apps; a tap uploads into that folder again.
 * Hidden while there are none.
 */
class DestinationShortcutFragment : BaseFragment() {

    /**
     * Checks every ancestor fragment, not only the direct parent, because this fragment sits in
     * ChooseUploadDestFragment's child manager; the activity is the last resort.
     */
    private val host: ChooseUploadDestFragment.Host?
        get() = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<ChooseUploadDestFragment.Host>()
            .firstOrNull() ?: (activity as? ChooseUploadDestFragment.Host)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_screens_destination_shortcut, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No host means an empty list, and an empty list hides the whole view.
        val shortcuts = host?.destinationShortcuts.orEmpty()
        view.visibility = shortcuts.isNotEmpty().toVisibility()
        view.findViewById<RecyclerView>(R.id.screens_list).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ShortcutAdapter(shortcuts)
        }
    }

    private fun onShortcutClick(shortcut: FolderShortcut) {
        firebaseAnalyticsHelper.logShareExtensionUpload(isToAlbum = false, isToDefaultFolder = true)
        host?.onUploadToFolderChosen(shortcut)
    }

    /**
     * Inner so that rows can reach onShortcutClick; it keeps the list it was given unchanged.
     */
    private inner class ShortcutAdapter(private val shortcuts: List<FolderShortcut>) :
        RecyclerView.Adapter<ShortcutViewHolder>() {

        override fun getItemCount(): Int = shortcuts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder =
            ShortcutViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_text_row, parent, false))

        override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
            val shortcut = shortcuts[position]
            holder.title.text = shortcut.folderPath
            holder.subtitle.setText(if (shortcut.inTeamLib) R.string.team_space else R.string.personal_space)
            // The listener captures the shortcut bound now, so a recycled row reports its current
            // item.
            holder.itemView.setOnClickListener { onShortcutClick(shortcut) }
        }
    }

    private class ShortcutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.screens_row_title)
        val subtitle: TextView = view.findViewById(R.id.screens_row_subtitle)
    }
}
