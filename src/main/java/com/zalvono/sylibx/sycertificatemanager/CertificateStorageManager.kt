/*
 * Keeps the trusted certificate list in memory, loaded once from a private SharedPreferences entry
 * as JSON and written back in full after every change. All list access holds one lock, and change
 * listeners run only after it is released. Local changes and changes received from another app
 * (the ByShare methods) go through the same internal add, delete and clear, each of which reports
 * whether anything changed. Only a real change is passed to the CertificateShare callback, with
 * null sentPackages for a local change and the received list otherwise. A persisted flag marks the
 * current certificate as accepted until the interceptor takes it.
 */
package com.zalvono.sylibx.sycertificatemanager

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The trusted certificate store, kept as JSON in the app's private preferences. Changes made in
 * this app are passed on to the other apps; changes that came from another app are passed on to
 * the apps that have not had them yet.
 */
class CertificateStorageManager private constructor(context: Context) {

    fun interface OnCertificateChangedListener {
        fun onCertificateChanged()
    }

    /**
     * The singleton lives for the process, so it holds the application context rather than the
     * caller's activity.
     */
    private val appContext: Context = context.applicationContext ?: context
    private val prefs: SharedPreferences = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val lock = Any()
    /**
     * Property initializers run top to bottom, so load() must stay after prefs and gson, which it
     * uses.
     */
    private val items: MutableList<CertificateItem> = load()
    private val listeners = CopyOnWriteArrayList<OnCertificateChangedListener>()

    /**
     * A copy, so callers can iterate while other threads change the store.
     */
    val allTrustedCertificateItems: List<CertificateItem>
        get() = synchronized(lock) { items.toList() }

    /**
     * True once a login has accepted the station's certificate, until a different untrusted
     * certificate shows up. Kept across restarts.
     */
    var isLegalCertificate: Boolean
        get() = prefs.getBoolean(KEY_LEGAL_CERTIFICATE, false)
        set(value) = prefs.edit().putBoolean(KEY_LEGAL_CERTIFICATE, value).apply()

    /**
     * Clears the accepted mark and tells whether it was set, so a replaced certificate is
     * reported once however many requests meet it.
     */
    internal fun takeLegalCertificate(): Boolean = synchronized(lock) {
        // Reading and clearing under one lock: of several requests meeting the same replaced
        // certificate, only the first gets true.
        isLegalCertificate.also { if (it) isLegalCertificate = false }
    }

    fun getTrustedCertificateItems(userInputAddress: String): List<CertificateItem> =
        synchronized(lock) { items.filter { it.userInputAddress.equals(userInputAddress, ignoreCase = true) } }

    fun isTrusted(item: CertificateItem): Boolean = synchronized(lock) { items.any { it.isSameCertificate(item) } }

    /**
     * The user trusts the certificate; it counts as the accepted certificate from now on.
     */
    fun addCertificateItem(item: CertificateItem) {
        // The mark is set even when the item was already stored and nothing is passed on.
        isLegalCertificate = true
        if (addInternal(item)) {
            CertificateShare.getCallBack().onAddItem(item, null)
        }
    }

    fun deleteCertificateItem(item: CertificateItem) {
        if (deleteInternal(item)) {
            CertificateShare.getCallBack().onDeleteItem(item, null)
        }
    }

    fun clearCertificateItems() {
        if (clearInternal()) {
            CertificateShare.getCallBack().onClearAll(null)
        }
    }

    /**
     * Merges another app's full list; nothing is passed on.
     */
    fun addCertificateItemListByShare(list: List<CertificateItem>) {
        val changed = synchronized(lock) {
            // distinct() uses CertificateItem.equals, so duplicates inside the incoming list also
            // collapse; e.g. stored [A] plus incoming [A, B, B] adds just [B].
            val added = list.filter { candidate -> items.none { it.isSameCertificate(candidate) } }.distinct()
            items.addAll(added)
            if (added.isNotEmpty()) save()
            added.isNotEmpty()
        }
        // No share callback here; this list came from a query of another app.
        if (changed) notifyListeners()
    }

    fun addCertificateItemByShare(item: CertificateItem, sentPackages: List<String>?) {
        if (addInternal(item)) {
            CertificateShare.getCallBack().onAddItem(item, sentPackages)
        }
    }

    fun deleteCertificateItemByShare(item: CertificateItem, sentPackages: List<String>?) {
        if (deleteInternal(item)) {
            CertificateShare.getCallBack().onDeleteItem(item, sentPackages)
        }
    }

    fun clearCertificateItemsByShare(sentPackages: List<String>?) {
        if (clearInternal()) {
            CertificateShare.getCallBack().onClearAll(sentPackages)
        }
    }

    fun registerListener(listener: OnCertificateChangedListener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: OnCertificateChangedListener) {
        listeners.remove(listener)
    }

    private fun addInternal(item: CertificateItem): Boolean {
        // Items without a fingerprint or address are never stored; false means nothing is saved,
        // notified or passed on.
        if (item.sha256.isNullOrEmpty() || item.userInputAddress.isNullOrEmpty()) return false
        val added = synchronized(lock) {
            if (items.any { it.isSameCertificate(item) }) {
                false
            } else {
                items.add(item)
                save()
                true
            }
        }
        // Listeners run outside the lock, so a slow listener does not hold up other threads that
        // use the store.
        if (added) notifyListeners()
        return added
    }

    private fun deleteInternal(item: CertificateItem): Boolean {
        val removed = synchronized(lock) {
            // Removes every stored entry that matches by address and fingerprint, ignoring case.
            items.removeAll { it.isSameCertificate(item) }.also { if (it) save() }
        }
        if (removed) notifyListeners()
        return removed
    }

    private fun clearInternal(): Boolean {
        val cleared = synchronized(lock) {
            if (items.isEmpty()) {
                false
            } else {
                items.clear()
                save()
                true
            }
        }
        if (cleared) notifyListeners()
        return cleared
    }

    private fun notifyListeners() {
        listeners.forEach { it.onCertificateChanged() }
    }

    private fun load(): MutableList<CertificateItem> {
        val json = prefs.getString(KEY_ITEMS, null) ?: return mutableListOf()
        return try {
            val type = TypeToken.getParameterized(List::class.java, CertificateItem::class.java).type
            // JSON null entries or a top-level null come back as nulls; both are dropped.
            val list: List<CertificateItem?>? = gson.fromJson(json, type)
            list.orEmpty().filterNotNull().toMutableList()
        } catch (e: RuntimeException) {
            mutableListOf()
        }
    }

    private fun save() {
        // apply() writes in the background; save runs under the lock, so each write serializes a
        // consistent list.
        prefs.edit().putString(KEY_ITEMS, gson.toJson(items)).apply()
    }

    companion object {
        private const val PREFS_NAME = "sy_certificate_manager"
        private const val KEY_ITEMS = "trusted_certificates"
        private const val KEY_LEGAL_CERTIFICATE = "is_legal_certificate"

        @Volatile
        private var instance: CertificateStorageManager? = null

        /**
         * Double-checked creation; the first caller's context also initializes CertificateShare.
         */
        @JvmStatic
        fun getInstance(context: Context): CertificateStorageManager =
            instance ?: synchronized(this) {
                instance ?: CertificateStorageManager(context).also {
                    instance = it
                    CertificateShare.init(context)
                }
            }

        /**
         * Called when a login has succeeded with the station's current certificate.
         */
        @JvmStatic
        fun setIsLegalCertificate(isLegal: Boolean) {
            getInstance(SynoContextProvider.get()).isLegalCertificate = isLegal
        }
    }
}
