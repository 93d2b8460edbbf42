/*
 * Keeps the photo being edited and its pending rotation. The rotate methods step rotationLiveData
 * around the circle, and save sends the result to the station through ConnectionManager from an IO
 * coroutine. Busy, saved and error LiveData report the save, and isDirty is true whenever the
 * rotation is not 0.
 */
package com.zalvono.projectkailash.ui.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.device.EditRecordHelper
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rotates one station photo in steps of 90 degrees and saves the rotation on the station.
 */
class EditorViewModel @Inject constructor(
    private val connectionManager: ConnectionManager,
    private val imageRepository: ImageRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val localMappingManager: LocalMappingManager,
    private val editRecordHelper: EditRecordHelper
) : ViewModel() {

    private val rotation = MutableLiveData(0)
    private val busy = MutableLiveData(false)
    private val saved = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()

    var item: TimelineImage? = null
        private set

    /**
     * Clockwise degrees, 0, 90, 180 or 270.
     */
    val rotationLiveData: LiveData<Int>
        get() = rotation
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val isSavedLiveData: LiveData<Boolean>
        get() = saved
    val errorLiveData: LiveData<Throwable?>
        get() = error

    val isDirty: Boolean
        get() = (rotation.value ?: 0) != 0

    fun init(item: TimelineImage) {
        // Re-init with an equal item keeps the current rotation; a different item starts from 0.
        if (this.item == item) return
        this.item = item
        rotation.value = 0
    }

    /**
     * Asks the repository for the XL size, passing null as the third argument.
     */
    fun getImageUrl(item: TimelineImage) = imageRepository.getImageUrl(item, ThumbSize.XL, null)

    fun rotateClockwise() {
        // Adding 90 and wrapping keeps the value in 0..270, so 270 becomes 0.
        rotation.value = ((rotation.value ?: 0) + 90) % 360
    }

    fun rotateCounterClockwise() {
        // A quarter turn back is done as three forward, so 0 becomes 270 rather than a negative
        // number.
        rotation.value = ((rotation.value ?: 0) + 270) % 360
    }

    fun save() {
        val item = item ?: return
        val degrees = rotation.value ?: 0
        // An unturned photo counts as saved at once, with no station call.
        if (degrees == 0) {
            saved.value = true
            return
        }
        // Busy is checked only after the no-op case, so a second save while one runs is dropped.
        if (busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                connectionManager.rotateItem(item.itemId, degrees, item.inTeamLib)
                // The analytics event is logged only after the station call returns without
                // throwing.
                firebaseAnalyticsHelper.logEditPhotoRotation()
                saved.postValue(true)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }
}
