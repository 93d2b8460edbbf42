package com.zalvono.projectkailash.photobackup.ui

import androidx.lifecycle.MediatorLiveData
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.util.ServiceStatus
import javax.inject.Inject
import javax.inject.Singleton

/**
 * State of the whole photo backup: the uploader's status, or while the uploader idles, the
 * backup check's; plus how many items the check still has to look at.
 */
@Singleton
class PBStatusLiveData @Inject constructor() : MediatorLiveData<PBStatusLiveData.PBStatus>() {

    class PBStatus(val status: ServiceStatus, val checkingCount: Int)

    init {
        addSource(SyMediaUploader.statusLiveData) { update() }
        addSource(BackupCheckJobService.backupCheckStatus) { update() }
        addSource(BackupCheckJobService.backupCheckTaskCount) { update() }
    }

    private fun update() {
        val uploaderStatus = SyMediaUploader.statusLiveData.value ?: ServiceStatus.STOPPED
        val checkStatus = BackupCheckJobService.backupCheckStatus.value ?: ServiceStatus.STOPPED
        val status = if (uploaderStatus == ServiceStatus.STOPPED) checkStatus else uploaderStatus
        value = PBStatus(status, BackupCheckJobService.backupCheckTaskCount.value ?: 0)
    }
}
