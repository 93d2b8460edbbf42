package com.zalvono.projectkailash.ui.more.outofsyncchanges

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject

/**
 * The one row above the out-of-sync items: what the list holds, naming the station the items
 * were deleted from. Hidden while the list is empty.
 */
class OutOfSyncChangesHeaderAdapter @Inject constructor(
    private val connectionManager: ConnectionManager
) : RecyclerView.Adapter<OutOfSyncChangesHeaderAdapter.HeaderViewHolder>() {

    var isVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.findViewById(R.id.out_of_sync_header_desc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_out_of_sync_changes_header, parent, false)
        return HeaderViewHolder(view)
    }

    override fun getItemCount(): Int = if (isVisible) 1 else 0

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val context = holder.itemView.context
        // The station by the name the More tab shows; its address only when no name is known.
        val station = SynologyCompat.Auth.getBSAuthInfo()?.station?.name ?: connectionManager.getLoginAddress()
        holder.description.text = context.getString(R.string.str_out_of_sync_changes_desc, station)
    }
}
