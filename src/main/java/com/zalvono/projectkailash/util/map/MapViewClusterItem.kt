package com.zalvono.projectkailash.util.map

/**
 * One photo placed on the map at the position it was taken.
 */
class MapViewClusterItem(val originalLatLng: MapLatLng)
