/*
 * Hooks this app's connection state and bar styling into a library certificate-management
 * activity. Injection runs before super.onCreate so connectionManager is ready for any base code
 * that runs during creation.
 */
package com.zalvono.projectkailash.ui.main

import android.os.Bundle
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.util.setIsLightNavigationBar
import com.zalvono.projectkailash.util.setIsLightStatusBar
import com.zalvono.sylibx.sycertificatemanager.ui.activity.AbstractCertificateManageActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class CertificateManageActivity : AbstractCertificateManageActivity() {

    @Inject
    lateinit var connectionManager: ConnectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getUserInputAddress(): String? {
        // Supplies the login address only while linked; otherwise the base activity receives null.
        return if (connectionManager.isLinked()) connectionManager.getLoginAddress() else null
    }

    override fun initTheme() {
        // Requests light status and navigation bars.
        this.setIsLightStatusBar(true)
        this.setIsLightNavigationBar(true)
    }
}
