package com.zalvono.projectkailash.datasource.device

import android.content.Context
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.freeupspace.FreeUpItem
import com.zalvono.projectkailash.mediawatcher.WatchingSrcHelper
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager.BackupRule
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the mapping between local media (type 1 rows) and station items (type 2 rows) in the
 * image table, and answers which local items are backed up.
 */
@Singleton
class LocalMappingManager @Inject constructor(
    private val context: Context,
    private val connectionManager: ConnectionManager,
    private val objectBoxHelper: ObjectBoxHelper,
    private val uploadObjectBoxHelper: UploadObjectBoxHelper,
    private val mediaDatabaseHelper: MediaDatabaseHelper,
    private val watchingSrcHelper: WatchingSrcHelper,
    private val editRecordHelper: EditRecordHelper,
    private val downloadRecordHelper: DownloadRecordHelper,
    private val preferenceManager: PreferenceManager,
    private val photoBackupConfig: PhotoBackupConfig
) {
    /**
     * Local items still waiting for the backup check, e.g. after a reboot.
     */
    fun listAllBackupCheckNeeded(): List<ImageTable> =
        objectBoxHelper.imageTableBox.query(type1Condition).build().find().filter { it.backupCheckNeeded }

    /**
     * The local item is the same file as the station items: each of them becomes a type 2 row
     * carrying the local id and Uri, and the type 1 row goes away.
     */
    fun setToType2(mediaStoreId: Long, itemIds: List<Long>, inTeamLib: Boolean) {
        if (mediaStoreId == 0L || itemIds.isEmpty()) return
        val box = objectBoxHelper.imageTableBox
        synchronized(this) {
            val localRows = box.query(type1Condition.and(ImageTable_.mediaStoreId.equal(mediaStoreId))).build().find()
            val template = localRows.firstOrNull() ?: return
            val mapped = itemIds.distinct().map { itemId ->
                val remote = box.query(ImageTable_.itemId.equal(itemId)).build().find()
                    .firstOrNull { it.hasRemote && it.inTeamLib == inTeamLib }
                (remote ?: template.copyAsRemote(itemId, inTeamLib)).apply {
                    this.mediaStoreId = mediaStoreId
                    localUri = template.localUri
                    backupCheckNeeded = false
                    if (duplicateHash.isNullOrEmpty()) duplicateHash = template.duplicateHash
                }
            }
            box.put(mapped)
            localRows.forEach { box.remove(it.id) }
        }
    }

    /**
     * True when the local item already has a station item in the given space.
     */
    fun isBackedUp(mediaStoreId: Long, inTeamLib: Boolean): Boolean =
        objectBoxHelper.imageTableBox.query(type2Condition.and(ImageTable_.mediaStoreId.equal(mediaStoreId))).build().find()
            .any { it.inTeamLib == inTeamLib }

    /**
     * True when some media in these folders is already on the station, so a backup can resume.
     */
    fun hasBackedUpPath(paths: List<String>): Boolean {
        if (paths.isEmpty()) return false
        val ids = mediaDatabaseHelper.getMediaStoreItemsInFolders(paths).map { it.mediaStoreId }.toLongArray()
        if (ids.isEmpty()) return false
        return objectBoxHelper.imageTableBox.query(type2Condition.and(ImageTable_.mediaStoreId.oneOf(ids))).build().count() > 0
    }

    /**
     * Local items of the backed-up folders the rule asks to back up now: none for NOW; for
     * RESUME those newer than the newest backed-up item of their folder; else all. They are
     * flagged for the backup check.
     */
    fun listBackupCandidates(rule: BackupRule, folders: Collection<String>): List<ImageTable> {
        if (rule == BackupRule.NOW) return emptyList()
        val watching = watchingSrcHelper.filterWatching(folders)
        val mediaItems = mediaDatabaseHelper.getMediaStoreItemsInFolders(watching)
        if (mediaItems.isEmpty()) return emptyList()
        val folderOf = mediaItems.associate { it.mediaStoreId to it.folderPath }
        val box = objectBoxHelper.imageTableBox
        val ids = folderOf.keys.toLongArray()
        var candidates = box.query(type1Condition.and(ImageTable_.mediaStoreId.oneOf(ids))).build().find()
        if (rule.isResume) {
            val newestBackedUp = HashMap<String, Long>()
            box.query(type2Condition.and(ImageTable_.mediaStoreId.oneOf(ids))).build().find().forEach { row ->
                val folder = folderOf[row.mediaStoreId] ?: return@forEach
                newestBackedUp[folder] = maxOf(newestBackedUp[folder] ?: 0L, row.time)
            }
            candidates = candidates.filter { it.time > (newestBackedUp[folderOf[it.mediaStoreId]] ?: 0L) }
        }
        candidates.forEach { it.backupCheckNeeded = true }
        box.put(candidates)
        return candidates
    }

    /**
     * Local items that are backed up, so removing them from the device loses nothing.
     */
    fun listFreeUpCandidates(): List<FreeUpItem> {
        val backedUp = objectBoxHelper.imageTableBox.query(type2Condition).build().find()
            .map { it.mediaStoreId }.toHashSet()
        return mediaDatabaseHelper.getMediaStoreItems()
            .filter { backedUp.contains(it.mediaStoreId) }
            .map { FreeUpItem(it.mediaStoreId, it.uri, it.folderPath, it.size, if (it.takenTime > 0) it.takenTime else it.modifiedTime) }
    }

    private fun ImageTable.copyAsRemote(remoteItemId: Long, teamLib: Boolean): ImageTable {
        val source = this
        return ImageTable().apply {
            itemId = remoteItemId
            inTeamLib = teamLib
            hasRemote = true
            ownerUserId = source.ownerUserId
            providerUserId = source.providerUserId
            fileName = source.fileName
            time = source.time
            mTime = source.mTime
            duration = source.duration
            type = source.type
            latitude = source.latitude
            longitude = source.longitude
            iso = source.iso
            camera = source.camera
            exposureTime = source.exposureTime
            aperture = source.aperture
            focalLength = source.focalLength
            description = source.description
            screenShot = source.screenShot
            frontCamera = source.frontCamera
        }
    }
}
