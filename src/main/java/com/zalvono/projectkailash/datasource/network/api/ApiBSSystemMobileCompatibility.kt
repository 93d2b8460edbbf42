/*
 * Fetches the server's mobile compatibility data through SYNO.Bee.Available.Compatibility, using
 * the get_mobile_compatibility method, and returns the Retrofit Response with a
 * MobileCompatibilityVo body.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.MobileCompatibilityVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

object ApiBSSystemMobileCompatibility : SystemApi() {
    override val API_ID: String = "SYNO.Bee.Available.Compatibility"
    override val API_VERSION: Int = 1
    /**
     * The constant is private, so callers cannot send any other method name through this object.
     */
    private const val METHOD_NAME__GET_MOBILE_COMPATIBILITY = "get_mobile_compatibility"

    private interface MobileCompatibilityRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun get(
            @Path("path") path : String,
            @Field("api") api : String,
            @Field("method") method : String,
            @Field("version") version : Int
        ) : Response<MobileCompatibilityVo>
    }

    /**
     * Network failures surface as exceptions from this suspend call, while HTTP error statuses
     * come back inside the Response. The version is the one ConnectionManager reports for this
     * object, which may differ from API_VERSION.
     */
    suspend fun getMobileCompatibility(connectionManager: ConnectionManager) : Response<MobileCompatibilityVo> {
        return connectionManager.createApiService(MobileCompatibilityRequests::class.java)
            .get (
                connectionManager.getApiPathWithName(API_ID),
                API_ID,
                METHOD_NAME__GET_MOBILE_COMPATIBILITY,
                connectionManager.getApiAvailableVersion(this)
            )
    }

}
