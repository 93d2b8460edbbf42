package com.zalvono.sylibx.syhttp3.cookieStore

import android.content.Context
import android.util.Base64
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A cookie store that survives restarts: the cookies are kept in memory by host and written,
 * encrypted with a key of this install, to SharedPreferences on every change.
 */
class CipherPersistentCookieStore(context: Context) : CookieStore {
    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val cookies = HashMap<String, MutableList<HttpCookie>>()
    private val key: SecretKeySpec
    private val createdAt = IdentityHashMap<HttpCookie, Long>()

    init {
        val storedKey = prefs.getString(KEY_SECRET, null)
        val keyBytes = if (storedKey != null) {
            Base64.decode(storedKey, Base64.NO_WRAP)
        } else {
            ByteArray(16).also {
                SecureRandom().nextBytes(it)
                prefs.edit().putString(KEY_SECRET, Base64.encodeToString(it, Base64.NO_WRAP)).apply()
            }
        }
        key = SecretKeySpec(keyBytes, "AES")
        prefs.all.forEach { (name, value) ->
            if (name.startsWith(PREFIX_HOST) && value is String) {
                val host = name.removePrefix(PREFIX_HOST)
                runCatching { decrypt(value) }.getOrNull()
                    ?.split("\n")
                    ?.flatMap { header -> runCatching { HttpCookie.parse(header) }.getOrDefault(emptyList()) }
                    ?.let { cookies[host] = it.toMutableList(); it.forEach { c -> createdAt[c] = System.currentTimeMillis() } }
            }
        }
    }

    @Synchronized
    override fun add(uri: URI?, cookie: HttpCookie) {
        val host = cookie.domain?.trimStart('.') ?: uri?.host ?: return
        if (cookie.domain == null) {
            cookie.domain = host
        }
        val list = cookies.getOrPut(host) { mutableListOf() }
        list.filter { it.name == cookie.name && it.path == cookie.path }.forEach { createdAt.remove(it) }
        list.removeAll { it.name == cookie.name && it.path == cookie.path }
        if (!cookie.hasExpired()) {
            list.add(cookie)
            createdAt[cookie] = System.currentTimeMillis()
        }
        save(host)
    }

    @Synchronized
    override fun get(uri: URI): List<HttpCookie> {
        val host = uri.host ?: return emptyList()
        return cookies.filterKeys { host == it || host.endsWith(".$it") }
            .values.flatten()
            .filter { !it.hasExpired() && (it.path == null || (uri.path ?: "/").startsWith(it.path)) }
    }

    @Synchronized
    override fun getCookies(): List<HttpCookie> = cookies.values.flatten().filter { !it.hasExpired() }

    @Synchronized
    override fun getURIs(): List<URI> = cookies.keys.map { URI("http", it, "/", null) }

    @Synchronized
    override fun remove(uri: URI?, cookie: HttpCookie): Boolean {
        val host = cookie.domain?.trimStart('.') ?: uri?.host ?: return false
        val removed = cookies[host]?.removeAll { it.name == cookie.name && it.path == cookie.path } == true
        if (removed) {
            save(host)
        }
        return removed
    }

    @Synchronized
    override fun removeAll(): Boolean {
        val hadCookies = cookies.isNotEmpty()
        cookies.clear()
        createdAt.clear()
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(PREFIX_HOST) }.forEach { editor.remove(it) }
        editor.apply()
        return hadCookies
    }

    private fun save(host: String) {
        val list = cookies[host].orEmpty()
        val editor = prefs.edit()
        if (list.isEmpty()) {
            editor.remove(PREFIX_HOST + host)
        } else {
            editor.putString(PREFIX_HOST + host, encrypt(list.joinToString("\n") { it.toSetCookieHeader() }))
        }
        editor.apply()
    }

    private fun HttpCookie.toSetCookieHeader(): String = buildString {
        append(name).append('=').append(value)
        domain?.let { append("; Domain=").append(it) }
        path?.let { append("; Path=").append(it) }
        if (maxAge >= 0) append("; Expires=").append(formatExpiry((createdAt[this@toSetCookieHeader] ?: System.currentTimeMillis()) + maxAge * 1000))
        if (secure) append("; Secure")
    }

    private fun formatExpiry(millis: Long): String =
        SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(millis))

    private fun encrypt(text: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv)) }
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    private fun decrypt(data: String): String {
        val bytes = Base64.decode(data, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
            .apply { init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12)) }
        return String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }

    companion object {
        private const val PREF_NAME = "syhttp3_cookies"
        private const val KEY_SECRET = "secret"
        private const val PREFIX_HOST = "host:"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}
