package com.zalvono.projectkailash.ui.lightbox.similar.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.SimilarRepository
import com.zalvono.projectkailash.datasource.item.TimelineImage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The similar group a grid shows, shared by the grid and the previews opened from it.
 */
@Singleton
class SimilarGridManager @Inject constructor(
    private val similarRepository: SimilarRepository,
    private val selectionModeManager: SelectionModeManager
) {
    private val group = MutableLiveData<List<TimelineImage>>(emptyList())

    val groupLiveData: LiveData<List<TimelineImage>>
        get() = group

    val images: List<TimelineImage>
        get() = group.value.orEmpty()

    fun setGroup(images: List<TimelineImage>) {
        group.value = images
    }

    /**
     * Drops [removed] from the group, e.g. after they were deleted.
     */
    fun remove(removed: Collection<TimelineImage>) {
        val ids = removed.mapTo(HashSet()) { it.itemId to it.inTeamLib }
        group.value = images.filterNot { (it.itemId to it.inTeamLib) in ids }
    }

    /**
     * The photos of [image]'s group as the station groups them now; empty once it has no group.
     */
    fun groupOf(image: TimelineImage): List<TimelineImage> =
        similarRepository.getGroup(image.itemId, image.inTeamLib)?.images.orEmpty()
            .map { TimelineImage.fromImageTable(it, image.ownerUserId) }

    /**
     * Makes [image] the cover; the group with the cover first is returned.
     */
    suspend fun setCover(image: TimelineImage): List<TimelineImage> {
        similarRepository.setCover(image)
        return groupOf(image)
    }

    /**
     * Takes [removed] out of the group; what is left of the group is returned.
     */
    suspend fun removeFromGroup(removed: List<TimelineImage>): List<TimelineImage> {
        val ids = removed.mapTo(HashSet()) { it.itemId }
        val left = images.filterNot { it.itemId in ids }
        similarRepository.removeFromGroup(removed)
        return left.firstOrNull()?.let { groupOf(it) }.orEmpty()
    }

    /**
     * Ends the group; nothing is left of it.
     */
    suspend fun unstack(): List<TimelineImage> {
        images.firstOrNull()?.let { similarRepository.unstack(it) }
        return emptyList()
    }

    /**
     * Lists the groups again after a change made elsewhere, e.g. a deletion; what is left of the
     * group of [image] is returned.
     */
    suspend fun reload(image: TimelineImage): List<TimelineImage> {
        similarRepository.fetchSimilarGroups(image.inTeamLib, restart = true)
        similarRepository.changedSubject.onNext(image.inTeamLib)
        return groupOf(image)
    }

    fun clear() {
        group.value = emptyList()
    }
}
