/*
 * Adapts ConnectionManager's station calls to SystemSettingStationService; each method makes one
 * suspend call and maps its result into the settings library's models, keeping no state between
 * calls.
 */
package com.zalvono.projectkailash.datasource.network

import com.zalvono.sylibx.beestation.settings.data.SystemSettingStationService
import com.zalvono.sylibx.beestation.settings.domain.model.PowerAction
import com.zalvono.sylibx.beestation.settings.domain.model.SystemInfo
import com.zalvono.sylibx.beestation.settings.domain.model.SystemUser
import com.zalvono.sylibx.beestation.settings.domain.model.UpdateStatus

/**
 * The system settings pages' access to the signed-in station, through its WebAPI.
 */
class StationSettingService(private val connectionManager: ConnectionManager) : SystemSettingStationService {

    override suspend fun getSystemInfo(): SystemInfo =
        connectionManager.getSystemInfo().let { SystemInfo(it.name, it.model, it.serial, it.version) }

    override suspend fun getUsers(): List<SystemUser> =
        connectionManager.getSystemUser()?.users.orEmpty().map {
            SystemUser(it.name, it.displayName.ifEmpty { null }, it.email.ifEmpty { null }, it.role, it.status)
        }

    override suspend fun getUpdateStatus(): UpdateStatus = connectionManager.getUpgradeStatus().let {
        // Any state string not listed maps to UpToDate, and matching is case-sensitive, so both
        // "checking" and "Failed" would be shown as up to date.
        val state = when (it.state) {
            "available" -> UpdateStatus.State.Available
            "downloading" -> UpdateStatus.State.Downloading
            "downloaded" -> UpdateStatus.State.Downloaded
            "upgrading" -> UpdateStatus.State.Upgrading
            "failed" -> UpdateStatus.State.Failed
            else -> UpdateStatus.State.UpToDate
        }
        UpdateStatus(it.currentVersion, it.newVersion, state, it.progress)
    }

    override suspend fun startUpdate() = connectionManager.startUpgrade()

    /**
     * The station takes the action as a lowercase string; the when has no else branch, so a new
     * PowerAction value will not compile until it gets a string here.
     */
    override suspend fun powerAction(action: PowerAction): Int = connectionManager.powerAction(
        when (action) {
            PowerAction.ShutDown -> "shutdown"
            PowerAction.Reboot -> "reboot"
        }
    )
}
