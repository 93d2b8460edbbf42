package com.zalvono.sylibx.beestation.push.presentation.navigation

/**
 * The pages of the notification screens. [path] is the form carried in intents.
 */
sealed interface NotificationRoute {
    val path: String

    /** The stations that can send notifications, with their unread counts. */
    data object DeviceList : NotificationRoute {
        override val path: String
            get() = "device_list"
    }

    /** Push settings of the station the app is signed in to. */
    data object Settings : NotificationRoute {
        override val path: String
            get() = "settings"
    }

    /** The notifications of one station. */
    data class History(val stationId: String) : NotificationRoute {
        override val path: String
            get() = "$HISTORY_PREFIX$stationId"
    }

    companion object {
        private const val HISTORY_PREFIX = "history/"

        /** The route a [path] names, or null for an unknown path. */
        fun fromPath(path: String?): NotificationRoute? = when {
            path == null -> null
            path == DeviceList.path -> DeviceList
            path == Settings.path -> Settings
            path.startsWith(HISTORY_PREFIX) && path.length > HISTORY_PREFIX.length ->
                History(path.removePrefix(HISTORY_PREFIX))
            else -> null
        }
    }
}
