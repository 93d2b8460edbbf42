package com.zalvono.sylibx.beestation.auth.api.cloud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserSelector

/**
 * Picks the browser that shows the cloud sign-in page. The browser last used to open the page
 * ("selected") and the one that last brought a sign-in back to the app ("last success") are kept
 * in preferences; the last successful one is preferred while it is installed.
 */
object BrowserManager {

    private const val PREF_NAME = "lib_bsauth_browser"
    private const val KEY_SELECTED = "selected"
    private const val KEY_LAST_SUCCESS = "last_success"

    private val gson = Gson()

    /** The stored descriptor: the last successful one when isLastSuccess, else the last selected. */
    fun getSelectedBrowserDescriptor(context: Context, isLastSuccess: Boolean): BrowserDescriptor? {
        val key = if (isLastSuccess) KEY_LAST_SUCCESS else KEY_SELECTED
        val json = prefs(context).getString(key, null) ?: return null
        return runCatching { gson.fromJson(json, StoredBrowser::class.java)?.toDescriptor() }.getOrNull()
    }

    /**
     * The installed browser to open the sign-in page with, so that its redirect comes back to the
     * app. Null when the built-in page is asked for or no browser is installed.
     */
    fun getBrowserForNeedRedirectBack(context: Context, useBuiltInWebViewBrowser: Boolean): BrowserDescriptor? {
        if (useBuiltInWebViewBrowser) {
            return null
        }
        val installed = BrowserSelector.getAllBrowsers(context)
        if (installed.isEmpty()) {
            return null
        }
        listOf(true, false).forEach { isLastSuccess ->
            val stored = getSelectedBrowserDescriptor(context, isLastSuccess) ?: return@forEach
            installed.firstOrNull {
                it.packageName == stored.packageName && it.useCustomTab == stored.useCustomTab
            }?.let { return it }
        }
        return BrowserSelector.select(context, AnyBrowserMatcher.INSTANCE)
    }

    /** Opens uri in the chosen browser and records it as selected. */
    internal fun open(context: Context, uri: Uri, useBuiltInWebViewBrowser: Boolean) {
        val browser = getBrowserForNeedRedirectBack(context, useBuiltInWebViewBrowser)
        val intent = if (browser?.useCustomTab == true) {
            CustomTabsIntent.Builder().build().intent.apply { data = uri }
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        if (browser != null) {
            intent.setPackage(browser.packageName)
            save(context, KEY_SELECTED, browser)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** The selected browser brought a sign-in back: remember it as the last successful one. */
    internal fun markSelectedSuccess(context: Context) {
        getSelectedBrowserDescriptor(context, false)?.let { save(context, KEY_LAST_SUCCESS, it) }
    }

    private fun save(context: Context, key: String, browser: BrowserDescriptor) {
        prefs(context).edit().putString(key, gson.toJson(StoredBrowser.from(browser))).apply()
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private class StoredBrowser(
        @SerializedName("package_name") val packageName: String?,
        @SerializedName("signature_hashes") val signatureHashes: List<String>?,
        @SerializedName("version") val version: String?,
        @SerializedName("use_custom_tab") val useCustomTab: Boolean?,
    ) {
        fun toDescriptor(): BrowserDescriptor? {
            val pkg = packageName ?: return null
            return BrowserDescriptor(pkg, signatureHashes.orEmpty().toSet(), version.orEmpty(), useCustomTab == true)
        }

        companion object {
            fun from(d: BrowserDescriptor) = StoredBrowser(
                d.packageName,
                d.signatureHashes.toList(),
                d.version,
                d.useCustomTab == true,
            )
        }
    }
}
