/*
 * Calls the Setting.BeePhotosCapability API's get method and returns the raw Retrofit Response,
 * with the body parsed as BSSettingBeePhotosCapabilityVo. Unlike the SystemApi objects in this
 * package, it extends BaseApi, resolves the path by ID through getApiPathWithId, and builds the
 * api field through ApiName.getApiName rather than sending API_ID as it is.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BSSettingBeePhotosCapabilityVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

object ApiBSSettingBeePhotosCapability : BaseApi() {
    override val API_ID: String = "Setting.BeePhotosCapability"
    override val API_VERSION: Int = 1
    const val METHOD_GET: String = "get"

    private interface SettingBeePhotosCapabilityRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun getUserList(
            @Path("path") path : String,
            @Field("api") api : String,
            @Field("method") method : String,
            @Field("version") version : Int
        ) : Response<BSSettingBeePhotosCapabilityVo>
    }

    /**
     * The version field comes from ConnectionManager.getApiAvailableVersion(this), not directly
     * from API_VERSION. The interface method's name, getUserList, is only its Kotlin name and
     * never appears in the request.
     */
    suspend fun getBeePhotosCapability(connectionManager: ConnectionManager) : Response<BSSettingBeePhotosCapabilityVo> {
        return connectionManager.createApiService(SettingBeePhotosCapabilityRequests::class.java)
            .getUserList (
                connectionManager.getApiPathWithId(API_ID),
                ApiName.getApiName(API_ID),
                METHOD_GET,
                connectionManager.getApiAvailableVersion(this)
            )
    }
}
