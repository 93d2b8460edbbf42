package com.zalvono.projectkailash

import android.content.Context
import com.zalvono.projectkailash.util.sharing.SharingProvider

private const val SHARED_FILE_MAX_AGE_MS = 24L * 60 * 60 * 1000

/**
 * Housekeeping while the app is in the background: files staged for sharing with other apps are
 * deleted once they are a day old, by when the receiving app has read them.
 */
fun onBackgroundWork(context: Context) {
    val now = System.currentTimeMillis()
    SharingProvider.getShareDir(context).walkBottomUp().forEach { file ->
        if (file.isFile && now - file.lastModified() > SHARED_FILE_MAX_AGE_MS) {
            file.delete()
        }
    }
}
