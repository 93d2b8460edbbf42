/*
 * Backs the provider's handlers with CertificateStorageManager. A request-all is answered by
 * posting this app's trusted certificates as JSON to the requesting package alone. A send-all
 * filters the received list, stores it and then signals that the sync is complete. Add, delete and
 * clear are passed to storage along with the packages the change already reached.
 */
package com.zalvono.sylibx.sycertificatemanager.share.cmdbus.internal

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.zalvono.sylibx.cmdbus.CmdBus
import com.zalvono.sylibx.cmdbus.sendtypes.SendType
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import com.zalvono.sylibx.sycertificatemanager.CertificateShare
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager

class CertificateShareProvider : AbstractCertificateShareProvider() {

    override fun handleRequestAll(context: Context, senderPackageName: String?) {
        // Without a caller package, the reply cannot be addressed, so the request is ignored.
        if (senderPackageName.isNullOrEmpty()) return

        val finalList = CertificateStorageManager.getInstance(context).allTrustedCertificateItems
        // If serialization fails, the reply is still posted, with a blank payload.
        val jsonList = try {
            Gson().toJson(finalList)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        CmdBus.post("CertificateManagerCmdBusShare", ACTION_SEND_ALL, Bundle().apply {
            putString(KEY_ALL_RECORD, jsonList)
        }, SendType.Pick { it.packageName == senderPackageName })
    }

    override fun handleSendAll(context: Context, certificateItemList: List<CertificateItem>) {
        // Parsed lists may contain null entries
        val finalList = certificateItemList.filter { it != null && !it.sha256.isNullOrEmpty() && !it.userInputAddress.isNullOrEmpty() }

        CertificateStorageManager.getInstance(context).addCertificateItemListByShare(finalList)
        // Signals completion only after storage has taken the list.
        CertificateShare.notifySyncComplete()
    }

    override fun handleAddOne(context: Context, certificateItem: CertificateItem, sentPackages: List<String>?) {
        CertificateStorageManager.getInstance(context).addCertificateItemByShare(certificateItem, sentPackages)
    }

    override fun handleDeleteOne(context: Context, certificateItem: CertificateItem, sentPackages: List<String>?) {
        CertificateStorageManager.getInstance(context).deleteCertificateItemByShare(certificateItem, sentPackages)
    }

    override fun handleDeleteAll(context: Context, sentPackages: List<String>?) {
        CertificateStorageManager.getInstance(context).clearCertificateItemsByShare(sentPackages)
    }
}
