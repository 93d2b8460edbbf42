package com.zalvono.sylibx.beestation.push.presentation.ui.devicelist

import com.zalvono.sylibx.beestation.push.presentation.navigation.NotificationRoute

/**
 * State of the device list screen. Every state says whether the re-auth dialog shows and which
 * route, if any, the screen should open by itself.
 */
sealed interface NotificationDeviceListUiState {
    val isReAuthDialogVisible: Boolean
    val autoNavigateRoute: NotificationRoute?

    /** The first load, before any list is known. */
    data object Loading : NotificationDeviceListUiState {
        override val isReAuthDialogVisible: Boolean
            get() = false
        override val autoNavigateRoute: NotificationRoute?
            get() = null
    }

    sealed interface DeviceList : NotificationDeviceListUiState {
        val isRefreshing: Boolean

        data class NoDevice(
            override val isRefreshing: Boolean = false,
            override val isReAuthDialogVisible: Boolean = false,
            override val autoNavigateRoute: NotificationRoute? = null,
        ) : DeviceList

        data class Devices(
            val items: List<Item>,
            override val isRefreshing: Boolean = false,
            override val isReAuthDialogVisible: Boolean = false,
            override val autoNavigateRoute: NotificationRoute? = null,
        ) : DeviceList {

            sealed interface Item {
                /**
                 * One station. newMessageCountText is the count as shown: above
                 * [MAX_SHOWN_COUNT] it reads "999+".
                 */
                data class Device(
                    val name: String,
                    val sn: String,
                    val isExclamationVisible: Boolean,
                    val isNewMessageCountVisible: Boolean = false,
                    val newMessageCount: Int = 0,
                    val newMessageCountText: String = countText(newMessageCount),
                    val stationId: String = "",
                ) : Item

                /** The explanation under the list. */
                data object Footer : Item
            }
        }
    }

    companion object {
        const val MAX_SHOWN_COUNT = 999

        fun countText(count: Int): String =
            if (count > MAX_SHOWN_COUNT) "$MAX_SHOWN_COUNT+" else count.toString()
    }
}
