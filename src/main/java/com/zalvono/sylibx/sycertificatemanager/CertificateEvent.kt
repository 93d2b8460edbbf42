/*
 * Reports that a station showed a certificate nobody trusts after an accepted one.
 * notifyCertificateChanged hands the error to every registered listener, and posts a system
 * notification only when no listener is registered. Listeners sit in a copy-on-write set, so
 * registering or unregistering during delivery does not disturb the loop, and a listener
 * registered twice is kept once. The installed custom message plugin can reword the notification
 * text, and tapping the notification opens the app's launch activity.
 */
package com.zalvono.sylibx.sycertificatemanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalvono.projectkailash.R
import com.zalvono.sylibx.sycertificatemanager.exception.CertificateNotTrustException
import com.zalvono.sylibx.sycertificatemanager.plugins.PluginManager
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tells the app that the accepted certificate of a station was replaced by one nobody trusts.
 * With no listener registered, a notification says so.
 */
object CertificateEvent {

    private const val CHANNEL_ID = "sy_certificate_manager"
    /**
     * One id serves as both the notification id and the PendingIntent request code, so a new
     * report replaces the earlier notification instead of adding another.
     */
    private const val NOTIFICATION_ID = 0x5ce7

    fun interface Listener {
        fun onCertificateChanged(userInputAddress: String, error: CertificateNotTrustException)
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    fun registerListener(listener: Listener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: Listener) {
        listeners.remove(listener)
    }

    internal fun notifyCertificateChanged(context: Context, error: CertificateNotTrustException) {
        // A null address reaches listeners as an empty string.
        val address = error.certificateItem.userInputAddress.orEmpty()
        // Listeners and the notification exclude each other: once any listener is registered, no
        // notification is posted.
        if (listeners.isEmpty()) {
            showNotification(context, error.certificateItem)
        } else {
            listeners.forEach { it.onCertificateChanged(address, error) }
        }
    }

    private fun showNotification(context: Context, item: CertificateItem) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating a channel that already exists again leaves it
        // as it is, so this can run on every report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.sycert_notification_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val original: CharSequence = context.getString(R.string.sycert_notification_message, item.userInputAddress)
        // With no plugin, or a plugin that returns null, the library's own text is kept.
        val message = PluginManager.customMessagePlugin?.onCreateCertNotificationMessage(original, context, item) ?: original
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_error)
            .setContentTitle(context.getString(R.string.sycert_not_trusted_title))
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
        // getLaunchIntentForPackage gives null when the app has no launcher activity, and then the
        // notification has no tap action; FLAG_IMMUTABLE is required for PendingIntents on Android
        // 12 and later.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { launch ->
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        manager.notify(NOTIFICATION_ID, builder.build())
    }
}
