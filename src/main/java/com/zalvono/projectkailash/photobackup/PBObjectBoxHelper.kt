/*
 * After the backup source changes, this clears pending backup work for local media outside the new
 * source folders. retainBackupStateInFolders() first collects the MediaStore ids of items found in
 * those folders. It then turns off backupCheckNeeded on matching image-table rows whose ids are
 * outside that set. Finally it removes PHOTO_BACKUP upload-queue entries that are still WAITING
 * for items outside the set.
 */
package com.zalvono.projectkailash.photobackup

import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.device.type1Condition
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the stored backup state in step with a changed backup source: local items outside the
 * new source are no longer checked or queued for backup.
 */
@Singleton
class PBObjectBoxHelper @Inject constructor(
    private val photoBackupBoxStoreHelper: BoxStoreHelper,
    private val objectBoxHelper: ObjectBoxHelper,
    private val uploadObjectBoxHelper: UploadObjectBoxHelper,
    private val mediaDatabaseHelper: MediaDatabaseHelper,
    private val preferenceManager: PreferenceManager,
    private val photoBackupConfig: PhotoBackupConfig
) {
    fun retainBackupStateInFolders(sourceFolders: Collection<String>) {
        // A hash set keeps each membership test below cheap; if the query returns no items, every
        // flagged row and waiting entry counts as outside.
        val inSource = mediaDatabaseHelper.getMediaStoreItemsInFolders(sourceFolders).map { it.mediaStoreId }.toHashSet()

        val box = objectBoxHelper.imageTableBox
        // Rows already at false are filtered out, so put() writes back only the rows it actually
        // changes.
        val outside = box.query(type1Condition).build().find()
            .filter { it.backupCheckNeeded && !inSource.contains(it.mediaStoreId) }
        outside.forEach { it.backupCheckNeeded = false }
        box.put(outside)

        // Entries in any status other than WAITING are kept. For example, a queued photo from a
        // folder that is no longer selected is dropped, while an upload already past WAITING
        // stays.
        uploadObjectBoxHelper.remove(
            uploadObjectBoxHelper.listByProvider(UploadQueueTable.ProviderType.PHOTO_BACKUP).filter {
                it.status == UploadQueueTable.UploadStatus.WAITING && !inSource.contains(it.mediaStoreId)
            }
        )
    }
}
