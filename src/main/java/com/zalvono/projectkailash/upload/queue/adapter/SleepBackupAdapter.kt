package com.zalvono.projectkailash.upload.queue.adapter

import com.zalvono.projectkailash.R

/**
 * While backup is on, tells how many items are still checked against the station before they
 * join the queue below.
 */
class SleepBackupAdapter : SingleRowAdapter() {
    private var backupCheckCount = 0

    fun setVisibility(isWatcherEnabled: Boolean, itemCount: Int, backupCheckTaskCount: Int) {
        backupCheckCount = backupCheckTaskCount
        updateShown(isWatcherEnabled && (itemCount > 0 || backupCheckTaskCount > 0) && backupCheckTaskCount > 0)
    }

    override fun getText(holder: ViewHolder): CharSequence =
        holder.textView.context.resources.getQuantityString(
            R.plurals.str_backup_check_remaining, backupCheckCount, backupCheckCount
        )
}
