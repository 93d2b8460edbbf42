package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import com.zalvono.projectkailash.datasource.network.vo.NormalAlbumVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Normal and conditional albums: list, get one (by id, or by the passphrase of an album shared
 * with the user), delete, and create the temporary shared album of a share link.
 */
object ApiBrowseNormalAlbum : BaseApi() {
    override val API_ID: String = "Browse.NormalAlbum"
    override val API_VERSION: Int = 1

    private const val METHOD_LIST = "list"
    private const val METHOD_GET = "get"
    private const val METHOD_DELETE = "delete"
    private const val METHOD_CREATE_TEMPORARY_SHARED = "create_temporary_shared"
    private const val METHOD_CREATE = "create"
    private const val METHOD_ADD_ITEM = "add_item"
    private const val KEY_NAME = "name"

    private const val KEY_ID = "id"
    private const val KEY_PASSPHRASE = "passphrase"
    private const val KEY_ITEM = "item"
    private const val KEY_OFFSET = "offset"
    private const val KEY_LIMIT = "limit"
    private const val KEY_SHARED = "shared"

    private interface NormalAlbumRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun list(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @FieldMap params: Map<String, String>,
        ): Response<NormalAlbumVo>

        @FormUrlEncoded
        @POST("{path}")
        suspend fun delete(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_ID) id: String,
        ): Response<BaseVo>
    }

    /**
     * Albums of the user; with a passphrase, only that album; with [shared], the user's shared
     * albums and the albums shared with the user.
     */
    suspend fun getListResponse(
        connectionManager: ConnectionManager,
        offset: Int,
        limit: Int,
        passphrase: String? = null,
        shared: Boolean = false,
    ): Response<NormalAlbumVo> {
        val params = HashMap<String, String>()
        params[KEY_OFFSET] = offset.toString()
        params[KEY_LIMIT] = limit.toString()
        passphrase?.let { params[KEY_PASSPHRASE] = Gson().toJson(it) }
        if (shared) params[KEY_SHARED] = true.toString()
        return request(connectionManager, METHOD_LIST, params)
    }

    /**
     * One album; an album shared with the user is read through its passphrase.
     */
    suspend fun getGetResponse(connectionManager: ConnectionManager, albumId: Long, passphrase: String?): Response<NormalAlbumVo> {
        val params = HashMap<String, String>()
        params[KEY_ID] = Gson().toJson(listOf(albumId))
        if (!passphrase.isNullOrEmpty()) params[KEY_PASSPHRASE] = Gson().toJson(passphrase)
        return request(connectionManager, METHOD_GET, params)
    }

    /**
     * A new album holding the items, shared through a link only.
     */
    suspend fun getCreateTemporarySharedResponse(connectionManager: ConnectionManager, itemIds: List<Long>): Response<NormalAlbumVo> =
        request(connectionManager, METHOD_CREATE_TEMPORARY_SHARED, mapOf(KEY_ITEM to Gson().toJson(itemIds)))

    /**
     * A new empty album of the user.
     */
    suspend fun getCreateResponse(connectionManager: ConnectionManager, name: String): Response<NormalAlbumVo> =
        request(connectionManager, METHOD_CREATE, mapOf(KEY_NAME to Gson().toJson(name)))

    /**
     * Adds station items to an album; an album shared with the user is reached through its
     * passphrase.
     */
    suspend fun getAddItemResponse(
        connectionManager: ConnectionManager,
        albumId: Long,
        itemIds: List<Long>,
        passphrase: String?,
    ): Response<NormalAlbumVo> {
        val params = HashMap<String, String>()
        params[KEY_ID] = Gson().toJson(listOf(albumId))
        params[KEY_ITEM] = Gson().toJson(itemIds)
        if (!passphrase.isNullOrEmpty()) params[KEY_PASSPHRASE] = Gson().toJson(passphrase)
        return request(connectionManager, METHOD_ADD_ITEM, params)
    }

    suspend fun getDeleteResponse(connectionManager: ConnectionManager, albumIds: List<Long>): Response<BaseVo> =
        connectionManager.createApiService(NormalAlbumRequests::class.java).delete(
            path = connectionManager.getApiPathWithId(API_ID),
            api = ApiName.getApiName(API_ID),
            method = METHOD_DELETE,
            version = connectionManager.getApiAvailableVersion(this),
            id = Gson().toJson(albumIds),
        )

    private suspend fun request(connectionManager: ConnectionManager, method: String, params: Map<String, String>): Response<NormalAlbumVo> =
        connectionManager.createApiService(NormalAlbumRequests::class.java).list(
            path = connectionManager.getApiPathWithId(API_ID),
            api = ApiName.getApiName(API_ID),
            method = method,
            version = connectionManager.getApiAvailableVersion(this),
            params = params,
        )
}
