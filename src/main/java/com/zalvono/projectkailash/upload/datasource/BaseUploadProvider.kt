package com.zalvono.projectkailash.upload.datasource

import android.net.Uri
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.ProviderType
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.UploadStatus
import com.zalvono.sylibx.symediauploader.core.UploadFailReason
import com.zalvono.sylibx.symediauploader.core.task.TaskProvider
import com.zalvono.sylibx.symediauploader.core.task.UploadTask

/**
 * Hands out the waiting tasks of one provider type from the upload queue.
 */
abstract class BaseUploadProvider(
    protected val uploadObjectBoxHelper: UploadObjectBoxHelper,
    private val providerType: ProviderType
) : TaskProvider {

    override val isFastLane: Boolean
        get() = providerType.isFastlane

    override val isBackup: Boolean
        get() = providerType.isBackup

    /**
     * Tasks that no longer need uploading are settled here instead of being handed out.
     */
    override fun pop(skipVideo: Boolean): UploadTask? {
        while (true) {
            val task = uploadObjectBoxHelper.takeNextWaiting(providerType, skipVideo) ?: return null
            val settled = settle(task) ?: return task
            task.status = settled.first
            task.failReason = settled.second.id
            uploadObjectBoxHelper.put(task)
        }
    }

    override fun hasTask(skipVideo: Boolean): Boolean = uploadObjectBoxHelper.hasWaiting(providerType, skipVideo)

    /**
     * Returns the final status of a task that must not be uploaded, or null to upload it.
     */
    protected open fun settle(task: UploadQueueTable): Pair<UploadStatus, UploadFailReason>? = null
}

/**
 * Shared by providers of local media: a source that is gone is skipped, and an item already on
 * the station (found by the backup check or uploaded meanwhile) is done.
 */
abstract class LocalMediaUploadProvider(
    uploadObjectBoxHelper: UploadObjectBoxHelper,
    providerType: ProviderType,
    private val localMappingManager: LocalMappingManager,
    private val isSourceAvailable: (Uri) -> Boolean
) : BaseUploadProvider(uploadObjectBoxHelper, providerType) {

    override fun settle(task: UploadQueueTable): Pair<UploadStatus, UploadFailReason>? {
        if (!isSourceAvailable(Uri.parse(task.srcUri))) {
            return UploadStatus.SKIPPED to UploadFailReason.FILE_NOT_FOUND
        }
        if (task.mediaStoreId != 0L && localMappingManager.isBackedUp(task.mediaStoreId, task.inTeamLib)) {
            return UploadStatus.COMPLETED to UploadFailReason.UNKNOWN
        }
        return null
    }
}
