/*
 * Sends SYNO.MangoDrive.Storage with the info method as a form-encoded POST and returns the
 * Retrofit Response holding a BSStorageResponseVo. The path is looked up by API name, and the
 * API_ID string goes out unchanged as the api field.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BSStorageResponseVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

object ApiBSStorage : SystemApi() {
    override val API_ID: String = "SYNO.MangoDrive.Storage"
    override val API_VERSION: Int = 1
    private const val METHOD_INFO: String = "info"

    private interface BSStorageRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun info(
            @Path("path") path : String,
            @Field("api") api : String,
            @Field("method") method : String,
            @Field("version") version : Int
        ) : Response<BSStorageResponseVo>
    }

    /**
     * A non-2xx status does not throw here; it comes back inside the Response, so callers must
     * check isSuccessful and whether the body is null. The version sent is whatever
     * ConnectionManager reports as available for this object.
     */
    suspend fun getInfo(connectionManager: ConnectionManager) : Response<BSStorageResponseVo> {
        return connectionManager.createApiService(BSStorageRequests::class.java)
            .info(
                connectionManager.getApiPathWithName(API_ID),
                API_ID,
                METHOD_INFO,
                connectionManager.getApiAvailableVersion(this)
            )
    }
}
