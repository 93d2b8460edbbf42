/*
 * Builds each queue row in code: a 48 dp thumbnail beside a column holding the name, the status
 * text and a horizontal progress bar. Rows and progress come from a Provider set through
 * initProvider, and until one is set the list is empty. A full bind loads the thumbnail and every
 * text. Partial binds keyed by PayloadType refresh only the status and progress, so frequent
 * progress updates do not reload images.
 */
package com.zalvono.projectkailash.upload.queue.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.UploadStatus
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.Utils

/**
 * Rows of the tasks still to upload: thumbnail, name, state and the progress of a running upload.
 */
class UploadQueueAdapter(
    private val thumbBindingHelper: ThumbBindingHelper,
    uploadTaskManager: UploadTaskManager
) : RecyclerView.Adapter<UploadQueueAdapter.ViewHolder>() {

    /**
     * Supplies the rows and their progress.
     */
    interface Provider {
        /**
         * Read again on each count and bind, so it has to match what the adapter was last notified
         * about.
         */
        val queueList: List<UploadQueueTable>

        /**
         * Read as a percentage, since the bar's max is 100; for example, 50 fills half the bar.
         */
        fun getProgress(task: UploadQueueTable): Int
    }

    private var provider: Provider? = null

    /**
     * Without this call, getItemCount returns 0 and binds return early.
     */
    fun initProvider(provider: Provider) {
        this.provider = provider
    }

    class ViewHolder(
        root: LinearLayout,
        val thumb: ImageView,
        val name: TextView,
        val status: TextView,
        val progress: ProgressBar
    ) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = provider?.queueList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val padding = Utils.dp2px(12f, context)
        // The thumbnail is a fixed 48 dp square, and the 12 dp padding sets the row's horizontal
        // spacing.
        val thumbSize = Utils.dp2px(48f, context)
        val thumb = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(thumbSize, thumbSize)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val name = TextView(context).apply { maxLines = 1 }
        val status = TextView(context)
        // The horizontal style gives a bar instead of a spinner, and max 100 matches the
        // percentage from getProgress.
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Zero width with weight 1 makes the text column fill whatever width the thumbnail
            // leaves.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            setPadding(padding, 0, 0, 0)
            addView(name)
            addView(status)
            addView(progress)
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(thumb)
            addView(texts)
        }
        return ViewHolder(root, thumb, name, status, progress)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the provider is missing or the position is past the end of the list, the holder keeps
        // its old content.
        val task = provider?.queueList?.getOrNull(position) ?: return
        holder.name.text = task.fileName
        if (task.srcUri.isNotEmpty()) {
            Glide.with(holder.thumb).load(task.srcUri).centerCrop().into(holder.thumb)
        } else {
            thumbBindingHelper.bindEmptyPlaceHolder(holder.thumb)
        }
        bindStatus(holder, task)
        bindProgress(holder, task)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val task = provider?.queueList?.getOrNull(position)
        // An empty payload list, or no task at this position, takes the full bind, which returns
        // early itself when the task is missing.
        if (payloads.isEmpty() || task == null) {
            onBindViewHolder(holder, position)
            return
        }
        // Payloads are handled in order. ITEM_STATUS also rebinds progress, because the bar's
        // visibility depends on the status. Any other payload object does a full bind, once for
        // each such payload.
        payloads.forEach { payload ->
            when (payload) {
                Companion.PayloadType.PROGRESS_BAR -> bindProgress(holder, task)
                Companion.PayloadType.ITEM_STATUS -> {
                    bindStatus(holder, task)
                    bindProgress(holder, task)
                }
                else -> onBindViewHolder(holder, position)
            }
        }
    }

    private fun bindStatus(holder: ViewHolder, task: UploadQueueTable) {
        // PREPROCESSING and UPLOADING have their own texts. Every other status shows a waiting
        // text, with separate wording for backup tasks.
        val resId = when (task.status) {
            UploadStatus.PREPROCESSING -> R.string.str_upload_status_preparing
            UploadStatus.UPLOADING -> R.string.str_upload_status_uploading
            else -> if (task.providerType.isBackup) {
                R.string.str_upload_status_waiting_backup
            } else {
                R.string.str_upload_status_waiting
            }
        }
        holder.status.setText(resId)
    }

    private fun bindProgress(holder: ViewHolder, task: UploadQueueTable) {
        val uploading = task.status == UploadStatus.UPLOADING
        // GONE rather than INVISIBLE, so rows that are not uploading take no space for the bar.
        holder.progress.visibility = if (uploading) android.view.View.VISIBLE else android.view.View.GONE
        // Rows that are not uploading reset the bar to 0, so a recycled holder does not carry an
        // old value. A missing provider also gives 0.
        holder.progress.progress = if (uploading) provider?.getProgress(task) ?: 0 else 0
    }

    companion object {
        /**
         * Used as notifyItemChanged payloads; any other payload object leads to a full rebind.
         */
        enum class PayloadType { PROGRESS_BAR, ITEM_STATUS }
    }
}
