package com.zalvono.projectkailash.datasource

import android.content.Context
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.SnackbarHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Reads the user's settings, the station's switches and its users from the station into
 * UserSettingsManager. A certificate failure is handed to CertificateManager.
 */
@Singleton
class UserSettingsQueryHelper @Inject constructor(
    private val context: Context,
    private val userSettingsManager: UserSettingsManager,
    private val connectionManager: ConnectionManager,
    private val preferenceManager: PreferenceManager,
    private val certificateManager: CertificateManager,
) {
    private var asyncJob: Job? = null

    /**
     * With [forceDetermineChange], listeners of the space permission hear of it even when it did
     * not change.
     */
    suspend fun getUserSetting(forceDetermineChange: Boolean = false) {
        val before = userSettingsManager.teamSpacePermission
        try {
            userSettingsManager.parseCompound(connectionManager.getUserSettingCompound())
        } catch (e: Throwable) {
            if (CertificateManager.determineCertificateError(e)) {
                certificateManager.onOccurError(e)
            }
            throw e
        }
        userSettingsManager.notifySpacePermissionChange(
            forceDetermineChange,
            before != userSettingsManager.teamSpacePermission
        )
    }

    /**
     * Starts a read unless one is still running; a failure is shown as a snackbar.
     */
    fun getUserSettingAsync(forceDetermineChange: Boolean = false) {
        if (asyncJob?.isActive == true) {
            return
        }
        asyncJob = AppScope.launch(Dispatchers.IO) {
            try {
                getUserSetting(forceDetermineChange)
            } catch (e: Throwable) {
                SnackbarHelper.showError(e)
            }
        }
    }
}
