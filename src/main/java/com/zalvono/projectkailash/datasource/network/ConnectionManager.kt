package com.zalvono.projectkailash.datasource.network

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.zalvono.projectkailash.datasource.DiffVersionManager
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.network.api.ApiBSSettingBeePhotosCapability
import com.zalvono.projectkailash.datasource.network.api.ApiBSStorage
import com.zalvono.projectkailash.datasource.network.api.ApiBSSystem
import com.zalvono.projectkailash.datasource.network.api.ApiBSSystemMobileCompatibility
import com.zalvono.projectkailash.datasource.network.api.ApiBSUser
import com.zalvono.projectkailash.datasource.network.api.ApiName
import com.zalvono.projectkailash.datasource.network.api.BaseApi
import com.zalvono.projectkailash.datasource.network.api.SystemApi
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.item.ApiCapabilities
import com.zalvono.projectkailash.datasource.network.item.MyAccount
import com.zalvono.projectkailash.datasource.network.vo.ApiInfoVo
import com.zalvono.projectkailash.datasource.network.vo.AuthVo
import com.zalvono.projectkailash.datasource.network.vo.BSPowerActionVo
import com.zalvono.projectkailash.datasource.network.vo.BSQuotaVo
import com.zalvono.projectkailash.datasource.network.vo.BSSystemInfoVo
import com.zalvono.projectkailash.datasource.network.vo.BSSystemLoadVo
import com.zalvono.projectkailash.datasource.network.vo.BSUpgradeStatusVo
import com.zalvono.projectkailash.datasource.network.vo.BSUserResponseVo
import com.zalvono.projectkailash.datasource.network.vo.BaseDataVo
import com.zalvono.projectkailash.datasource.network.vo.BaseVo
import com.zalvono.projectkailash.datasource.network.vo.EncryptionVo
import com.zalvono.projectkailash.datasource.network.vo.FullUserSettingsCompound
import com.zalvono.projectkailash.datasource.network.vo.MobileCompatibilityVo
import com.zalvono.projectkailash.datasource.network.vo.PhotoMobileCompatibilityVo
import com.zalvono.projectkailash.datasource.network.vo.SettingAdminGetVo
import com.zalvono.projectkailash.datasource.network.vo.SettingUserVo
import com.zalvono.projectkailash.datasource.network.vo.TeamSpaceEnabledVo
import com.zalvono.projectkailash.datasource.network.vo.UserInfoMeVo
import com.zalvono.projectkailash.datasource.network.vo.WizardVo
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.upload.UploadCountParam
import com.zalvono.projectkailash.util.event.ForceLogoutEvent
import com.zalvono.projectkailash.util.event.OtpNeededEvent
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import com.zalvono.sylibx.syhttp3.SyHttpClient
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import java.io.IOException
import java.net.URL
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlin.concurrent.thread

/**
 * The app's connection to its station: finds the station's WebAPI (API discovery), signs in and
 * out, keeps the API table and the address that answered, and makes the WebAPI calls.
 */
@Singleton
class ConnectionManager @Inject constructor(
    val context: Context,
    val preferenceManager: PreferenceManager,
    private val cookieStore: CipherPersistentCookieStore,
    private val photoBackupConfig: PhotoBackupConfig,
    private val diffVersionManager: DiffVersionManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val gson: Gson,
    private val loginInfoManager: LoginInfoManager,
    private val uploadCountParam: UploadCountParam,
    private val httpClient: SyHttpClient,
    @Named(NetModule.NAME_IMAGE_LOADER_HTTP_CLIENT) val imageLoaderHttpClient: SyHttpClient,
    @Named(NetModule.NAME_UPLOAD_HTTP_CLIENT) private val uploadHttpClient: SyHttpClient,
) {
    class QueryResult(val queryVo: ApiInfoVo?, val httpUrl: HttpUrl)

    private class ApiEntry(val path: String, val minVersion: Int, val maxVersion: Int)

    @Volatile
    private var apiTable: Map<String, ApiEntry> = emptyMap()

    @Volatile
    private var apiData: Map<String?, Map<String?, Any?>?>? = null

    @Volatile
    private var baseUrl: HttpUrl? = null

    private lateinit var retrofit: Retrofit

    private var account: MyAccount? = null
    private var session: BeeStationSession? = null

    init {
        // A linked station is reached again after a restart without a new discovery.
        if (loginInfoManager.isLinked) {
            val stored = loginInfoManager.apiInfo?.let {
                gson.fromJson<Map<String?, Map<String?, Any?>?>>(it, API_TABLE_TYPE)
            }
            loginInfoManager.httpUrl?.let { setEnvironment(stored, it) }
        }
    }

    //region environment

    fun isLinked(): Boolean = loginInfoManager.isLinked

    fun getLoginAddress(): String = loginInfoManager.userInputAddress

    fun getLoginAccount(): String? = loginInfoManager.account.ifEmpty { account?.account }

    val apiCapabilities: ApiCapabilities
        get() = ApiCapabilities(
            isSupportRating = hasApi("Browse.Rating"),
            isSupportMotionPhoto = hasApi("Browse.MotionPhoto"),
            isSupportAlbumSorting = hasApi("Browse.AlbumSorting"),
            isSupportFolderPermission = hasApi("Sharing.FolderPermission", inTeamLib = true),
            isSupportFolderSetCover = hasApi("Browse.FolderCover"),
            isSupportPhotoRequest = hasApi("PhotoRequest"),
            isSupportCustomUploadDateFolder = hasApi("Upload.DateFolder"),
            isSupportThumbVersion = hasApi("Thumbnail.Version"),
            isSupportDuplicateHash = hasApi("Upload.DuplicateHash"),
            isSupportRestfulApi = hasApi("Restful"),
            isSupportUploadConvertedFile = hasApi("Upload.ConvertedFile"),
            isSupportUploadMediumThumbnail = hasApi("Upload.MediumThumbnail"),
            isSupportCursorListTimeline = hasApi("Browse.TimelineCursor"),
            isSupportSimilarStacking = hasApi("Browse.Similar"),
            isSupportInternalSharing = hasApi("Sharing.Internal"),
        )

    private fun hasApi(apiId: String, inTeamLib: Boolean = false) = apiTable.containsKey(ApiName.getApiName(apiId, inTeamLib))

    fun setAccountInfo(myAccount: MyAccount) {
        account = myAccount
        // Certificates the user trusts are kept under the address the station is reached by.
        with(MyHttpClient) {
            listOf(httpClient, imageLoaderHttpClient, uploadHttpClient).forEach { it.updateUserInputAddress(myAccount.userInputAddress) }
        }
    }

    /**
     * Asks each address in turn for its API table; the first that answers wins. Failing all, the
     * IOException carries the last failure as its cause.
     */
    fun queryAll(urlList: List<URL>): QueryResult {
        var lastError: Throwable? = null
        for (url in urlList) {
            val base = url.toString().toHttpUrlOrNull()?.newBuilder()?.encodedPath("/")?.build() ?: continue
            try {
                val request = Request.Builder()
                    .url(base.newBuilder().addPathSegments(WEBAPI_DIR + QUERY_PATH).build())
                    .post(
                        FormBody.Builder()
                            .add("api", API_INFO)
                            .add("method", "query")
                            .add("version", "1")
                            .add("query", "all")
                            .build()
                    )
                    .build()
                val body = httpClient.client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} from $base")
                    response.body?.string()
                }
                val vo = gson.fromJson(body, ApiInfoVo::class.java)
                if (vo?.success == true) {
                    return QueryResult(vo, base)
                }
                lastError = ApiException(vo?.error?.code ?: ApiException.UNKNOWN)
            } catch (e: IOException) {
                lastError = e
            } catch (e: JsonParseException) {
                lastError = e
            }
        }
        throw IOException("no address answered", lastError)
    }

    fun setEnvironment(data: Map<String?, Map<String?, Any?>?>?, httpUrl: HttpUrl) {
        apiData = data
        apiTable = data.orEmpty().mapNotNull { (name, info) ->
            val path = info?.get("path") as? String ?: return@mapNotNull null
            val min = (info["minVersion"] as? Number)?.toInt() ?: 1
            val max = (info["maxVersion"] as? Number)?.toInt() ?: min
            name?.let { it to ApiEntry(path, min, max) }
        }.toMap()
        baseUrl = httpUrl
        retrofit = Retrofit.Builder()
            .baseUrl(httpUrl.newBuilder().encodedPath("/$WEBAPI_DIR").build())
            .client(httpClient.client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    fun resetEnvironment() {
        apiTable = emptyMap()
        apiData = null
        baseUrl = null
    }

    /**
     * Keeps the environment of a successful sign-in for later starts.
     */
    fun storeEnvironment() {
        baseUrl?.let { loginInfoManager.httpUrl = it }
        loginInfoManager.apiInfo = gson.toJson(apiData)
        account?.let {
            loginInfoManager.userInputAddress = it.userInputAddress
            loginInfoManager.account = it.account
        }
    }

    fun updateRamSize(ramSize: Int) {
        loginInfoManager.ramSize = ramSize
    }

    //endregion

    //region WebAPI

    fun <T> createApiService(service: Class<T>): T = retrofit.create(service)

    fun getApiPathWithName(apiName: String): String =
        apiTable[apiName]?.path ?: throw ApiException(ApiException.WEBAPI_NO_SUCH_API)

    fun getApiPathWithId(apiId: String, inTeamLib: Boolean = false): String =
        getApiPathWithName(ApiName.getApiName(apiId, inTeamLib))

    /**
     * The newest version both sides speak; the app's own when the station didn't list the API.
     */
    fun getApiAvailableVersion(api: BaseApi): Int {
        val name = if (api is SystemApi) api.API_ID else ApiName.getApiName(api.API_ID)
        val entry = apiTable[name] ?: return api.API_VERSION
        return minOf(api.API_VERSION, entry.maxVersion).coerceAtLeast(entry.minVersion)
    }

    private interface CommonRequests {
        @FormUrlEncoded
        @POST("{path}")
        suspend fun call(
            @Path("path") path: String,
            @Field("api") api: String,
            @Field("method") method: String,
            @Field("version") version: Int,
            @retrofit2.http.FieldMap params: Map<String, String>,
        ): Response<okhttp3.ResponseBody>
    }

    /**
     * One WebAPI call whose envelope is read as [type]; a failed call throws its ApiException.
     */
    private suspend fun <T : BaseVo> call(apiName: String, method: String, version: Int, type: Class<T>, params: Map<String, String> = emptyMap()): T {
        val response = createApiService(CommonRequests::class.java)
            .call(getApiPathWithName(apiName), apiName, method, version, params)
        val vo = gson.fromJson(response.body()?.string(), type)
            ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)
        return vo.orThrow()
    }

    private fun <T : BaseVo> T.orThrow(): T {
        if (!success) throw ApiException(error?.code ?: ApiException.UNKNOWN, error?.errors)
        return this
    }

    private fun <T : BaseVo> Response<T>.bodyOrThrow(): T =
        (body() ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)).orThrow()

    private val <T> BaseDataVo<T>.dataOrThrow: T
        get() = data ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    /**
     * Signs in to the station with the cloud session's token, or with the account set by
     * setAccountInfo when there is no session; a kept device token stands in for a one-time code.
     */
    suspend fun login(beeStationSession: BeeStationSession?) {
        session = beeStationSession
        val accountName = beeStationSession?.beeStationLoginInfo?.account ?: account?.account.orEmpty()
        val token = beeStationSession?.beeStationLoginInfo?.token
        val params = HashMap<String, String>()
        params["account"] = accountName
        params["passwd"] = account?.password.orEmpty()
        account?.otpCode?.takeIf { it.isNotEmpty() }?.let { params["otp_code"] = it }
        if (account?.trustDevice == true) params["enable_device_token"] = "yes"
        loginInfoManager.deviceToken?.let { params["device_token"] = it }
        token?.let { params["cloud_token"] = it }
        keepDeviceToken(call(API_AUTH, "login", 1, AuthVo::class.java, params))
        loginInfoManager.account = accountName
        loginInfoManager.sessionToken = token
    }

    /**
     * Signs in again with the stored account and token, e.g. after a session timeout or a
     * certificate the user now trusts. A refusal the user must answer goes to the screens
     * (BaseActivity): a code to ask for (OtpNeededEvent) or a forced logout (ForceLogoutEvent);
     * the failure is thrown either way.
     */
    suspend fun tryReLogin(otpCode: Int? = null, trustDevice: Boolean = false) {
        val params = HashMap<String, String>()
        params["account"] = getLoginAccount().orEmpty()
        params["passwd"] = account?.password.orEmpty()
        otpCode?.let { params["otp_code"] = it.toString() }
        if (trustDevice) params["enable_device_token"] = "yes"
        loginInfoManager.deviceToken?.let { params["device_token"] = it }
        (session?.beeStationLoginInfo?.token ?: loginInfoManager.sessionToken)?.let { params["cloud_token"] = it }
        try {
            keepDeviceToken(call(API_AUTH, "login", 1, AuthVo::class.java, params))
        } catch (e: ApiException) {
            when {
                ApiException.needOtp(e.errorCode) -> EventBus.getDefault().postSticky(OtpNeededEvent(e.errorCode))
                ApiException.determineForceLogoutError(e) -> EventBus.getDefault().postSticky(ForceLogoutEvent(e))
            }
            throw e
        }
    }

    /** Keeps the token a login that trusted this device was given, for the next logins. */
    private fun keepDeviceToken(vo: AuthVo) {
        vo.data?.deviceToken?.takeIf { it.isNotEmpty() }?.let { loginInfoManager.deviceToken = it }
    }

    /**
     * Forgets the station at once; the station is told in the background.
     */
    fun logout() {
        val apiPath = apiTable[API_AUTH]?.path
        val base = baseUrl
        if (apiPath != null && base != null) {
            val cookies = cookieStore.get(base.toUri()).joinToString("; ") { "${it.name}=${it.value}" }
            val request = Request.Builder()
                .url(base.newBuilder().addPathSegments(WEBAPI_DIR + apiPath).build())
                .apply { if (cookies.isNotEmpty()) header("Cookie", cookies) }
                .post(FormBody.Builder().add("api", API_AUTH).add("method", "logout").add("version", "1").build())
                .build()
            val client = httpClient.client
            thread(name = "logout") { runCatching { client.newCall(request).execute().close() } }
        }
        session = null
        account = null
        loginInfoManager.clear()
        resetEnvironment()
        cookieStore.removeAll()
    }

    suspend fun getWizard(): WizardVo.WizardData =
        call(ApiName.getApiName(API_ID_WIZARD), "get", 1, WizardVo::class.java).dataOrThrow

    suspend fun getStorageInfo(): BSQuotaVo? = ApiBSStorage.getInfo(this).bodyOrThrow().data

    suspend fun getSystemLoadAvg(): BSSystemLoadVo? = ApiBSSystem.getLoad(this).bodyOrThrow().data

    suspend fun getSystemUser(): BSUserResponseVo.BSUserDataVo? = ApiBSUser.getUserList(this).bodyOrThrow().data

    suspend fun getBSSystemMobileCompatibilityData(): MobileCompatibilityVo.VersionVo? =
        ApiBSSystemMobileCompatibility.getMobileCompatibility(this).bodyOrThrow().data

    suspend fun getMobileCompatibilityData(): PhotoMobileCompatibilityVo.CompatibilityData? =
        call(ApiName.getApiName(API_ID_MOBILE_COMPATIBILITY), "get", 1, PhotoMobileCompatibilityVo::class.java).data

    suspend fun getSystemInfo(): BSSystemInfoVo.Info =
        call(API_SYSTEM, "info", 1, BSSystemInfoVo::class.java).dataOrThrow

    suspend fun getUpgradeStatus(): BSUpgradeStatusVo.Status =
        call(API_UPGRADE, "status", 1, BSUpgradeStatusVo::class.java).dataOrThrow

    /**
     * The next step of the system update: the download when one is available, the install when
     * it is downloaded.
     */
    suspend fun startUpgrade() {
        call(API_UPGRADE, "start", 1, BaseVo::class.java)
    }

    /**
     * Asks the station to shut down ("shutdown") or restart ("reboot"); returns the minutes it
     * expects to be away.
     */
    suspend fun powerAction(method: String): Int =
        call(API_SYSTEM, method, 1, BSPowerActionVo::class.java).data?.expectedMinutes ?: 0

    /**
     * The user's settings, the station's switches and its users in one; a part the user may not
     * read (e.g. the admin settings) stays null.
     */
    suspend fun getUserSettingCompound(): FullUserSettingsCompound = FullUserSettingsCompound().apply {
        userSetting = call(ApiName.getApiName(API_ID_SETTING_USER), "get", 1, SettingUserVo::class.java)
        userInfo = call(ApiName.getApiName(API_ID_USER_INFO), "me", 1, UserInfoMeVo::class.java)
        teamSpaceEnableData = optional { call(ApiName.getApiName(API_ID_SETTING_TEAM_SPACE), "get", 1, TeamSpaceEnabledVo::class.java) }
        adminSettingGet = optional { call(ApiName.getApiName(API_ID_SETTING_ADMIN), "get", 1, SettingAdminGetVo::class.java) }
        beePhotosCapability = optional { ApiBSSettingBeePhotosCapability.getBeePhotosCapability(this@ConnectionManager).bodyOrThrow() }
        beeUserDataVo = optional { ApiBSUser.getUserList(this@ConnectionManager).bodyOrThrow() }
    }

    private inline fun <T> optional(block: () -> T): T? = try {
        block()
    } catch (e: ApiException) {
        null
    }

    /**
     * Encrypts the pairs with the station's public key: the result holds one field, named by the
     * station, whose value the station decrypts back into the pairs.
     */
    suspend fun getEncryptMap(pairs: List<Pair<String, String>>): Map<String, String> {
        val info = call(API_ENCRYPTION, "getinfo", 1, EncryptionVo::class.java).dataOrThrow
        val keySpec = X509EncodedKeySpec(Base64.decode(info.publicKey, Base64.NO_WRAP))
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
        val plain = gson.toJson(pairs.toMap())
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, publicKey) }
        return mapOf(info.cipherKey to Base64.encodeToString(cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP))
    }

    //endregion

    //region library calls

    /**
     * The client images and thumbnails are loaded with: the station's cookie and a small number
     * of parallel requests.
     */
    fun getImageLoaderClient(): okhttp3.OkHttpClient = imageLoaderHttpClient.client

    /**
     * Asks the stored address for its API table again, e.g. after an app start or a station
     * update, and keeps the new table.
     */
    fun doQueryAll() {
        val base = loginInfoManager.httpUrl ?: baseUrl ?: return
        val result = queryAll(listOf(base.toUrl()))
        setEnvironment(result.queryVo?.data, result.httpUrl)
        loginInfoManager.apiInfo = gson.toJson(apiData)
    }

    /**
     * The albums a share link's passphrase opens.
     */
    suspend fun getNormalAlbumByPassphrase(passphrase: String): List<com.zalvono.projectkailash.datasource.database.entity.AlbumTable> =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseNormalAlbum.getListResponse(this, 0, 1, passphrase)
            .bodyOrThrow().dataOrThrow.list.map { it.toAlbumTable() }

    /**
     * The user's albums; with [shared], the user's shared albums and those shared with the user.
     */
    suspend fun listNormalAlbum(offset: Int, limit: Int, shared: Boolean = false): List<com.zalvono.projectkailash.datasource.network.vo.NormalAlbumVo.AlbumData> =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseNormalAlbum.getListResponse(this, offset, limit, shared = shared)
            .bodyOrThrow().dataOrThrow.list

    /**
     * One album; an album shared with the user is read with its passphrase. A missing album throws
     * its ApiException (609 by id, 610 by passphrase).
     */
    suspend fun getNormalAlbum(albumId: Long, passphrase: String?): com.zalvono.projectkailash.datasource.network.vo.NormalAlbumVo.AlbumData =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseNormalAlbum.getGetResponse(this, albumId, passphrase)
            .bodyOrThrow().dataOrThrow.list.firstOrNull() ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    suspend fun deleteNormalAlbum(albumIds: List<Long>) {
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseNormalAlbum.getDeleteResponse(this, albumIds).bodyOrThrow()
    }

    suspend fun createNormalAlbum(name: String): com.zalvono.projectkailash.datasource.network.vo.NormalAlbumVo.AlbumData =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseNormalAlbum.getCreateResponse(this, name)
            .bodyOrThrow().dataOrThrow.list.firstOrNull() ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    suspend fun addItemsToNormalAlbum(albumId: Long, itemIds: List<Long>, passphrase: String?) {
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseNormalAlbum.getAddItemResponse(this, albumId, itemIds, passphrase)
            .bodyOrThrow()
    }

    suspend fun createTemporarySharedAlbum(itemIds: List<Long>): com.zalvono.projectkailash.datasource.network.vo.NormalAlbumVo.AlbumData =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseNormalAlbum.getCreateTemporarySharedResponse(this, itemIds)
            .bodyOrThrow().dataOrThrow.list.firstOrNull() ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    /**
     * Items of the timeline, newest first. Filters: an album (with the passphrase of an album
     * shared with the user), a person, a folder (a locked folder with its password, sent
     * encrypted), a smart album (its type and id) or a keyword.
     */
    suspend fun listItem(
        inTeamLib: Boolean,
        offset: Int,
        limit: Int,
        albumId: Long? = null,
        passphrase: String? = null,
        personId: Long? = null,
        folderId: Long? = null,
        folderPassword: String? = null,
        smartType: String? = null,
        smartId: Long? = null,
        keyword: String? = null,
    ): List<com.zalvono.projectkailash.datasource.network.vo.ItemListVo.ItemVo> {
        val params = HashMap<String, String>()
        params["offset"] = offset.toString()
        params["limit"] = limit.toString()
        albumId?.let { params["album_id"] = it.toString() }
        passphrase?.takeIf { it.isNotEmpty() }?.let { params["passphrase"] = gson.toJson(it) }
        personId?.let { params["person_id"] = it.toString() }
        folderId?.let { params["folder_id"] = it.toString() }
        folderPassword?.let { params += getEncryptMap(listOf("password" to it)) }
        smartType?.let { params["smart_type"] = it }
        smartId?.let { params["smart_id"] = it.toString() }
        keyword?.let { params["keyword"] = gson.toJson(it) }
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
        return call(ApiName.getApiName(api.API_ID, inTeamLib), "list", getApiAvailableVersion(api),
            com.zalvono.projectkailash.datasource.network.vo.ItemListVo::class.java, params).dataOrThrow.list
    }

    /**
     * Deletes the items from the station's library.
     */
    suspend fun deleteItem(itemIds: List<Long>, inTeamLib: Boolean) {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
        call(ApiName.getApiName(api.API_ID, inTeamLib), "delete", getApiAvailableVersion(api), BaseVo::class.java,
            mapOf("id" to gson.toJson(itemIds)))
    }

    suspend fun listItemTag(itemId: Long, inTeamLib: Boolean): List<String> =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseGeneralTag.getListResponse(this, itemId, inTeamLib)
            .bodyOrThrow().dataOrThrow.list.map { it.name }

    suspend fun addItemTag(itemId: Long, tag: String, inTeamLib: Boolean) {
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseGeneralTag.getAddResponse(this, itemId, tag, inTeamLib).bodyOrThrow()
    }

    suspend fun removeItemTag(itemId: Long, tag: String, inTeamLib: Boolean) {
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseGeneralTag.getRemoveResponse(this, itemId, tag, inTeamLib).bodyOrThrow()
    }

    /**
     * One folder; a null id gives the library's root folder.
     */
    suspend fun getFolder(folderId: Long?, inTeamLib: Boolean): com.zalvono.projectkailash.datasource.network.vo.FolderVo.Folder =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseFolder.getGetResponse(this, folderId, inTeamLib)
            .bodyOrThrow().dataOrThrow.folder ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    /**
     * The subfolders of a folder; a locked folder needs its password (802 without, 1001 wrong).
     */
    suspend fun listFolder(folderId: Long, password: String?, inTeamLib: Boolean): List<com.zalvono.projectkailash.datasource.network.vo.FolderVo.Folder> =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseFolder.getListResponse(this, folderId, password, inTeamLib)
            .bodyOrThrow().dataOrThrow.list

    suspend fun createFolder(parentId: Long, name: String, inTeamLib: Boolean): com.zalvono.projectkailash.datasource.network.vo.FolderVo.Folder =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseFolder.getCreateResponse(this, parentId, name, inTeamLib)
            .bodyOrThrow().dataOrThrow.folder ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    /**
     * The asked people that still exist.
     */
    suspend fun getPerson(personIds: List<Long>, inTeamLib: Boolean): List<com.zalvono.projectkailash.datasource.network.vo.PersonVo.Person> =
        com.zalvono.projectkailash.datasource.network.api.ApiBrowsePerson.getGetResponse(this, personIds, inTeamLib)
            .bodyOrThrow().dataOrThrow.list

    //region item details, taken time and similar groups

    /**
     * The asked items as the station holds them now, with their EXIF, place, description and
     * people; the builder adds e.g. the passphrase of a shared album. An item the station no
     * longer has fails the call (620).
     */
    suspend fun getItem(
        itemIds: List<Long>,
        inTeamLib: Boolean,
        paramBuilder: com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem.GetParamBuilder? = null,
    ): List<com.zalvono.projectkailash.datasource.network.vo.ItemListVo.ItemVo> {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
        val params = HashMap<String, String>()
        params["id"] = gson.toJson(itemIds)
        paramBuilder?.let { params += it.build() }
        return call(ApiName.getApiName(api.API_ID, inTeamLib), api.METHOD_GET, getApiAvailableVersion(api),
            com.zalvono.projectkailash.datasource.network.vo.ItemListVo::class.java, params).dataOrThrow.list
    }

    /**
     * Sets the taken time of the item, in seconds.
     */
    suspend fun setItemTime(itemId: Long, timeSeconds: Long, inTeamLib: Boolean) {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
        call(ApiName.getApiName(api.API_ID, inTeamLib), api.METHOD_SET_TIME, getApiAvailableVersion(api), BaseVo::class.java,
            mapOf("id" to itemId.toString(), "time" to timeSeconds.toString()))
    }

    /**
     * Groups of similar photos of the library, from [offset] on; each group's items come with
     * their fields, the cover first.
     */
    suspend fun listSimilarGroup(inTeamLib: Boolean, offset: Long, limit: Int): List<com.zalvono.projectkailash.datasource.network.vo.SimilarGroupVo.Group> {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseSimilar
        return call(ApiName.getApiName(api.API_ID, inTeamLib), api.METHOD_LIST, getApiAvailableVersion(api),
            com.zalvono.projectkailash.datasource.network.vo.SimilarGroupVo::class.java,
            mapOf("offset" to offset.toString(), "limit" to limit.toString())).dataOrThrow.list
    }

    /**
     * One of the similar-group changes of ApiBrowseSimilar on the group of [itemId]: remove_item
     * and set_cover take [itemIds], unstack takes none.
     */
    suspend fun changeSimilarGroup(method: String, itemId: Long, itemIds: List<Long>, inTeamLib: Boolean) {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseSimilar
        call(ApiName.getApiName(api.API_ID, inTeamLib), method, getApiAvailableVersion(api), BaseVo::class.java,
            mapOf("id" to itemId.toString(), "item_id" to gson.toJson(itemIds)))
    }

    //endregion

    /**
     * Turns the share link of an album or folder on or off; the answer holds the link's
     * passphrase, empty once off.
     */
    suspend fun setShared(isAlbum: Boolean, id: Long, enabled: Boolean): com.zalvono.projectkailash.datasource.network.vo.SetSharedVo.SharedData? {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiSharingPassphrase
        val response = if (isAlbum) {
            api.getSetAlbumSharedResponse(this, id, enabled)
        } else {
            api.getSetFolderSharedResponse(this, id.toInt(), enabled)
        }
        return response.bodyOrThrow().data
    }

    /**
     * Saves the share link's access list, password and expiration; too many mails to invited users
     * throw BSTooManyRequestException.
     */
    suspend fun updateSharingPermission(
        passphrase: String,
        permission: List<com.zalvono.projectkailash.datasource.item.UpdatePermissionItem>,
        password: String?,
        expiration: Long,
        notifyInternalUser: Boolean,
        inTeamLib: Boolean,
    ) {
        val body = com.zalvono.projectkailash.datasource.network.api.ApiSharingPassphrase.getUpdatePermissionResponse(
            this, passphrase, permission, password, expiration, notifyInternalUser, inTeamLib,
        ).bodyOrThrow()
        com.zalvono.projectkailash.datasource.network.vo.UpdateSharedVo.testOrThrowTooManyRequestException(body)
    }

    /**
     * Saves a folder's privacy and access list; the user's choice decides whether subfolders take
     * them too.
     */
    suspend fun updateFolderSharingPermission(
        folderId: Long,
        privacyType: com.zalvono.projectkailash.ui.publicshare.SharingManager.PrivacyType,
        permission: List<com.zalvono.projectkailash.datasource.item.UpdatePermissionItem>,
        password: String?,
    ) {
        com.zalvono.projectkailash.datasource.network.api.ApiSharingFolderPermission.getUpdateResponse(
            this, folderId, privacyType, preferenceManager.applyPermissionToSubfolders, permission, password,
        ).bodyOrThrow()
    }

    suspend fun listUserGroup(): List<com.zalvono.projectkailash.datasource.network.vo.UserGroupVo.UserGroupItem> =
        com.zalvono.projectkailash.datasource.network.api.ApiSharingUserGroup.getListResponse(this).bodyOrThrow().dataOrThrow.list

    /**
     * The avatar's address on the station; null without an avatar or a station.
     */
    fun composeUserAvatarUrl(avatarUrl: String?): String? {
        if (avatarUrl.isNullOrEmpty()) return null
        avatarUrl.toHttpUrlOrNull()?.let { return it.toString() }
        return baseUrl?.resolve(avatarUrl)?.toString()
    }

    suspend fun setEnableSimilar(inTeamLib: Boolean, enabled: Boolean) {
        com.zalvono.projectkailash.datasource.network.api.ApiSettingSimilar.getSetResponse(this, inTeamLib, enabled).bodyOrThrow()
    }

    /**
     * Indexes the user's own library again; true once the station took the request.
     */
    suspend fun reindex(): Boolean =
        com.zalvono.projectkailash.datasource.network.api.ApiIndex.getReindexResponse(this).bodyOrThrow().success

    /**
     * Indexes every user's library again (admins only); true once the station took the request.
     */
    suspend fun reindexAll(): Boolean =
        com.zalvono.projectkailash.datasource.network.api.ApiIndex.getReindexAllResponse(this).bodyOrThrow().success

    /**
     * Asks which local files the station already holds; one answer per image, in order. Images of
     * the personal and the team library are asked separately.
     */
    suspend fun backupCheck(images: List<com.zalvono.projectkailash.datasource.database.entity.ImageTable>): List<com.zalvono.projectkailash.datasource.network.vo.BackupCheckVo.BackupCheckItem> {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiUploadBackupCheck
        val answers = HashMap<com.zalvono.projectkailash.datasource.database.entity.ImageTable, com.zalvono.projectkailash.datasource.network.vo.BackupCheckVo.BackupCheckItem>()
        for ((inTeamLib, group) in images.groupBy { it.inTeamLib }) {
            val request = group.map {
                com.zalvono.projectkailash.datasource.network.api.ApiUploadBackupCheck.CheckItem(it.duplicateHash.orEmpty(), it.fileName, it.time / 1000)
            }
            val list = api.getCheckResponse(this, request, inTeamLib).bodyOrThrow().dataOrThrow.list
            if (list.size != group.size) throw ApiException(ApiException.NULL_RESPONSE_DATA)
            group.forEachIndexed { index, image -> answers[image] = list[index] }
        }
        return images.map { answers.getValue(it) }
    }

    /**
     * Address of an item's thumbnail of the given size, read through the station's routed path
     * "webapi/<path>/<api>"; the builder adds e.g. the passphrase of a shared album.
     */
    fun getThumbnailUrl(
        itemId: Long,
        inTeamLib: Boolean,
        size: com.zalvono.projectkailash.datasource.item.ThumbSize,
        paramBuilder: com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem.GetParamBuilder?,
    ): String {
        val base = baseUrl ?: throw ApiException(ApiException.FAILED_CONNECTION)
        val api = com.zalvono.projectkailash.datasource.network.api.ApiThumbnail
        val apiName = ApiName.getApiName(api.API_ID, inTeamLib)
        return base.newBuilder()
            .addPathSegments(WEBAPI_DIR + getApiPathWithName(apiName))
            .addPathSegment(apiName)
            .addQueryParameter("api", apiName)
            .addQueryParameter("method", api.METHOD_GET)
            .addQueryParameter("version", getApiAvailableVersion(api).toString())
            .addQueryParameter("id", itemId.toString())
            .addQueryParameter("size", size.name.lowercase())
            .apply { paramBuilder?.build()?.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()
            .toString()
    }

    /**
     * Downloads the item's file (or a thumbnail of the given size) into the device's pictures or
     * movies and sets the item's localUri to the new media entry; progress goes to the listener.
     */
    suspend fun downloadFile(
        item: com.zalvono.projectkailash.download.DownloadItem,
        size: com.zalvono.projectkailash.datasource.item.ThumbSize,
        listener: com.zalvono.projectkailash.download.DownloadService.ProgressListener,
    ) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val base = baseUrl ?: throw ApiException(ApiException.FAILED_CONNECTION)
        val api = com.zalvono.projectkailash.datasource.network.api.ApiDownload
        val apiName = ApiName.getApiName(api.API_ID)
        val url = base.newBuilder()
            .addPathSegments(WEBAPI_DIR + getApiPathWithName(apiName))
            .addPathSegment(apiName)
            .addQueryParameter("api", apiName)
            .addQueryParameter("method", api.METHOD_DOWNLOAD)
            .addQueryParameter("version", getApiAvailableVersion(api).toString())
            .addQueryParameter("item_id", gson.toJson(listOf(item.itemId)))
            .addQueryParameter("size", size.name.lowercase())
            .apply { item.getParamBuilder?.build()?.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()
        httpClient.client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)
            val contentType = body.contentType()
            if (!response.isSuccessful || contentType?.subtype == "json") {
                val vo = runCatching { gson.fromJson(body.string(), BaseVo::class.java) }.getOrNull()
                throw ApiException(vo?.error?.code ?: ApiException.UNKNOWN)
            }
            val fileName = response.header("Content-Disposition")
                ?.substringAfter("filename=\"", "")?.substringBefore('"')
                ?.takeIf { it.isNotEmpty() } ?: "${item.itemId}"
            val mimeType = contentType?.let { "${it.type}/${it.subtype}" }
                ?: if (item.isVideo) "video/mp4" else "image/jpeg"
            val values = android.content.ContentValues().apply {
                put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mimeType)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH,
                        if (item.isVideo) android.os.Environment.DIRECTORY_MOVIES else android.os.Environment.DIRECTORY_PICTURES)
                }
            }
            val collection = if (item.isVideo) {
                android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            val resolver = context.contentResolver
            val target = resolver.insert(collection, values) ?: throw IOException("no media entry for $fileName")
            val total = body.contentLength()
            try {
                (resolver.openOutputStream(target) ?: throw IOException("cannot write $target")).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(64 * 1024)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            done += read
                            listener.update(done, total, false)
                        }
                        listener.update(done, total, true)
                    }
                }
            } catch (e: IOException) {
                resolver.delete(target, null, null)
                throw e
            }
            item.localUri = target.toString()
        }
    }

    /**
     * The session cookie's value, sent in the query of addresses that players and other clients
     * without the cookie read.
     */
    private fun sessionId(base: HttpUrl): String? =
        cookieStore.get(base.toUri()).firstOrNull { it.name == sessionCookieName }?.value

    private val sessionCookieName = "id"
    private val sessionIdKey = "_sid"

    /**
     * Address of an API read with GET at the station's routed path "webapi/<path>/<api>".
     */
    private fun routedUrl(api: BaseApi, inTeamLib: Boolean, method: String): HttpUrl.Builder {
        val base = baseUrl ?: throw ApiException(ApiException.FAILED_CONNECTION)
        val apiName = ApiName.getApiName(api.API_ID, inTeamLib)
        return base.newBuilder()
            .addPathSegments(WEBAPI_DIR + getApiPathWithName(apiName))
            .addPathSegment(apiName)
            .addQueryParameter("api", apiName)
            .addQueryParameter("method", method)
            .addQueryParameter("version", getApiAvailableVersion(api).toString())
    }

    /**
     * Address a video player streams the item from in the asked quality; it carries the session
     * id, so it works without cookies.
     */
    fun getVideoStreamUrl(
        itemId: Long,
        inTeamLib: Boolean,
        quality: String,
        paramBuilder: com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem.GetParamBuilder?,
    ): String {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiStreaming
        return routedUrl(api, inTeamLib, api.METHOD_STREAM)
            .addQueryParameter("id", itemId.toString())
            .addQueryParameter("quality", quality)
            .apply { baseUrl?.let { sessionId(it) }?.let { addQueryParameter(sessionIdKey, it) } }
            .apply { paramBuilder?.build()?.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()
            .toString()
    }

    /**
     * Address of the item's original file; it carries the session id, so it works without
     * cookies.
     */
    fun getDownloadUrl(
        itemId: Long,
        inTeamLib: Boolean,
        paramBuilder: com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem.GetParamBuilder?,
    ): String {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiDownload
        return routedUrl(api, inTeamLib, api.METHOD_DOWNLOAD)
            .addQueryParameter("item_id", gson.toJson(listOf(itemId)))
            .apply { baseUrl?.let { sessionId(it) }?.let { addQueryParameter(sessionIdKey, it) } }
            .apply { paramBuilder?.build()?.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()
            .toString()
    }

    /**
     * Downloads the item's original file into [target]; an item reached through a shared album
     * is read with the album's passphrase.
     */
    suspend fun downloadOriginal(itemId: Long, inTeamLib: Boolean, albumId: Long, passphrase: String?, target: java.io.File) =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val api = com.zalvono.projectkailash.datasource.network.api.ApiDownload
            val url = routedUrl(api, inTeamLib, api.METHOD_DOWNLOAD)
                .addQueryParameter("item_id", gson.toJson(listOf(itemId)))
                .apply { if (albumId > 0) addQueryParameter("album_id", albumId.toString()) }
                .apply { passphrase?.takeIf { it.isNotEmpty() }?.let { addQueryParameter("passphrase", gson.toJson(it)) } }
                .build()
            httpClient.client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                val body = response.body ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)
                if (!response.isSuccessful || body.contentType()?.subtype == "json") {
                    val vo = runCatching { gson.fromJson(body.string(), BaseVo::class.java) }.getOrNull()
                    throw ApiException(vo?.error?.code ?: ApiException.UNKNOWN)
                }
                target.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
            }
        }

    /**
     * Uploads a file with its thumbnails (and a converted copy of a video the station cannot
     * play) into the library's folder [folderPath] ("" for the upload folder; with
     * [createDateFolders] a folder per month of [mTime] below it) and, given an album id, into
     * that album, a shared album through its passphrase. Progress goes to [onProgress] as bytes
     * sent and total; the new item's id is returned.
     */
    suspend fun uploadItem(
        uri: android.net.Uri,
        fileName: String,
        fileSize: Long,
        mTime: Long,
        duplicateHash: String?,
        inTeamLib: Boolean,
        folderPath: String,
        createDateFolders: Boolean,
        albumId: Long,
        passphrase: String?,
        thumbXL: android.graphics.Bitmap?,
        thumbM: android.graphics.Bitmap?,
        thumbSM: android.graphics.Bitmap?,
        convertedFile: java.io.File?,
        onProgress: (Long, Long) -> Unit,
    ): Long = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiUpload
        val form = multipartForm(api, inTeamLib, api.METHOD_UPLOAD)
            .addFormDataPart("name", gson.toJson(fileName))
            .addFormDataPart("mtime", (mTime / 1000).toString())
            .addFormDataPart("folder", gson.toJson(folderPath))
            .addFormDataPart("create_date_folders", createDateFolders.toString())
        duplicateHash?.takeIf { it.isNotEmpty() }?.let { form.addFormDataPart("duplicate_hash", it) }
        addAlbumParts(form, albumId, passphrase)
        addThumbnailParts(form, thumbXL, thumbM, thumbSM)
        convertedFile?.takeIf { it.exists() }?.let {
            form.addFormDataPart("converted", it.name, okhttp3.RequestBody.Companion.run {
                it.asRequestBody("video/mp4".toMediaTypeOrNullCompat())
            })
        }
        val length = fileLength(uri)
        val total = if (length > 0) length else fileSize
        form.addFormDataPart("file", fileName, uriRequestBody(uri, fileName, length) { sent -> onProgress(sent, total) })
        postMultipart(api, inTeamLib, form.build(), com.zalvono.projectkailash.datasource.network.vo.UploadVo::class.java)
            .dataOrThrow.id
    }

    /**
     * Sends thumbnails made on the device for an item whose thumbnails the station could not
     * make; an item reached through a shared album is written with the album's passphrase.
     */
    suspend fun uploadConvertedFile(
        itemId: Long,
        inTeamLib: Boolean,
        albumId: Long,
        passphrase: String?,
        thumbXL: android.graphics.Bitmap?,
        thumbM: android.graphics.Bitmap?,
        thumbSM: android.graphics.Bitmap?,
    ) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiUploadConvertedFile
        val form = multipartForm(api, inTeamLib, api.METHOD_UPLOAD)
            .addFormDataPart("id", itemId.toString())
        addAlbumParts(form, albumId, passphrase)
        addThumbnailParts(form, thumbXL, thumbM, thumbSM)
        postMultipart(api, inTeamLib, form.build(), BaseVo::class.java)
        Unit
    }

    private fun multipartForm(api: BaseApi, inTeamLib: Boolean, method: String): okhttp3.MultipartBody.Builder =
        okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("api", ApiName.getApiName(api.API_ID, inTeamLib))
            .addFormDataPart("method", method)
            .addFormDataPart("version", getApiAvailableVersion(api).toString())

    private fun addAlbumParts(form: okhttp3.MultipartBody.Builder, albumId: Long, passphrase: String?) {
        if (albumId > 0) form.addFormDataPart("album_id", albumId.toString())
        passphrase?.takeIf { it.isNotEmpty() }?.let { form.addFormDataPart("passphrase", gson.toJson(it)) }
    }

    /**
     * The thumbnails as JPEG parts "thumb_xl", "thumb_m" and "thumb_sm"; a missing one is left out.
     */
    private fun addThumbnailParts(
        form: okhttp3.MultipartBody.Builder,
        thumbXL: android.graphics.Bitmap?,
        thumbM: android.graphics.Bitmap?,
        thumbSM: android.graphics.Bitmap?,
    ) {
        val jpeg = "image/jpeg".toMediaTypeOrNullCompat()
        for ((name, bitmap) in listOf("thumb_xl" to thumbXL, "thumb_m" to thumbM, "thumb_sm" to thumbSM)) {
            if (bitmap == null || bitmap.isRecycled) continue
            val bytes = java.io.ByteArrayOutputStream().use {
                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, thumbQuality, it)
                it.toByteArray()
            }
            form.addFormDataPart(name, "$name.jpg", okhttp3.RequestBody.Companion.run { bytes.toRequestBody(jpeg) })
        }
    }

    private val thumbQuality = 90

    private fun String.toMediaTypeOrNullCompat(): okhttp3.MediaType? = okhttp3.MediaType.Companion.run { toMediaTypeOrNull() }

    /**
     * Length of the file behind the Uri; -1 when the provider does not tell.
     */
    private fun fileLength(uri: android.net.Uri): Long =
        runCatching { context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } }.getOrNull() ?: -1L

    /**
     * The file behind the Uri, streamed; [onSent] gets the bytes written so far.
     */
    private fun uriRequestBody(uri: android.net.Uri, fileName: String, length: Long, onSent: (Long) -> Unit): okhttp3.RequestBody {
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri)
            ?: java.net.URLConnection.guessContentTypeFromName(fileName)
            ?: "application/octet-stream"
        return object : okhttp3.RequestBody() {
            override fun contentType(): okhttp3.MediaType? = mimeType.toMediaTypeOrNullCompat()

            override fun contentLength(): Long = length

            override fun writeTo(sink: okio.BufferedSink) {
                val input = resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
                val out = sink.outputStream()
                input.use { stream ->
                    val buffer = ByteArray(64 * 1024)
                    var sent = 0L
                    while (true) {
                        val read = stream.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        sent += read
                        onSent(sent)
                    }
                }
                out.flush()
            }
        }
    }

    /**
     * Posts the multipart form to the API's routed path with the upload client and reads the
     * envelope as [type]; a failed call throws its ApiException.
     */
    private fun <T : BaseVo> postMultipart(api: BaseApi, inTeamLib: Boolean, body: okhttp3.RequestBody, type: Class<T>): T {
        val base = baseUrl ?: throw ApiException(ApiException.FAILED_CONNECTION)
        val apiName = ApiName.getApiName(api.API_ID, inTeamLib)
        val url = base.newBuilder()
            .addPathSegments(WEBAPI_DIR + getApiPathWithName(apiName))
            .addPathSegment(apiName)
            .build()
        val text = uploadHttpClient.client.newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} from $apiName")
            response.body?.string()
        }
        val vo = gson.fromJson(text, type) ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)
        return vo.orThrow()
    }

    /**
     * Turns the photo clockwise by [degrees] (a multiple of 90) on the station.
     */
    suspend fun rotateItem(itemId: Long, degrees: Int, inTeamLib: Boolean) {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
        call(ApiName.getApiName(api.API_ID, inTeamLib), api.METHOD_ROTATE, getApiAvailableVersion(api), BaseVo::class.java,
            mapOf("id" to itemId.toString(), "degree" to degrees.toString()))
    }

    /**
     * Sets the star rating (0 for none) of the items.
     */
    suspend fun setRating(itemIds: List<Long>, rating: Int, inTeamLib: Boolean) {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseRating
        call(ApiName.getApiName(api.API_ID, inTeamLib), api.METHOD_SET, getApiAvailableVersion(api), BaseVo::class.java,
            mapOf("id" to gson.toJson(itemIds), "rating" to rating.toString()))
    }

    /**
     * Copies or moves the items into the folder [targetFolderId] of the same library.
     */
    suspend fun copyMoveItems(
        itemIds: List<Long>,
        targetFolderId: Long,
        action: com.zalvono.projectkailash.datasource.network.api.ApiBrowseFolder.FolderAction,
        inTeamLib: Boolean,
    ) {
        com.zalvono.projectkailash.datasource.network.api.ApiBrowseFolder
            .getCopyMoveResponse(this, itemIds, targetFolderId, action, inTeamLib).bodyOrThrow()
    }

    /**
     * The smart albums of a type (its station name, e.g. "place") of the library.
     */
    suspend fun listSmartAlbum(type: String, inTeamLib: Boolean): List<com.zalvono.projectkailash.datasource.network.vo.SmartAlbumVo.SmartAlbum> {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowseSmartAlbum
        return call(ApiName.getApiName(api.API_ID, inTeamLib), api.METHOD_LIST, getApiAvailableVersion(api),
            com.zalvono.projectkailash.datasource.network.vo.SmartAlbumVo::class.java, mapOf("type" to type)).dataOrThrow.list
    }

    private suspend fun callPerson(method: String, params: Map<String, String>, inTeamLib: Boolean) {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowsePerson
        call(ApiName.getApiName(api.API_ID, inTeamLib), method, getApiAvailableVersion(api), BaseVo::class.java, params)
    }

    suspend fun renamePerson(personId: Long, name: String, inTeamLib: Boolean) {
        callPerson(com.zalvono.projectkailash.datasource.network.api.ApiBrowsePerson.METHOD_SET,
            mapOf("id" to personId.toString(), "name" to gson.toJson(name)), inTeamLib)
    }

    /**
     * Moves the faces of [personIds] into [targetId]; the merged people are gone afterwards.
     */
    suspend fun mergePerson(targetId: Long, personIds: List<Long>, inTeamLib: Boolean) {
        callPerson(com.zalvono.projectkailash.datasource.network.api.ApiBrowsePerson.METHOD_MERGE,
            mapOf("target_id" to targetId.toString(), "id" to gson.toJson(personIds)), inTeamLib)
    }

    /**
     * The photos the station guessed show the person, newest first, as new rows (nothing is
     * stored).
     */
    suspend fun listPersonUnconfirmedItems(personId: Long, inTeamLib: Boolean): List<com.zalvono.projectkailash.datasource.database.entity.ImageTable> {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowsePerson
        val items = ArrayList<com.zalvono.projectkailash.datasource.network.vo.ItemListVo.ItemVo>()
        while (true) {
            val page = call(ApiName.getApiName(api.API_ID, inTeamLib), api.METHOD_LIST_UNCONFIRMED_ITEM, getApiAvailableVersion(api),
                com.zalvono.projectkailash.datasource.network.vo.ItemListVo::class.java,
                mapOf("id" to personId.toString(), "offset" to items.size.toString(), "limit" to unconfirmedPageSize.toString()))
                .dataOrThrow.list
            items.addAll(page)
            if (page.size < unconfirmedPageSize) break
        }
        return items.map { it.toImageTable(inTeamLib) }
    }

    private val unconfirmedPageSize = 500

    /**
     * Answers the guesses: the confirmed photos show the person, the rejected ones do not.
     */
    suspend fun confirmPersonItems(personId: Long, confirmedIds: List<Long>, rejectedIds: List<Long>, inTeamLib: Boolean) {
        callPerson(com.zalvono.projectkailash.datasource.network.api.ApiBrowsePerson.METHOD_CONFIRM_ITEM,
            mapOf("id" to personId.toString(), "confirm" to gson.toJson(confirmedIds), "reject" to gson.toJson(rejectedIds)), inTeamLib)
    }

    /**
     * False while the station still moves its people data to the current format.
     */
    suspend fun isPeopleMigrationFinished(): Boolean {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiBrowsePerson
        return call(ApiName.getApiName(api.API_ID), api.METHOD_GET_MIGRATION_STATUS, getApiAvailableVersion(api),
            com.zalvono.projectkailash.datasource.network.vo.PersonMigrationVo::class.java).dataOrThrow.finished
    }

    /**
     * Tells the station the wizards (their server names) were shown; it offers them no more.
     */
    suspend fun setWizardShown(names: List<String>) {
        call(ApiName.getApiName(API_ID_WIZARD), "set", 1, BaseVo::class.java, mapOf("wizard" to gson.toJson(names)))
    }

    /**
     * Tells the station the tips (their server names) were shown; it offers them no more.
     */
    suspend fun setTipShown(names: List<String>) {
        call(ApiName.getApiName(API_ID_WIZARD), "set", 1, BaseVo::class.java, mapOf("tip" to gson.toJson(names)))
    }

    private suspend fun callPhotoRequest(method: String, params: Map<String, String>): List<com.zalvono.projectkailash.datasource.item.PhotoRequestItem> {
        val api = com.zalvono.projectkailash.datasource.network.api.ApiPhotoRequest
        return call(ApiName.getApiName(api.API_ID), method, getApiAvailableVersion(api),
            com.zalvono.projectkailash.datasource.network.vo.PhotoRequestVo::class.java, params)
            .data?.list.orEmpty().map { it.toPhotoRequestItem() }
    }

    private fun photoRequestParams(item: com.zalvono.projectkailash.datasource.item.PhotoRequestItem): Map<String, String> = mapOf(
        "subject" to gson.toJson(item.subject),
        "description" to gson.toJson(item.description),
        "folder_id" to item.folderId.toString(),
        "in_team_lib" to item.inTeamLib.toString(),
        "apply_to_album" to item.applyToAlbum.toString(),
        "album_name" to gson.toJson(item.albumName),
        "expiration" to (item.expiration / 1000).toString(),
        "file_size_limit" to item.fileSizeLimitMb.toString(),
    )

    /**
     * The user's photo requests.
     */
    suspend fun listPhotoRequests(): List<com.zalvono.projectkailash.datasource.item.PhotoRequestItem> =
        callPhotoRequest(com.zalvono.projectkailash.datasource.network.api.ApiPhotoRequest.METHOD_LIST, emptyMap())

    suspend fun getPhotoRequest(requestId: Long): com.zalvono.projectkailash.datasource.item.PhotoRequestItem =
        callPhotoRequest(com.zalvono.projectkailash.datasource.network.api.ApiPhotoRequest.METHOD_GET, mapOf("id" to requestId.toString()))
            .firstOrNull() ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    /**
     * Creates the request; the answer carries its id and link.
     */
    suspend fun createPhotoRequest(item: com.zalvono.projectkailash.datasource.item.PhotoRequestItem): com.zalvono.projectkailash.datasource.item.PhotoRequestItem =
        callPhotoRequest(com.zalvono.projectkailash.datasource.network.api.ApiPhotoRequest.METHOD_CREATE, photoRequestParams(item))
            .firstOrNull() ?: throw ApiException(ApiException.NULL_RESPONSE_DATA)

    suspend fun updatePhotoRequest(item: com.zalvono.projectkailash.datasource.item.PhotoRequestItem) {
        callPhotoRequest(com.zalvono.projectkailash.datasource.network.api.ApiPhotoRequest.METHOD_UPDATE,
            photoRequestParams(item) + ("id" to item.id.toString()))
    }

    suspend fun deletePhotoRequest(requestId: Long) {
        callPhotoRequest(com.zalvono.projectkailash.datasource.network.api.ApiPhotoRequest.METHOD_DELETE, mapOf("id" to requestId.toString()))
    }

    //endregion

    companion object {
        private const val WEBAPI_DIR = "webapi/"
        private const val QUERY_PATH = "query.cgi"
        private const val API_INFO = "SYNO.API.Info"
        private const val API_AUTH = "SYNO.API.Auth"
        private const val API_ENCRYPTION = "SYNO.API.Encryption"
        private const val API_SYSTEM = "SYNO.BEE.AdminCenter.System"
        private const val API_UPGRADE = "SYNO.BEE.AdminCenter.Upgrade"
        private const val API_ID_WIZARD = "Wizard"
        private const val API_ID_MOBILE_COMPATIBILITY = "MobileCompatibility"
        private const val API_ID_SETTING_USER = "Setting.User"
        private const val API_ID_SETTING_TEAM_SPACE = "Setting.TeamSpace"
        private const val API_ID_SETTING_ADMIN = "Setting.Admin"
        private const val API_ID_USER_INFO = "UserInfo"
        private val API_TABLE_TYPE = object : TypeToken<Map<String?, Map<String?, Any?>?>>() {}.type
    }
}
