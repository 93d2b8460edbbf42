package com.zalvono.sylibx.sycertificatemanager.callback

import com.zalvono.sylibx.sycertificatemanager.CertificateItem

/**
 * Changes of the trusted store to pass on to the other apps.
 *
 * sentList: packages that already have the change, or null for a change made in this app.
 */
interface CertificateItemCallback {
    fun onAddItem(item: CertificateItem, sentList: List<String>?)

    fun onDeleteItem(item: CertificateItem, sentList: List<String>?)

    fun onClearAll(sentList: List<String>?)
}
