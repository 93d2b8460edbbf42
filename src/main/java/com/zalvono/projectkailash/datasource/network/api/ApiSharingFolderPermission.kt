/*
 * Sends the folder-permission update call: getUpdateResponse gathers the fixed fields, merges
 * optional permission and password entries into one string map, and posts everything through a
 * service built from the private request interface. Required values travel as individual form
 * fields, while optional ones go through the field map, so a request without permissions or
 * password carries only the fixed fields.
 */
package com.zalvono.projectkailash.datasource.network.api

import com.google.gson.Gson
import com.zalvono.projectkailash.datasource.item.UpdatePermissionItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

object ApiSharingFolderPermission : BaseApi() {
    override val API_ID: String = "Sharing.FolderPermission"
    override val API_VERSION: Int = 1

    private const val METHOD_UPDATE = "update"

    private const val KEY_FOLDER_ID = "folder_id"
    private const val KEY_PRIVACY_TYPE = "privacy_type"
    const val KEY_SET_TO_SUBFOLDER = "set_to_subfolder"
    private const val KEY_PASSWORD = "password"

    suspend fun getUpdateResponse(
        connectionManager: ConnectionManager,
        folderId: Long,
        privacyType: SharingManager.PrivacyType,
        setToSubfolder: Boolean,
        permission: List<UpdatePermissionItem>? = null,
        password: String? = null,
    ): Response<BaseVo> {
        // A new service proxy is created from the connection manager on every call, so this object
        // keeps no connection state between calls.
        val service =
            connectionManager.createApiService(SharingFolderPermissionRequests::class.java)

        val optionalParam = HashMap<String, String>()
        // Both null and empty lists skip this step. The builder output here uses build(flatten =
        // true), whereas the passphrase update calls build() with no argument.
        if (!permission.isNullOrEmpty()) {
            optionalParam.putAll(UpdateSharePermissionParamBuilder().permission(permission).build(flatten = true))
        }
        if(password != null){
            val map = arrayListOf<Pair<String, String>>()
            // Gson turns the password into a JSON string literal, so abc becomes "abc" with the
            // quotes included. The pair then passes through the connection manager's encryption
            // map before being merged in.
            map += KEY_PASSWORD to Gson().toJson(password)
            optionalParam += connectionManager.getEncryptMap(map)
        }

        return service.update(
            path = connectionManager.getApiPathWithId(API_ID, true),
            api = ApiName.getApiName(API_ID, true),
            method = METHOD_UPDATE,
            version = connectionManager.getApiAvailableVersion(this),
            folderId = folderId,
            privacyType = privacyType.value,
            setToSubfolder = setToSubfolder,
            optionalParams = optionalParam,
        )
    }

    private interface SharingFolderPermissionRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun update(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @Field(KEY_FOLDER_ID) folderId: Long,
            @Field(KEY_PRIVACY_TYPE) privacyType: String,
            @Field(KEY_SET_TO_SUBFOLDER) setToSubfolder: Boolean,
            @FieldMap optionalParams: Map<String, String>,
        ): Response<BaseVo>
    }
}
