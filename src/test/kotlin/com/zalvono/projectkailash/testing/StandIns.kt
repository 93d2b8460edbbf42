package com.zalvono.projectkailash.testing

import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.item.ConnectData
import com.zalvono.projectkailash.datasource.network.item.MyAccount
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationLoginInfo
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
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

    /**
     * Each Robolectric sandbox has its own copy of this object and so its own servers; the
     * properties point the app at the current copy's servers.
     */
    @Synchronized
    fun start() {
        if (!started) {
            started = true
            cloud.addAccount(ACCOUNT, PASSWORD)
            cloud.addStation(ACCOUNT, STATION_ID, QC_ID, "Alice's station")
            station.cloudUrl = cloud.url()
            station.stationId = STATION_ID
            station.state.addUser(ACCOUNT, null, true)
            relay.register(QC_ID, SERVICE_HTTP, "127.0.0.1", station.port(), false)
        }
        System.setProperty("kailash.cloud.url", cloud.url())
        System.setProperty("kailash.relay.url", relay.url())
    }

    /**
     * The browser step of the cloud sign-in: the user's password at the service gives a code, the
     * code a token.
     */
    fun cloudToken(): String {
        val redirect = "http://127.0.0.1/cb"
        val authorize = URL(cloud.url() + "/oauth/authorize").openConnection() as HttpURLConnection
        authorize.instanceFollowRedirects = false
        authorize.requestMethod = "POST"
        authorize.doOutput = true
        authorize.outputStream.use {
            it.write("client_id=photo&redirect_uri=$redirect&state=s&account=$ACCOUNT&password=$PASSWORD".toByteArray())
        }
        val code = authorize.getHeaderField("Location").substringAfter("code=").substringBefore("&")
        val token = URL(cloud.url() + "/oauth/token").openConnection() as HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        token.outputStream.use { it.write("grant_type=authorization_code&code=$code&client_id=photo&redirect_uri=$redirect".toByteArray()) }
        val body = token.inputStream.bufferedReader().readText()
        return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    /** What LoginViewModel does with the station the sign-in library hands over. */
    fun signIn(connectionManager: ConnectionManager) = runBlocking {
        val session = BeeStationSession(BeeStation(STATION_ID, QC_ID, "Alice's station"), BeeStationLoginInfo(ACCOUNT, cloudToken()))
        val urls = ConnectData(qcId = QC_ID, https = false).getPossibleUrlList()
        connectionManager.setAccountInfo(
            MyAccount.Builder().account(ACCOUNT).password("").userInputAddress(QC_ID).otpCode("").trustDevice(false).build()
        )
        val result = connectionManager.queryAll(urls)
        @Suppress("UNCHECKED_CAST")
        connectionManager.setEnvironment(result.queryVo?.data as Map<String?, Map<String?, Any?>?>?, result.httpUrl)
        connectionManager.login(session)
        connectionManager.storeEnvironment()
    }
}
