package com.zalvono.sylibx.beestation.auth

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvono.sylibx.beestation.auth.util.BSAuthPreference
import okhttp3.OkHttpClient

/**
 * Settings of the sign-in library, made with Builder and handed to BSAuthManager.setConfiguration.
 *
 * The site (regionType) is the one the user chose last (BSAuthManager.switchSite), else the app
 * type's; the client id and the sign-in address follow it. authUrl is the base URL of the cloud
 * sign-in service: the system property PROPERTY_CLOUD_URL + "." + the site in lower case (e.g.
 * "kailash.cloud.url.china"), else PROPERTY_CLOUD_URL, read on each use, so a test or start script
 * can point it at a stand-in.
 */
class BSAuthConfiguration private constructor(builder: Builder) {

    val appType: AppType = builder.appType
    val appName: String = builder.appName
    @DrawableRes val appIcon: Int = builder.appIcon
    val showSetting: Boolean = builder.showSetting
    val showCreateAccount: Boolean = builder.showCreateAccount
    val showManageAccount: Boolean = builder.showManageAccount
    val isAutoLogin: Boolean = builder.isAutoLogin
    val isDebugMode: Boolean = builder.isDebugMode
    val authTrackListener: BSAuthTracker.Listener? = builder.authTrackListener
    val cloudHttpPostProcess: ((OkHttpClient.Builder) -> Unit)? = builder.cloudHttpPostProcess

    /** True opens the sign-in page with a plain view intent instead of a chosen browser. */
    val useBuiltInWebViewBrowser: Boolean = builder.useBuiltInWebViewBrowser

    /** Capabilities a station must have to be chosen in this app. */
    val packageCapabilities: List<PackageCapability> = builder.packageCapabilities.toList()

    val kbBSMBusyUrl: String = builder.kbBSMBusyUrl
    val kbVerifyCNUrl: String = builder.kbVerifyCNUrl

    val regionType: RegionType
        get() = RegionType.values().firstOrNull { it.name == BSAuthPreference.region } ?: appType.regionType

    /** The app type's own client id at its own site, else that of the app type for the chosen site. */
    val clientId: String
        get() = regionType.let { region -> if (appType.regionType == region) appType else AppType.values().first { it.regionType == region } }.clientId

    val authUrl: String
        get() = listOf("$PROPERTY_CLOUD_URL.${regionType.name.lowercase()}", PROPERTY_CLOUD_URL)
            .firstNotNullOfOrNull { System.getProperty(it)?.trim()?.trimEnd('/')?.takeIf { url -> url.isNotEmpty() } }
            ?: DEFAULT_AUTH_URL

    class Builder(val appType: AppType) {
        var appName: String = ""
        @DrawableRes var appIcon: Int = 0
        var showSetting: Boolean = true
        var showCreateAccount: Boolean = false
        var showManageAccount: Boolean = true
        var isAutoLogin: Boolean = true
        var isDebugMode: Boolean = false
        var authTrackListener: BSAuthTracker.Listener? = null
        var cloudHttpPostProcess: ((OkHttpClient.Builder) -> Unit)? = null
        var useBuiltInWebViewBrowser: Boolean = false
        var packageCapabilities: List<PackageCapability> = emptyList()
        var kbBSMBusyUrl: String = "https://kb.example/station-busy"
        var kbVerifyCNUrl: String = "https://kb.example/account-verify"

        fun build() = BSAuthConfiguration(this)
    }

    enum class AppType(val clientId: String, val regionType: RegionType) {
        PHOTO("photo", RegionType.GLOBAL),
        PHOTO_CHINA("photo_cn", RegionType.CHINA),
    }

    enum class RegionType(@StringRes val titleResId: Int) {
        GLOBAL(R.string.lib_bsauth_global_title),
        CHINA(R.string.lib_bsauth_china_title),
    }

    /** A capability id a station lists in its capabilities. */
    data class PackageCapability(val id: String)

    companion object {
        /** System property with the sign-in service's base URL, e.g. "http://127.0.0.1:8400". */
        const val PROPERTY_CLOUD_URL = "kailash.cloud.url"

        /** Used when the property is not set: the stand-in's usual local address. */
        const val DEFAULT_AUTH_URL = "http://127.0.0.1:8400"
    }
}
