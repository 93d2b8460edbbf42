package com.zalvono.projectkailash.upload.queue.adapter

import com.zalvono.sylibx.symediauploader.core.SyMediaUploader

/**
 * The uploader's state at the top of the queue.
 */
class UploadProgressAdapter : SingleRowAdapter() {

    fun setVisibility(visible: Boolean) = updateShown(visible)

    override fun getText(holder: ViewHolder): CharSequence =
        SyMediaUploader.status.getStatusStr(holder.textView.context)
}
