package com.zalvono.projectkailash.datasource.network.api

/**
 * The smart albums of one type (people, places, subjects, tags, ...) of the library, each with
 * its id, name, item count and cover item.
 */
object ApiBrowseSmartAlbum : BaseApi() {
    override val API_ID: String = "Browse.SmartAlbum"
    override val API_VERSION: Int = 1

    const val METHOD_LIST = "list"
}
