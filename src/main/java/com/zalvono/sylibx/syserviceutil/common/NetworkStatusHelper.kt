package com.zalvono.sylibx.syserviceutil.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Follows the default network and reports each change of its capabilities. A lost network is
 * reported with a capability that is neither available nor Wi-Fi.
 */
class NetworkStatusHelper(private val callback: (network: Network?, capability: NetworkCapability) -> Unit) {

    private var connectivityManager: ConnectivityManager? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            callback(network, NetworkCapability(networkCapabilities))
        }

        override fun onLost(network: Network) {
            callback(network, NetworkCapability(null))
        }
    }

    /**
     * Registering twice has no effect; the first registration stays.
     */
    fun register(context: Context) {
        if (connectivityManager != null) return
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(networkCallback)
        connectivityManager = manager
    }

    fun unregister() {
        val manager = connectivityManager ?: return
        connectivityManager = null
        try {
            manager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            // Already unregistered by the system.
        }
    }

    class NetworkCapability(private val capabilities: NetworkCapabilities?) {

        /**
         * The network claims internet access.
         */
        fun available(): Boolean =
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        fun wifi(): Boolean =
            available() && capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

        override fun toString(): String = "available=${available()}, wifi=${wifi()}"
    }
}
