package com.zalvono.projectkailash.ui.lightbox.similar.ui.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The grid of one similar group and its changes: cover, removing photos, ending the group, and
 * keeping one photo while deleting the others.
 */
class GridViewViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val preferenceManager: PreferenceManager,
    private val similarGridManager: SimilarGridManager,
    private val selectionModeManager: SelectionModeManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {

    private var initialized = false
    private val busy = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()

    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val errorLiveData: LiveData<Throwable?>
        get() = error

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

    fun setCover(image: TimelineImage) = change {
        firebaseAnalyticsHelper.logSetStackCover(FirebaseAnalyticsHelper.StackOpTriggerPoint.GRID)
        similarGridManager.setCover(image)
    }

    fun removeFromGroup(images: List<TimelineImage>) = change {
        firebaseAnalyticsHelper.logRemoveFromStack(FirebaseAnalyticsHelper.StackOpTriggerPoint.GRID)
        similarGridManager.removeFromGroup(images)
    }

    fun unstack() = change {
        firebaseAnalyticsHelper.logUnstack(FirebaseAnalyticsHelper.StackOpTriggerPoint.GRID)
        similarGridManager.unstack()
    }

    /**
     * Deletes the group's other photos from the station; [image] stays, on its own.
     */
    fun keepThisDeleteRest(image: TimelineImage) = change {
        firebaseAnalyticsHelper.logKeepThisDelRest(FirebaseAnalyticsHelper.StackOpTriggerPoint.GRID)
        imageRepository.deleteItems(similarGridManager.images.filter { it.itemId != image.itemId }, false)
        similarGridManager.reload(image)
    }

    /**
     * Runs one change of the group on the station; the grid then shows what is left of it.
     */
    private fun change(block: suspend () -> List<TimelineImage>) {
        if (busy.value == true) return
        busy.value = true
        viewModelScope.launch {
            try {
                similarGridManager.setGroup(withContext(Dispatchers.IO) { block() })
            } catch (t: Throwable) {
                error.value = t
            } finally {
                busy.value = false
            }
        }
    }
}
