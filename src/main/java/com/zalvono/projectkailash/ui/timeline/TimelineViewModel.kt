package com.zalvono.projectkailash.ui.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator
import com.zalvono.projectkailash.util.LoadingPanelHelper
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The timeline of one space: the station's items, newest first, listed page by page and grouped
 * by day, month or year.
 */
class TimelineViewModel @Inject constructor(
    private val imageRepository: ImageRepository,
    private val loadingPanelHelper: LoadingPanelHelper,
    private val dirtyHelper: TimelineFragmentDirtyHelper,
    private val preferenceManager: PreferenceManager,
    private val lightboxViewPositionHelper: LightboxViewPositionHelper,
    private val uploadTaskManager: UploadTaskManager,
    private val uploadIconStateMediator: UploadIconStateMediator,
    private val userSettingsManager: UserSettingsManager
) : ViewModel() {

    /**
     * An image with its taken time in ms, which places it on the timeline.
     */
    data class Entry(val image: TimelineImage, val time: Long)

    private val rows = MutableLiveData<List<TimelineAdapter.Row>>()
    private val loading = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    private val viewMode = MutableLiveData(preferenceManager.timelineViewMode)

    private var entries: List<Entry> = emptyList()
    private var loadJob: Job? = null

    var inTeamLib: Boolean = false
        private set

    val rowsLiveData: LiveData<List<TimelineAdapter.Row>>
        get() = rows
    val isLoadingLiveData: LiveData<Boolean>
        get() = loading
    val errorLiveData: LiveData<Throwable?>
        get() = error
    val viewModeLiveData: LiveData<TimelineAdapter.ViewMode>
        get() = viewMode

    val images: List<TimelineImage>
        get() = entries.map { it.image }

    val isHomeInTeamLib: Boolean
        get() = preferenceManager.isHomeInTeamLib

    /**
     * A taken time changed in this app run moves the item to its new place at once.
     */
    private val modifications = imageRepository.modifications
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe { change -> change.takenTime?.let { onTakenTimeChanged(change.itemId, change.inTeamLib, it) } }

    private fun onTakenTimeChanged(itemId: Long, inTeamLib: Boolean, time: Long) {
        if (inTeamLib != this.inTeamLib || entries.none { it.image.itemId == itemId }) return
        entries = entries.map { if (it.image.itemId == itemId) it.copy(time = time) else it }.sortedByDescending { it.time }
        regroup()
    }

    /**
     * A similar group changed in this app run: the timeline lists its space again.
     */
    private val similarChanges = imageRepository.similarChanges
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe { changedInTeamLib -> if (changedInTeamLib == inTeamLib && rows.value != null) refresh() }

    override fun onCleared() {
        modifications.dispose()
        similarChanges.dispose()
    }

    /**
     * Lists the space once; later calls list again only when the timeline was marked dirty.
     */
    fun init(inTeamLib: Boolean) {
        val first = rows.value == null || this.inTeamLib != inTeamLib
        this.inTeamLib = inTeamLib
        if (first || dirtyHelper.consumeDirty()) refresh()
    }

    fun refresh() {
        loadJob?.cancel()
        loading.value = true
        val space = inTeamLib
        loadJob = viewModelScope.launch {
            try {
                entries = withContext(Dispatchers.IO) { listAll(space) }
                error.value = null
                regroup()
            } catch (t: Throwable) {
                // A load that a newer refresh cancelled is no error.
                if (t !is CancellationException) error.value = t
            } finally {
                // A cancelled load leaves the spinner to the load that replaced it.
                if (isActive) loading.value = false
            }
        }
    }

    private suspend fun listAll(inTeamLib: Boolean): List<Entry> {
        val result = ArrayList<Entry>()
        while (true) {
            val page = imageRepository.connectionManager.listItem(inTeamLib, result.size, PAGE_SIZE)
            page.forEach {
                val table = it.toImageTable(inTeamLib)
                result.add(Entry(TimelineImage.fromImageTable(table), table.time))
            }
            if (page.size < PAGE_SIZE) break
        }
        val sorted = result.sortedByDescending { it.time }
        val times = sorted.associate { it.image.itemId to it.time }
        return imageRepository.groupSimilar(sorted.map { it.image }, inTeamLib).map { Entry(it, times[it.itemId] ?: 0L) }
    }

    fun setViewMode(mode: TimelineAdapter.ViewMode) {
        if (viewMode.value == mode) return
        preferenceManager.timelineViewMode = mode
        viewMode.value = mode
        regroup()
    }

    private fun regroup() {
        rows.value = group(entries, viewMode.value ?: TimelineAdapter.ViewMode.DAY, ZoneId.systemDefault(), Locale.getDefault())
    }

    /**
     * Hands the timeline to the lightbox opened from it.
     */
    fun prepareLightbox() {
        lightboxViewPositionHelper.setSource(images, null)
    }

    /**
     * A space the user may not see: the team space without a team permission, the personal one
     * without the home service.
     */
    fun noTimelinePermission(): Boolean =
        if (inTeamLib) !userSettingsManager.teamSpacePermission.isDisplayed else !userSettingsManager.enableHomeService

    companion object {
        private const val PAGE_SIZE = 500

        /**
         * One header per period of [mode] in [zone], each followed by that period's images.
         */
        fun group(entries: List<Entry>, mode: TimelineAdapter.ViewMode, zone: ZoneId, locale: Locale): List<TimelineAdapter.Row> {
            val formatter = when (mode) {
                TimelineAdapter.ViewMode.DAY -> DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
                TimelineAdapter.ViewMode.MONTH -> DateTimeFormatter.ofPattern("MMMM yyyy", locale)
                TimelineAdapter.ViewMode.YEAR -> DateTimeFormatter.ofPattern("yyyy", locale)
            }
            val result = ArrayList<TimelineAdapter.Row>()
            var index = 0
            entries.groupBy { periodKey(ZonedDateTime.ofInstant(Instant.ofEpochMilli(it.time), zone), mode) }
                .forEach { (_, period) ->
                    val date = ZonedDateTime.ofInstant(Instant.ofEpochMilli(period.first().time), zone)
                    result.add(TimelineAdapter.Row.Header(formatter.format(date), period.size))
                    period.forEach { result.add(TimelineAdapter.Row.Image(it.image, index++)) }
                }
            return result
        }

        private fun periodKey(date: ZonedDateTime, mode: TimelineAdapter.ViewMode): Int = when (mode) {
            TimelineAdapter.ViewMode.DAY -> date.year * 10_000 + date.monthValue * 100 + date.dayOfMonth
            TimelineAdapter.ViewMode.MONTH -> date.year * 100 + date.monthValue
            TimelineAdapter.ViewMode.YEAR -> date.year
        }
    }
}
