/*
 * Supplies the media watcher library's NotificationConfig with this app's channel, icon and
 * localized texts. Texts are read from resources through the held Context on each call, so they
 * follow the current locale. Only the channel id and the icon are fixed when the object is built.
 */
package com.zalvono.projectkailash.mediawatcher

import android.content.Context
import com.zalvono.projectkailash.R
import com.zalvono.symediawatcher.notification.NotificationConfig

/**
 * Channel, icon and texts of the media watcher's notifications.
 */
class KNotificationConfig(private val context: Context) : NotificationConfig {
    override val channelId: String = CHANNEL_ID

    override val channelName: String
        get() = context.getString(R.string.str_photo_backup)

    override val smallIconRes: Int = R.drawable.icon_notification_24

    override fun getNewSourceFoundTitle(): String = context.getString(R.string.str_new_backup_source_found)

    /**
     * folderName fills the format argument of the resource string.
     */
    override fun getNewSourceFoundText(folderName: String): String =
        context.getString(R.string.str_new_backup_source_found_desc, folderName)

    override fun getAddSourceActionText(): String = context.getString(R.string.str_add_to_backup)

    override fun getIgnoreSourceActionText(): String = context.getString(R.string.str_ignore)

    companion object {
        private const val CHANNEL_ID = "photo_backup"
    }
}
