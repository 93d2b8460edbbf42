package com.zalvono.projectkailash.util.map

/**
 * Bounds whose longitude span may cross the 180th meridian: west is the western edge and east the
 * eastern one, so west > east means the box wraps around.
 */
class Directional180DegreeLatLngBounds(
    val south: Double,
    val west: Double,
    val north: Double,
    val east: Double,
) {
    val crossesAntimeridian: Boolean
        get() = west > east

    fun contains(latLng: MapLatLng): Boolean {
        if (latLng.latitude < south || latLng.latitude > north) {
            return false
        }
        return if (crossesAntimeridian) {
            latLng.longitude >= west || latLng.longitude <= east
        } else {
            latLng.longitude in west..east
        }
    }

    class Builder {
        private val points = mutableListOf<MapLatLng>()

        fun include(latLng: MapLatLng): Builder {
            points.add(latLng)
            return this
        }

        /**
         * Picks the narrowest longitude range holding every point: the largest gap between the
         * sorted longitudes, the wrap-around gap included, is left outside the bounds.
         */
        fun build(): Directional180DegreeLatLngBounds {
            check(points.isNotEmpty()) { "no points included" }
            val longitudes = points.map { it.longitude }.sorted()
            var gapEnd = 0
            var widestGap = longitudes.first() + 360.0 - longitudes.last()
            for (i in 1 until longitudes.size) {
                val gap = longitudes[i] - longitudes[i - 1]
                if (gap > widestGap) {
                    widestGap = gap
                    gapEnd = i
                }
            }
            val west = longitudes[gapEnd]
            val east = longitudes[(gapEnd + longitudes.size - 1) % longitudes.size]
            return Directional180DegreeLatLngBounds(
                south = points.minOf { it.latitude },
                west = west,
                north = points.maxOf { it.latitude },
                east = east,
            )
        }
    }
}
