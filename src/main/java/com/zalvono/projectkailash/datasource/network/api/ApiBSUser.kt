/*
 * Lists normal users through the list method of SYNO.BEE.AdminCenter.NormalUser. It sends a
 * form-encoded POST to the path found by API name and returns the Retrofit Response with a
 * BSUserResponseVo body.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BSUserResponseVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

object ApiBSUser : SystemApi() {
    override val API_ID: String = "SYNO.BEE.AdminCenter.NormalUser"
    override val API_VERSION: Int = 1
    const val METHOD_LIST: String = "list"

    private interface BSGetUserListRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun getUserList(
            @Path("path") path : String,
            @Field("api") api : String,
            @Field("method") method : String,
            @Field("version") version : Int
        ) : Response<BSUserResponseVo>
    }

    /**
     * No paging or filter fields are sent; only api, method and version go in the body. Both the
     * path and the version come from ConnectionManager at call time.
     */
    suspend fun getUserList(connectionManager: ConnectionManager) : Response<BSUserResponseVo> {
        return connectionManager.createApiService(BSGetUserListRequests::class.java)
            .getUserList (
                connectionManager.getApiPathWithName(API_ID),
                API_ID,
                METHOD_LIST,
                connectionManager.getApiAvailableVersion(this)
            )
    }
}
