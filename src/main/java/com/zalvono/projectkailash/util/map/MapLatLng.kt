/*
 * A latitude and longitude pair, compared by value as a data class.
 */
package com.zalvono.projectkailash.util.map

data class MapLatLng(val latitude: Double, val longitude: Double)
