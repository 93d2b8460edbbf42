package com.zalvono.sylibx.applog.syhttp3

import com.zalvono.sylib.data.SynoURL

/**
 * Connection facts for the app log.
 */
object SyLogUtil {

    /**
     * @param address host and port
     * @param type how the station is addressed (QuickConnect ID, IP address or domain name) and
     * the scheme
     */
    class ConnectionInfo(val address: String, val type: String)

    fun getConnectionInfo(synoUrl: SynoURL): ConnectionInfo {
        val kind = when {
            synoUrl.isQuickConnectId -> "QuickConnect"
            synoUrl.isIpAddress -> "IP"
            else -> "Domain"
        }
        val scheme = if (synoUrl.isHttps) "HTTPS" else "HTTP"
        return ConnectionInfo(synoUrl.address, "$kind ($scheme)")
    }
}
