package com.zalvono.projectkailash.thumbcontributor

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Whether this device makes the thumbnails the station cannot make, and whether only on Wi-Fi.
 * Both are kept per station and account.
 */
@Singleton
class ThumbContributionPrefManager @Inject constructor(
    private val context: Context,
    private val connectionManager: ConnectionManager,
    @Named("thumb_contribution") private val prefs: SharedPreferences
) {
    @Volatile
    private var envKey: String = currentEnvKey()

    private fun currentEnvKey(): String =
        "${connectionManager.getLoginAddress()}-${connectionManager.getLoginAccount().orEmpty()}"

    var isEnabledThumbContribution: Boolean
        get() = prefs.getBoolean("$envKey-$KEY_ENABLED", false)
        set(value) {
            prefs.edit().putBoolean("$envKey-$KEY_ENABLED", value).apply()
        }

    fun isWifiOnly(): Boolean = prefs.getBoolean("$envKey-$KEY_WIFI_ONLY", true)

    fun setWifiOnly(wifiOnly: Boolean) {
        prefs.edit().putBoolean("$envKey-$KEY_WIFI_ONLY", wifiOnly).apply()
    }

    /**
     * Signed in to another station or account: its own settings apply from now on.
     */
    fun onEnvChanged() {
        envKey = currentEnvKey()
    }

    companion object {
        private const val KEY_ENABLED = "thumb_contribution_enabled"
        private const val KEY_WIFI_ONLY = "thumb_contribution_wifi_only"
    }
}
