package com.zalvono.projectkailash.freeupspace

import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The free-up-space screens' data: the preference, the matching backed-up items and the result of
 * the last removal.
 */
class FreeUpSpaceViewModel @Inject constructor(
    private val localMappingManager: LocalMappingManager,
    val preference: FreeUpPreference,
    val freeUpSpaceHandler: FreeUpSpaceHandler
) : ViewModel() {

    val isEnableSubmitLiveData: LiveData<Boolean>
        get() = _isEnableSubmitLiveData
    private val _isEnableSubmitLiveData = MutableLiveData(false)

    var isEnableSubmit: Boolean = false

    /**
     * Bytes freed by the last removal.
     */
    var freedBytes: Long = 0L

    /**
     * Set while a removal started from the screen runs, with the service's result before it: the
     * next one is the run's.
     */
    var isAwaitingResult: Boolean = false
    var resultBeforeRun: FreeUpSpaceService.Result? = null

    private var calculateJob: Job? = null

    /**
     * Removal is possible once the matching items are known and some are chosen.
     */
    val isEnableReleaseSpace: Boolean
        get() = freeUpSpaceHandler.isReady.value == true && freeUpSpaceHandler.getSelectedItemCount() > 0

    fun registerOnPrefChangedListener(listener: FreeUpPreference.OnFreeUpPrefChangedListener) =
        preference.registerOnPrefChangedListener(listener)

    fun unregisterOnPrefChangedListener(listener: FreeUpPreference.OnFreeUpPrefChangedListener) =
        preference.unregisterOnPrefChangedListener(listener)

    /**
     * "All folders", or the names of the chosen folders.
     */
    fun getSelectedFoldersStr(context: Context): String {
        val folders = preference.selectedFolderSet
        if (folders.isEmpty()) return context.getString(R.string.str_free_up_all_folders)
        return folders.map { File(it).name }.sorted().joinToString(", ")
    }

    fun getFreeUpBtnText(context: Context?): String {
        context ?: return ""
        val size = Formatter.formatShortFileSize(context, freeUpSpaceHandler.getSelectedItemSize())
        return context.getString(R.string.str_free_up_button, size)
    }

    /**
     * Recomputes the matching items off the main thread; a newer call replaces a running one.
     */
    fun calculateList() {
        calculateJob?.cancel()
        freeUpSpaceHandler.onCalculating()
        calculateJob = viewModelScope.launch(Dispatchers.IO) {
            freeUpSpaceHandler.setCandidates(localMappingManager.listFreeUpCandidates(), System.currentTimeMillis())
            _isEnableSubmitLiveData.postValue(freeUpSpaceHandler.getSelectedItemCount() > 0)
        }
    }

    /**
     * Media folders holding backed-up items, for the folder picker.
     */
    fun listCandidateFolders(): List<String> =
        localMappingManager.listFreeUpCandidates().map { it.folderPath }.filter { it.isNotEmpty() }.distinct().sorted()
}
