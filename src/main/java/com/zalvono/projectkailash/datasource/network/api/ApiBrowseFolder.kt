/*
 * Builds form-encoded POST requests for the station's folder WebAPI through Retrofit. Each public
 * function asks ConnectionManager for a FolderRequests service, the request path and the supported
 * API version, takes the api name from ApiName, and adds its own method and fields; inTeamLib
 * switches both path and api name between the personal and team library. Results are raw Retrofit
 * Responses, so callers check the HTTP status and body themselves.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import com.zalvono.projectkailash.datasource.network.vo.FolderListVo
import com.zalvono.projectkailash.datasource.network.vo.FolderVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Folders of the personal or the team library: one folder (the root without an id), the
 * subfolders of a folder (a locked folder needs its password), new folders, and copying or moving
 * items into a folder.
 */
object ApiBrowseFolder : BaseApi() {
    override val API_ID: String = "Browse.Folder"
    /**
     * The version sent is what connectionManager.getApiAvailableVersion(this) returns for this
     * object, not this constant read directly.
     */
    override val API_VERSION: Int = 1

    private const val METHOD_GET = "get"
    private const val METHOD_LIST = "list"
    private const val METHOD_CREATE = "create"
    /**
     * Optional for get, where leaving it out asks for the root folder, but always sent for list.
     */
    private const val KEY_ID = "id"
    private const val KEY_PASSWORD = "password"
    private const val KEY_TARGET_ID = "target_id"
    private const val KEY_NAME = "name"
    /**
     * Items are sent as a JSON array, so listOf(3L, 7L) goes out as [3,7], while target_id stays
     * plain digits such as "42".
     */
    private const val KEY_ITEM_ID = "item_id"

    /**
     * What happens to the items put into a folder: copied (new items) or moved.
     */
    enum class FolderAction(val method: String) {
        /**
         * The method string is sent as the request's method field, so COPY and MOVE reach the same
         * endpoint and differ only in that value.
         */
        COPY("copy"),
        MOVE("move")
    }

    /**
     * All three endpoints share one path template and the same fields; they differ only in the
     * response type Retrofit parses: FolderVo, FolderListVo or BaseVo.
     */
    private interface FolderRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun get(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @FieldMap params: Map<String, String>,
        ): Response<FolderVo>

        @FormUrlEncoded
        @POST("{path}")
        suspend fun list(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @FieldMap params: Map<String, String>,
        ): Response<FolderListVo>

        @FormUrlEncoded
        @POST("{path}")
        suspend fun change(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @FieldMap params: Map<String, String>,
        ): Response<BaseVo>
    }

    /**
     * One folder; a null id gives the library's root folder.
     */
    suspend fun getGetResponse(connectionManager: ConnectionManager, folderId: Long?, inTeamLib: Boolean): Response<FolderVo> =
        connectionManager.createApiService(FolderRequests::class.java).get(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = METHOD_GET,
            version = connectionManager.getApiAvailableVersion(this),
            params = folderId?.let { mapOf(KEY_ID to it.toString()) } ?: emptyMap(),
        )

    /**
     * Sends method create through the get endpoint, as its response is also a FolderVo. The name
     * is JSON-encoded, so a name abc goes out with its quotes as "abc", while parentId travels as
     * target_id.
     */
    suspend fun getCreateResponse(connectionManager: ConnectionManager, parentId: Long, name: String, inTeamLib: Boolean): Response<FolderVo> =
        connectionManager.createApiService(FolderRequests::class.java).get(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = METHOD_CREATE,
            version = connectionManager.getApiAvailableVersion(this),
            params = mapOf(KEY_TARGET_ID to parentId.toString(), KEY_NAME to Gson().toJson(name)),
        )

    /**
     * The subfolders of a folder; the password opens a locked folder, sent encrypted.
     */
    suspend fun getListResponse(
        connectionManager: ConnectionManager,
        folderId: Long,
        password: String?,
        inTeamLib: Boolean,
    ): Response<FolderListVo> {
        // A mutable map, because the password fields are merged in only when a password is given.
        val params = HashMap<String, String>()
        params[KEY_ID] = folderId.toString()
        if (password != null) {
            // Only null skips this step: an empty password is still passed to getEncryptMap, and
            // its entries are added beside the id.
            params += connectionManager.getEncryptMap(listOf(KEY_PASSWORD to password))
        }
        return connectionManager.createApiService(FolderRequests::class.java).list(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = METHOD_LIST,
            version = connectionManager.getApiAvailableVersion(this),
            params = params,
        )
    }

    /**
     * Copies or moves the items into the folder [targetId] of the same library.
     */
    suspend fun getCopyMoveResponse(
        connectionManager: ConnectionManager,
        itemIds: List<Long>,
        targetId: Long,
        action: FolderAction,
        inTeamLib: Boolean,
    ): Response<BaseVo> =
        connectionManager.createApiService(FolderRequests::class.java).change(
            path = connectionManager.getApiPathWithId(API_ID, inTeamLib),
            api = ApiName.getApiName(API_ID, inTeamLib),
            method = action.method,
            version = connectionManager.getApiAvailableVersion(this),
            params = mapOf(KEY_ITEM_ID to Gson().toJson(itemIds), KEY_TARGET_ID to targetId.toString()),
        )
}
