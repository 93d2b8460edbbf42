/*
 * Builds the form POST calls for an item's general tags. Listing answers a GeneralTagVo, while
 * adding and removing both go through the private change helper and answer only a BaseVo. Every
 * call takes its path and version from the ConnectionManager, and inTeamLib picks which library's
 * API name goes in the "api" field.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import com.zalvono.projectkailash.datasource.network.vo.GeneralTagVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The tags the user gave an item: list them, add one, remove one.
 */
object ApiBrowseGeneralTag : BaseApi() {
    override val API_ID: String = "Browse.GeneralTag"
    override val API_VERSION: Int = 1

    private const val METHOD_LIST = "list"
    private const val METHOD_ADD = "add"
    private const val METHOD_REMOVE = "remove"
    private const val KEY_ITEM_ID = "item_id"
    private const val KEY_NAME = "name"

    private interface GeneralTagRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun list(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_ITEM_ID) itemId: Long,
        ): Response<GeneralTagVo>

        /**
         * One request shape serves both add and remove; only the method field differs between
         * them.
         */
        @FormUrlEncoded
        @POST("{path}")
        suspend fun change(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_ITEM_ID) itemId: Long,
            @Field(KEY_NAME) name: String,
        ): Response<BaseVo>
    }

    /**
     * With inTeamLib true the api field reads SYNO.KailashTeam.Browse.GeneralTag, otherwise
     * SYNO.Kailash.Browse.GeneralTag; the same flag also goes to getApiPathWithId.
     */
    suspend fun getListResponse(connectionManager: ConnectionManager, itemId: Long, inTeamLib: Boolean): Response<GeneralTagVo> =
        connectionManager.createApiService(GeneralTagRequests::class.java).list(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = METHOD_LIST,
            version = connectionManager.getApiAvailableVersion(this),
            itemId = itemId,
        )

    suspend fun getAddResponse(connectionManager: ConnectionManager, itemId: Long, tag: String, inTeamLib: Boolean): Response<BaseVo> =
        change(connectionManager, METHOD_ADD, itemId, tag, inTeamLib)

    suspend fun getRemoveResponse(connectionManager: ConnectionManager, itemId: Long, tag: String, inTeamLib: Boolean): Response<BaseVo> =
        change(connectionManager, METHOD_REMOVE, itemId, tag, inTeamLib)

    /**
     * The tag is sent as a JSON string, so the tag Beach goes out as "Beach" with its quotes
     * rather than as the bare text.
     */
    private suspend fun change(connectionManager: ConnectionManager, method: String, itemId: Long, tag: String, inTeamLib: Boolean): Response<BaseVo> =
        connectionManager.createApiService(GeneralTagRequests::class.java).change(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = method,
            version = connectionManager.getApiAvailableVersion(this),
            itemId = itemId,
            name = Gson().toJson(tag),
        )
}
