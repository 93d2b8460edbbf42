/*
 * Holds the state of ConfirmFaceActivity in four LiveData values. The load and the send run on IO
 * coroutines in viewModelScope, so they stop when the view model is cleared. init loads once per
 * person id, and confirm ignores calls while busy.
 */
package com.zalvono.projectkailash.ui.smartalbum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.util.ThumbBindingHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the photos the station is unsure show a person and sends the user's answers.
 */
class ConfirmFaceViewModel @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val confirmFaceManager: ConfirmFaceManager,
    val thumbBindingHelper: ThumbBindingHelper
) : ViewModel() {

    private val itemCount = MutableLiveData(0)
    private val busy = MutableLiveData(false)
    private val done = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    private var personId = -1L
    private var inTeamLib = false

    /**
     * Count of photos waiting, posted after each load.
     */
    val itemCountLiveData: LiveData<Int>
        get() = itemCount
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val isDoneLiveData: LiveData<Boolean>
        get() = done
    val errorLiveData: LiveData<Throwable?>
        get() = error

    fun init(personId: Long, inTeamLib: Boolean) {
        // A repeat call with the same id, as after rotation, returns early. Reloading would also
        // clear the manager's rejected set and lose the user's marks.
        if (this.personId == personId) return
        this.personId = personId
        this.inTeamLib = inTeamLib
        // Set with value on the main thread so the screen sees busy before the coroutine starts.
        // The IO code can only use postValue.
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                itemCount.postValue(confirmFaceManager.loadUnconfirmedItems(personId, inTeamLib).size)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }

    fun confirm() {
        if (busy.value == true) return
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                confirmFaceManager.confirm(personId, inTeamLib)
                // done is posted only when the send succeeds. busy is cleared in finally either
                // way, so after a failure the activity enables Done again.
                done.postValue(true)
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }
}
