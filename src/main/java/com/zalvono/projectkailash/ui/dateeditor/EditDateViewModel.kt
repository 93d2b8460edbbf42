/*
 * Runs one taken-time change on an IO coroutine. The repository write goes first, then
 * PhotoInfoModifyHelper with the same values. The time is posted to savedTimeLiveData only after
 * both return. Each state is a private mutable LiveData behind a read-only getter.
 */
package com.zalvono.projectkailash.ui.dateeditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Saves a new taken time for one station item on the station; the open screens hear of it.
 */
class EditDateViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val photoInfoModifyHelper: PhotoInfoModifyHelper
) : ViewModel() {

    private val busy = MutableLiveData(false)
    private val savedTime = MutableLiveData<Long?>()
    private val error = MutableLiveData<Throwable?>()

    val isBusyLiveData: LiveData<Boolean>
        get() = busy

    /**
     * The time in ms once saved.
     */
    val savedTimeLiveData: LiveData<Long?>
        get() = savedTime
    val errorLiveData: LiveData<Throwable?>
        get() = error

    fun save(itemId: Long, inTeamLib: Boolean, timeMillis: Long) {
        // A second save while one runs is dropped; busy is set on the calling thread before the
        // launch, so a quick double tap sees it.
        if (busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                imageRepository.setTakenTime(itemId, inTeamLib, timeMillis)
                photoInfoModifyHelper.modifyTakenTime(itemId, inTeamLib, timeMillis)
                savedTime.postValue(timeMillis)
            } catch (t: Throwable) {
                // On failure savedTime is left untouched, so the sheet does not close.
                error.postValue(t)
            } finally {
                // Cleared in finally, so a failure re-enables saving.
                busy.postValue(false)
            }
        }
    }
}
