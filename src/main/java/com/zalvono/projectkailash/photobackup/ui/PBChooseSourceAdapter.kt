/*
 * Builds each picker row in code as a horizontal LinearLayout holding a weighted check box and an
 * arrow, and binds it from the list a ChooseSourceProvider returns. Checked state is read from
 * PBChooseSourceManager. Check changes and arrow taps go back through the provider, which owns the
 * list and the DCIM expansion. Until initProvider is called the adapter reports zero items.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.util.Utils
import com.zalvono.symediawatcher.common.MediaSourceItem

/**
 * Rows of the backup source picker: a check box per folder; the DCIM row also expands its
 * subfolders.
 */
class PBChooseSourceAdapter(
    private val backupSourceManager: PBChooseSourceManager
) : RecyclerView.Adapter<PBChooseSourceAdapter.ViewHolder>() {

    /**
     * The list is fetched again on every count and bind, so the adapter keeps no copy of it.
     */
    interface ChooseSourceProvider {
        fun getSourceList(): List<MediaSourceItem>

        fun toggleDCIMExpand()

        fun isExpanded(): Boolean

        fun setFolderChecked(item: MediaSourceItem, isChecked: Boolean)
    }

    private var provider: ChooseSourceProvider? = null

    fun initProvider(provider: ChooseSourceProvider) {
        this.provider = provider
    }

    class ViewHolder(root: LinearLayout, val checkBox: CheckBox, val expand: ImageView) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = provider?.getSourceList()?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val padding = Utils.dp2px(16f, context)
        val checkBox = CheckBox(context).apply {
            // Width 0 with weight 1 makes the check box take all the width the arrow leaves.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val expand = ImageView(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Vertical padding is half the side padding: 16dp sides give 8dp top and bottom.
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(checkBox)
            addView(expand)
        }
        return ViewHolder(root, checkBox, expand)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no provider, or a position past the end of its list, the recycled row is left as it
        // was.
        val item = provider?.getSourceList()?.getOrNull(position) ?: return
        // DCIM subfolders are indented 24dp under the DCIM row.
        val indent = if (item.isDCIMSubFolder) Utils.dp2px(24f, holder.itemView.context) else 0
        holder.checkBox.setPadding(indent, 0, 0, 0)
        holder.checkBox.text = if (item.isShowFullPath) item.folderPath else item.folderName
        // Clearing the listener first keeps setting isChecked on a recycled row from reporting a
        // change to the provider.
        holder.checkBox.setOnCheckedChangeListener(null)
        // The DCIM row shows the manager's DCIM flag. Other rows are checked when their path is in
        // the selected folder set.
        holder.checkBox.isChecked = if (item.isDCIM) {
            backupSourceManager.isDCIMSelected
        } else {
            backupSourceManager.selectFolderSet.contains(item.folderPath)
        }
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            provider?.setFolderChecked(item, isChecked)
        }
        if (item.isDCIM) {
            holder.expand.visibility = android.view.View.VISIBLE
            holder.expand.setImageResource(
                if (provider?.isExpanded() == true) android.R.drawable.arrow_up_float else android.R.drawable.arrow_down_float
            )
            holder.expand.setOnClickListener { provider?.toggleDCIMExpand() }
            // Some subfolders chosen while the switch is off: shown as not checked but marked.
            holder.checkBox.alpha = if (backupSourceManager.isDCIMSemiChecked()) SEMI_CHECKED_ALPHA else 1f
        } else {
            // A recycled row may have been the DCIM row, so the arrow is hidden, its click cleared
            // and the alpha restored.
            holder.expand.visibility = android.view.View.GONE
            holder.expand.setOnClickListener(null)
            holder.checkBox.alpha = 1f
        }
    }

    companion object {
        private const val SEMI_CHECKED_ALPHA = 0.6f
    }
}
