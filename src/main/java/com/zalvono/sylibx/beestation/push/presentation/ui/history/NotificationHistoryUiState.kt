/*
 * Models the notification history screen as one of three immutable states, so a consumer can
 * branch exhaustively with when. Every variant exposes the refresh flag, tip visibility, station
 * name and whether to show it; Events adds ordered rows and, like NoEvent, optional hint texts.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui.history

public sealed interface NotificationHistoryUiState {
    public val isRefreshing: Boolean
    public val isPairFailedExceededTipVisible: Boolean
    public val isStationNameVisible: Boolean
    public val stationName: String

    /**
     * In [NoEvent] and [Events], [customNotificationListHint] and [customNotificationEmptyHint] are null when not set.
     */
    public data class NoEvent(
        override val isRefreshing: Boolean,
        override val isPairFailedExceededTipVisible: Boolean,
        override val isStationNameVisible: Boolean,
        override val stationName: String,
        public val customNotificationListHint: String?,
        public val customNotificationEmptyHint: String?,
    ) : NotificationHistoryUiState

    /**
     * Holds only the shared fields, so no rows or hint texts exist in this state.
     */
    public data class PushUnavailable(
        override val isRefreshing: Boolean,
        override val isPairFailedExceededTipVisible: Boolean,
        override val isStationNameVisible: Boolean,
        override val stationName: String,
    ) : NotificationHistoryUiState

    public data class Events(
        override val isRefreshing: Boolean,
        override val isPairFailedExceededTipVisible: Boolean,
        override val isStationNameVisible: Boolean,
        override val stationName: String,
        public val items: List<Item>,
        public val customNotificationListHint: String?,
        public val customNotificationEmptyHint: String?,
    ) : NotificationHistoryUiState {
        /**
         * Sealed, so Header, Footer and Event are the only row kinds a renderer must handle.
         */
        public sealed class Item {
            public abstract val key: String

            /**
             * Header and Footer return fixed keys, so an Event keyed "header" or "footer" would
             * share a key with them.
             */
            public data object Header : Item() {
                override val key: String
                    get() = "header"
            }

            public data object Footer : Item() {
                override val key: String
                    get() = "footer"
            }

            /**
             * Unlike Header and Footer, its key is passed in, so the caller chooses it for each
             * row.
             */
            public data class Event(
                override val key: String,
                public val event: String,
                public val time: String,
                public val isTimeTextLight: Boolean,
                public val isDotVisible: Boolean,
            ) : Item()
        }
    }
}
