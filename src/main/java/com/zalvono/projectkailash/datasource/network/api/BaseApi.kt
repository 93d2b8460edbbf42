package com.zalvono.projectkailash.datasource.network.api

/**
 * A WebAPI of the photo service: API_ID is the short id (e.g. "Sharing.Passphrase") that
 * [ApiName] turns into the full API name, and API_VERSION the newest version the app speaks.
 */
abstract class BaseApi {
    abstract val API_ID: String
    abstract val API_VERSION: Int
}
