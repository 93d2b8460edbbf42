package com.zalvono.projectkailash.thumbcontributor

import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.ImageRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * After the station got an item's thumbnails, the app shows them instead of the placeholder.
 */
@Singleton
class ThumbContributionTaskCompletedHelper @Inject constructor(
    private val albumContentRepository: AlbumContentRepository,
    private val imageRepository: ImageRepository
) {
    fun onContributed(task: ThumbContributionTaskProvider.Task) {
        imageRepository.onThumbContributed(task.item.itemId, task.item.inTeamLib)
    }
}
