/*
 * Handles the change batches reported by the media watcher. Modified URIs are turned into media
 * store items and passed to the image repository. Deleted URIs are parsed into numeric ids, which
 * are removed from the repository and from the backup check tasks. The raw deleted URIs are also
 * passed to the upload task manager. An upload notification reloads all upload tasks and makes
 * sure the backup check job is scheduled.
 */
package com.zalvono.projectkailash.mediawatcher

import android.content.ContentUris

import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.ui.GlideSignatureTools
import com.zalvono.projectkailash.upload.MediaStoreItem
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper
import com.zalvono.projectkailash.util.CrashlyticsUtil
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.symediawatcher.callback.MediaStoreChanges
import com.zalvono.symediawatcher.callback.MediaWatcherEventCallback

import javax.inject.Inject

class KMediaWatcherEventCallback @Inject constructor(
    private val imageRepository: ImageRepository,
    private val mediaDatabaseHelper: MediaDatabaseHelper,
    private val uploadTaskManager: UploadTaskManager
) : MediaWatcherEventCallback {
    override fun onMediaChange(changes: MediaStoreChanges) {
        // Purge Glide signatures of the modified items.
        GlideSignatureTools.purgeKeys(changes.modified)

        // Convert Uri into MediaStoreItem
        val mediaStoreItemList = ArrayList<MediaStoreItem>()
        // If a URI makes getMediaStoreItem throw IllegalArgumentException, it is logged and
        // skipped, so one bad URI does not drop the rest of the batch. A null result is skipped
        // too.
        for (modifiedPathUri in changes.modified) {
            val item = try {
                mediaDatabaseHelper.getMediaStoreItem(modifiedPathUri)
            } catch (e: IllegalArgumentException) {
                SyLog.e("onMediaChange: failed to create MediaStoreItem: $modifiedPathUri", e)
                null
            }
            item?.let {
                mediaStoreItemList.add(it)
            }
        }
        // This is called even when the list is empty.
        imageRepository.onLocalItemModified(mediaStoreItemList)

        // Convert Uri into media Id
        val mediaStoreIds = ArrayList<Long>()
        for (deletedPathUri in changes.deleted) {
            val mediaStoreId = try {
                // The id is read from the last path segment, so a URI ending in /media/42 gives
                // 42. A non-numeric segment throws NumberFormatException, which is a subclass of
                // IllegalArgumentException, so that URI is reported and skipped.
                ContentUris.parseId(deletedPathUri)
            } catch (e: IllegalArgumentException) {
                val exceptionString = "onMediaDelete: failed to parse media Id: $deletedPathUri"
                CrashlyticsUtil.logException(KMediaWatcherEventCallback::class.java.simpleName, exceptionString, e)
                SyLog.e(exceptionString, e)
                null
            }
            if (mediaStoreId != null) {
                mediaStoreIds.add(mediaStoreId)
            }
        }
        imageRepository.onLocalItemDeleted(mediaStoreIds)

        // Only the ids that parsed reach BackupCheckJobService. The upload manager below still
        // gets every deleted URI, including any that failed to parse.
        BackupCheckJobService.removeTasks(mediaStoreIds)
        uploadTaskManager.onLocalItemDeleted(changes.deleted)
    }

    override fun onNotifyUpload() {
        SyLog.d("[Backup] KMediaWatcherEventCallback: onNotifyUpload")
        uploadTaskManager.loadAllTasksAndStartUpload()
        BackupCheckJobService.ensureJobScheduled(imageRepository.context)
    }

    /**
     * New sources get no handling here.
     */
    override fun onNewSourceAdded(path: String) {
    }
}
