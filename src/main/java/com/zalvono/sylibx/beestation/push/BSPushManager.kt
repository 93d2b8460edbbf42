package com.zalvono.sylibx.beestation.push

import android.content.Context
import android.content.Intent
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.util.BSAuthException
import com.zalvono.sylibx.beestation.push.data.PushLocalStore
import com.zalvono.sylibx.beestation.push.data.PushServiceApi
import com.zalvono.sylibx.beestation.push.data.PushServiceException
import com.zalvono.sylibx.beestation.push.domain.model.BSPushConfiguration
import com.zalvono.sylibx.beestation.push.domain.model.BSPushNotification
import com.zalvono.sylibx.beestation.push.domain.model.IBSPushNotifier
import com.zalvono.sylibx.beestation.push.domain.model.StationPairStatus
import com.zalvono.sylibx.beestation.push.domain.model.UserStatus
import com.zalvono.sylibx.beestation.push.presentation.navigation.NotificationRoute
import com.zalvono.sylibx.beestation.push.presentation.ui.NotificationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Pairs this device with the account's stations on the push service and reads the notifications
 * the stations send. Only stations where the user is admin are paired: they send the system
 * notifications.
 *
 * Pairing rules: a station whose pairing failed [BSPushConfiguration.maxPairFailedCount] times is
 * left out of automatic pairing until the user retries it (pull to refresh, or the settings
 * toggle). [checkToPairAllStations] runs at most once per
 * [BSPushConfiguration.checkPairingAllStationsDuration]; a check that cannot reach the service is
 * retried on the next call, and after [BSPushConfiguration.maxCheckPairingFailedCount] failed
 * checks in a row it waits a full duration.
 */
class BSPushManager private constructor(
    context: Context,
    val configuration: BSPushConfiguration,
    private val notifier: IBSPushNotifier,
) {
    private val api = PushServiceApi()
    private val store = PushLocalStore(context)
    private val pairMutex = Mutex()

    private val userStatusState = MutableStateFlow<UserStatus?>(null)

    /** Notifications last read per paired station. */
    private val notificationsState = MutableStateFlow<Map<String, List<BSPushNotification>>>(emptyMap())

    val deviceId: String
        get() = store.deviceId

    /**
     * Reads the pairings from the push service first, then follows every later change. When the
     * service can't be reached the last known status is used; with none known the flow ends
     * without a value.
     */
    val userStatus: Flow<UserStatus> = flow {
        val fetched = try {
            refreshUserStatus()
        } catch (e: PushServiceException) {
            null
        }
        if (fetched == null && userStatusState.value == null) return@flow
        emitAll(userStatusState.filterNotNull())
    }

    /**
     * True while any paired station has an unread notification. Reads the notifications of every
     * paired station first (handing new ones to the notifier), then follows later changes.
     */
    val hasNewNotification: Flow<Boolean> = flow {
        try {
            refreshAllNotifications()
        } catch (e: PushServiceException) {
            // the last known notifications are used
        }
        emitAll(
            notificationsState
                .map { map -> map.values.any { list -> list.any { !it.isRead } } }
                .distinctUntilChanged(),
        )
    }

    /**
     * Pairs the admin stations of [list] that aren't paired yet and unpairs paired stations the
     * list no longer holds. Without [force] it does nothing when the last check is more recent
     * than the configured duration.
     */
    suspend fun checkToPairAllStations(list: List<BeeStation>, force: Boolean = false) {
        pairMutex.withLock {
            val now = System.currentTimeMillis()
            if (!force && now - store.lastCheckTime in 0 until configuration.checkPairingAllStationsDuration) {
                return
            }
            val done = try {
                syncPairs(list)
                true
            } catch (e: PushServiceException) {
                false
            }
            if (done) {
                store.lastCheckTime = now
                store.checkFailedCount = 0
            } else {
                val count = store.checkFailedCount + 1
                if (count >= configuration.maxCheckPairingFailedCount) {
                    store.lastCheckTime = now
                    store.checkFailedCount = 0
                } else {
                    store.checkFailedCount = count
                }
            }
        }
    }

    /**
     * Pairs now, without the time check. A null list means the account's station list, read from
     * the cloud; when that can't be read nothing is done.
     */
    suspend fun pairStations(list: List<BeeStation>?) {
        val stations = list ?: try {
            BSAuthManager.getStationList()
        } catch (e: BSAuthException) {
            null
        } ?: return
        pairMutex.withLock {
            try {
                syncPairs(stations)
                store.lastCheckTime = System.currentTimeMillis()
                store.checkFailedCount = 0
            } catch (e: PushServiceException) {
                // the next check retries
            }
        }
    }

    /**
     * Pairs one station on the user's request: clears its failure count and the user's opt-out
     * first. Returns true when the station is paired afterwards.
     */
    suspend fun pairStation(station: BeeStation): Boolean = pairMutex.withLock {
        store.setDisabled(station.id, false)
        store.setPairFailedCount(station.id, 0)
        try {
            pair(station)
            true
        } catch (e: PushServiceException) {
            false
        }
    }

    /** Unpairs one station on the user's request; automatic pairing then leaves it alone. */
    suspend fun unpairStation(stationId: String): Boolean = pairMutex.withLock {
        try {
            withContext(Dispatchers.IO) { api.unpair(deviceId, stationId) }
        } catch (e: PushServiceException) {
            if (e.httpCode != 404) return@withLock false
        }
        store.setDisabled(stationId, true)
        removeStation(stationId)
        true
    }

    /**
     * Unpairs every station of this device (on logout) and forgets the local pairing state. The
     * local state is cleared even when the service can't be reached; the result tells whether the
     * service took the change.
     */
    suspend fun unpairAll(): Boolean = pairMutex.withLock {
        val done = try {
            withContext(Dispatchers.IO) { api.unpairAll(deviceId) }
            true
        } catch (e: PushServiceException) {
            false
        }
        store.clear()
        userStatusState.value = null
        notificationsState.value = emptyMap()
        done
    }

    /** Reads the pairings of this device from the push service. */
    @Throws(PushServiceException::class)
    suspend fun refreshUserStatus(): UserStatus {
        val pairs = withContext(Dispatchers.IO) { api.getPairs(deviceId) }
        val status = UserStatus(
            deviceId = deviceId,
            stationPairStatuses = pairs.mapNotNull { vo ->
                val id = vo.stationId ?: return@mapNotNull null
                id to StationPairStatus(
                    stationID = id,
                    stationName = vo.stationName.orEmpty(),
                    sn = vo.sn.orEmpty(),
                    pairedTime = vo.pairedTime,
                )
            }.toMap(),
        )
        userStatusState.value = status
        notificationsState.update { map -> map.filterKeys { it in status.stationPairStatuses } }
        return status
    }

    /** Reads the notifications of every paired station. */
    @Throws(PushServiceException::class)
    suspend fun refreshAllNotifications() {
        val status = refreshUserStatus()
        status.stationPairStatuses.values.forEach { refreshNotifications(it) }
    }

    /**
     * The station's notifications for this device, newest first; empty when the station isn't
     * paired. New unread ones are handed to the notifier once.
     */
    @Throws(PushServiceException::class)
    suspend fun getNotifications(stationId: String): List<BSPushNotification> {
        val pairStatus = userStatusState.value?.stationPairStatuses?.get(stationId)
            ?: refreshUserStatus().stationPairStatuses[stationId]
            ?: return emptyList()
        return refreshNotifications(pairStatus)
    }

    /** Unread notifications last read for the station. */
    fun getUnreadCount(stationId: String): Int =
        notificationsState.value[stationId]?.count { !it.isRead } ?: 0

    /** Marks every notification of the station as read on the push service. */
    @Throws(PushServiceException::class)
    suspend fun markAllRead(stationId: String) {
        val list = notificationsState.value[stationId] ?: return
        val newest = list.maxOfOrNull { it.id } ?: return
        if (list.none { !it.isRead }) return
        withContext(Dispatchers.IO) { api.markRead(deviceId, stationId, newest) }
        notificationsState.update { map ->
            val current = map[stationId] ?: return@update map
            map + (stationId to current.map { if (it.id <= newest) it.copy(isRead = true) else it })
        }
    }

    /** The pairings last read from the push service. */
    fun getPairedStations(): List<StationPairStatus> =
        userStatusState.value?.stationPairStatuses?.values?.toList().orEmpty()

    fun isPaired(stationId: String): Boolean =
        userStatusState.value?.stationPairStatuses?.containsKey(stationId) == true

    /** Pairing failed as often as the configuration allows; automatic pairing skips the station. */
    fun isPairFailedExceeded(stationId: String): Boolean =
        store.getPairFailedCount(stationId) >= configuration.maxPairFailedCount

    /** The station's system has no push support (the push service refused the pairing). */
    fun isPushUnavailable(stationId: String): Boolean = store.isUnsupported(stationId)

    /** The user turned push off for the station. */
    fun isDisabledByUser(stationId: String): Boolean = store.isDisabled(stationId)

    // Caller holds pairMutex. Throws when the pairings can't be read.
    private suspend fun syncPairs(list: List<BeeStation>) {
        val status = refreshUserStatus()
        val wanted = list.filter { it.isAdmin && it.id.isNotEmpty() }.associateBy { it.id }
        wanted.values.forEach { station ->
            if (station.id in status.stationPairStatuses) return@forEach
            if (store.isDisabled(station.id)) return@forEach
            if (isPairFailedExceeded(station.id)) return@forEach
            try {
                pair(station)
            } catch (e: PushServiceException) {
                // counted in pair(); the other stations are still tried
            }
        }
        status.stationPairStatuses.keys.filter { it !in wanted }.forEach { stationId ->
            try {
                withContext(Dispatchers.IO) { api.unpair(deviceId, stationId) }
                removeStation(stationId)
            } catch (e: PushServiceException) {
                // not paired there any more, or left paired until the next check
                if (e.isNotPaired) removeStation(stationId)
            }
        }
    }

    // Caller holds pairMutex.
    @Throws(PushServiceException::class)
    private suspend fun pair(station: BeeStation) {
        try {
            val vo = withContext(Dispatchers.IO) {
                api.pair(
                    deviceId,
                    PushServiceApi.PairRequestVo(
                        stationId = station.id,
                        stationName = station.name.orEmpty(),
                        sn = station.sn.orEmpty(),
                        category = configuration.eventCategory,
                        appVersion = configuration.appVersion,
                    ),
                )
            }
            store.setPairFailedCount(station.id, 0)
            store.setUnsupported(station.id, false)
            val pairStatus = StationPairStatus(
                stationID = station.id,
                stationName = vo.stationName ?: station.name.orEmpty(),
                sn = vo.sn ?: station.sn.orEmpty(),
                pairedTime = vo.pairedTime,
            )
            userStatusState.update { old ->
                val current = old ?: UserStatus(deviceId, emptyMap())
                current.copy(stationPairStatuses = current.stationPairStatuses + (station.id to pairStatus))
            }
        } catch (e: PushServiceException) {
            if (e.isStationUnsupported) {
                store.setUnsupported(station.id, true)
            } else {
                store.setPairFailedCount(station.id, store.getPairFailedCount(station.id) + 1)
            }
            throw e
        }
    }

    private fun removeStation(stationId: String) {
        userStatusState.update { old ->
            old?.copy(stationPairStatuses = old.stationPairStatuses - stationId)
        }
        notificationsState.update { it - stationId }
    }

    private suspend fun refreshNotifications(pairStatus: StationPairStatus): List<BSPushNotification> {
        val stationId = pairStatus.stationID
        val list = try {
            withContext(Dispatchers.IO) { api.getNotifications(deviceId, stationId) }
        } catch (e: PushServiceException) {
            if (e.isNotPaired) {
                removeStation(stationId)
                return emptyList()
            }
            throw e
        }.map {
            BSPushNotification(
                id = it.id,
                stationId = stationId,
                stationName = pairStatus.stationName,
                category = it.category,
                desc = it.desc.orEmpty(),
                time = it.time,
                isRead = it.read,
            )
        }.sortedByDescending { it.id }
        notificationsState.update { it + (stationId to list) }
        deliver(stationId, list)
        return list
    }

    // Hands unread notifications newer than the last handed one to the notifier, oldest first.
    private fun deliver(stationId: String, list: List<BSPushNotification>) {
        val last = store.getLastNotifiedId(stationId)
        val fresh = list.filter { !it.isRead && it.id > last }.sortedBy { it.id }
        if (fresh.isEmpty()) return
        fresh.forEach { notifier.notify(it) }
        store.setLastNotifiedId(stationId, fresh.last().id)
    }

    companion object {
        const val EXTRA_ROUTE = "com.zalvono.sylibx.beestation.push.extra.ROUTE"

        @Volatile
        private var instance: BSPushManager? = null

        /** Sets up the manager; a later call replaces the configuration and notifier. */
        @JvmStatic
        fun initialize(context: Context, configuration: BSPushConfiguration, notifier: IBSPushNotifier) {
            synchronized(this) {
                instance = BSPushManager(context.applicationContext, configuration, notifier)
            }
        }

        @JvmStatic
        fun getInstance(): BSPushManager =
            instance ?: throw IllegalStateException("BSPushManager.initialize has not been called")

        /** An intent that opens [target] (a NotificationActivity) on [route]. */
        @JvmStatic
        fun createCustomNavigateIntent(
            context: Context,
            route: NotificationRoute,
            target: Class<out NotificationActivity>,
        ): Intent = Intent(context, target).putExtra(EXTRA_ROUTE, route.path)
    }
}
