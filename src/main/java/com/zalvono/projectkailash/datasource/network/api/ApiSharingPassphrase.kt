/*
 * Handles the passphrase sharing calls: turning passphrase sharing on or off for an album or a
 * folder, and updating the settings of an existing passphrase. Both set-shared entry points funnel
 * into one private helper, which differs only in the policy and in which id it fills. The update
 * method assembles an optional string map and then picks one of two request shapes. Each call
 * builds its own service from the connection manager.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.item.UpdatePermissionItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import com.zalvono.projectkailash.datasource.network.vo.SetSharedVo
import com.zalvono.projectkailash.datasource.network.vo.UpdateSharedVo
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

object ApiSharingPassphrase : BaseApi() {
    override val API_ID: String = "Sharing.Passphrase"
    override val API_VERSION: Int = 1

    private const val METHOD_GET = "get"
    private const val METHOD_GET_PERMISSION = "get_permission"
    private const val METHOD_SET_SHARED = "set_shared"
    private const val METHOD_UPDATE = "update"

    private const val KEY_PASSPHRASE = "passphrase"
    private const val KEY_POLICY = "policy"
    private const val KEY_ALBUM_ID = "album_id"
    private const val KEY_FOLDER_ID = "folder_id"
    private const val KEY_ENABLED = "enabled"
    private const val KEY_PASSWORD = "password"

    /**
     * The policy value sets the policy field and also the flag passed to ApiName.getApiName in
     * getSetSharedResponse; only the folder policy yields true.
     */
    private const val POLICY_ALBUM = "album"
    private const val POLICY_FOLDER = "folder"

    suspend fun getSetAlbumSharedResponse(
        connectionManager: ConnectionManager,
        albumId: Long,
        enabled: Boolean,
    ): Response<SetSharedVo> {
        return getSetSharedResponse(
            connectionManager = connectionManager,
            policy = POLICY_ALBUM,
            albumId = albumId,
            folderId = null,
            enabled = enabled,
        )
    }

    /**
     * Folder ids are Int here, while the folder-permission update takes a Long folder id.
     */
    suspend fun getSetFolderSharedResponse(
        connectionManager: ConnectionManager,
        folderId: Int,
        enabled: Boolean,
    ): Response<SetSharedVo> {
        return getSetSharedResponse(
            connectionManager = connectionManager,
            policy = POLICY_FOLDER,
            albumId = null,
            folderId = folderId,
            enabled = enabled,
        )
    }

    private suspend fun getSetSharedResponse(
        connectionManager: ConnectionManager,
        policy: String,
        albumId: Long?,
        folderId: Int?,
        enabled: Boolean,
    ): Response<SetSharedVo> {
        val service = connectionManager.createApiService(SharingPassphraseRequests::class.java)
        // Retrofit drops @Field parameters whose value is null. An album request therefore sends
        // album_id but no folder_id, and a folder request sends the reverse.
        return service.setShared(
            path = connectionManager.getApiPathWithId(API_ID),
            api = ApiName.getApiName(API_ID, policy == POLICY_FOLDER),
            method = METHOD_SET_SHARED,
            version = connectionManager.getApiAvailableVersion(this),
            policy = policy,
            albumId = albumId,
            folderId = folderId,
            enabled = enabled,
        )
    }

    suspend fun getUpdatePermissionResponse(
        connectionManager: ConnectionManager,
        passphrase: String,
        permission: List<UpdatePermissionItem>?,
        password: String? = null,
        expiration: Long? = null,
        notifyInternalUser: Boolean? = null,
        inTeamLib: Boolean,
    ): Response<out BaseVo> {
        val service = connectionManager.createApiService(SharingPassphraseRequests::class.java)
        val optionalParam = HashMap<String, String>()
        // This uses the default build(), not the flattened form that the folder-permission call
        // uses. Null or empty lists add nothing.
        if (!permission.isNullOrEmpty()) {
            optionalParam.putAll(UpdateSharePermissionParamBuilder().permission(permission).build())
        }
        if(password != null){
            val map = arrayListOf<Pair<String, String>>()
            // The password is JSON-encoded first, so abc becomes the quoted string "abc", and is
            // then passed through the connection manager's encryption map.
            map += KEY_PASSWORD to Gson().toJson(password)
            optionalParam += connectionManager.getEncryptMap(map)
        }
        if (expiration != null) {
            // Each optional setting uses a fresh builder and is merged into the same HashMap. If
            // two builds produced the same key, the later put would win.
            optionalParam.putAll(
                UpdateSharePermissionParamBuilder().expiration(expiration).build()
            )
        }
        // Only true is sent; false and null both leave the notify entry out of the map.
        if (notifyInternalUser == true) {
            optionalParam.putAll(
                UpdateSharePermissionParamBuilder().notifyInternalUser(notifyInternalUser).build()
            )
        }
        // The mail-notify request is chosen only when the server capability reports internal
        // sharing support and notify is true. Otherwise the plain update is used, even though the
        // notify entry may already be in the map.
        if (connectionManager.apiCapabilities.isSupportInternalSharing && notifyInternalUser == true) {
            return service.updateWithMailNotify(
                path = connectionManager.getApiPathWithId(API_ID),
                api = ApiName.getApiName(API_ID, inTeamLib),
                method = METHOD_UPDATE,
                version = connectionManager.getApiAvailableVersion(this),
                passphrase = Gson().toJson(passphrase),
                optionalParams = optionalParam,
            )
        } else {
            // Both branches send the same path, api, method, version, JSON-encoded passphrase and
            // optional map. They differ only in whether the body is parsed as UpdateSharedVo or
            // BaseVo, which is why the return type is Response<out BaseVo>.
            return service.update(
                path = connectionManager.getApiPathWithId(API_ID),
                api = ApiName.getApiName(API_ID, inTeamLib),
                method = METHOD_UPDATE,
                version = connectionManager.getApiAvailableVersion(this),
                passphrase = Gson().toJson(passphrase),
                optionalParams = optionalParam,
            )
        }
    }

    /**
     * Each method is a form-encoded POST to the path resolved at call time, with api, method and
     * version as common fields.
     */
    private interface SharingPassphraseRequests {

        @FormUrlEncoded
        @POST("{path}")
        suspend fun setShared(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_POLICY) policy: String,
            @Field(KEY_ALBUM_ID) albumId: Long?,
            @Field(KEY_FOLDER_ID) folderId: Int?,
            @Field(KEY_ENABLED) enabled: Boolean,
        ): Response<SetSharedVo>

        @FormUrlEncoded
        @POST("{path}")
        suspend fun update(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_PASSPHRASE) passphrase: String,
            @FieldMap optionalParams: Map<String, String>,
        ): Response<BaseVo>

        @FormUrlEncoded
        @POST("{path}")
        suspend fun updateWithMailNotify(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_PASSPHRASE) passphrase: String,
            @FieldMap optionalParams: Map<String, String>,
        ): Response<UpdateSharedVo>
    }
}
