package com.zalvono.projectkailash.upload.datasource

import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.upload.MediaStoreItem
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The device's photos and videos as the upload screens offer them, and their form for the
 * upload queue.
 */
@Singleton
class UploadManager @Inject constructor(private val mediaDatabaseHelper: MediaDatabaseHelper) {

    /**
     * Local photos and videos, newest first; only those of folderPath when it is given.
     */
    fun listLocalMedia(folderPath: String? = null): List<MediaStoreItem> {
        val items = if (folderPath == null) {
            mediaDatabaseHelper.getMediaStoreItems()
        } else {
            mediaDatabaseHelper.getMediaStoreItemsInFolders(listOf(folderPath))
        }
        return items.sortedWith(compareByDescending<MediaStoreItem> { it.displayTime }.thenByDescending { it.mediaStoreId })
    }

    /**
     * Folders holding local photos or videos, by folder name.
     */
    fun listLocalFolders(items: List<MediaStoreItem> = mediaDatabaseHelper.getMediaStoreItems()): List<String> =
        items.map { it.folderPath }
            .filter { it.isNotEmpty() }
            .distinct()
            .sortedWith(compareBy<String> { File(it).name.lowercase() }.thenBy { it })

    /**
     * Local-only timeline images carry the media store id as item id, the form the upload queue
     * looks local rows up by.
     */
    fun toTimelineImages(items: List<MediaStoreItem>): List<TimelineImage> = items.map {
        TimelineImage(
            itemId = it.mediaStoreId,
            ownerUserId = 0L,
            providerUserId = 0L,
            type = if (it.isVideo) ImageTable.ImageType.VIDEO else ImageTable.ImageType.PHOTO,
            duration = it.duration,
            inTeamLib = false,
            hasRemote = false
        )
    }

    private val MediaStoreItem.displayTime: Long
        get() = if (takenTime > 0) takenTime else modifiedTime
}
