/*
 * Binds photo requests to the shared text-row layout: subject as title, folder path as subtitle
 * (with an expiry date when one is set), and a share button. A row tap goes to onRequestClick and
 * a button tap to onRequestShareClick of the optional Listener; with no listener set, taps do
 * nothing.
 */
package com.zalvono.projectkailash.ui.sharetab

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.PhotoRequestItem
import javax.inject.Inject

/**
 * Photo requests as rows: subject, destination folder and expiry, with a share button.
 */
class PhotoRequestAdapter @Inject constructor() : RecyclerView.Adapter<PhotoRequestAdapter.RequestViewHolder>() {

    interface Listener {
        fun onRequestClick(request: PhotoRequestItem)
        fun onRequestShareClick(request: PhotoRequestItem)
    }

    private var requests: List<PhotoRequestItem> = emptyList()
    var listener: Listener? = null

    fun setRequests(requests: List<PhotoRequestItem>) {
        this.requests = requests
        // The list reference is kept as given, and every row is redrawn because nothing diffs the
        // old list against the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = requests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestViewHolder =
        RequestViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_screens_text_row, parent, false))

    override fun onBindViewHolder(holder: RequestViewHolder, position: Int) {
        val request = requests[position]
        val context = holder.itemView.context
        holder.title.text = request.subject
        // An expiration of zero or less means none, so only the path shows; a positive one is
        // formatted as epoch milliseconds in the device's short date format.
        holder.subtitle.text = if (request.expiration > 0L) {
            context.getString(
                R.string.str_photo_request_row_expiring,
                request.folderPath,
                DateFormat.getDateFormat(context).format(request.expiration)
            )
        } else {
            request.folderPath
        }
        // Shown on every bind, whatever state the shared row layout starts in.
        holder.action.visibility = View.VISIBLE
        holder.action.setOnClickListener { listener?.onRequestShareClick(request) }
        holder.itemView.setOnClickListener { listener?.onRequestClick(request) }
    }

    class RequestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.screens_row_title)
        val subtitle: TextView = view.findViewById(R.id.screens_row_subtitle)
        val action: ImageButton = view.findViewById(R.id.screens_row_action)
    }
}
