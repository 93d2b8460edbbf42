/*
 * Holds the state of the system settings screen as StateFlows: a page stack, one LoadState each
 * for system info, users and the update check, a pending power confirmation, a running flag and
 * one pending UI event. Each load method first marks its state as loading and then launches a
 * coroutine in viewModelScope that replaces the whole state with the result. The power flow runs
 * in order: onPowerClick stores an action, then onPowerConfirm or onPowerDismiss clears it, and
 * confirming sends the action to the station service. A new event overwrites any event that is
 * still pending, so only the latest one survives until resetUiEvent.
 */
package com.zalvono.sylibx.beestation.settings.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.resource.R
import com.zalvono.sylibx.beestation.settings.BSSystemSettingManager
import com.zalvono.sylibx.beestation.settings.data.SystemSettingStationService
import com.zalvono.sylibx.beestation.settings.domain.model.PowerAction
import com.zalvono.sylibx.beestation.settings.domain.model.SystemInfo
import com.zalvono.sylibx.beestation.settings.domain.model.SystemUser
import com.zalvono.sylibx.beestation.settings.domain.model.UpdateStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A page's data: loading, loaded, or failed to load. */
data class LoadState<T>(
    val isLoading: Boolean = true,
    val data: T? = null,
    val isError: Boolean = false,
)

/**
 * State of the system settings screen: its page stack, each page's data, the power confirmation
 * and the pending one-off event.
 */
class SystemSettingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The last entry is the visible page; back never empties the stack once start has filled it.
     */
    private val pageStack = MutableStateFlow<List<SystemSettingActivity.PageType>>(emptyList())
    val pages: StateFlow<List<SystemSettingActivity.PageType>> = pageStack.asStateFlow()

    private val systemInfoState = MutableStateFlow(LoadState<SystemInfo>())
    val systemInfo: StateFlow<LoadState<SystemInfo>> = systemInfoState.asStateFlow()

    private val usersState = MutableStateFlow(LoadState<List<SystemUser>>())
    val users: StateFlow<LoadState<List<SystemUser>>> = usersState.asStateFlow()

    private val updateLoadState = MutableStateFlow(LoadState<Unit>())
    val updateLoad: StateFlow<LoadState<Unit>> = updateLoadState.asStateFlow()

    val updateStatus: StateFlow<UpdateStatus?> = BSSystemSettingManager.updateStatus

    /** The power action waiting for the user's confirmation, or null. */
    private val powerConfirmState = MutableStateFlow<PowerAction?>(null)
    val powerConfirm: StateFlow<PowerAction?> = powerConfirmState.asStateFlow()

    private val powerRunningState = MutableStateFlow(false)
    val isPowerActionRunning: StateFlow<Boolean> = powerRunningState.asStateFlow()

    private val uiEventState = MutableStateFlow<SystemSettingUiEvent?>(null)
    val uiEvent: StateFlow<SystemSettingUiEvent?> = uiEventState.asStateFlow()

    /** Opens the first page; does nothing when a page is already open (after recreation). */
    fun start(pageType: SystemSettingActivity.PageType) {
        if (pageStack.value.isEmpty()) {
            pageStack.value = listOf(pageType)
        }
    }

    fun openPage(pageType: SystemSettingActivity.PageType) {
        // Only a repeat of the top page is ignored: [A, B] plus B stays [A, B], but [A, B] plus A
        // becomes [A, B, A].
        pageStack.update { stack -> if (stack.lastOrNull() == pageType) stack else stack + pageType }
    }

    /** Closes the top page; false when it is the last one. */
    fun back(): Boolean {
        val stack = pageStack.value
        // With one page or none the stack is left as it is, and the caller learns this from false.
        if (stack.size <= 1) return false
        pageStack.value = stack.dropLast(1)
        return true
    }

    fun resetUiEvent() {
        uiEventState.value = null
    }

    fun onPageClick(pageType: SystemSettingActivity.PageType) {
        // Only emits an event; the page stack is not touched here.
        uiEventState.value = SystemSettingUiEvent.Settings.OpenPage(pageType)
    }

    fun onNotificationSettingsClick() {
        uiEventState.value = SystemSettingUiEvent.Settings.OpenNotificationSettings
    }

    fun loadSystemInfo() {
        // copy keeps the previous data while loading, so a page can still show it; only the error
        // flag is cleared.
        systemInfoState.update { it.copy(isLoading = true, isError = false) }
        viewModelScope.launch {
            // The whole state is replaced, so a failed reload drops the earlier data (data becomes
            // null).
            systemInfoState.value = load { it.getSystemInfo() }
        }
    }

    fun loadUsers() {
        usersState.update { it.copy(isLoading = true, isError = false) }
        viewModelScope.launch {
            // Admins first, then by name.
            usersState.value = load { service ->
                service.getUsers().sortedWith(compareBy<SystemUser>({ !it.isAdmin }, { it.name.lowercase() }))
            }
        }
    }

    /** Reads the update status, and follows it when the station is already updating. */
    fun loadUpdateStatus() {
        // Data is only Unit: the status itself is read from updateStatus, and this state tells
        // whether the refresh succeeded.
        updateLoadState.update { it.copy(isLoading = true, isError = false) }
        viewModelScope.launch {
            updateLoadState.value = try {
                val status = BSSystemSettingManager.refreshUpdateStatus()
                // Progress is followed only for a status that is already in progress; an idle or
                // finished status just completes the load.
                if (status.state.isInProgress) {
                    BSSystemSettingManager.monitorProgress(getApplication())
                }
                LoadState(isLoading = false, data = Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadState(isLoading = false, isError = true)
            }
        }
    }

    fun onUpdateClick() {
        viewModelScope.launch {
            try {
                BSSystemSettingManager.startUpdate(getApplication())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed start changes no load state; the user only sees the message event.
                uiEventState.value = SystemSettingUiEvent.ShowMessage(R.string.lib_bssettings_upgrade_fail)
            }
        }
    }

    fun onPowerClick(action: PowerAction) {
        // A second click before confirming replaces the pending action.
        powerConfirmState.value = action
    }

    fun onPowerDismiss() {
        powerConfirmState.value = null
    }

    /**
     * Sends the confirmed power action to the station. On success the event carries the signed-in
     * station's id and the minutes the station expects.
     */
    fun onPowerConfirm() {
        // A confirm with nothing pending does nothing. The pending action is cleared before the
        // running check, so confirming while another action runs closes the confirmation and sends
        // nothing.
        val action = powerConfirmState.value ?: return
        powerConfirmState.value = null
        if (powerRunningState.value) return
        powerRunningState.value = true
        // Chosen before launching so every failure path below shows the same message; the when
        // must cover every PowerAction.
        val failedResId = when (action) {
            PowerAction.ShutDown -> R.string.lib_bssettings_err_shutdown_failed
            PowerAction.Reboot -> R.string.lib_bssettings_err_restart_failed
        }
        viewModelScope.launch {
            // A missing local info or station gives a null id, and the failure message is shown
            // without calling the station.
            val stationId = BSAuthManager.getLocalInfo()?.let { (_, station) -> station?.id }
            val service = BSSystemSettingManager.stationService
            uiEventState.value = try {
                if (stationId == null || service == null) {
                    SystemSettingUiEvent.ShowMessage(failedResId)
                } else {
                    // The station's reply is the number of minutes it expects to be away, passed
                    // on unchanged in the event.
                    val minutes = service.powerAction(action)
                    SystemSettingUiEvent.Settings.PowerManagementAction(
                        stationId = stationId,
                        actionName = action.name,
                        actionExpectedMinutes = minutes,
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SystemSettingUiEvent.ShowMessage(failedResId)
            } finally {
                // Runs on success, failure and cancellation alike, so the running flag cannot stay
                // true and block later confirms.
                powerRunningState.value = false
            }
        }
    }

    /**
     * Without a station service this returns an error state at once and never runs call; otherwise
     * it returns call's result, or an error state with null data if call throws anything other
     * than cancellation.
     */
    private suspend fun <T> load(
        call: suspend (SystemSettingStationService) -> T,
    ): LoadState<T> {
        val service = BSSystemSettingManager.stationService ?: return LoadState(isLoading = false, isError = true)
        return try {
            LoadState(isLoading = false, data = call(service))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadState(isLoading = false, isError = true)
        }
    }
}
