package com.zalvono.projectkailash.datasource.network

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.projectkailash.util.DataKeyStoreHelper
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * The stored sign-in of the linked station: what the user chose, the address that answered, the
 * account and its session token (encrypted), the trusted device's token (encrypted), and the
 * station's API table.
 */
@Singleton
class LoginInfoManager @Inject constructor(
    context: Context,
    @Named("cm_pref") private val sharedPref: SharedPreferences,
    private val dataKeyStoreHelper: DataKeyStoreHelper,
) {
    var userInputAddress: String
        get() = sharedPref.getString(KEY_USER_INPUT_ADDRESS, "") ?: ""
        set(value) = sharedPref.edit().putString(KEY_USER_INPUT_ADDRESS, value).apply()

    var account: String
        get() = sharedPref.getString(KEY_ACCOUNT, "") ?: ""
        set(value) = sharedPref.edit().putString(KEY_ACCOUNT, value).apply()

    var httpUrl: HttpUrl?
        get() = sharedPref.getString(KEY_HTTP_URL, null)?.toHttpUrlOrNull()
        set(value) = sharedPref.edit().putString(KEY_HTTP_URL, value?.toString()).apply()

    var sessionToken: String?
        get() = sharedPref.getString(KEY_SESSION_TOKEN, null)?.let { dataKeyStoreHelper.decrypt(it) }
        set(value) = sharedPref.edit().putString(KEY_SESSION_TOKEN, value?.let { dataKeyStoreHelper.encrypt(it) }).apply()

    /**
     * The token the station gave this trusted device (encrypted); sent in place of a one-time code.
     */
    var deviceToken: String?
        get() = sharedPref.getString(KEY_DEVICE_TOKEN, null)?.let { dataKeyStoreHelper.decrypt(it) }
        set(value) = sharedPref.edit().putString(KEY_DEVICE_TOKEN, value?.let { dataKeyStoreHelper.encrypt(it) }).apply()

    /**
     * The API discovery table as JSON.
     */
    var apiInfo: String?
        get() = sharedPref.getString(KEY_API_INFO, null)
        set(value) = sharedPref.edit().putString(KEY_API_INFO, value).apply()

    /**
     * The station's memory in MB, 0 when unknown.
     */
    var ramSize: Int
        get() = sharedPref.getInt(KEY_RAM_SIZE, 0)
        set(value) = sharedPref.edit().putInt(KEY_RAM_SIZE, value).apply()

    val isLinked: Boolean
        get() = httpUrl != null && account.isNotEmpty()

    fun clear() {
        sharedPref.edit()
            .remove(KEY_USER_INPUT_ADDRESS)
            .remove(KEY_ACCOUNT)
            .remove(KEY_HTTP_URL)
            .remove(KEY_SESSION_TOKEN)
            .remove(KEY_DEVICE_TOKEN)
            .remove(KEY_API_INFO)
            .remove(KEY_RAM_SIZE)
            .apply()
    }

    companion object {
        private const val KEY_USER_INPUT_ADDRESS = "user_input_address"
        private const val KEY_ACCOUNT = "account"
        private const val KEY_HTTP_URL = "http_url"
        private const val KEY_SESSION_TOKEN = "session_token"
        private const val KEY_DEVICE_TOKEN = "device_token"
        private const val KEY_API_INFO = "api_info"
        private const val KEY_RAM_SIZE = "ram_size"
    }
}
