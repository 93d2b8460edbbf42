package com.zalvono.projectkailash.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.SearchRepository
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model of the search screen: results come from the search repository, and the lightbox
 * position helper keeps the result grid in step with the lightbox opened from it.
 */
class SearchViewModel @Inject constructor(
    private val searchRepo: SearchRepository,
    private val lightboxViewPositionHelper: LightboxViewPositionHelper,
    private val userSettingsManager: UserSettingsManager
) : ViewModel() {

    private val results = MutableLiveData<List<TimelineImage>?>()
    private val searching = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    private var searchJob: Job? = null

    /**
     * Null before the first search.
     */
    val resultsLiveData: LiveData<List<TimelineImage>?>
        get() = results
    val isSearchingLiveData: LiveData<Boolean>
        get() = searching
    val errorLiveData: LiveData<Throwable?>
        get() = error

    var keyword: String = ""
        private set

    /**
     * The space searched; the team space only for users who see both spaces.
     */
    var inTeamLib: Boolean = false
        private set

    val canSwitchSpace: Boolean
        get() = userSettingsManager.isBothSpacesVisible

    fun setInTeamLib(value: Boolean) {
        val next = value && canSwitchSpace
        if (next == inTeamLib) return
        inTeamLib = next
        if (keyword.isNotEmpty()) search(keyword)
    }

    /**
     * A new search replaces one still running; blank keywords are not searched.
     */
    fun search(text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        keyword = trimmed
        searchJob?.cancel()
        searching.value = true
        val space = inTeamLib
        searchJob = viewModelScope.launch {
            try {
                results.value = withContext(Dispatchers.IO) { searchRepo.searchItems(trimmed, space) }
                error.value = null
            } catch (c: CancellationException) {
                throw c
            } catch (t: Throwable) {
                error.value = t
            } finally {
                if (isActive) searching.value = false
            }
        }
    }

    /**
     * Hands the results to the lightbox opened from them.
     */
    fun prepareLightbox() {
        lightboxViewPositionHelper.setSource(results.value.orEmpty(), null)
    }
}
