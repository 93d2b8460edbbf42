package com.zalvono.sylibx.symediauploader.core.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Builds and posts the uploader's notifications with the app's config.
 */
object UploadNotificationHelper {
    private lateinit var appContext: Context
    private lateinit var config: NotificationConfig

    fun init(context: Context, notificationConfig: NotificationConfig) {
        appContext = context.applicationContext
        config = notificationConfig
    }

    private fun builder(context: Context): NotificationCompat.Builder {
        val manager = context.getSystemService(NotificationManager::class.java)
        if (manager != null && manager.getNotificationChannel(config.channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(config.channelId, config.channelName, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(context, config.channelId)
            .setSmallIcon(config.smallIconRes)
            .setContentIntent(config.getContentIntent(context))
    }

    /**
     * The ongoing notification of the foreground upload service.
     */
    fun getUploadServiceNotification(context: Context): Notification =
        builder(context)
            .setContentTitle(config.getUploadingTitle(context))
            .setContentText(config.getUploadingText(context))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setProgress(0, 0, true)
            .build()

    /**
     * Shown when the system ended the foreground service at its time limit.
     */
    fun getFgSTimeoutNotification(context: Context): Notification =
        builder(context)
            .setContentTitle(config.getTimeoutTitle(context))
            .setContentText(config.getTimeoutText(context))
            .setAutoCancel(true)
            .build()

    fun notify(id: Int, notification: Notification) {
        try {
            appContext.getSystemService(NotificationManager::class.java)?.notify(id, notification)
        } catch (_: SecurityException) {
            // No notification permission: nothing to show.
        }
    }
}
