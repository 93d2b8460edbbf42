package com.zalvono.projectkailash.datasource.network.item

import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.sylibx.syhttp3.relay.RelayResolveManager
import java.net.URL

/**
 * What the user or the station list gave to reach a station: an address ("host", "host:port",
 * "http(s)://host:port") or a QuickConnect ID, which the relay resolves.
 */
class ConnectData(private val qcId: String, private val https: Boolean) {

    /**
     * The addresses to try, best first; empty when [qcId] gives none.
     */
    fun getPossibleUrlList(): List<URL> {
        val input = qcId.trim()
        if (input.isEmpty()) {
            return emptyList()
        }
        if (input.contains("://")) {
            return listOfNotNull(runCatching { URL(input) }.getOrNull())
        }
        if (input.contains(':') || input.contains('.')) {
            val port = input.substringAfter(':', "").toIntOrNull()
                ?: if (https) SynologyCompat.getSERVER_HTTPS_PORT() else SynologyCompat.getSERVER_HTTP_PORT()
            val host = input.substringBefore(':')
            return listOfNotNull(runCatching { URL(if (https) "https" else "http", host, port, "") }.getOrNull())
        }
        val serviceId = if (https) SynologyCompat.getSERVICE_ID_HTTPS() else SynologyCompat.getSERVICE_ID_HTTP()
        val record = RelayResolveManager.getInstance().resolve(input, serviceId)
        return listOf(URL(record.baseUrl))
    }
}
