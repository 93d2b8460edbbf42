package com.zalvono.projectkailash.upload

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.migrate.AppMigrator
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper
import com.zalvono.projectkailash.upload.datasource.UploadType
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.ProviderType
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.UploadStatus
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.symediauploader.core.SyUploadService
import com.zalvono.sylibx.symediauploader.core.UploadFailReason
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's side of the upload queue: adds tasks, removes them when their source goes away,
 * stops and restarts the uploader, and tells the UI what changed.
 */
@Singleton
class UploadTaskManager @Inject constructor(
    private val context: Context,
    private val objectBoxHelper: ObjectBoxHelper,
    private val uploadObjectBoxHelper: UploadObjectBoxHelper,
    private val localMappingManager: LocalMappingManager,
    private val photoBackupConfig: PhotoBackupConfig,
    private val providerManager: ProviderManager,
    private val upgradeGen2PreferenceManager: UpgradeGen2PreferenceManager,
    private val connectionManager: ConnectionManager,
    private val appMigrator: AppMigrator
) {
    /**
     * Progress of one running upload, in bytes.
     */
    class UploadProgressChangeBean(val task: UploadQueueTable, val sentBytes: Long, val totalBytes: Long)

    private val _unCompletedCountLiveData = MutableLiveData(0)
    val unCompletedCountLiveData: LiveData<Int>
        get() = _unCompletedCountLiveData

    private val queueChangedSubject = PublishSubject.create<Unit>()

    /**
     * Fires after any change of the queue's rows.
     */
    val queueChangedObservable: Observable<Unit>
        get() = queueChangedSubject

    private val uploadProgressSubject = PublishSubject.create<UploadProgressChangeBean>()
    val uploadProgressObservable: Observable<UploadProgressChangeBean>
        get() = uploadProgressSubject

    /**
     * A change of the backup switch or of the photo-only and Wi-Fi settings re-evaluates what may
     * run; turning backup off drops the backup tasks.
     */
    private val settingsListener = object : PhotoBackupConfig.Listener {
        override fun backupActivatedChanged(newValue: Boolean) {
            if (!newValue) {
                removeBackupTasks()
            }
        }

        override fun wifiOnlyChanged(newValue: Boolean) = onConditionSettingChanged()

        override fun photoOnlyChanged(newValue: Boolean) {
            notifyQueueChanged()
            onConditionSettingChanged()
        }

        override fun chargeOnlyChanged(newValue: Boolean) = onConditionSettingChanged()
    }

    private fun onConditionSettingChanged() {
        if (SyMediaUploader.isUploadServiceRunning) {
            // The running pipeline drops what the new conditions forbid; a new start picks up
            // what they now allow.
            SyMediaUploader.startUploadService()
        } else if (getUnCompleteTaskNum() > 0) {
            SyMediaUploader.startUploadService()
        }
    }

    fun initWithSettings(watcherSettings: KWatcherSettings) {
        registerOnSharedPreferenceChangeListener(watcherSettings)
        updateUnCompleteCount()
    }

    fun registerOnSharedPreferenceChangeListener(watcherSettings: KWatcherSettings) {
        watcherSettings.registerOnSharedPreferenceChangeListener(settingsListener)
    }

    fun unRegisterOnSharedPreferenceChangeListener(watcherSettings: KWatcherSettings) {
        watcherSettings.unregisterOnSharedPreferenceChangeListener(settingsListener)
    }

    fun getUnCompleteTaskNum(): Int = uploadObjectBoxHelper.listUnComplete().size

    fun getUnCompleteBackupNum(): Int = uploadObjectBoxHelper.countUnCompleteBackup()

    /**
     * Queues the backup of local items the backup check found new. The destination is the one of
     * the backup settings. Items already queued are not added twice.
     */
    fun addToPhotoBackupQueue(images: List<ImageTable>) {
        val space = photoBackupConfig.getBackupDestinationSpace()
        val tasks = images.mapNotNull { image ->
            val srcUri = image.localUri ?: return@mapNotNull null
            if (isQueued(srcUri)) return@mapNotNull null
            newTask(image, srcUri, ProviderType.PHOTO_BACKUP, UploadType.PHOTO_BACKUP).apply {
                inTeamLib = space.isTeamSpace
                destFolderPath = photoBackupConfig.getBackupDestinationPath()
                createDateFolders = photoBackupConfig.getCreateDateFolders()
            }
        }
        addTasks(tasks)
    }

    /**
     * Uploads local items at once through the fast lane. A null folder path means the backup
     * destination; an albumId of [UploadQueueTable.NO_ALBUM] or less adds them to no album, and
     * passphrase names a shared album when uploading into one.
     */
    fun backupToAlbumForTimelineImage(
        images: List<TimelineImage>,
        destFolderPath: String?,
        albumId: Long,
        passphrase: String?
    ) {
        val space = photoBackupConfig.getBackupDestinationSpace()
        val rows = findLocalRows(images)
        val tasks = rows.mapNotNull { image ->
            val srcUri = image.localUri ?: return@mapNotNull null
            // A file already in the fast lane is queued again only to go into the album asked now,
            // in place of its task that still waits.
            val inFastLane = uploadObjectBoxHelper.findBySrcUri(srcUri).filter { it.status.isUnComplete && it.providerType == ProviderType.FASTLANE }
            if (inFastLane.any { albumId <= 0 || it.status.isRunning }) return@mapNotNull null
            newTask(image, srcUri, ProviderType.FASTLANE, UploadType.MANUAL_UPLOAD).apply {
                inTeamLib = space.isTeamSpace
                this.destFolderPath = destFolderPath ?: photoBackupConfig.getBackupDestinationPath()
                createDateFolders = destFolderPath == null && photoBackupConfig.getCreateDateFolders()
                this.albumId = if (albumId > 0) albumId else UploadQueueTable.NO_ALBUM
                this.passphrase = passphrase
            }
        }
        // A fast-lane task replaces the waiting backup or fast-lane task of the same file.
        val srcUris = tasks.map { it.srcUri }.toHashSet()
        uploadObjectBoxHelper.remove(
            (uploadObjectBoxHelper.listByProvider(ProviderType.PHOTO_BACKUP) + uploadObjectBoxHelper.listByProvider(ProviderType.FASTLANE))
                .filter { it.status == UploadStatus.WAITING && srcUris.contains(it.srcUri) }
        )
        addTasks(tasks)
    }

    /**
     * Queues picked files (content Uris) for upload into an album of the given space. In the
     * backup destination's space they go to its folder; in the other space to its upload folder.
     */
    fun uploadToAlbum(uris: List<Uri>, albumId: Long, inTeamLib: Boolean) {
        val sameSpace = photoBackupConfig.getBackupDestinationSpace().isTeamSpace == inTeamLib
        addTasks(newUriTasks(uris, inTeamLib) {
            destFolderPath = if (sameSpace) photoBackupConfig.getBackupDestinationPath() else ""
            createDateFolders = sameSpace && photoBackupConfig.getCreateDateFolders()
            this.albumId = albumId
        })
    }

    /**
     * Queues picked files (content Uris) for upload into a station folder.
     */
    suspend fun uploadToFolder(uris: List<Uri>, folderId: Long, inTeamLib: Boolean) {
        // The folder's name is its full path.
        val folderPath = connectionManager.getFolder(folderId, inTeamLib).name
        addTasks(newUriTasks(uris, inTeamLib) {
            destFolderPath = folderPath
        })
    }

    private fun newUriTasks(uris: List<Uri>, inTeamLib: Boolean, setDestination: UploadQueueTable.() -> Unit): List<UploadQueueTable> =
        uris.distinct().mapNotNull { uri ->
            val srcUri = uri.toString()
            if (isQueued(srcUri, ProviderType.STANDARD)) return@mapNotNull null
            keepReadPermission(uri)
            val info = queryUriInfo(uri) ?: return@mapNotNull null
            UploadQueueTable().apply {
                this.srcUri = srcUri
                providerType = ProviderType.STANDARD
                uploadType = UploadType.MANUAL_UPLOAD
                mediaStoreId = mediaStoreIdOf(uri)
                fileName = info.name
                ext = File(info.name).extension.lowercase(Locale.US)
                fileSize = info.size
                isVideo = info.mimeType.startsWith("video/")
                mTime = info.modifiedTime
                this.inTeamLib = inTeamLib
                createTime = System.currentTimeMillis()
                setDestination()
            }
        }

    private class UriInfo(val name: String, val size: Long, val mimeType: String, val modifiedTime: Long)

    /**
     * Name, size, type and modified time of a picked file; null when it cannot be read.
     */
    private fun queryUriInfo(uri: Uri): UriInfo? {
        val resolver = context.contentResolver
        return try {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return null
                fun long(column: String): Long? = cursor.getColumnIndex(column).takeIf { it >= 0 && !cursor.isNull(it) }?.let { cursor.getLong(it) }
                val name = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { cursor.getString(it) }
                    ?: uri.lastPathSegment ?: return null
                val mimeType = resolver.getType(uri)
                    ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(name).extension.lowercase(Locale.US))
                    ?: ""
                // Documents give ms, the media store s.
                val modified = long(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
                    ?: long(MediaStore.MediaColumns.DATE_MODIFIED)?.let { it * 1000 }
                    ?: System.currentTimeMillis()
                UriInfo(name, long(OpenableColumns.SIZE) ?: 0L, mimeType, modified)
            }
        } catch (e: Exception) {
            SyLog.e("[Upload] UploadTaskManager: cannot read $uri", e)
            null
        }
    }

    /**
     * A document Uri may keep its read grant after the picking screen is gone; others cannot.
     */
    private fun keepReadPermission(uri: Uri) {
        try {
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) {
            // Not persistable: readable while the grant of the pick lasts.
        }
    }

    /**
     * The media store id of an image or video item Uri, 0 for any other Uri.
     */
    private fun mediaStoreIdOf(uri: Uri): Long {
        val segments = uri.pathSegments
        val isItemUri = uri.authority == MediaStore.AUTHORITY && segments.size == 4 &&
            segments[1] in setOf("images", "video") && segments[2] == "media"
        return if (isItemUri) segments[3].toLongOrNull() ?: 0L else 0L
    }

    /**
     * A local-only timeline image carries its media store id as item id (as the media watcher
     * expects), so its row is found by that id; one handed over as its row stands (item id 0, as
     * the backup check's fast lane does) is found by its local Uri.
     */
    private fun findLocalRows(images: List<TimelineImage>): List<ImageTable> {
        val local = images.filter { !it.hasRemote }
        val ids = local.filter { it.itemId != 0L }.map { it.itemId }.toLongArray()
        val byId = if (ids.isEmpty()) emptyList() else objectBoxHelper.imageTableBox.query(ImageTable_.mediaStoreId.oneOf(ids)).build().find()
        val byUri = local.filter { it.itemId == 0L }.mapNotNull { it.localUri }.distinct().flatMap { uri ->
            objectBoxHelper.imageTableBox.query(ImageTable_.localUri.equal(uri)).build().find()
        }
        return (byId + byUri)
            .filter { !it.hasRemote && it.localUri != null }
            .distinctBy { it.localUri }
    }

    private fun isQueued(srcUri: String, providerType: ProviderType? = null): Boolean =
        uploadObjectBoxHelper.findBySrcUri(srcUri).any {
            it.status.isUnComplete && (providerType == null || it.providerType == providerType)
        }

    private fun newTask(image: ImageTable, srcUri: String, providerType: ProviderType, uploadType: UploadType) =
        UploadQueueTable().apply {
            this.srcUri = srcUri
            this.providerType = providerType
            this.uploadType = uploadType
            mediaStoreId = image.mediaStoreId
            fileName = image.fileName
            ext = File(image.fileName).extension.lowercase(Locale.US)
            isVideo = image.type.isVideo()
            mTime = if (image.time > 0) image.time else image.mTime ?: 0L
            duplicateHash = image.duplicateHash
            createTime = System.currentTimeMillis()
        }

    private fun addTasks(tasks: List<UploadQueueTable>) {
        if (tasks.isEmpty()) return
        uploadObjectBoxHelper.put(tasks)
        // The row id is known only after the first put.
        tasks.forEach { it.tempFileName = "upload_${it.id}_" }
        uploadObjectBoxHelper.put(tasks)
        SyLog.d("[Backup][Upload] UploadTaskManager: ${tasks.size} tasks added")
        notifyQueueChanged()
        SyMediaUploader.startUploadService()
    }

    /**
     * Session expired or certificate untrusted: everything stops until the cause is resolved and
     * the uploader is reset.
     */
    fun pauseBackupAndStopAllTasks(failReason: UploadFailReason) {
        SyMediaUploader.uploadCommander.pause(failReason)
        SyMediaUploader.setStatusMainThread(failReason.toServiceStatus())
        stopService()
    }

    /**
     * The station refuses backups for now (account, space or permission): stop everything and
     * keep the reason and station error code for the status screen.
     */
    fun suspendBackupAndStopAllTasks(failReason: UploadFailReason, errorCode: Int = 0) {
        SyMediaUploader.uploadCommander.suspend(failReason)
        SyMediaUploader.uploadCommander.errorCode = errorCode
        SyMediaUploader.setStatusMainThread(failReason.toServiceStatus())
        stopService()
    }

    private fun stopService() {
        SyMediaUploader.cancelService()
        uploadObjectBoxHelper.resetRunningToWaiting()
        notifyQueueChanged()
    }

    /**
     * Tasks whose source was deleted from the device leave the queue, unless they are uploading.
     */
    fun onLocalItemDeleted(uris: List<Uri>) {
        if (uris.isEmpty()) return
        val deleted = uris.map { it.toString() }.toHashSet()
        val removing = uploadObjectBoxHelper.listAll().filter {
            deleted.contains(it.srcUri) && it.status != UploadStatus.UPLOADING
        }
        if (removing.isNotEmpty()) {
            removing.forEach { it.deleteConvertTempFile() }
            uploadObjectBoxHelper.remove(removing)
            notifyQueueChanged()
        }
    }

    /**
     * Starts the uploader when the app is ready and something waits. With showNotification the
     * foreground service starts right away, so the user sees the upload resume.
     */
    fun loadAllTasksAndStartUpload(showNotification: Boolean = false) {
        if (!connectionManager.isLinked() || !upgradeGen2PreferenceManager.isMigratedToGen2() || !appMigrator.isReady()) {
            SyLog.d("[Backup][Upload] UploadTaskManager: not ready to upload")
            return
        }
        if (!SyMediaUploader.isUploadServiceRunning) {
            uploadObjectBoxHelper.resetRunningToWaiting()
        }
        uploadObjectBoxHelper.removeCompleted()
        notifyQueueChanged()
        if (getUnCompleteTaskNum() == 0) return
        if (showNotification) {
            try {
                ContextCompat.startForegroundService(context, SyUploadService.getIntent(context))
                return
            } catch (e: Exception) {
                SyLog.e("[Backup][Upload] UploadTaskManager: cannot start in the foreground", e)
            }
        }
        SyMediaUploader.startUploadService()
    }

    private fun removeBackupTasks() {
        val backupTasks = uploadObjectBoxHelper.listByProvider(ProviderType.PHOTO_BACKUP)
            .filter { it.status != UploadStatus.UPLOADING }
        backupTasks.forEach { it.deleteConvertTempFile() }
        uploadObjectBoxHelper.remove(backupTasks)
        notifyQueueChanged()
    }

    /**
     * Logout: the queue and its temporary files go away.
     */
    fun logoutClean() {
        uploadObjectBoxHelper.listAll().forEach { it.deleteConvertTempFile() }
        uploadObjectBoxHelper.clear()
        notifyQueueChanged()
    }

    fun onTaskProgress(task: UploadQueueTable, sentBytes: Long, totalBytes: Long) {
        uploadProgressSubject.onNext(UploadProgressChangeBean(task, sentBytes, totalBytes))
    }

    /**
     * Stores the task's new state and tells the observers.
     */
    fun onTaskChanged(task: UploadQueueTable) {
        uploadObjectBoxHelper.put(task)
        notifyQueueChanged()
    }

    fun notifyQueueChanged() {
        updateUnCompleteCount()
        queueChangedSubject.onNext(Unit)
    }

    private fun updateUnCompleteCount() {
        _unCompletedCountLiveData.postValue(getUnCompleteTaskNum())
    }
}
