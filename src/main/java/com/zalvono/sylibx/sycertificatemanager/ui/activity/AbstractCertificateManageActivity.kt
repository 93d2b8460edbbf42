package com.zalvono.sylibx.sycertificatemanager.ui.activity

/**
 * The certificate screen of an app that is connected to a station: the app tells which address
 * is in use, and its certificates are marked in the list.
 */
abstract class AbstractCertificateManageActivity : BaseAbstractCertificateManageActivity() {

    abstract override fun getUserInputAddress(): String?
}
