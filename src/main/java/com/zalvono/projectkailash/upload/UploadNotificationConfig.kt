/*
 * Gives the uploader library its notification channel, icon, title and text strings, and a tap
 * action that opens UploadQueueActivity.
 */
package com.zalvono.projectkailash.upload

import android.app.PendingIntent
import android.content.Context
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import com.zalvono.sylibx.symediauploader.core.notification.NotificationConfig

/**
 * Channel, icon and texts of the uploader's notifications; a tap opens the upload queue.
 */
class UploadNotificationConfig(private val context: Context) : NotificationConfig {
    override val channelId: String = CHANNEL_ID

    /**
     * A getter, so the name is looked up on each access and follows the app's current language.
     */
    override val channelName: String
        get() = context.getString(R.string.str_upload_notification_channel)

    override val smallIconRes: Int = R.drawable.icon_notification_24

    /**
     * The text getters use the Context they are handed, not the one stored by the constructor.
     */
    override fun getUploadingTitle(context: Context): String = context.getString(R.string.str_upload_queue)

    override fun getUploadingText(context: Context): String = context.getString(R.string.str_uploading_photos)

    override fun getTimeoutTitle(context: Context): String = context.getString(R.string.str_upload_queue)

    override fun getTimeoutText(context: Context): String = context.getString(R.string.str_upload_paused_by_system)

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and refreshes its
     * extras. FLAG_IMMUTABLE stops the receiver from changing the intent.
     */
    override fun getContentIntent(context: Context): PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            UploadQueueActivity.getIntentForNotification(context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    companion object {
        private const val CHANNEL_ID = "upload"
    }
}
