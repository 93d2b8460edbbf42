package com.zalvono.sylibx.beestation.settings.data

import com.zalvono.sylibx.beestation.settings.domain.model.PowerAction
import com.zalvono.sylibx.beestation.settings.domain.model.SystemInfo
import com.zalvono.sylibx.beestation.settings.domain.model.SystemUser
import com.zalvono.sylibx.beestation.settings.domain.model.UpdateStatus

/**
 * The station calls the system settings screens make. The app implements it on its connection to
 * the signed-in station and sets it on BSSystemSettingManager.stationService. Any failure is
 * thrown; the screens show it as an error.
 */
interface SystemSettingStationService {

    suspend fun getSystemInfo(): SystemInfo

    suspend fun getUsers(): List<SystemUser>

    suspend fun getUpdateStatus(): UpdateStatus

    /** Starts the next step of the update: the download when Available, the install when Downloaded. */
    suspend fun startUpdate()

    /** Asks the station to shut down or reboot; returns the minutes the station expects it to take. */
    suspend fun powerAction(action: PowerAction): Int
}
