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

    fun clear() {
        group.value = emptyList()
    }
}
