/*
 * Groups map items around a fixed center and holds the Baidu Marker for the group. The count and
 * bounds are derived from the item list each time they are read.
 */
package com.zalvono.projectkailash.util.map

import com.baidu.mapapi.map.Marker

class Cluster(val centerLatLng: MapLatLng) {
    val clusterItems: MutableList<MapViewClusterItem> = mutableListOf()
    val clusterCount: Int
        get() = clusterItems.size
    /**
     * The bounds are rebuilt on every read by feeding each item's originalLatLng into a new
     * builder.
     */
    val bounds: Directional180DegreeLatLngBounds
        get() {
            Directional180DegreeLatLngBounds.Builder().run {
                clusterItems.forEach { clusterItem ->
                    include(clusterItem.originalLatLng)
                }
                return build()
            }
        }
    var marker: Marker? = null

    fun addClusterItem(clusterItem: MapViewClusterItem) {
        clusterItems.add(clusterItem)
    }

    /**
     * Equality needs matching counts and center coordinates, and this list must contain every item
     * of the other. The marker is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Cluster) false
        else {
            clusterCount == other.clusterCount &&
                    centerLatLng.latitude == other.centerLatLng.latitude &&
                    centerLatLng.longitude == other.centerLatLng.longitude &&
                    clusterItems.containsAll(other.clusterItems)
        }
    }

    /**
     * The hash uses only the center and the count, both of which equals compares, so equal
     * clusters hash alike.
     */
    override fun hashCode(): Int {
        var result = centerLatLng.latitude.hashCode()
        result = 31 * result + centerLatLng.longitude.hashCode()
        result = 31 * result + clusterCount
        return result
    }
}
