/*
 * Holds each notification page's state in StateFlows the activity collects, and runs the push
 * calls in viewModelScope. The back stack is a list whose last route is the page shown. Device
 * list and history loads keep one job each, one per station for history, and ignore a new request
 * while that job is active. Station details come from BSAuthManager's station list filtered to
 * admin stations and cached in stations, which history, settings and name lookups reuse before
 * reading again. Reads that throw PushServiceException are caught, so a page keeps its earlier
 * state or falls back to an empty one.
 */
package com.zalvono.sylibx.beestation.push.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.util.BSAuthException
import com.zalvono.sylibx.beestation.push.BSPushManager
import com.zalvono.sylibx.beestation.push.data.PushServiceException
import com.zalvono.sylibx.beestation.push.domain.model.BSPushNotification
import com.zalvono.sylibx.beestation.push.presentation.navigation.NotificationRoute
import com.zalvono.sylibx.beestation.push.presentation.ui.devicelist.NotificationDeviceListUiState
import com.zalvono.sylibx.beestation.push.presentation.ui.devicelist.NotificationDeviceListUiState.DeviceList.Devices.Item
import com.zalvono.sylibx.beestation.push.presentation.ui.history.NotificationHistoryUiState
import com.zalvono.sylibx.beestation.push.presentation.ui.settings.NotificationSettingsUiState
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State of the notification screens: the page stack, the device list, one history per station and
 * the push settings of the current station.
 */
class NotificationViewModel : ViewModel() {

    private val manager: BSPushManager
        get() = BSPushManager.getInstance()

    private val backStackState = MutableStateFlow<List<NotificationRoute>>(emptyList())
    val backStack: StateFlow<List<NotificationRoute>> = backStackState.asStateFlow()

    private val deviceListUiState = MutableStateFlow<NotificationDeviceListUiState>(NotificationDeviceListUiState.Loading)
    val deviceListState: StateFlow<NotificationDeviceListUiState> = deviceListUiState.asStateFlow()

    private val historyUiStates = MutableStateFlow<Map<String, NotificationHistoryUiState>>(emptyMap())
    val historyStates: StateFlow<Map<String, NotificationHistoryUiState>> = historyUiStates.asStateFlow()

    private val settingsUiState = MutableStateFlow(NotificationSettingsUiState())
    val settingsState: StateFlow<NotificationSettingsUiState> = settingsUiState.asStateFlow()

    /** The station whose "update your station" dialog shows, or null. */
    private val updateDialogStation = MutableStateFlow<String?>(null)
    val updateDialogStationId: StateFlow<String?> = updateDialogStation.asStateFlow()

    /** Admin stations of the last station list read, by id. */
    private var stations: Map<String, BeeStation> = emptyMap()
    /**
     * Set when the first device list load finishes; only loads started before that may
     * auto-navigate.
     */
    private var isDeviceListLoaded = false
    private var deviceListJob: Job? = null
    /**
     * One job per station id, so different stations load side by side while repeats for one
     * station are ignored.
     */
    private val historyJobs = mutableMapOf<String, Job>()
    /**
     * Stations whose update dialog was already raised; add returns false on a repeat, keeping the
     * dialog to once per station for this view model's life.
     */
    private val updateDialogShown = mutableSetOf<String>()

    /** Opens the first page; does nothing when a page is already open (after recreation). */
    fun start(route: NotificationRoute) {
        if (backStackState.value.isEmpty()) {
            backStackState.value = listOf(route)
        }
    }

    fun navigate(route: NotificationRoute) {
        // Routes compare by value, so pushing the page already on top, such as History of the same
        // station, changes nothing.
        backStackState.update { stack -> if (stack.lastOrNull() == route) stack else stack + route }
    }

    /** Closes the top page; false when it is the last one. */
    fun back(): Boolean {
        val stack = backStackState.value
        // The root page is never popped; the caller finishes instead.
        if (stack.size <= 1) return false
        backStackState.value = stack.dropLast(1)
        return true
    }

    // Device list

    fun onDeviceListEnter() {
        // Auto-navigation is asked for only until the first load completes, so returning to the
        // list later doesn't jump away again. Pairing is retried only on pull to refresh.
        loadDeviceList(autoNavigate = !isDeviceListLoaded, retryPairing = false)
    }

    /** Pull to refresh: also retries pairing the stations that aren't paired. */
    fun onDeviceListRefresh() {
        loadDeviceList(autoNavigate = false, retryPairing = true)
    }

    fun onDeviceClick(item: Item.Device) {
        // Rows with an empty station id open nothing.
        if (item.stationId.isNotEmpty()) {
            navigate(NotificationRoute.History(item.stationId))
        }
    }

    /** Opens the route in place of the device list, so back leaves the screens. */
    fun onAutoNavigate(route: NotificationRoute) {
        // The route is cleared from the state first so the screen does not act on it twice, then
        // it replaces the top page. Example: [DeviceList] becomes [History("s1")], and back() then
        // returns false, closing the activity.
        deviceListUiState.update { state ->
            when (state) {
                is NotificationDeviceListUiState.DeviceList.Devices -> state.copy(autoNavigateRoute = null)
                is NotificationDeviceListUiState.DeviceList.NoDevice -> state.copy(autoNavigateRoute = null)
                else -> state
            }
        }
        backStackState.update { stack -> stack.dropLast(1) + route }
    }

    fun onReAuthDismiss() {
        deviceListUiState.update { state ->
            when (state) {
                is NotificationDeviceListUiState.DeviceList.Devices -> state.copy(isReAuthDialogVisible = false)
                is NotificationDeviceListUiState.DeviceList.NoDevice -> state.copy(isReAuthDialogVisible = false)
                else -> state
            }
        }
    }

    private fun loadDeviceList(autoNavigate: Boolean, retryPairing: Boolean) {
        // A load in flight wins; this request is dropped.
        if (deviceListJob?.isActive == true) return
        // Only the two loaded states carry isRefreshing; while still Loading the state is left
        // alone.
        deviceListUiState.update { state ->
            when (state) {
                is NotificationDeviceListUiState.DeviceList.Devices -> state.copy(isRefreshing = true)
                is NotificationDeviceListUiState.DeviceList.NoDevice -> state.copy(isRefreshing = true)
                else -> state
            }
        }
        deviceListJob = viewModelScope.launch {
            val (list, isReAuthNeeded) = readStationList()
            // null means the station list read failed, unlike an empty list when the account has
            // no admin stations.
            val admins = list?.filter { it.isAdmin }
            if (admins != null) {
                // The cache is replaced only after a successful read, so a failed one keeps
                // stations from earlier loads.
                stations = admins.associateBy { it.id }
                if (retryPairing) {
                    // Stations the user switched off are skipped, so a refresh does not turn push
                    // back on for them.
                    admins.filter { !manager.isPaired(it.id) && !manager.isDisabledByUser(it.id) }
                        .forEach { manager.pairStation(it) }
                }
            }
            try {
                manager.refreshAllNotifications()
            } catch (e: PushServiceException) {
                // the counts last read are shown
            }
            // Without a station list the paired stations are listed.
            val rows = admins?.map { Triple(it.id, it.name ?: it.id, it.sn.orEmpty()) }
                ?: manager.getPairedStations().map { Triple(it.stationID, it.stationName, it.sn) }
            // Example: 3 unread shows a badge with 3, 0 hides it. The exclamation marks stations
            // neither paired nor switched off by the user.
            val devices = rows.map { (id, name, sn) ->
                val count = manager.getUnreadCount(id)
                Item.Device(
                    name = name,
                    sn = sn,
                    isExclamationVisible = !manager.isPaired(id) && !manager.isDisabledByUser(id),
                    isNewMessageCountVisible = count > 0,
                    newMessageCount = count,
                    stationId = id,
                )
            }
            // An empty admin list gives NoDevice directly; only a failed read falls back to the
            // paired stations.
            deviceListUiState.value = if (devices.isEmpty()) {
                NotificationDeviceListUiState.DeviceList.NoDevice(
                    isRefreshing = false,
                    isReAuthDialogVisible = isReAuthNeeded,
                )
            } else {
                // The Footer row always follows the device rows.
                NotificationDeviceListUiState.DeviceList.Devices(
                    items = devices + Item.Footer,
                    isRefreshing = false,
                    isReAuthDialogVisible = isReAuthNeeded,
                    // One station only: its history is the page worth showing.
                    autoNavigateRoute = if (autoNavigate && devices.size == 1) {
                        NotificationRoute.History(devices.single().stationId)
                    } else {
                        null
                    },
                )
            }
            // From here on, entering the list no longer asks for auto-navigation.
            isDeviceListLoaded = true
        }
    }

    // History

    /** The state shown before the first load of a station's history. */
    fun initialHistoryState(stationId: String): NotificationHistoryUiState =
        NotificationHistoryUiState.NoEvent(
            isRefreshing = true,
            isPairFailedExceededTipVisible = false,
            isStationNameVisible = stationName(stationId).isNotEmpty(),
            stationName = stationName(stationId),
            customNotificationListHint = manager.configuration.customNotificationListHint,
            customNotificationEmptyHint = manager.configuration.customNotificationEmptyHint,
        )

    fun onHistoryEnter(stationId: String) {
        loadHistory(stationId, retryPairing = false)
    }

    /** Pull to refresh: also retries pairing the station when it isn't paired. */
    fun onHistoryRefresh(stationId: String) {
        loadHistory(stationId, retryPairing = true)
    }

    /** Leaving the history marks what was shown as read. */
    fun onHistoryExit(stationId: String) {
        // Launched in viewModelScope, so leaving the page does not cancel it; it is not one of
        // historyJobs, so it can overlap a load of the same station.
        viewModelScope.launch {
            try {
                manager.markAllRead(stationId)
            } catch (e: PushServiceException) {
                // stays unread; marked on the next visit
            }
        }
    }

    fun onUpdateDialogDismiss() {
        // Hides the dialog; updateDialogShown keeps it from showing again for that station.
        updateDialogStation.value = null
    }

    private fun loadHistory(stationId: String, retryPairing: Boolean) {
        if (historyJobs[stationId]?.isActive == true) return
        // Only a station with a stored state is marked refreshing; before the first load the
        // screen shows initialHistoryState, already refreshing.
        historyUiStates.update { map ->
            val state = map[stationId] ?: return@update map
            map + (stationId to state.withRefreshing(true))
        }
        historyJobs[stationId] = viewModelScope.launch {
            // Cached station first; on a miss the list is read again and the cache replaced with
            // its admin stations. null when the read fails or the station is not an admin station,
            // and then no pairing is tried.
            val station = stations[stationId] ?: readStationList().first
                ?.filter { it.isAdmin }
                ?.also { list -> stations = list.associateBy { it.id } }
                ?.find { it.id == stationId }
            if (retryPairing && station != null && !manager.isPaired(stationId) && !manager.isDisabledByUser(stationId)) {
                manager.pairStation(station)
            }
            // null marks a failed fetch, kept apart from an empty list.
            val notifications = try {
                manager.getNotifications(stationId)
            } catch (e: PushServiceException) {
                null
            }
            val name = stationName(stationId)
            val isTipVisible = manager.isPairFailedExceeded(stationId)
            val config = manager.configuration
            val previous = historyUiStates.value[stationId]
            // Order matters: PushUnavailable beats everything; a failed fetch keeps the previous
            // state with only the spinner stopped; a failed first fetch or an empty list gives
            // NoEvent; otherwise events sit between a Header and a Footer. Example: first visit,
            // fetch fails, previous is null, so NoEvent.
            val state = when {
                manager.isPushUnavailable(stationId) -> NotificationHistoryUiState.PushUnavailable(
                    isRefreshing = false,
                    isPairFailedExceededTipVisible = false,
                    isStationNameVisible = name.isNotEmpty(),
                    stationName = name,
                )

                notifications == null && previous != null -> previous.withRefreshing(false)

                notifications.isNullOrEmpty() -> NotificationHistoryUiState.NoEvent(
                    isRefreshing = false,
                    isPairFailedExceededTipVisible = isTipVisible,
                    isStationNameVisible = name.isNotEmpty(),
                    stationName = name,
                    customNotificationListHint = config.customNotificationListHint,
                    customNotificationEmptyHint = config.customNotificationEmptyHint,
                )

                else -> NotificationHistoryUiState.Events(
                    isRefreshing = false,
                    isPairFailedExceededTipVisible = isTipVisible,
                    isStationNameVisible = name.isNotEmpty(),
                    stationName = name,
                    items = buildList {
                        add(NotificationHistoryUiState.Events.Item.Header)
                        // Items keep the order getNotifications returned.
                        notifications.forEach { add(it.toItem()) }
                        add(NotificationHistoryUiState.Events.Item.Footer)
                    },
                    customNotificationListHint = config.customNotificationListHint,
                    customNotificationEmptyHint = config.customNotificationEmptyHint,
                )
            }
            // Stored as a new map, so collectors of historyStates see the change.
            historyUiStates.update { it + (stationId to state) }
            // The dialog shows once per station while these screens are open.
            if (state is NotificationHistoryUiState.PushUnavailable && updateDialogShown.add(stationId)) {
                updateDialogStation.value = stationId
            }
        }
    }

    // Settings

    fun onSettingsEnter() {
        // Each entry reloads the signed-in station's settings.
        viewModelScope.launch { loadSettings() }
    }

    fun onPushToggle(enabled: Boolean) {
        val current = settingsUiState.value
        // Without a loaded station the toggle does nothing; isToggling drops taps while a change
        // runs.
        val stationId = current.stationId ?: return
        if (current.isToggling) return
        // The flag is not reset here; loadSettings replaces the whole state when the change ends.
        settingsUiState.value = current.copy(isToggling = true)
        viewModelScope.launch {
            if (enabled) {
                // Prefers the cached station, then the signed-in one; if neither is known nothing
                // is paired and loadSettings still refreshes the switch.
                val station = stations[stationId] ?: currentStation()
                if (station != null) manager.pairStation(station)
            } else {
                manager.unpairStation(stationId)
            }
            loadSettings()
        }
    }

    fun onSettingsHistoryClick() {
        settingsUiState.value.stationId?.let { navigate(NotificationRoute.History(it)) }
    }

    private suspend fun loadSettings() {
        val station = currentStation()
        // Without a signed-in station the page shows a bare state with loading stopped.
        if (station == null) {
            settingsUiState.value = NotificationSettingsUiState(isLoading = false)
            return
        }
        // Cached so history and onPushToggle find the station without reading the list.
        stations = stations + (station.id to station)
        // If refreshUserStatus fails the switch stays visible but disabled; it also needs the
        // station to be admin.
        val isReachable = try {
            manager.refreshUserStatus()
            true
        } catch (e: PushServiceException) {
            false
        }
        settingsUiState.value = NotificationSettingsUiState(
            isLoading = false,
            stationId = station.id,
            stationName = station.name ?: station.id,
            isPushEnabled = manager.isPaired(station.id),
            isToggleEnabled = isReachable && station.isAdmin,
            isPushUnavailable = manager.isPushUnavailable(station.id),
            isPairFailedExceeded = manager.isPairFailedExceeded(station.id),
        )
    }

    // Helpers

    private fun currentStation(): BeeStation? {
        // The second component of getLocalInfo's result is the station; a null result gives null.
        val (_, station) = BSAuthManager.getLocalInfo() ?: return null
        return station
    }

    /** The account's stations and whether the session needs signing in again. */
    private suspend fun readStationList(): Pair<List<BeeStation>?, Boolean> = try {
        // isNeedReAuth drives the device list's sign-in dialog; the other callers use only the
        // list.
        BSAuthManager.getStationList() to false
    } catch (e: BSAuthException) {
        null to e.isNeedReAuth
    }

    /**
     * Lookup order: cache, then the push manager's paired stations, then "", which hides the name.
     */
    private fun stationName(stationId: String): String =
        stations[stationId]?.name
            ?: manager.getPairedStations().find { it.stationID == stationId }?.stationName
            ?: ""

    /**
     * Keyed by id; unread items get the dot and the light time text. time is taken as epoch
     * milliseconds and formatted in the device locale with a short date and medium time.
     */
    private fun BSPushNotification.toItem() = NotificationHistoryUiState.Events.Item.Event(
        key = id.toString(),
        event = desc,
        time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(Date(time)),
        isTimeTextLight = !isRead,
        isDotVisible = !isRead,
    )

    /**
     * The when has no else, so a new history state type stops this compiling until it is handled.
     */
    private fun NotificationHistoryUiState.withRefreshing(refreshing: Boolean): NotificationHistoryUiState =
        when (this) {
            is NotificationHistoryUiState.NoEvent -> copy(isRefreshing = refreshing)
            is NotificationHistoryUiState.PushUnavailable -> copy(isRefreshing = refreshing)
            is NotificationHistoryUiState.Events -> copy(isRefreshing = refreshing)
        }
}
