/*
 * Runs once per start request to keep a linked station's connection at an address that answers
 * after the network changes. onStartCommand hands the work to a background thread, and that thread
 * stops this start id whether followStation returns or throws. followStation rebuilds the
 * candidate addresses from the address the user typed and keeps the current connection if one of
 * them matches it. Otherwise it queries the candidates, then sets and stores the environment the
 * answer gives.
 */
package com.zalvono.projectkailash.datasource.network.relay

import android.content.Intent
import android.os.IBinder
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.LoginInfoManager
import com.zalvono.projectkailash.datasource.network.item.ConnectData
import com.zalvono.sylibx.syhttp3.relay.RelayResolveManager
import dagger.android.DaggerService
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import javax.inject.Inject
import kotlin.concurrent.thread

/**
 * After a network change: checks the resolved station addresses again and, when the linked
 * station now answers elsewhere, moves the connection to the new address.
 */
class ConnectivityService : DaggerService() {
    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var loginInfoManager: LoginInfoManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        thread(name = "connectivity") {
            try {
                followStation()
            } finally {
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    private fun followStation() {
        RelayResolveManager.getInstance().checkQuickConnectMemoryCache()
        if (!connectionManager.isLinked()) {
            return
        }
        val current = loginInfoManager.httpUrl
        val urls = runCatching {
            ConnectData(loginInfoManager.userInputAddress, current?.isHttps == true).getPossibleUrlList()
        }.getOrNull() ?: return
        // Only host and port are compared, so a candidate with a different path but the same host
        // and port still counts as the current address.
        val stillThere = urls.any { url ->
            url.toString().toHttpUrlOrNull()?.let { it.host == current?.host && it.port == current?.port } == true
        }
        // An empty candidate list leaves nothing to query, so the current connection is kept.
        if (stillThere || urls.isEmpty()) {
            return
        }
        val result = runCatching { connectionManager.queryAll(urls) }.getOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        connectionManager.setEnvironment(result.queryVo?.data as Map<String?, Map<String?, Any?>?>?, result.httpUrl)
        connectionManager.storeEnvironment()
    }
}
