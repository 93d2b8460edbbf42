package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.PersonVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * People of the personal or the team library; "get" answers the asked ids that still exist. A
 * person is renamed with "set", merged into another with "merge"; the photos the station only
 * guessed show a person are listed with "list_unconfirmed_item" and answered with
 * "confirm_item"; "get_migration_status" tells whether the people data still moves to the
 * current format.
 */
object ApiBrowsePerson : BaseApi() {
    override val API_ID: String = "Browse.Person"
    override val API_VERSION: Int = 1

    private const val METHOD_LIST = "list"
    private const val METHOD_GET = "get"
    private const val KEY_ID = "id"
    const val METHOD_SET = "set"
    const val METHOD_MERGE = "merge"
    const val METHOD_LIST_UNCONFIRMED_ITEM = "list_unconfirmed_item"
    const val METHOD_CONFIRM_ITEM = "confirm_item"
    const val METHOD_GET_MIGRATION_STATUS = "get_migration_status"

    private interface PersonRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun request(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @FieldMap params: Map<String, String>,
        ): Response<PersonVo>
    }

    suspend fun getListResponse(connectionManager: ConnectionManager, inTeamLib: Boolean): Response<PersonVo> =
        request(connectionManager, METHOD_LIST, emptyMap(), inTeamLib)

    suspend fun getGetResponse(connectionManager: ConnectionManager, personIds: List<Long>, inTeamLib: Boolean): Response<PersonVo> =
        request(connectionManager, METHOD_GET, mapOf(KEY_ID to Gson().toJson(personIds)), inTeamLib)

    private suspend fun request(connectionManager: ConnectionManager, method: String, params: Map<String, String>, inTeamLib: Boolean): Response<PersonVo> =
        connectionManager.createApiService(PersonRequests::class.java).request(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = method,
            version = connectionManager.getApiAvailableVersion(this),
            params = params,
        )
}
