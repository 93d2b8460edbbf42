package com.zalvono.projectkailash.datasource.network.relay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * On a network change, has ConnectivityService check that the station is still reached where
 * the app last found it.
 */
class ConnectivityReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_UPDATE_RELAY) {
            return
        }
        context.startService(Intent(context, ConnectivityService::class.java))
    }

    companion object {
        const val ACTION_UPDATE_RELAY = "com.zalvono.sylib.syhttp3.UPDATE_RELAY"

        fun getConnectivityChangedIntent(context: Context): Intent =
            Intent(ACTION_UPDATE_RELAY).setPackage(context.packageName)
    }
}
