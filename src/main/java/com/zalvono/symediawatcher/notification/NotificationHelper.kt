/*
 * Builds and posts a notification for a newly found folder with two broadcast actions, add and
 * ignore, and removes it again by the same key. The channel is created before the notification is
 * built, from the config that SyMediaWatcher holds. The notification is built even when posting
 * fails; a missing permission is only logged.
 */
package com.zalvono.symediawatcher.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.starter.MediaWatchReceiver
import java.io.File

/**
 * Posts and cancels the "new folder found" notification. Each folder gets its own notification,
 * keyed by a tag built from its path.
 */
object NotificationHelper {
    /**
     * The full tag is this prefix plus the path, so show and cancel must join them the same way to
     * reach the same notification.
     */
    private const val TAG_NEW_SRC = "new_source_found:"
    /**
     * All folders share this id, so the tag alone tells their notifications apart.
     */
    private const val ID_NEW_SRC = 20001

    /**
     * Read from SyMediaWatcher on each use, so no Context is kept in this object.
     */
    private val context: Context
        get() = SyMediaWatcher.appContext

    private fun ensureChannel(config: NotificationConfig) {
        // Without a manager nothing is created, and the notify call below is still made.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // The channel is created only when it is missing.
        if (manager.getNotificationChannel(config.channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(config.channelId, config.channelName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /**
     * The actions go to MediaWatchReceiver, which adds the folder to the backup source or just
     * dismisses the notification.
     */
    fun showNewSrcFoundNotification(path: String) {
        val config = SyMediaWatcher.notificationConfig
        ensureChannel(config)
        // Add uses the path's hash and ignore uses hash + 1, so the two actions of one folder do
        // not replace each other's PendingIntent.
        val requestCode = path.hashCode()
        // With FLAG_UPDATE_CURRENT, a repeat for the same folder reuses the PendingIntent with
        // fresh extras. Android 12 and later demand an explicit mutability flag.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val addIntent = PendingIntent.getBroadcast(
            context, requestCode, MediaWatchReceiver.getAddIntent(context, path), flags
        )
        val ignoreIntent = PendingIntent.getBroadcast(
            context, requestCode + 1, MediaWatchReceiver.getIgnoreIntent(context, path), flags
        )
        // Auto-cancel clears the notification when its body is tapped; the actions have no icon
        // (0).
        val notification = NotificationCompat.Builder(context, config.channelId)
            .setSmallIcon(config.smallIconRes)
            .setContentTitle(config.getNewSourceFoundTitle())
            .setContentText(config.getNewSourceFoundText(File(path).name))
            .setAutoCancel(true)
            .addAction(0, config.getAddSourceActionText(), addIntent)
            .addAction(0, config.getIgnoreSourceActionText(), ignoreIntent)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(TAG_NEW_SRC + path, ID_NEW_SRC, notification)
        } catch (e: SecurityException) {
            // Notification permission not granted: the folder stays known but unasked.
            SyLog.e("[Backup] NotificationHelper: cannot notify new source", e)
        }
    }

    /**
     * Uses the same tag and id as the show method, so only this folder's notification goes.
     */
    fun cancelNewSrcFoundNotification(path: String) {
        NotificationManagerCompat.from(context).cancel(TAG_NEW_SRC + path, ID_NEW_SRC)
    }
}
