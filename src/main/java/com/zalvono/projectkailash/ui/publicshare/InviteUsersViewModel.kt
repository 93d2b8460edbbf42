/*
 * Lets the user pick users or groups and grant them a share role on the item held by
 * SharingManager. Candidates are loaded into CandidateManager by listSharingUserGroup, and
 * updateCandidatesPrivacy applies shareRoleType to the selected ones. Progress of that update is
 * reported through isBusyLiveData.
 */
package com.zalvono.projectkailash.ui.publicshare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.database.entity.SharingInfoBaseTable
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.datasource.network.exception.BSTooManyRequestException
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.widget.candidate.CandidateManager
import com.zalvono.projectkailash.widget.candidate.ICandidate
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InviteUsersViewModel @Inject constructor(
    val sharingManager: SharingManager,
    val candidateManager: CandidateManager,
) : ViewModel() {
    /**
     * Receives busy, then complete or error, from updateCandidatesPrivacy; postValue is used
     * because those values are set on an IO thread.
     */
    private val isBusyLiveData = MutableLiveData<RequestStatus>()
    /**
     * The same role is applied to every selected candidate, so set this before calling
     * updateCandidatesPrivacy.
     */
    var shareRoleType: SharingManager.ShareRoleType = SharingManager.ShareRoleType.DOWNLOAD

    fun getSharingInfo(): SharingInfoBaseTable? {
        return sharingManager.currentSharingItem
    }

    fun getNotifyDataChangeObservable(): Observable<List<ICandidate>> {
        return candidateManager.notifyDataChangeSubject
    }

    fun isFolder(): Boolean {
        return sharingManager.currentShareType.isFolder
    }

    fun isConditionAlbum(): Boolean {
        return sharingManager.currentShareType.isConditionalAlbum
    }

    fun isBusyLiveData(): MutableLiveData<RequestStatus> = isBusyLiveData

    override fun onCleared() {
        // Clears notifyInternalUser on the shared SharingManager before this ViewModel is
        // discarded.
        sharingManager.notifyInternalUser = false
        super.onCleared()
    }

    fun getSelectedCandidates(): List<ShareRoleItem> {
        // Only ShareRoleItem entries count as selected; other ICandidate kinds are filtered out.
        return candidateManager.candidateList.filterIsInstance<ShareRoleItem>()
    }

    fun listSharingUserGroup() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val candidateList = sharingManager.listUserGroup()
                candidateManager.setFullCandidates(candidateList)
            } catch (throwable: Throwable) {
                // Load failures are only shown as a snackbar; isBusyLiveData is not touched here.
                SnackbarHelper.showError(throwable)
            }
        }
    }

    fun updateCandidatesPrivacy() {
        // With no selection nothing runs and no status is posted.
        if (getSelectedCandidates().isNotEmpty()) {
            isBusyLiveData().postValue(RequestStatus.busy)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // The selection is read again on the IO thread, so it may differ from the list
                    // checked above.
                    sharingManager.updateShareRolePermission(
                        getSelectedCandidates(),
                        shareRoleType
                    )
                    sharingManager.saveChanges()
                    // Complete is posted only after both the permission update and saveChanges
                    // succeed.
                    isBusyLiveData().postValue(RequestStatus.complete())
                } catch (e: BSTooManyRequestException) {
                    // Rate-limited: report the error and resync local data
                    isBusyLiveData().postValue(RequestStatus.error(e))
                    // This branch posts the error without a snackbar, then calls updateDB.
                    sharingManager.updateDB()
                } catch (throwable: Throwable) {
                    // Any other failure is both shown and posted.
                    SnackbarHelper.showError(throwable)
                    isBusyLiveData().postValue(RequestStatus.error(throwable))
                }
            }
        }
    }
}
