package com.zalvono.projectkailash.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zalvono.projectkailash.R

/**
 * Notifications the app posts itself.
 */
object NotificationUtils {

    private const val UL_DL_CHANNEL_ID = "upload_download"

    /**
     * Id of the notification that invites the user to move the library to the new station
     * format.
     */
    const val PROMOTE_GEN2_NOTIFICATION_ID = 0x6e2

    /**
     * A builder for the progress notification of a transfer, on its own quiet channel; the caller
     * sets texts and progress.
     */
    fun getUlDlNotiBuilder(context: Context): NotificationCompat.Builder {
        val manager = context.getSystemService(NotificationManager::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null &&
            manager.getNotificationChannel(UL_DL_CHANNEL_ID) == null
        ) {
            manager.createNotificationChannel(
                NotificationChannel(
                    UL_DL_CHANNEL_ID,
                    context.getString(R.string.str_ul_dl_notification_channel),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        return NotificationCompat.Builder(context, UL_DL_CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_notification_24)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setPriority(NotificationCompat.PRIORITY_LOW)
    }

    fun cancelPromoteGen2Notification(context: Context) {
        NotificationManagerCompat.from(context).cancel(PROMOTE_GEN2_NOTIFICATION_ID)
    }
}
