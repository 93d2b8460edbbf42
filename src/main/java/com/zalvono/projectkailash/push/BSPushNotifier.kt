/*
 * Turns each station push notification into a system notification. notify() makes sure the channel
 * exists, builds an intent routed to that station's history in BSPushNotificationActivity, wraps
 * it in a PendingIntent and posts the result under a fixed tag. The companion's clear() cancels
 * only entries posted with that tag, so the tag is what ties the posting path to the removal path.
 */
package com.zalvono.projectkailash.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BSPushNotificationActivity
import com.zalvono.sylibx.beestation.push.BSPushManager
import com.zalvono.sylibx.beestation.push.domain.model.BSPushNotification
import com.zalvono.sylibx.beestation.push.domain.model.IBSPushNotifier
import com.zalvono.sylibx.beestation.push.presentation.navigation.NotificationRoute
import com.zalvono.sylibx.beestation.resource.R as ResourceR

/**
 * Shows the stations' push notifications in the notification shade. A tap opens the station's
 * notification history.
 */
class BSPushNotifier(private val context: Context) : IBSPushNotifier {

    override fun notify(notification: BSPushNotification) {
        // Without a NotificationManager the notification is dropped without any error.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // On Android O and later, posting to CHANNEL_ID needs the channel to exist, so it is
        // created before every post.
        createChannel(context, manager)
        val intent = BSPushManager.createCustomNavigateIntent(
            context,
            NotificationRoute.History(notification.stationId),
            BSPushNotificationActivity::class.java,
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is the station id's hash, so one station's notifications share a
        // PendingIntent. FLAG_UPDATE_CURRENT replaces that PendingIntent's extras with the latest
        // intent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notification.stationId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // An empty station name falls back to the station id as the title. The expanded view shows
        // the full description, and a tap opens the history and dismisses the entry.
        val shown = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_notification_24)
            .setContentTitle(notification.stationName.ifEmpty { notification.stationId })
            .setContentText(notification.desc)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.desc))
            .setWhen(notification.time)
            .setShowWhen(true)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // A SecurityException is swallowed, so without the permission the notification is lost and
        // the caller sees no error.
        try {
            // One entry per notification id, under a tag of our own so clear() finds them.
            manager.notify(TAG, notification.id.toInt(), shown)
        } catch (e: SecurityException) {
            // notification permission not granted
        }
    }

    companion object {
        private const val TAG = "bs_push"
        private const val CHANNEL_ID = "bs_push_notification"

        /** Removes every push notification this app shows (on logout). */
        @JvmStatic
        fun clear(context: Context) {
            // Only entries that are still active and tagged TAG are cancelled, each by its own id;
            // other notifications of the app stay.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
            manager.activeNotifications
                .filter { it.tag == TAG }
                .forEach { manager.cancel(TAG, it.id) }
        }

        private fun createChannel(context: Context, manager: NotificationManager) {
            // Channels do not exist before Android O, so there is nothing to create.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(ResourceR.string.lib_bssettings_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ),
            )
        }
    }
}
