/*
 * Base for queue sections that hold at most one text row, always at position 0. Subclasses call
 * updateShown to add, remove or refresh that row. They supply its text through getText, which is
 * asked on every bind, so the row reflects the subclass's current fields.
 */
package com.zalvono.projectkailash.upload.queue.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.util.Utils

/**
 * A section of the upload queue that is one line of text, shown or hidden as a whole.
 */
abstract class SingleRowAdapter : RecyclerView.Adapter<SingleRowAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var isShown = false

    /**
     * Showing again refreshes row 0 in place, and hiding again does nothing. A real change sets
     * isShown before notifying, so getItemCount already returns the new count when RecyclerView
     * asks.
     */
    protected fun updateShown(show: Boolean) {
        if (show == isShown) {
            if (show) notifyItemChanged(0)
            return
        }
        isShown = show
        if (show) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount(): Int = if (isShown) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val padding = Utils.dp2px(16f, parent.context)
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // With 16 dp as the base, this gives 16 dp at the sides and 8 dp above and below.
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = getText(holder)
    }

    protected abstract fun getText(holder: ViewHolder): CharSequence
}
