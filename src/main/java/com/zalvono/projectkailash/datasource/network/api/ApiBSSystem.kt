/*
 * Requests the server's load through the get_load method of SYNO.BEE.AdminCenter.System and
 * returns the Retrofit Response with a BSSystemLoadResponseVo body. Like the other SystemApi
 * objects, it builds its private Retrofit interface through ConnectionManager on every call.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BSSystemLoadResponseVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

object ApiBSSystem : SystemApi() {
    override val API_ID: String = "SYNO.BEE.AdminCenter.System"
    override val API_VERSION: Int = 1
    private const val METHOD_GET_LOAD: String = "get_load"

    /**
     * The {path} placeholder is filled from getApiPathWithName, so the endpoint URL depends on the
     * path ConnectionManager holds for this API name. The api, method and version values travel in
     * the form body.
     */
    private interface BSGetLoadRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun getLoad(
            @Path("path") path : String,
            @Field("api") api : String,
            @Field("method") method : String,
            @Field("version") version : Int
        ) : Response<BSSystemLoadResponseVo>
    }

    suspend fun getLoad(connectionManager: ConnectionManager) : Response<BSSystemLoadResponseVo> {
        return connectionManager.createApiService(BSGetLoadRequests::class.java)
            .getLoad (
                connectionManager.getApiPathWithName(API_ID),
                API_ID,
                METHOD_GET_LOAD,
                connectionManager.getApiAvailableVersion(this)
            )
    }
}
