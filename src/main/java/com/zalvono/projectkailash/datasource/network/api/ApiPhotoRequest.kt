package com.zalvono.projectkailash.datasource.network.api

/**
 * Photo requests: links through which others upload photos into one of the user's folders (and
 * optionally an album). Methods list, get, create, update and delete.
 */
object ApiPhotoRequest : BaseApi() {
    override val API_ID: String = "PhotoRequest"
    override val API_VERSION: Int = 1

    const val METHOD_LIST = "list"
    const val METHOD_GET = "get"
    const val METHOD_CREATE = "create"
    const val METHOD_UPDATE = "update"
    const val METHOD_DELETE = "delete"
}
