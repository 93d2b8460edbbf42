/*
 * Sends certificate changes from this app to other apps over the CmdBus channel
 * "CertificateManagerCmdBusShare", and asks one peer for its full certificate list. init must run
 * first: it records this app's package, starts CmdBus, checks the provider and registers the
 * signature and share-group filters for the channel. The callback turns each add, delete or clear
 * into a broadcast that skips this app and every package the change already reached. A query
 * stores one pending listener, and that listener is taken and cleared either when the post fails
 * or when notifySyncComplete runs.
 */
package com.zalvono.sylibx.sycertificatemanager.share.cmdbus

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.zalvono.sylibx.cmdbus.CmdBus
import com.zalvono.sylibx.cmdbus.filters.SignatureFilter
import com.zalvono.sylibx.cmdbus.sendtypes.SendType
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import com.zalvono.sylibx.sycertificatemanager.callback.CertificateItemCallback
import com.zalvono.sylibx.sycertificatemanager.interfaces.CertificateSyncListener
import com.zalvono.sylibx.sycertificatemanager.interfaces.ICertificateShare
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal.AbstractCertificateShareProvider.Companion.ACTION_ADD_ONE
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal.AbstractCertificateShareProvider.Companion.ACTION_DELETE_ALL
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal.AbstractCertificateShareProvider.Companion.ACTION_DELETE_ONE
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal.AbstractCertificateShareProvider.Companion.ACTION_REQUEST_ALL
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal.AbstractCertificateShareProvider.Companion.KEY_RECORD
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal.AbstractCertificateShareProvider.Companion.KEY_TARGET_PACKAGES
import com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal.ShareGroupFilter
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object CertificateShareCmdBusImpl : ICertificateShare {

    /**
     * Set by the first init call, so CmdBus setup runs at most once even when init is called
     * concurrently.
     */
    private val initFlag = AtomicBoolean(false)

    /**
     * Null until init runs; broadcasts use it to leave this app out of the recipients.
     */
    private var myPackageName: String? = null

    /**
     * Holds at most one pending sync listener; taking it with getAndSet(null) means each
     * registered listener gets onSyncComplete no more than once.
     */
    private val mCertificateSyncListener = AtomicReference<CertificateSyncListener?>(null)

    private val certificateItemCallback = object : CertificateItemCallback {
        override fun onAddItem(item: CertificateItem, sentList: List<String>?) {
            broadCastToSynologyApps(ACTION_ADD_ONE, KEY_RECORD, Gson().toJson(item), sentList)
        }

        override fun onDeleteItem(item: CertificateItem, sentList: List<String>?) {
            broadCastToSynologyApps(ACTION_DELETE_ONE, KEY_RECORD, Gson().toJson(item), sentList)
        }

        override fun onClearAll(sentList: List<String>?) {
            // A clear carries no record, so only the target package list matters in this bundle.
            broadCastToSynologyApps(ACTION_DELETE_ALL, "", "", sentList)
        }
    }

    override fun getCallBack(): CertificateItemCallback {
        return certificateItemCallback
    }

    override fun init(context: Context) {
        // getAndSet flips the flag before the setup runs, so a second or concurrent call sees true
        // and skips the whole block.
        if (!initFlag.getAndSet(true)) {
            myPackageName = context.packageName

            CmdBus.init(context)
            CmdBus.checkProvider(context, "CertificateManagerCmdBusShare")
            CmdBus.registerFilter("CertificateManagerCmdBusShare", SignatureFilter(context), ShareGroupFilter(context))
        }
    }

    override fun notifySyncComplete() {
        // Taking and clearing in one atomic step stops a late reply from firing a listener that
        // has already been completed.
        mCertificateSyncListener.getAndSet(null)?.onSyncComplete()
    }

    /**
     * @param certificateSyncListener replaces any previously registered listener
     */
    override fun queryCertificatesFromSynoApps(certificateSyncListener: CertificateSyncListener?) {
        mCertificateSyncListener.set(certificateSyncListener)

        // randomOne addresses a single app on the channel; the answer comes back later as a
        // separate send-all post, not as this call's result.
        val success = CmdBus.post("CertificateManagerCmdBusShare", ACTION_REQUEST_ALL, null, SendType.randomOne)
        // If nothing could be posted, no reply will arrive, so the listener is completed at once
        // instead of waiting forever.
        if (!success && mCertificateSyncListener.get() != null) {
            mCertificateSyncListener.getAndSet(null)?.onSyncComplete()
        }
    }

    private fun broadCastToSynologyApps(action: String, extraKey: String, extraValue: String, sentList: List<String>?) {
        // The target list is every elected app on the channel plus the packages already sent to,
        // merged into a set. For example, elected {A, B} and sentList [B, C] give {A, B, C}.
        val packageList = CmdBus.getElectedPackages("CertificateManagerCmdBusShare", SendType.allApps).toMutableSet()
        sentList?.forEach { sentPkg ->
            packageList.add(sentPkg)
        }

        val callBackBundle = Bundle().apply {
            putString(extraKey, extraValue)
            putStringArrayList(KEY_TARGET_PACKAGES, ArrayList(packageList))
        }
        // Recipients are everyone except this app and the packages in sentList. For example, with
        // this app A, elected {A, B, C} and sentList [B], only C is picked, and C receives the
        // target list {A, B, C}.
        CmdBus.post("CertificateManagerCmdBusShare", action, callBackBundle, SendType.Pick { pkg ->
            pkg.packageName != myPackageName && (sentList == null || !sentList.contains(pkg.packageName))
        })
    }
}
