package com.zalvono.projectkailash.upload.datasource

import com.zalvono.projectkailash.datasource.database.BoxStoreHelper
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.ProviderType
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.UploadStatus
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable_
import io.objectbox.Box
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The upload queue, kept in its own store. Writes that pick and mark a task are serialized on
 * this helper so two runners never take the same task.
 */
@Singleton
class UploadObjectBoxHelper @Inject constructor(
    private val photoBackupConfig: PhotoBackupConfig,
    private val boxStoreHelper: BoxStoreHelper
) {
    val uploadQueueBox: Box<UploadQueueTable>
        get() = boxStoreHelper.getBoxStore().boxFor(UploadQueueTable::class.java)

    fun put(task: UploadQueueTable) {
        synchronized(this) { uploadQueueBox.put(task) }
    }

    fun put(tasks: List<UploadQueueTable>) {
        if (tasks.isEmpty()) return
        synchronized(this) { uploadQueueBox.put(tasks) }
    }

    fun remove(tasks: List<UploadQueueTable>) {
        synchronized(this) { tasks.forEach { uploadQueueBox.remove(it.id) } }
    }

    fun listAll(): List<UploadQueueTable> = uploadQueueBox.all

    fun listByProvider(providerType: ProviderType): List<UploadQueueTable> =
        uploadQueueBox.query(UploadQueueTable_.providerType.equal(providerType.id.toLong())).build().use { it.find() }

    /**
     * Waiting or running tasks, the ones still to be uploaded.
     */
    fun listUnComplete(): List<UploadQueueTable> = listAll().filter { it.status.isUnComplete }

    /**
     * Backup tasks still to be uploaded; under photo-only, waiting videos do not count.
     */
    fun countUnCompleteBackup(): Int {
        val photoOnly = photoBackupConfig.getUploadPhotoOnly()
        return listByProvider(ProviderType.PHOTO_BACKUP).count {
            it.status.isUnComplete && !(photoOnly && it.isVideo)
        }
    }

    fun findBySrcUri(srcUri: String): List<UploadQueueTable> =
        uploadQueueBox.query(UploadQueueTable_.srcUri.equal(srcUri)).build().find()

    /**
     * Takes the oldest waiting task of the provider and marks it as pre-processing, or null.
     */
    fun takeNextWaiting(providerType: ProviderType, skipVideo: Boolean): UploadQueueTable? {
        synchronized(this) {
            val next = listByProvider(providerType)
                .filter { it.status == UploadStatus.WAITING && !(skipVideo && it.isVideo) }
                .let { waiting ->
                    // Fast lane runs newest first, the others in the order they were added.
                    if (providerType.isFastlane) waiting.maxByOrNull { it.id } else waiting.minByOrNull { it.id }
                } ?: return null
            next.status = UploadStatus.PREPROCESSING
            uploadQueueBox.put(next)
            return next
        }
    }

    fun hasWaiting(providerType: ProviderType, skipVideo: Boolean): Boolean =
        listByProvider(providerType).any { it.status == UploadStatus.WAITING && !(skipVideo && it.isVideo) }

    /**
     * Tasks left running by a stopped process go back to waiting.
     */
    fun resetRunningToWaiting() {
        synchronized(this) {
            val running = listAll().filter { it.status.isRunning }
            running.forEach { it.status = UploadStatus.WAITING }
            uploadQueueBox.put(running)
        }
    }

    fun removeCompleted() {
        synchronized(this) {
            uploadQueueBox.query(UploadQueueTable_.status.equal(UploadStatus.COMPLETED.id.toLong())).build().remove()
        }
    }

    fun clear() {
        synchronized(this) { uploadQueueBox.removeAll() }
    }
}
