package com.zalvono.projectkailash.ui.lightbox.similar.ui.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject

/**
 * The grid of one similar group.
 */
class GridViewViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val preferenceManager: PreferenceManager,
    private val similarGridManager: SimilarGridManager,
    private val selectionModeManager: SelectionModeManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {

    private var initialized = false

    val imagesLiveData: LiveData<List<TimelineImage>>
        get() = similarGridManager.groupLiveData

    /**
     * Only the first call of a screen sets the group and counts the visit.
     */
    fun init(images: List<TimelineImage>) {
        if (initialized) return
        initialized = true
        similarGridManager.setGroup(images)
        firebaseAnalyticsHelper.logEnterStackGrid()
    }
}
