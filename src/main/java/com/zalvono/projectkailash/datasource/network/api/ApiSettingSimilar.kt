/*
 * Sends one form POST that switches similar-photo grouping for the chosen library and answers a
 * bare BaseVo. The inTeamLib flag reaches both the path lookup and ApiName, so the api field reads
 * SYNO.KailashTeam.Setting.Similar for the team library and SYNO.Kailash.Setting.Similar
 * otherwise.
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
 * Turns grouping of similar photos on or off, for the personal or the team library.
 */
object ApiSettingSimilar : BaseApi() {
    override val API_ID: String = "Setting.Similar"
    override val API_VERSION: Int = 1

    private const val METHOD_SET = "set"
    private const val KEY_ENABLE = "enable"

    /**
     * enable is a Boolean field, which Retrofit sends as its string form, true or false.
     */
    private interface SimilarRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun set(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_ENABLE) enable: Boolean,
        ): Response<BaseVo>
    }

    /**
     * inTeamLib comes before enable, so callers passing two positional booleans must keep that
     * order or they switch the wrong library.
     */
    suspend fun getSetResponse(connectionManager: ConnectionManager, inTeamLib: Boolean, enable: Boolean): Response<BaseVo> =
        connectionManager.createApiService(SimilarRequests::class.java).set(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = METHOD_SET,
            version = connectionManager.getApiAvailableVersion(this),
            enable = enable,
        )
}
