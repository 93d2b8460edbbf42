package com.zalvono.projectkailash.datasource

import android.content.Context
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.ImageTable_
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.vo.ItemListVo
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper
import com.zalvono.projectkailash.upload.MediaStoreItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The images of the timeline in ImageTable: local media-store items (mediaStoreId set), station
 * items (hasRemote) and local items matched to their station item (both). It keeps the local side
 * in step with the media store and gives the addresses of station thumbnails.
 */
@Singleton
class ImageRepository @Inject constructor(
    val context: Context,
    val connectionManager: ConnectionManager,
    private val preferenceManager: PreferenceManager,
    private val sortingManager: SortingManager,
    private val userSettingsManager: UserSettingsManager,
    private val userSettingsQueryHelper: UserSettingsQueryHelper,
    private val diffVersionManager: DiffVersionManager,
    private val objectBoxHelper: ObjectBoxHelper,
    private val photoBackupConfig: PhotoBackupConfig,
    private val photoInfoModifyHelper: PhotoInfoModifyHelper,
    private val localMappingManager: LocalMappingManager,
    private val similarRepository: SimilarRepository,
) {

    @Volatile
    private var widgetImages: List<TimelineImage> = emptyList()

    /**
     * The images a widget tap hands to the lightbox; empty when the lightbox was not opened from a
     * widget.
     */
    val widgetImagesForLightbox: List<TimelineImage>
        get() = widgetImages

    fun setWidgetImagesForLightbox(images: List<TimelineImage>) {
        widgetImages = images
    }

    /**
     * Address of the item's thumbnail of the given size on the station; the builder adds e.g. the
     * passphrase of a shared album.
     */
    fun getImageUrl(item: TimelineImage, size: ThumbSize, paramBuilder: ApiBrowseItem.GetParamBuilder?): String =
        connectionManager.getThumbnailUrl(item.itemId, item.inTeamLib, size, paramBuilder)

    /**
     * The media store's full list: new items are added, changed ones updated, and rows of media no
     * longer there lose their local side. Items taken before the time given for their folder in
     * [autoSkippedPaths] are not backed up.
     */
    fun onLocalItemListedAll(items: List<MediaStoreItem>, autoSkippedPaths: List<Pair<String, Long>>) {
        val skipped = autoSkippedPaths.toMap()
        synchronized(this) {
            val box = objectBoxHelper.imageTableBox
            val listedIds = items.mapTo(HashSet()) { it.mediaStoreId }
            val gone = box.all.filter { it.mediaStoreId != 0L && it.mediaStoreId !in listedIds }
            removeLocalSide(gone)
            upsertLocalItems(items, skipped)
        }
    }

    /**
     * Items the media store reports as added or changed.
     */
    fun onLocalItemModified(items: List<MediaStoreItem>) {
        synchronized(this) {
            upsertLocalItems(items, emptyMap())
        }
    }

    /**
     * Items deleted from the device: local-only rows go, matched rows keep their station side.
     */
    fun onLocalItemDeleted(mediaStoreIds: List<Long>) {
        if (mediaStoreIds.isEmpty()) return
        synchronized(this) {
            val rows = objectBoxHelper.imageTableBox
                .query(ImageTable_.mediaStoreId.oneOf(mediaStoreIds.toLongArray())).build().find()
            removeLocalSide(rows)
        }
    }

    /**
     * A local item was uploaded as the station item [itemId]: its row now stands for both.
     */
    fun onLocalItemUploaded(mediaStoreId: Long, itemId: Long, inTeamLib: Boolean) {
        localMappingManager.setToType2(mediaStoreId, listOf(itemId), inTeamLib)
    }

    /**
     * A thumbnail made on the device reached the station: the item's XL thumbnail is ready.
     */
    fun onThumbContributed(itemId: Long, inTeamLib: Boolean) {
        synchronized(this) {
            val box = objectBoxHelper.imageTableBox
            val rows = stationRows(listOf(itemId), inTeamLib)
            rows.forEach { it.xlStatus = THUMB_READY }
            box.put(rows)
        }
    }

    /**
     * Deletes the items from the station; with [deleteLocal] their files on the device go too,
     * otherwise the device's copies stay as local items that are not backed up again.
     */
    suspend fun deleteItems(items: List<TimelineImage>, deleteLocal: Boolean) {
        val box = objectBoxHelper.imageTableBox
        for ((inTeamLib, group) in items.filter { it.hasRemote }.groupBy { it.inTeamLib }) {
            val itemIds = group.map { it.itemId }
            connectionManager.deleteItem(itemIds, inTeamLib)
            synchronized(this) {
                val rows = stationRows(itemIds, inTeamLib)
                for (row in rows) {
                    val uri = row.localUri
                    if (row.mediaStoreId == 0L) {
                        box.remove(row.id)
                    } else if (deleteLocal && (uri == null || runCatching { context.contentResolver.delete(android.net.Uri.parse(uri), null, null) > 0 }.getOrDefault(false))) {
                        box.remove(row.id)
                    } else {
                        row.itemId = 0L
                        row.hasRemote = false
                        row.backupCheckNeeded = false
                        box.put(row)
                    }
                }
            }
        }
    }

    /**
     * The user keeps the device's copies of items deleted on the station: they become plain local
     * items and leave the out-of-sync list.
     */
    fun ignoreOutOfSyncChanges(items: List<TimelineImage>) {
        synchronized(this) {
            val box = objectBoxHelper.imageTableBox
            for ((inTeamLib, group) in items.groupBy { it.inTeamLib }) {
                val rows = box.query(ImageTable_.itemId.oneOf(group.map { it.itemId }.toLongArray())).build().find()
                    .filter { it.inTeamLib == inTeamLib && it.notSyncReason == ImageTable.NotSyncReason.REMOTE_DELETED }
                rows.forEach {
                    it.notSyncReason = ImageTable.NotSyncReason.NONE
                    it.itemId = 0L
                    it.hasRemote = false
                    it.backupCheckNeeded = false
                }
                box.put(rows)
            }
        }
    }

    /**
     * Gives the station items the star rating (0 for none); items only on the device are skipped.
     */
    suspend fun setRating(items: List<TimelineImage>, rating: Int) {
        for ((inTeamLib, group) in items.filter { it.hasRemote }.groupBy { it.inTeamLib }) {
            connectionManager.setRating(group.map { it.itemId }, rating, inTeamLib)
        }
    }

    /**
     * The stored row of a station item, null when it is not stored (e.g. listed by the timeline).
     */
    fun getStoredImage(itemId: Long, inTeamLib: Boolean): ImageTable? =
        objectBoxHelper.imageTableBox.query(ImageTable_.itemId.equal(itemId)).build().find()
            .firstOrNull { it.inTeamLib == inTeamLib }

    /**
     * The item as the station holds it now; an item it no longer has fails with 620.
     */
    suspend fun getItemDetail(itemId: Long, inTeamLib: Boolean): ItemListVo.ItemVo =
        connectionManager.getItem(listOf(itemId), inTeamLib).firstOrNull()
            ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    /**
     * Sets the item's taken time (ms) on the station; its stored rows take it too.
     */
    suspend fun setTakenTime(itemId: Long, inTeamLib: Boolean, timeMillis: Long) {
        connectionManager.setItemTime(itemId, timeMillis / 1000, inTeamLib)
        synchronized(this) {
            val rows = stationRows(listOf(itemId), inTeamLib)
            rows.forEach { it.time = timeMillis }
            objectBoxHelper.imageTableBox.put(rows)
        }
    }

    /**
     * [images] of a library with each similar group shown once, as its cover, while similar
     * stacking is on.
     */
    suspend fun groupSimilar(images: List<TimelineImage>, inTeamLib: Boolean): List<TimelineImage> =
        similarRepository.groupImages(images, inTeamLib)

    /**
     * The library whose similar groups a change in this app run altered.
     */
    val similarChanges: io.reactivex.Observable<Boolean>
        get() = similarRepository.changedSubject

    /**
     * Edits of taken times and descriptions made in this app run, for the screens that show them.
     */
    val modifications: io.reactivex.Observable<PhotoInfoModifyHelper.Modification>
        get() = photoInfoModifyHelper.modifiedSubject

    suspend fun listItemTags(itemId: Long, inTeamLib: Boolean): List<String> = connectionManager.listItemTag(itemId, inTeamLib)

    suspend fun addItemTag(itemId: Long, tag: String, inTeamLib: Boolean) = connectionManager.addItemTag(itemId, tag, inTeamLib)

    suspend fun removeItemTag(itemId: Long, tag: String, inTeamLib: Boolean) = connectionManager.removeItemTag(itemId, tag, inTeamLib)

    /**
     * Reads the positions of the library's items from the station into the stored rows.
     */
    suspend fun fetchTimelineGps(inTeamLib: Boolean) {
        val items = listAllItems { offset -> connectionManager.listItem(inTeamLib, offset, ITEM_PAGE_SIZE) }
        val positions = items.associate { it.id to it.additional?.gps }
        synchronized(this) {
            val rows = stationRows(positions.keys.toList(), inTeamLib)
            rows.forEach { row ->
                val gps = positions[row.itemId]
                row.latitude = gps?.latitude
                row.longitude = gps?.longitude
            }
            objectBoxHelper.imageTableBox.put(rows)
        }
    }

    /**
     * The stored station items of the library that have a position.
     */
    fun listGeoTaggedImages(inTeamLib: Boolean): List<ImageTable> =
        objectBoxHelper.imageTableBox.all.filter {
            it.hasRemote && it.inTeamLib == inTeamLib && it.latitude != null && it.longitude != null
        }

    private fun stationRows(itemIds: List<Long>, inTeamLib: Boolean): List<ImageTable> {
        if (itemIds.isEmpty()) return emptyList()
        return objectBoxHelper.imageTableBox.query(ImageTable_.itemId.oneOf(itemIds.toLongArray())).build().find()
            .filter { it.hasRemote && it.inTeamLib == inTeamLib }
    }

    /**
     * On logout: the widget hand-over is dropped; unless everything is cleared (the database is
     * then deleted as a whole), the station's data goes and the local items stay.
     */
    fun logoutClean(clearFlag: Int) {
        widgetImages = emptyList()
        if (!BSClearFlag.isClearAll(clearFlag)) {
            clearTablesKeepLocalImage()
        }
    }

    /**
     * Drops what came from the station (albums, people, folders, station items) and keeps the
     * local items, which then wait for a new backup check; the timeline is listed again from the
     * start.
     */
    fun clearTablesKeepLocalImage() {
        synchronized(this) {
            objectBoxHelper.albumTableBox.removeAll()
            objectBoxHelper.personTableBox.removeAll()
            objectBoxHelper.getFolderTableBox().removeAll()
            val box = objectBoxHelper.imageTableBox
            val inTeamLib = photoBackupConfig.getBackupDestinationSpace().isTeamSpace
            val rows = box.all
            val local = rows.filter { it.mediaStoreId != 0L }
                .groupBy { it.mediaStoreId }
                .map { (_, sameMedia) ->
                    // Several station items may have held the same local file; one local row stays.
                    sameMedia.first().apply {
                        itemId = 0L
                        hasRemote = false
                        this.inTeamLib = inTeamLib
                        ownerUserId = 0L
                        providerUserId = 0L
                        xlStatus = null
                        notSyncReason = ImageTable.NotSyncReason.NONE
                        backupCheckNeeded = true
                    }
                }
            box.removeAll()
            local.forEach { it.id = 0L }
            box.put(local)
        }
        for (inTeamLib in listOf(false, true)) {
            diffVersionManager.resetTimelineDiffVersion(inTeamLib)
            preferenceManager.setIsTimelineGpsFetched(inTeamLib, false)
        }
    }

    /**
     * Local-only rows are removed; matched rows become station-only rows.
     */
    private fun removeLocalSide(rows: List<ImageTable>) {
        if (rows.isEmpty()) return
        val box = objectBoxHelper.imageTableBox
        val (matched, localOnly) = rows.partition { it.hasRemote }
        localOnly.forEach { box.remove(it.id) }
        matched.forEach {
            it.mediaStoreId = 0L
            it.localUri = null
            it.backupCheckNeeded = false
        }
        box.put(matched)
    }

    /**
     * New media become local rows; known media take the media store's current name, Uri and
     * times. A changed file needs a new hash and backup check.
     */
    private fun upsertLocalItems(items: List<MediaStoreItem>, skipped: Map<String, Long>) {
        if (items.isEmpty()) return
        val box = objectBoxHelper.imageTableBox
        val stored = box.query(ImageTable_.mediaStoreId.oneOf(items.map { it.mediaStoreId }.toLongArray())).build().find()
            .groupBy { it.mediaStoreId }
        val inTeamLib = photoBackupConfig.getBackupDestinationSpace().isTeamSpace
        val changed = ArrayList<ImageTable>()
        var needCheck = false
        for (item in items) {
            // Without a taken time the row's time stays 0 until the backup check reads the EXIF
            // time; the modified time only decides whether the item is skipped.
            val time = if (item.takenTime > 0) item.takenTime else item.modifiedTime
            val rows = stored[item.mediaStoreId]
            if (rows.isNullOrEmpty()) {
                val row = ImageTable().apply {
                    mediaStoreId = item.mediaStoreId
                    this.inTeamLib = inTeamLib
                    fillLocal(item, item.takenTime)
                    backupCheckNeeded = needsBackup(item, time, skipped)
                }
                needCheck = needCheck || row.backupCheckNeeded
                changed.add(row)
                continue
            }
            for (row in rows) {
                val fileChanged = row.mTime != null && row.mTime != item.modifiedTime
                row.fillLocal(item, if (row.hasRemote || item.takenTime <= 0) row.time else item.takenTime)
                if (fileChanged) {
                    row.duplicateHash = null
                    row.backupCheckNeeded = needsBackup(item, time, skipped)
                    needCheck = needCheck || row.backupCheckNeeded
                }
                changed.add(row)
            }
        }
        box.put(changed)
        if (needCheck) {
            BackupCheckJobService.ensureJobScheduled(context)
        }
    }

    private fun ImageTable.fillLocal(item: MediaStoreItem, time: Long) {
        localUri = item.uri
        if (!hasRemote) {
            fileName = item.fileName
            duration = item.duration
            type = if (item.isVideo) ImageTable.ImageType.VIDEO else ImageTable.ImageType.PHOTO
        }
        this.time = time
        mTime = item.modifiedTime
    }

    /**
     * Backed up: media of a watched folder while backup is on, photos only if so chosen, and not
     * taken before the skip time of its folder.
     */
    private fun needsBackup(item: MediaStoreItem, time: Long, skipped: Map<String, Long>): Boolean {
        if (!photoBackupConfig.isBackupActivated()) return false
        if (item.folderPath !in photoBackupConfig.getWatchingFolderSet()) return false
        if (item.isVideo && photoBackupConfig.getUploadPhotoOnly()) return false
        val skipBefore = skipped[item.folderPath] ?: return true
        return time >= skipBefore
    }

    companion object {
        private const val THUMB_READY = "ready"
    }
}
