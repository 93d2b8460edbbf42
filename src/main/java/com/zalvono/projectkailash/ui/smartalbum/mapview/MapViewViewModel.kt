/*
 * Loads the geotagged photos of one library and groups them into clusters whose cell size follows
 * the zoom level. init loads on an IO coroutine and then regroups. Each zoom change sets the level
 * on the main thread and regroups on a background coroutine. regroup reads the current photos and
 * zoom, posts the resulting clusters and is synchronized, so a regroup after loading and one after
 * a zoom change cannot run at the same time.
 */
package com.zalvono.projectkailash.ui.smartalbum.mapview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.util.LoadingPanelHelper
import com.zalvono.projectkailash.util.map.Cluster
import com.zalvono.projectkailash.util.map.MapManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The geotagged photos of one library grouped into places; zooming in splits the places into
 * smaller ones.
 */
class MapViewViewModel @Inject constructor(
    private val albumContentRepository: AlbumContentRepository,
    private val preferenceManager: PreferenceManager,
    private val loadingPanelHelper: LoadingPanelHelper,
    private val mapManager: MapManager
) : ViewModel() {

    /**
     * Replaced only by the load in init; zoom changes regroup this same list.
     */
    private var images: List<ImageTable> = emptyList()
    private val clusters = MutableLiveData<List<Cluster>>(emptyList())
    private val zoom = MutableLiveData(DEFAULT_ZOOM)
    private val busy = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    /**
     * Kept apart from inTeamLib because false is both that field's default and a real library
     * choice.
     */
    private var initialized = false

    var inTeamLib: Boolean = false
        private set

    val clustersLiveData: LiveData<List<Cluster>>
        get() = clusters
    val zoomLiveData: LiveData<Int>
        get() = zoom
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val errorLiveData: LiveData<Throwable?>
        get() = error

    fun init(inTeamLib: Boolean) {
        // Loads only on the first call or when the library changes, so calling init(false) twice
        // loads once.
        if (initialized && this.inTeamLib == inTeamLib) return
        initialized = true
        this.inTeamLib = inTeamLib
        // Set directly, so init must be called on the main thread.
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                images = mapManager.loadGeoTaggedImages(inTeamLib)
                regroup()
            } catch (t: Throwable) {
                error.postValue(t)
            } finally {
                // Posted in finally, so the progress bar ends after a failure too.
                busy.postValue(false)
            }
        }
    }

    /**
     * A missing zoom falls back to 6, so zoomIn from there asks for 7.
     */
    fun zoomIn() = setZoom((zoom.value ?: DEFAULT_ZOOM) + 1)

    fun zoomOut() = setZoom((zoom.value ?: DEFAULT_ZOOM) - 1)

    private fun setZoom(level: Int) {
        // Clamped to 1..16. For example, zoomOut at 1 asks for 0, which becomes 1 and then stops
        // at the next check.
        val value = level.coerceIn(MIN_ZOOM, MAX_ZOOM)
        if (value == zoom.value) return
        zoom.value = value
        // Grouping runs off the main thread and uses the level that was just set.
        viewModelScope.launch(Dispatchers.Default) { regroup() }
    }

    @Synchronized
    private fun regroup() {
        val level = zoom.value ?: DEFAULT_ZOOM
        // cellDegreesForZoom turns the level into a cell size in degrees, and cluster groups the
        // loaded photos by that size.
        clusters.postValue(mapManager.cluster(images, MapManager.cellDegreesForZoom(level)))
    }

    /**
     * Returns the photos of one cluster, which openCluster passes on to the content helper.
     */
    fun imagesOf(cluster: Cluster): List<ImageTable> = mapManager.imagesOf(cluster)

    companion object {
        const val MIN_ZOOM = 1
        const val MAX_ZOOM = 16
        private const val DEFAULT_ZOOM = 6
    }
}
