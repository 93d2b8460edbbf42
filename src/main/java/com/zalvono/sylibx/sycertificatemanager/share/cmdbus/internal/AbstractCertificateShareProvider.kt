/*
 * Receives certificate actions from other apps as a CmdBus provider and hands each one to an
 * abstract handler that a subclass supplies. Callers are admitted only when they pass both the
 * signature filter and the share-group filter, and every caller is rejected while no context is
 * attached. onHandleCall reads the record JSON from the bundle and drops any record that fails to
 * parse. It then runs the matching handler on a new thread and returns null for every action, so
 * results travel back only as separate posts.
 */
package com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.sylibx.cmdbus.CmdBusProvider
import com.zalvono.sylibx.cmdbus.filters.AllRejectFilter
import com.zalvono.sylibx.cmdbus.filters.PackageFilter
import com.zalvono.sylibx.cmdbus.filters.SignatureFilter
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import java.lang.reflect.Type
import kotlin.concurrent.thread

abstract class AbstractCertificateShareProvider : CmdBusProvider() {

    /**
     * Both filters are created on first use and cached for the life of this provider instance.
     */
    private var mSignatureFilter: SignatureFilter? = null
    private var mShareGroupFilter: ShareGroupFilter? = null

    override fun getPackageFilters(): List<PackageFilter> {
        // Before the provider has a context, no filter can be built, so every caller is refused.
        val context = context ?: return listOf(AllRejectFilter())

        val signatureFilter = mSignatureFilter ?: SignatureFilter(context).also { mSignatureFilter = it }
        val shareGroupFilter = mShareGroupFilter ?: ShareGroupFilter(context).also { mShareGroupFilter = it }
        return listOf(signatureFilter, shareGroupFilter)
    }

    override fun onHandleCall(caller: String?, action: String, data: Bundle?): Bundle? {
        // The application context is preferred because the handler runs later on another thread;
        // the provider's own context is the fallback.
        val context = context?.applicationContext ?: context ?: return null
        // The list of packages the change was already sent to; it is null when the sender included
        // none, as with a send-all.
        val sentPackages = data?.getStringArrayList(KEY_TARGET_PACKAGES)

        when (action) {
            ACTION_ADD_ONE -> {
                // A record that is missing or is not valid JSON becomes null, so the add is
                // dropped without any error.
                val record = data?.getString(KEY_RECORD)?.let { runCatching { Gson().fromJson(it, CertificateItem::class.java) }.getOrNull() }
                if (record != null) {
                    async { handleAddOne(context, record, sentPackages) }
                }
            }
            ACTION_DELETE_ALL -> {
                async { handleDeleteAll(context, sentPackages) }
            }
            ACTION_DELETE_ONE -> {
                val record = data?.getString(KEY_RECORD)?.let { runCatching { Gson().fromJson(it, CertificateItem::class.java) }.getOrNull() }
                if (record != null) {
                    async { handleDeleteOne(context, record, sentPackages) }
                }
            }
            ACTION_SEND_ALL -> {
                // A missing payload counts as an empty array and a parse failure gives an empty
                // list, so handleSendAll still runs.
                val recordList = runCatching<List<CertificateItem>> {
                    val json = data?.getString(KEY_ALL_RECORD) ?: "[]"
                    // The parameterized type makes Gson build CertificateItem elements instead of
                    // generic maps.
                    val type: Type = TypeToken.getParameterized(List::class.java, CertificateItem::class.java).type
                    Gson().fromJson<List<CertificateItem>>(json, type)
                }.getOrElse { emptyList() }

                async { handleSendAll(context, recordList) }
            }
            ACTION_REQUEST_ALL -> {
                async { handleRequestAll(context, caller) }
            }
        }

        return null
    }

    abstract fun handleRequestAll(context: Context, senderPackageName: String?)

    abstract fun handleSendAll(context: Context, certificateItemList: List<CertificateItem>)

    abstract fun handleAddOne(context: Context, certificateItem: CertificateItem, sentPackages: List<String>?)

    abstract fun handleDeleteOne(context: Context, certificateItem: CertificateItem, sentPackages: List<String>?)

    abstract fun handleDeleteAll(context: Context, sentPackages: List<String>?)

    /**
     * Each action gets its own thread, so nothing orders the handlers: an add followed quickly by
     * a delete may run in either order.
     */
    private fun async(block: () -> Unit) {
        thread(block = block)
    }

    /**
     * These keys and action strings have to match in every app on the channel, because both
     * senders and receivers use them.
     */
    companion object {
        // Payload key
        const val KEY_RECORD = "com.zalvono.certificate.RECORD"
        const val KEY_ALL_RECORD = "com.zalvono.certificate.ALL_RECORD"
        const val KEY_TARGET_PACKAGES = "com.zalvono.certificate.TARGET_PACKAGES"

        // Action
        const val ACTION_REQUEST_ALL = "com.zalvono.certificate.REQUEST_ALL"
        const val ACTION_SEND_ALL = "com.zalvono.certificate.SEND_ALL"
        const val ACTION_ADD_ONE = "com.zalvono.certificate.ADD_ONE"
        const val ACTION_DELETE_ONE = "com.zalvono.certificate.DELETE_ONE"
        const val ACTION_DELETE_ALL = "com.zalvono.certificate.DELETE_ALL"
    }
}
