package com.zalvono.projectkailash.datasource.network.api

/**
 * The star rating (0 to 5, 0 for none) of items; its presence tells that the station rates.
 */
object ApiBrowseRating : BaseApi() {
    override val API_ID: String = "Browse.Rating"
    override val API_VERSION: Int = 1

    const val METHOD_SET = "set"
}
