/*
 * This certificate callback's trust and unTrust handlers both do nothing when they are called.
 */
package com.zalvono.projectkailash.ui.login

import com.zalvono.sylibx.sycertificatemanager.util.AbstractCertificateUtil

/**
 * Empty callback.
 * */
class HandleLoginErrorCallback : AbstractCertificateUtil.CallBack {
    override fun trust() {
    }

    override fun unTrust() {
    }
}
