/*
 * Lists the station's users and groups with one form POST that carries nothing beyond api, method
 * and version, answering a UserGroupVo.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.UserGroupVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The station's users and groups that a share can be given to.
 */
object ApiSharingUserGroup : BaseApi() {
    override val API_ID: String = "Sharing.UserGroup"
    override val API_VERSION: Int = 1

    private const val METHOD_LIST = "list"

    /**
     * Retrofit interface passed to createApiService; the path argument fills "{path}".
     */
    private interface UserGroupRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun list(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
        ): Response<UserGroupVo>
    }

    /**
     * No team flag is passed, so the api field is always SYNO.Kailash.Sharing.UserGroup; the
     * version field holds what getApiAvailableVersion returns for this object, not API_VERSION
     * directly.
     */
    suspend fun getListResponse(connectionManager: ConnectionManager): Response<UserGroupVo> =
        connectionManager.createApiService(UserGroupRequests::class.java).list(
            path = connectionManager.getApiPathWithId(API_ID),
            api = ApiName.getApiName(API_ID),
            method = METHOD_LIST,
            version = connectionManager.getApiAvailableVersion(this),
        )
}
