package com.zalvono.projectkailash.upload.datasource

import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Brings the app's data up to date after an upload: the timeline learns the new station item and
 * the album it went into is refreshed.
 */
@Singleton
class UploadTaskCompletedHelper @Inject constructor(
    private val albumContentRepository: AlbumContentRepository,
    private val imageRepository: ImageRepository,
    private val uploadTaskManager: UploadTaskManager
) {
    fun onUploadCompleted(task: UploadQueueTable) {
        imageRepository.onLocalItemUploaded(task.mediaStoreId, task.itemId, task.inTeamLib)
        if (task.albumId > 0) {
            albumContentRepository.onItemsAddedToAlbum(task.albumId, listOf(task.itemId))
        }
        uploadTaskManager.onTaskChanged(task)
    }
}
