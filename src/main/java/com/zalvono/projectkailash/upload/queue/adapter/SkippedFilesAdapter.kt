/*
 * Shows a pluralised count of files that could not be uploaded. The row is present only while the
 * last setCount was above zero.
 */
package com.zalvono.projectkailash.upload.queue.adapter

import com.zalvono.projectkailash.R

/**
 * How many files could not be uploaded.
 */
class SkippedFilesAdapter : SingleRowAdapter() {
    private var count = 0

    fun setCount(count: Int) {
        this.count = count
        updateShown(count > 0)
    }

    override fun getText(holder: ViewHolder): CharSequence =
        holder.textView.context.resources.getQuantityString(R.plurals.str_skipped_files, count, count)
}
