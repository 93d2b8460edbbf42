/*
 * Supplies a fixed waiting-queue title row; its presence is switched by the caller through
 * setVisibility.
 */
package com.zalvono.projectkailash.upload.queue.adapter

import com.zalvono.projectkailash.R

/**
 * Title above the queue rows.
 */
class UploadHeaderAdapter : SingleRowAdapter() {

    fun setVisibility(visible: Boolean) = updateShown(visible)

    override fun getText(holder: ViewHolder): CharSequence =
        holder.textView.context.getString(R.string.str_upload_queue_waiting)
}
