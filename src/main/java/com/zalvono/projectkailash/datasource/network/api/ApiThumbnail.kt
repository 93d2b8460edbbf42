package com.zalvono.projectkailash.datasource.network.api

/**
 * Thumbnails of items, read with GET as image bytes (not the JSON envelope) at the station's
 * routed path "<path>/<api>"; query: id, size (e.g. "xl"), plus the album's passphrase where
 * needed. ConnectionManager.getThumbnailUrl composes the address.
 */
object ApiThumbnail : BaseApi() {
    override val API_ID: String = "Thumbnail"
    override val API_VERSION: Int = 1

    const val METHOD_GET = "get"
}
