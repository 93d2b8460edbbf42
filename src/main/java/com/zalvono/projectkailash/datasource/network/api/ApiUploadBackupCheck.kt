package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BackupCheckVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Asks which files are already on the station before they are backed up, by the MD5 of their
 * header window, name and size.
 */
object ApiUploadBackupCheck : BaseApi() {
    override val API_ID: String = "Upload.BackupCheck"
    override val API_VERSION: Int = 1

    private const val METHOD_CHECK = "check"
    private const val KEY_ITEM = "item"

    /**
     * One file to check, as sent in the "item" JSON array.
     */
    class CheckItem(
        val duplicate_hash: String,
        val name: String,
        val time: Long,
    )

    private interface BackupCheckRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun check(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_ITEM) item: String,
        ): Response<BackupCheckVo>
    }

    suspend fun getCheckResponse(connectionManager: ConnectionManager, items: List<CheckItem>, inTeamLib: Boolean): Response<BackupCheckVo> =
        connectionManager.createApiService(BackupCheckRequests::class.java).check(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = METHOD_CHECK,
            version = connectionManager.getApiAvailableVersion(this),
            item = Gson().toJson(items),
        )
}
