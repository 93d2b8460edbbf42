package com.zalvono.projectkailash.ui.wizard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.WizardItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.SnackbarHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * State of the onboarding wizard. The pages to show are read once from WizardHelper when the
 * screen starts; [commitWizardApi] tells the station that the wizards were shown and ends the
 * screen.
 */
class WizardViewModel @Inject constructor(
    private val userSettingsManager: UserSettingsManager,
    private val wizardHelper: WizardHelper,
    private val connectionManager: ConnectionManager
) : ViewModel() {

    /**
     * Set when the user chose to turn on photo backup, so the backup setup opens after the wizard.
     */
    var startPhotoBackup = false

    /**
     * The welcome page opens the first onboarding, which is when the backup page is due too.
     */
    val enableWelcomePage: Boolean = wizardHelper.showPhotoBackupPage

    val enableFacialPage: Boolean = wizardHelper.isNeedShow(WizardItem.WizardName.FACIAL)

    val enableConceptPage: Boolean = wizardHelper.isNeedShow(WizardItem.WizardName.CONCEPT)

    var enablePhotoBackupPage: Boolean = wizardHelper.showPhotoBackupPage

    /**
     * The pager position of the backup page, or -1 while it has none.
     */
    var backupPageIndex = -1

    var hasShownServerMigrationDialog = false

    val isMigrationFinished: Boolean
        get() = userSettingsManager.userIsMigrationFinished

    private val isBusyMutableLiveData = MutableLiveData(false)
    val isBusyLiveData: LiveData<Boolean> = isBusyMutableLiveData

    private val isCompletedMutableLiveData = MutableLiveData(false)
    val isCompletedLiveData: LiveData<Boolean> = isCompletedMutableLiveData

    /**
     * Reports the shown wizards to the station. A failure is shown as a snackbar and the wizard
     * still completes, so it never keeps the user from the app; the station offers it again on
     * the next check.
     */
    fun commitWizardApi() {
        if (isBusyMutableLiveData.value == true || isCompletedMutableLiveData.value == true) return
        isBusyMutableLiveData.value = true
        // Only the wizards whose page WizardActivity showed: face recognition on its recognition
        // page. The similar-photo promotion is offered on the Albums tab, not here.
        val names = wizardHelper.showWizardList
            .filter { it == WizardItem.WizardName.FACIAL && enableFacialPage && !enableConceptPage }
            .map { it.serverName }
        viewModelScope.launch {
            try {
                connectionManager.setWizardShown(names)
                wizardHelper.setAllShown()
            } catch (e: Exception) {
                SnackbarHelper.showError(e)
            } finally {
                isBusyMutableLiveData.value = false
                isCompletedMutableLiveData.value = true
            }
        }
    }
}
