package com.zalvono.projectkailash.upload.datasource.entity

import com.zalvono.projectkailash.upload.datasource.UploadType
import com.zalvono.sylibx.symediauploader.core.UploadFailReason
import com.zalvono.sylibx.symediauploader.core.task.UploadTask
import java.io.File

/**
 * One file in the upload queue. srcUri is the local content Uri; the destination is a space
 * (inTeamLib), a folder path ("" for the space's upload folder) and optionally an album. Rows are
 * equal when their ids are.
 */
class UploadQueueTable : UploadTask {
    var id: Long = 0L
    var status: UploadStatus = UploadStatus.WAITING
    var providerType: ProviderType = ProviderType.STANDARD
    var uploadType: UploadType = UploadType.MANUAL_UPLOAD

    var srcUri: String = ""
    var mediaStoreId: Long = 0L
    var fileName: String = ""
    var ext: String = ""
    var fileSize: Long = 0L

    /**
     * Modified time of the source in ms.
     */
    var mTime: Long = 0L
    override var isVideo: Boolean = false

    var inTeamLib: Boolean = false
    var destFolderPath: String = ""
    var createDateFolders: Boolean = false
    var albumId: Long = NO_ALBUM
    var passphrase: String? = null

    /**
     * Prefix of this task's temporary files, unique per row.
     */
    var tempFileName: String = ""
    var convertTempFilepath: String? = null
    var isConvertFileSuccess: Boolean = false
    var duplicateHash: String? = null

    /**
     * Station item id of the uploaded file; 0 until done.
     */
    var itemId: Long = 0L
    var failReason: Long = UploadFailReason.UNKNOWN.id
    var errorCode: Int = 0
    var createTime: Long = 0L

    override val taskId: Long
        get() = id

    override val isFastLane: Boolean
        get() = providerType.isFastlane

    override val isBackup: Boolean
        get() = providerType.isBackup

    fun getFailReasonEnum(): UploadFailReason = UploadFailReason.get(failReason)

    /**
     * Deletes the converted video, if any, and forgets it.
     */
    fun deleteConvertTempFile() {
        convertTempFilepath?.let { File(it).delete() }
        convertTempFilepath = null
        isConvertFileSuccess = false
    }

    override fun equals(other: Any?): Boolean = other is UploadQueueTable && other.id == id

    override fun hashCode(): Int = id.hashCode()

    /**
     * The order is the queue's display order: fast lane, then manual uploads, then backup.
     */
    enum class ProviderType(val id: Int) {
        FASTLANE(0),
        STANDARD(1),
        PHOTO_BACKUP(2);

        val isFastlane: Boolean
            get() = this == FASTLANE

        val isBackup: Boolean
            get() = this == PHOTO_BACKUP

        companion object {
            fun fromId(id: Int?): ProviderType = entries.firstOrNull { it.id == id } ?: STANDARD
        }
    }

    enum class UploadStatus(val id: Int) {
        WAITING(0),
        PREPROCESSING(1),
        UPLOADING(2),
        COMPLETED(3),
        FAILED(4),

        /**
         * Left out for good, e.g. a file that no longer exists or a format the station refuses.
         */
        SKIPPED(5);

        val isRunning: Boolean
            get() = this == PREPROCESSING || this == UPLOADING

        val isUnComplete: Boolean
            get() = this == WAITING || isRunning

        companion object {
            fun fromId(id: Int?): UploadStatus = entries.firstOrNull { it.id == id } ?: WAITING
        }
    }

    companion object {
        const val NO_ALBUM = -1L
    }
}
