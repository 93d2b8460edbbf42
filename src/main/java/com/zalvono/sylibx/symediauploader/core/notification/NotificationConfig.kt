package com.zalvono.sylibx.symediauploader.core.notification

import android.app.PendingIntent
import android.content.Context

/**
 * What the app supplies for the uploader's notifications.
 */
interface NotificationConfig {
    val channelId: String
    val channelName: String
    val smallIconRes: Int

    fun getUploadingTitle(context: Context): String

    fun getUploadingText(context: Context): String

    fun getTimeoutTitle(context: Context): String

    fun getTimeoutText(context: Context): String

    /**
     * Opened when the user taps an uploader notification.
     */
    fun getContentIntent(context: Context): PendingIntent?
}
