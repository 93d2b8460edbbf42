/*
 * Starts push-notification pairing for BeeStations. Without a list, it loads the saved station
 * list, returns if there is none, and pairs them all with false. With a list, it reads the first
 * user status and pairs the whole list with true, but only if a station lacks a pair status.
 */
package com.zalvono.projectkailash.ui.login

import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.push.BSPushManager
import kotlinx.coroutines.flow.firstOrNull

class CheckPushNotificationCoroutine {
    suspend operator fun invoke(list: List<BeeStation>?) {
        if (list == null) {
            val beeStationList = SynologyCompat.Auth.getStationList() ?: return
            BSPushManager.getInstance().checkToPairAllStations(beeStationList, false)
        } else {
            val userStatus = BSPushManager.getInstance().userStatus.firstOrNull()
            val userStationStatuses = userStatus?.stationPairStatuses?.values?.map { it.stationID }
            // Stations that are not yet known as paired; all of them when the status is unknown
            val unPairedStations = list.filter { ues -> userStationStatuses?.contains(ues.id) != true }
            if (unPairedStations.isNotEmpty()) {
                // For example, if A is paired and B is not, both A and B are passed.
                BSPushManager.getInstance().checkToPairAllStations(list, true)
            }
        }
    }
}
