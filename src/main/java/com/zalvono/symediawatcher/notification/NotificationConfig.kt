package com.zalvono.symediawatcher.notification

/**
 * What the app supplies for the watcher's notifications: channel, icon and texts.
 */
interface NotificationConfig {
    val channelId: String
    val channelName: String
    val smallIconRes: Int

    fun getNewSourceFoundTitle(): String

    fun getNewSourceFoundText(folderName: String): String

    fun getAddSourceActionText(): String

    fun getIgnoreSourceActionText(): String
}
