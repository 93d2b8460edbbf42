package com.zalvono.projectkailash.testing

import android.app.job.JobParameters
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.zalvono.projectkailash.KailashApp
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.item.ConnectData
import com.zalvono.projectkailash.datasource.network.item.MyAccount
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationLoginInfo
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import kotlinx.coroutines.runBlocking
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.sylibx.beestation.auth.R as AuthR
import java.net.URLEncoder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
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
            // The login asks for the station's HTTPS service; the relay lists the address that
            // serves it, here one the relay marks as plain HTTP.
            relay.register(QC_ID, SERVICE_HTTPS, "127.0.0.1", station.port(), false)
        }
        // A test that ended while the sign-in library was loading left its busy flags set: the
        // main-thread work that clears them was dropped with that test's looper.
        for ((name, idle) in listOf("isLoadingStations" to false, "isHostShowingProgress" to false, "currentStep" to null)) {
            BSAuthManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, idle)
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

    /**
     * Signs in the way the app does (signInThroughLogin). A test of the network core alone, whose
     * application is not the app's, gets what LoginViewModel does with the station the sign-in
     * library hands over.
     */
    fun signIn(connectionManager: ConnectionManager) {
        if ((RuntimeEnvironment.getApplication() as? KailashApp)?.connectionManager === connectionManager) {
            signInThroughLogin()
            check(connectionManager.isLinked()) { "the login left no station linked" }
        } else {
            signInLikeLoginViewModel(connectionManager)
        }
    }

    private fun signInLikeLoginViewModel(connectionManager: ConnectionManager) = runBlocking {
        val session = BeeStationSession(BeeStation(STATION_ID, QC_ID, "Alice's station"), BeeStationLoginInfo(ACCOUNT, cloudToken()))
        val urls = ConnectData(qcId = QC_ID, https = true).getPossibleUrlList()
        connectionManager.setAccountInfo(
            MyAccount.Builder().account(ACCOUNT).password("").userInputAddress(QC_ID).otpCode("").trustDevice(false).build()
        )
        val result = connectionManager.queryAll(urls)
        @Suppress("UNCHECKED_CAST")
        connectionManager.setEnvironment(result.queryVo?.data as Map<String?, Map<String?, Any?>?>?, result.httpUrl)
        connectionManager.login(session)
        connectionManager.storeEnvironment()
    }

    const val SERVICE_HTTPS = "bsm_https"

    /** The intent the splash screen opens the login with. */
    fun loginIntent(): Intent = LoginActivity.getIntent(RuntimeEnvironment.getApplication(), true)

    /**
     * The user's sign-in through the app's own login: LoginActivity as the splash opens it, "Sign
     * in" on the sign-in library's page, the account's password on the cloud service's page,
     * back to the app, the account's station (auto-login picks the only one; of more, the one
     * named is tapped), then LoginViewModel's login up to MainActivity. The finished login screen
     * is destroyed, as the system would.
     */
    fun signInThroughLogin(stationId: String = STATION_ID): Intent {
        start()
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent()).setup()
        try {
            signInToCloud(login, PASSWORD)
            if (cloud.stationIds(ACCOUNT).size > 1) {
                pickStation(login, stationId)
            }
            return awaitStarted(MainActivity::class.java)
        } finally {
            login.pause().stop().destroy()
        }
    }

    /**
     * Taps "Sign in" and types each password in turn on the cloud service's page the browser
     * shows, until one is taken; its redirect is brought back to the login screen. Gives the
     * page's answer to each (302 taken, 401 refused).
     */
    fun signInToCloud(login: ActivityController<LoginActivity>, vararg passwords: String): List<Int> =
        signInToCloudFrom(login, AuthR.id.tv_signin, *passwords)

    /** signInToCloud from the page's button given (e.g. the re-auth page's). */
    fun signInToCloudFrom(login: ActivityController<LoginActivity>, button: Int, vararg passwords: String): List<Int> {
        awaitMain { login.get().findViewById<View>(button)?.isShown == true }
        login.get().findViewById<View>(button).performClick()
        val browser = awaitStarted(null)
        check(browser.action == Intent.ACTION_VIEW) { "sign-in opened $browser" }
        val page = browser.data!!
        val answers = ArrayList<Int>()
        for (password in passwords) {
            val form = listOf("client_id", "redirect_uri", "state").joinToString("&") {
                "$it=" + URLEncoder.encode(page.getQueryParameter(it).orEmpty(), "UTF-8")
            } + "&account=" + URLEncoder.encode(ACCOUNT, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")
            val post = URL("${page.scheme}://${page.authority}${page.path}").openConnection() as HttpURLConnection
            post.instanceFollowRedirects = false
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { it.write(form.toByteArray()) }
            answers.add(post.responseCode)
            if (post.responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                // The redirect is one the app's manifest takes; here it goes straight to the open
                // login screen.
                val back = Intent(Intent.ACTION_VIEW, Uri.parse(post.getHeaderField("Location")))
                checkNotNull(login.get().packageManager.resolveActivity(back, 0)) { "no screen takes $back" }
                login.newIntent(back)
                break
            }
        }
        return answers
    }

    /** Taps the station in the sign-in page's list once it shows. */
    fun pickStation(login: ActivityController<LoginActivity>, stationId: String) = tapOnSignInPage(login, stationId)

    /** Taps a row of the sign-in page's list (tagged with its id) once the page is not busy. */
    fun tapOnSignInPage(login: ActivityController<LoginActivity>, rowId: String) {
        val page = login.get().window.decorView
        awaitMain { page.findViewWithTag<View>(rowId)?.isShown == true && page.findViewById<View>(AuthR.id.progress)?.isShown != true }
        page.findViewWithTag<View>(rowId).performClick()
    }

    /** The next screen an activity started (of the class given, skipping others), once it is. */
    fun awaitStarted(target: Class<*>?): Intent {
        var next: Intent? = null
        awaitMain {
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started != null && (target == null || started.component?.className == target.name)) {
                next = started
            }
            next != null
        }
        return next!!
    }

    /** The next screen the app opens (one that [accept] takes, skipping others), agreeing to any prompt on the way. */
    fun awaitOpened(accept: (Intent) -> Boolean = { true }): Intent {
        var next: Intent? = null
        awaitMain {
            ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
                ?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.performClick()
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf(accept)
            next != null
        }
        return next!!
    }

    /** Parameters as the system hands them to a started job. */
    fun jobParameters(): JobParameters {
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        constructor.isAccessible = true
        val args = constructor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> 0
                Boolean::class.javaPrimitiveType -> false
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    /** Runs the main thread's queued work until done, up to 60 s. */
    fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Counts the writes to [box] from now on, as the app's queries on it see them. A screen that
     * loads a row and then has it refreshed from the station is settled once those writes are in.
     */
    fun <T> writesTo(box: io.objectbox.Box<T>): java.util.concurrent.atomic.AtomicInteger {
        // The subscription's first call is the current content, not a write.
        val writes = java.util.concurrent.atomic.AtomicInteger(-1)
        box.query().build().subscribe().observer { writes.incrementAndGet() }
        return writes
    }

    /** The push service's stand-in, started on first use; a test points the app's push client at it. */
    val push: standin.PushServer by lazy { standin.PushServer().also { it.start() } }
}
