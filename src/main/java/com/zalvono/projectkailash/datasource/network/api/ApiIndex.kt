/*
 * Sends the two reindex requests of the Index API, which differ only in their method field and
 * both answer a bare BaseVo. Both go through the private request helper, where ApiName.getApiName
 * gets no team flag, so the api field is always SYNO.Kailash.Index.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Asks the station to index the library again: the user's own items, or (admins) every user's.
 */
object ApiIndex : BaseApi() {
    override val API_ID: String = "Index"
    override val API_VERSION: Int = 1

    private const val METHOD_REINDEX = "reindex"
    private const val METHOD_REINDEX_ALL = "reindex_all"

    /**
     * The form carries only api, method and version; reindexing takes no further parameters.
     */
    private interface IndexRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun reindex(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
        ): Response<BaseVo>
    }

    suspend fun getReindexResponse(connectionManager: ConnectionManager): Response<BaseVo> = request(connectionManager, METHOD_REINDEX)

    /**
     * Same request as getReindexResponse, with reindex_all in the method field.
     */
    suspend fun getReindexAllResponse(connectionManager: ConnectionManager): Response<BaseVo> = request(connectionManager, METHOD_REINDEX_ALL)

    private suspend fun request(connectionManager: ConnectionManager, method: String): Response<BaseVo> =
        connectionManager.createApiService(IndexRequests::class.java).reindex(
            path = connectionManager.getApiPathWithId(API_ID),
            api = ApiName.getApiName(API_ID),
            method = method,
            version = connectionManager.getApiAvailableVersion(this),
        )
}
