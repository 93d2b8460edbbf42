/*
 * Each queue row passed to convert gets its own Executor, which holds the per-run thumbnails and
 * video converter, while the injected singletons and the lazy metadata helper are shared.
 * preProcess checks space and source, fills in size and hash, makes thumbnails and may convert a
 * video. upload sends the file and stores the item id, and postProcess cleans up and records the
 * result. upload reads what preProcess left, so preProcess must run first. onFailed and
 * onCancelled release the same resources and pick the row's next status.
 */
package com.zalvono.projectkailash.upload.datasource

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.datasource.device.MetadataHelper
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.upload.LoginService
import com.zalvono.projectkailash.upload.UploadFailUtils
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable.UploadStatus
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator
import com.zalvono.projectkailash.upload.thumbnail.ThumbnailGenerator
import com.zalvono.projectkailash.upload.videoconverter.VideoConverter
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.sylibx.symediauploader.core.UploadFailReason
import com.zalvono.sylibx.symediauploader.core.task.TaskConverter
import com.zalvono.sylibx.symediauploader.core.task.TaskExecutor
import com.zalvono.sylibx.symediauploader.core.task.UploadTask
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Turns queue rows into the work that uploads them: check and prepare the file, upload it with
 * its thumbnails (and a converted copy of a video the station cannot play), then record the new
 * station item.
 */
@Singleton
class UploadTaskConverter @Inject constructor(
    private val context: Context,
    private val certificateManager: CertificateManager,
    private val connectionManager: ConnectionManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val preferenceManager: PreferenceManager,
    private val uploadTaskManager: UploadTaskManager,
    private val uploadResultHelper: UploadTaskCompletedHelper,
    private val userSettingsManager: UserSettingsManager,
    private val localMappingManager: LocalMappingManager,
    private val mediaDatabaseHelper: MediaDatabaseHelper,
    private val uploadIconStateMediator: UploadIconStateMediator
) : TaskConverter {

    /**
     * Built on first use and then shared by every executor of this converter.
     */
    private val metadataHelper by lazy { MetadataHelper(context) }

    override fun convert(task: UploadTask): TaskExecutor = Executor(task as UploadQueueTable)

    /**
     * Inner, so it reaches the converter's dependencies; one instance serves a single run of one
     * row.
     */
    private inner class Executor(override val task: UploadQueueTable) : TaskExecutor {
        // Set in preProcess, consumed in upload and released by whichever of upload, onFailed or
        // onCancelled runs first; nulling it afterwards keeps bitmaps from being recycled twice.
        private var thumbnails: ThumbnailGenerator? = null
        private var videoConverter: VideoConverter? = null

        private fun setStatus(status: UploadStatus) {
            task.status = status
            uploadTaskManager.onTaskChanged(task)
            uploadIconStateMediator.onTaskStateChanged(task)
        }

        override suspend fun preProcess() {
            setStatus(UploadStatus.PREPROCESSING)
            // Checked before the source is touched, so a full space fails fast with an
            // ApiException whose code onFailed then inspects.
            if (!userSettingsManager.isSpaceAvailable(task.inTeamLib)) {
                throw ApiException(ApiException.WEBAPI_NO_SPACE_ENABLED)
            }
            val srcUri = Uri.parse(task.srcUri)
            // There are three kinds of source: file Uris are checked on disk, media store Uris
            // through the media database, and anything else by opening it for reading.
            val available = when {
                srcUri.scheme == "file" -> File(srcUri.path.orEmpty()).exists()
                srcUri.authority == MediaStore.AUTHORITY -> mediaDatabaseHelper.isMediaUriAvailable(srcUri)
                // A picked document: readable or gone.
                else -> try {
                    // Opens and closes a descriptor only to prove it readable; a null descriptor
                    // or any exception counts as unavailable.
                    context.contentResolver.openFileDescriptor(srcUri, "r")?.use { true } ?: false
                } catch (e: Exception) {
                    false
                }
            }
            if (!available) {
                // The message carries the source Uri; onFailed maps the exception to a fail
                // reason.
                throw FileNotFoundException(task.srcUri)
            }
            if (task.fileSize <= 0L) {
                // Read only when the row has no size yet; a null descriptor leaves 0, so the next
                // run tries again.
                task.fileSize = context.contentResolver.openFileDescriptor(srcUri, "r")?.use { it.statSize } ?: 0L
            }
            if (task.duplicateHash.isNullOrEmpty()) {
                task.duplicateHash = metadataHelper.openFileToCalDuplicateHash(task)
            }
            thumbnails = ThumbnailGenerator(context, task)
            if (task.isVideo && needConvertedVideo()) {
                convertVideo()
            }
            // Tells the task manager about the filled size and hash without a status change, so
            // the icon mediator is not notified here.
            uploadTaskManager.onTaskChanged(task)
        }

        /**
         * A station without its own transcoding gets a converted copy to play.
         */
        private fun needConvertedVideo(): Boolean =
            !(userSettingsManager.isAmeInstalled && userSettingsManager.hasAmeLicense)

        private suspend fun convertVideo() {
            val converter = VideoConverter(context, firebaseAnalyticsHelper, task)
            // When no conversion is needed, videoConverter stays null, so cancellation has nothing
            // to stop.
            if (!converter.isNeedConvert()) return
            videoConverter = converter
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    continuation.invokeOnCancellation { converter.stop() }
                    converter.startCompress(object : VideoConverter.Callback {
                        override suspend fun onError(e: Throwable) {
                            // isActive keeps a late callback from resuming a continuation that was
                            // already cancelled or resumed, which would throw.
                            if (continuation.isActive) continuation.resumeWithException(e)
                        }

                        override suspend fun onSuccess() {
                            if (continuation.isActive) continuation.resume(Unit)
                        }
                    })
                }
            } catch (e: InterruptedException) {
                // Interruption and cancellation are rethrown so the general catch below cannot
                // swallow them and let the task carry on.
                throw e
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The original still goes up; the station then has no playable copy.
                task.deleteConvertTempFile()
            } finally {
                // Cleared on every outcome, so a later cancel does not stop a converter that
                // already ended.
                videoConverter = null
            }
        }

        override suspend fun upload() {
            setStatus(UploadStatus.UPLOADING)
            val generator = thumbnails
            // The converted file is sent only when a path exists and the conversion reported
            // success; otherwise null is passed.
            val convertedFile = task.convertTempFilepath?.takeIf { task.isConvertFileSuccess }?.let { File(it) }
            try {
                // The returned station item id is stored on the row; postProcess and the
                // completion helper rely on it.
                task.itemId = connectionManager.uploadItem(
                    Uri.parse(task.srcUri),
                    task.fileName,
                    task.fileSize,
                    task.mTime,
                    task.duplicateHash,
                    task.inTeamLib,
                    task.destFolderPath,
                    task.createDateFolders,
                    task.albumId,
                    task.passphrase,
                    generator?.bitmapXL,
                    generator?.bitmapM,
                    generator?.bitmapSM,
                    convertedFile
                ) { sent, total -> uploadTaskManager.onTaskProgress(task, sent, total) }
            } finally {
                generator?.recycle()
                thumbnails = null
            }
        }

        override suspend fun postProcess() {
            task.deleteConvertTempFile()
            // Status is set directly instead of through setStatus; the completion helper then
            // notifies the task manager, and the icon mediator is told right after, the same two
            // calls setStatus would make.
            task.status = UploadStatus.COMPLETED
            if (task.mediaStoreId != 0L) {
                localMappingManager.setToType2(task.mediaStoreId, listOf(task.itemId), task.inTeamLib)
            }
            uploadResultHelper.onUploadCompleted(task)
            uploadIconStateMediator.onTaskStateChanged(task)
        }

        /**
         * Failures of the whole uploader leave the task waiting for the next run; failures of
         * this file end it, for good when the file is gone or refused.
         */
        override fun onFailed(throwable: Throwable): UploadFailReason {
            // Frees thumbnails left behind when the failure came after preProcess made them but
            // before upload's finally ran.
            thumbnails?.recycle()
            thumbnails = null
            val reason = UploadFailUtils.getFailReason(throwable)
            val errorCode = (throwable as? ApiException)?.errorCode ?: 0
            task.failReason = reason.id
            task.errorCode = errorCode
            // For example, an ApiException with WEBAPI_FOLDER_NO_PERMISSION whose reason is
            // task-only fails the second test because that code suspends uploads, so the row goes
            // back to WAITING. FILE_NOT_FOUND or FORMAT_NOT_SUPPORTED always gives SKIPPED first.
            task.status = when {
                reason == UploadFailReason.FILE_NOT_FOUND || reason == UploadFailReason.FORMAT_NOT_SUPPORTED -> UploadStatus.SKIPPED
                reason.isFailOfTaskOnly() && !isSuspendingApiError(errorCode) -> UploadStatus.FAILED
                else -> UploadStatus.WAITING
            }
            if (task.status != UploadStatus.WAITING) {
                task.deleteConvertTempFile()
            }
            setStatus(task.status)
            // Only the first matching branch runs, so a session or certificate failure never also
            // suspends backup.
            when {
                reason == UploadFailReason.SESSION_EXPIRED -> LoginService.scheduleIfNotScheduled(context)
                reason == UploadFailReason.CERTIFICATE_UNTRUSTED -> certificateManager.onOccurError(throwable)
                isSuspendingApiError(errorCode) -> uploadTaskManager.suspendBackupAndStopAllTasks(reason, errorCode)
            }
            return reason
        }

        // Stops a running conversion, frees thumbnails and returns the row to WAITING; the
        // converted temp file is left in place.
        override fun onCancelled() {
            videoConverter?.stop()
            thumbnails?.recycle()
            thumbnails = null
            setStatus(UploadStatus.WAITING)
        }
    }

    /**
     * Account disabled and folder password or permission errors stop all uploads.
     */
    private fun isSuspendingApiError(errorCode: Int): Boolean =
        errorCode == ApiException.WEBAPI_ACCOUNT_DISABLED ||
            errorCode == ApiException.WEBAPI_FOLDER_NEED_PASSWORD ||
            errorCode == ApiException.WEBAPI_FOLDER_NO_PERMISSION
}
