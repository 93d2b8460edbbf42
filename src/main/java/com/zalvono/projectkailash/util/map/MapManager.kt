package com.zalvono.projectkailash.util.map

import android.content.Context
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider
import java.util.IdentityHashMap
import javax.inject.Inject
import kotlin.math.floor

/**
 * Places the library's geotagged photos on the map: loads them (fetching the station's GPS data
 * once per library) and groups them into clusters of one grid cell each.
 */
class MapManager @Inject constructor(
    private val application: Context,
    private val imageRepository: ImageRepository,
    private val thumbContributionTask: ThumbContributionTaskProvider,
    private val preferenceManager: PreferenceManager
) {
    private val itemImages = IdentityHashMap<MapViewClusterItem, ImageTable>()

    /**
     * The photos with a position. Runs off the main thread.
     */
    suspend fun loadGeoTaggedImages(inTeamLib: Boolean): List<ImageTable> {
        if (!preferenceManager.getIsTimelineGpsFetched(inTeamLib)) {
            imageRepository.fetchTimelineGps(inTeamLib)
            preferenceManager.setIsTimelineGpsFetched(inTeamLib, true)
        }
        return imageRepository.listGeoTaggedImages(inTeamLib)
            .filter { it.latitude != null && it.longitude != null }
    }

    /**
     * Groups [images] by cells of [cellDegrees] on each side. Each cluster is centred on the mean
     * position of its photos; the biggest clusters come first.
     */
    fun cluster(images: List<ImageTable>, cellDegrees: Double): List<Cluster> {
        require(cellDegrees > 0) { "cellDegrees must be positive" }
        itemImages.clear()
        val cells = LinkedHashMap<Pair<Long, Long>, MutableList<ImageTable>>()
        images.forEach { image ->
            val lat = image.latitude ?: return@forEach
            val lng = image.longitude ?: return@forEach
            val key = floor(lat / cellDegrees).toLong() to floor(lng / cellDegrees).toLong()
            cells.getOrPut(key) { mutableListOf() }.add(image)
        }
        return cells.values.map { cellImages ->
            val center = MapLatLng(
                cellImages.map { it.latitude!! }.average(),
                cellImages.map { it.longitude!! }.average()
            )
            Cluster(center).apply {
                cellImages.forEach { image ->
                    val item = MapViewClusterItem(MapLatLng(image.latitude!!, image.longitude!!))
                    itemImages[item] = image
                    addClusterItem(item)
                }
            }
        }.sortedByDescending { it.clusterCount }
    }

    /**
     * The photos of a cluster made by the last cluster() call, newest first.
     */
    fun imagesOf(cluster: Cluster): List<ImageTable> =
        cluster.clusterItems.mapNotNull { itemImages[it] }.sortedByDescending { it.time }

    companion object {
        /**
         * Cell size for a zoom level: the world's 360 degrees split into 2^zoom cells.
         */
        fun cellDegreesForZoom(zoom: Int): Double = 360.0 / (1 shl zoom.coerceIn(0, 20))
    }
}
