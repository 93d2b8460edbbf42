package com.zalvono.projectkailash.testing

import standin.CloudServer
import standin.RelayServer
import standin.StationServer

/**
 * The stand-in servers on 127.0.0.1, started once per test JVM, with one account that owns one
 * station. The app finds them through the system properties its settings read.
 */
object StandIns {
    const val ACCOUNT = "alice@example.com"
    const val PASSWORD = "secret"
    const val STATION_ID = "station-1"
    const val QC_ID = "alicestation"
    const val SERVICE_HTTP = "bsm_http"

    val station: StationServer by lazy { StationServer().start() }
    val cloud: CloudServer by lazy { CloudServer().also { it.start() } }
    val relay: RelayServer by lazy { RelayServer().start() }

    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        started = true
        cloud.addAccount(ACCOUNT, PASSWORD)
        cloud.addStation(ACCOUNT, STATION_ID, QC_ID, "Alice's station")
        station.cloudUrl = cloud.url()
        station.stationId = STATION_ID
        station.state.addUser(ACCOUNT, null, true)
        relay.register(QC_ID, SERVICE_HTTP, "127.0.0.1", station.port(), false)
        System.setProperty("kailash.cloud.url", cloud.url())
        System.setProperty("kailash.relay.url", relay.url())
    }
}
