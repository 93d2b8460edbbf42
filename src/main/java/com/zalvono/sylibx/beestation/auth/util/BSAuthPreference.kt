package com.zalvono.sylibx.beestation.auth.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.sylibx.beestation.auth.data.BeeStation

/**
 * The signed-in state kept across restarts: cloud account and access token, the chosen station,
 * the last station list, the pending browser sign-in (state value and whether it re-authenticates),
 * and the site the user chose to sign in at, which outlives a sign-out.
 */
internal object BSAuthPreference {

    private const val PREF_NAME = "lib_bsauth_prefs"
    private const val KEY_ACCOUNT = "account"
    private const val KEY_TOKEN = "token"
    private const val KEY_STATION = "station"
    private const val KEY_STATION_LIST = "station_list"
    private const val KEY_OAUTH_STATE = "oauth_state"
    private const val KEY_OAUTH_REAUTH = "oauth_reauth"
    private const val KEY_REGION = "region"

    private val gson = Gson()

    @Volatile
    private var attachedContext: Context? = null

    /** Remembers a context for when the running application can't be looked up. */
    fun attach(context: Context) {
        attachedContext = context.applicationContext ?: context
    }

    /** The running application, or the last attached context; null before either exists. */
    val context: Context?
        get() = currentApplication() ?: attachedContext

    private val prefs: SharedPreferences?
        get() = context?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    var account: String?
        get() = prefs?.getString(KEY_ACCOUNT, null)
        set(value) = edit { putString(KEY_ACCOUNT, value) }

    var token: String?
        get() = prefs?.getString(KEY_TOKEN, null)
        set(value) = edit { putString(KEY_TOKEN, value) }

    var station: BeeStation?
        get() = prefs?.getString(KEY_STATION, null)?.let {
            runCatching { gson.fromJson(it, BeeStation::class.java) }.getOrNull()
        }
        set(value) = edit { putString(KEY_STATION, value?.let { gson.toJson(it.copy(operation = null)) }) }

    var stationList: List<BeeStation>?
        get() = prefs?.getString(KEY_STATION_LIST, null)?.let {
            runCatching<List<BeeStation>?> {
                gson.fromJson(it, object : TypeToken<List<BeeStation>>() {}.type)
            }.getOrNull()
        }
        set(value) = edit {
            putString(KEY_STATION_LIST, value?.let { list -> gson.toJson(list.map { it.copy(operation = null) }) })
        }

    var oauthState: String?
        get() = prefs?.getString(KEY_OAUTH_STATE, null)
        set(value) = edit { putString(KEY_OAUTH_STATE, value) }

    var oauthReAuth: Boolean
        get() = prefs?.getBoolean(KEY_OAUTH_REAUTH, false) ?: false
        set(value) = edit { putBoolean(KEY_OAUTH_REAUTH, value) }

    /** The site chosen in the settings (a RegionType name); null: the app's own site. */
    var region: String?
        get() = prefs?.getString(KEY_REGION, null)
        set(value) = edit { putString(KEY_REGION, value) }

    /** Forgets the sign-in; the chosen site stays. */
    fun clear() {
        val kept = region
        edit { clear().putString(KEY_REGION, kept) }
    }

    private inline fun edit(block: SharedPreferences.Editor.() -> Unit) {
        // commit: the state is read back at once, possibly from another thread.
        prefs?.edit()?.apply(block)?.commit()
    }

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun currentApplication(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()
}
