package com.zalvono.projectkailash.datasource.network.api

/**
 * Groups of similar photos the station found in the library. A station that offers it supports
 * similar stacking. "remove_item" takes items out of their group, "set_cover" makes an item the
 * group's cover and "unstack" ends the group.
 */
object ApiBrowseSimilar : BaseApi() {
    override val API_ID: String = "Browse.Similar"
    override val API_VERSION: Int = 1

    const val METHOD_LIST = "list"
    const val METHOD_REMOVE_ITEM = "remove_item"
    const val METHOD_SET_COVER = "set_cover"
    const val METHOD_UNSTACK = "unstack"
}
