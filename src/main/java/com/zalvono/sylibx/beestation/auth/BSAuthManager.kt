package com.zalvono.sylibx.beestation.auth

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvono.sylibx.beestation.auth.api.cloud.BrowserManager
import com.zalvono.sylibx.beestation.auth.api.cloud.CloudApi
import com.zalvono.sylibx.beestation.auth.api.cloud.data.vo.toBeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationLoginInfo
import com.zalvono.sylibx.beestation.auth.data.BeeStationOperation
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import com.zalvono.sylibx.beestation.auth.data.BeeUserInfo
import com.zalvono.sylibx.beestation.auth.ui.StationFragment
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent.BSLocalEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthException
import com.zalvono.sylibx.beestation.auth.util.BSAuthPreference
import com.zalvono.sylibx.beestation.auth.util.BSAuthStep
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry point of the sign-in library: cloud sign-in through the browser (code flow against
 * configuration.authUrl), the account's station list, the chosen station and the session a station
 * login uses. The signed-in state is kept in preferences so getLocalInfo works after a restart.
 */
object BSAuthManager {

    private const val REDIRECT_HOST = "oauth"
    private const val REDIRECT_PATH = "/callback"

    @Volatile
    private var mConfiguration: BSAuthConfiguration =
        BSAuthConfiguration.Builder(BSAuthConfiguration.AppType.PHOTO).build()

    val configuration: BSAuthConfiguration
        @JvmName("currentConfiguration") get() = mConfiguration

    fun getConfiguration(): BSAuthConfiguration = mConfiguration

    fun setConfiguration(configuration: BSAuthConfiguration) {
        mConfiguration = configuration
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val observers = CopyOnWriteArrayList<EventObserver>()
    private val stationOperations = ConcurrentHashMap<String, BeeStationOperation>()
    private val offlineDialogStations = ConcurrentHashMap.newKeySet<String>()
    private var stationFragmentRef: WeakReference<StationFragment>? = null

    // The running code exchange of a cloud sign-in, or null.
    @Volatile
    private var signInJob: Job? = null

    // The station chosen before the last switch, restored when that switch is cancelled.
    private var switchStep: BSAuthStep? = null
    private var stationBeforeSwitch: BeeStation? = null

    /** The cloud step in progress (browser sign-in, code exchange), or null. */
    @Volatile
    internal var currentStep: BSAuthStep? = null
        private set

    @Volatile
    internal var isLoadingStations = false
        private set

    /** True while the host said it shows the progress itself. */
    internal var isHostShowingProgress = false
        private set

    private fun api() = CloudApi(mConfiguration)

    private val uiListener: BSAuthUIEventListener?
        get() = stationFragmentRef?.get()?.uiListener

    /** Delivers events to observer while owner is started; pending ones wait, all stop at destroy. */
    fun observeEvent(owner: LifecycleOwner, observer: (BSAuthEvent?) -> Unit) {
        (owner as? Context)?.let { BSAuthPreference.attach(it) }
        runOnMain {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                val o = EventObserver(owner, observer)
                observers.add(o)
                owner.lifecycle.addObserver(o)
            }
        }
    }

    fun getStationFragment(pageType: StationFragment.PageType, subtitle: String?): Fragment =
        StationFragment.newInstance(pageType, subtitle)

    fun isLoginCloud(): Boolean =
        !BSAuthPreference.account.isNullOrEmpty() && !BSAuthPreference.token.isNullOrEmpty()

    fun isLoginStation(): Boolean = isLoginCloud() && BSAuthPreference.station != null

    /** The signed-in account and chosen station as stored; null when not signed in to the cloud. */
    fun getLocalInfo(): Pair<BeeUserInfo, BeeStation?>? {
        if (!isLoginCloud()) {
            return null
        }
        val account = BSAuthPreference.account ?: return null
        return BeeUserInfo(account) to BSAuthPreference.station?.let { withOperation(it) }
    }

    /**
     * Asks the service for the account and the chosen station's current data. Null when not
     * signed in. Throws BSAuthException (NotFound when the chosen station left the account).
     */
    @Throws(BSAuthException::class)
    suspend fun getRemoteInfo(): Pair<BeeUserInfo, BeeStation?>? {
        val token = BSAuthPreference.token?.takeIf { isLoginCloud() } ?: return null
        try {
            val result = withContext(Dispatchers.IO) {
                val info = api().getTokenInfo(token)
                val list = fetchStations(token)
                val stored = BSAuthPreference.station
                val station = stored?.let { s ->
                    list.firstOrNull { it == s } ?: throw BSAuthException(BSAuthEvent.BSCloudEvent.NotFound)
                }
                BeeUserInfo(info.account.orEmpty()) to station
            }
            notifyFragment()
            return result
        } catch (e: BSAuthException) {
            postEvent(e.bsAuthEvent)
            throw e
        }
    }

    /** The account's stations from the service; null when not signed in. Throws BSAuthException. */
    @Throws(BSAuthException::class)
    suspend fun getStationList(): List<BeeStation>? {
        val token = BSAuthPreference.token?.takeIf { isLoginCloud() } ?: return null
        try {
            val list = withContext(Dispatchers.IO) { fetchStations(token) }
            notifyFragment()
            return list
        } catch (e: BSAuthException) {
            postEvent(e.bsAuthEvent)
            throw e
        }
    }

    /** Loads the station list again in the background; the page and observers are told. */
    fun refreshStationList() {
        scope.launch { loadStationList(afterSignIn = false) }
    }

    /** Opens the sign-in page again for the signed-in account. */
    fun reAuthCloud() {
        postEvent(BSLocalEvent.CloudReAuth)
        val context = stationFragmentRef?.get()?.activity ?: BSAuthPreference.context ?: return
        startSignIn(context, isReAuth = true)
    }

    /**
     * Makes next the chosen station and hands its session to the page's host through
     * onHandleSwitchSuccess. Without a cloud sign-in the host gets onHandleSwitchFail.
     */
    fun switch(current: BeeStation?, next: BeeStation) {
        val account = BSAuthPreference.account
        val token = BSAuthPreference.token
        if (account.isNullOrEmpty() || token.isNullOrEmpty()) {
            BSAuthTracker.log("switch to ${next.id} without cloud sign-in", true)
            val context = BSAuthPreference.context
            val message = context?.let {
                BSAuthEvent.getDisplayMessage(it, BSAuthEvent.BSCloudEvent.Unauthenticated)
            }
            runOnMain { uiListener?.onHandleSwitchFail(next, message) }
            return
        }
        BSAuthTracker.log("switch ${current?.id} -> ${next.id}")
        BSAuthTracker.track(BSAuthTracker.Event.STATION_SWITCH)
        val stored = BSAuthPreference.station
        switchStep = if (current == null) BSAuthStep.BSMAuth(next) else BSAuthStep.BSMSwitch(current, next)
        stationBeforeSwitch = stored ?: current
        val chosen = withOperation(next)
        BSAuthPreference.station = chosen
        val session = BeeStationSession(chosen, BeeStationLoginInfo(account, token))
        postEvent(BSLocalEvent.LOGIN(chosen))
        runOnMain {
            uiListener?.onHandleSwitchSuccess(session)
            notifyFragment()
        }
    }

    /**
     * Stops a step: a pending browser sign-in is forgotten, a station switch is undone (the station
     * chosen before it is restored). Observers get CANCEL(step).
     */
    fun cancel(step: BSAuthStep?) {
        BSAuthTracker.log("cancel $step")
        val next = when (step) {
            is BSAuthStep.BSMAuth -> step.station
            is BSAuthStep.BSMSwitch -> step.next
            else -> null
        }
        if (step == BSAuthStep.CloudAuth) {
            BSAuthPreference.oauthState = null
            BSAuthPreference.oauthReAuth = false
            signInJob?.cancel()
        }
        if (next != null && switchStep?.let { stepTarget(it) } == next && BSAuthPreference.station == next) {
            BSAuthPreference.station = stationBeforeSwitch
            switchStep = null
            stationBeforeSwitch = null
        }
        if (currentStep != null && (step == null || step == currentStep)) {
            hideProgress()
        }
        postEvent(BSLocalEvent.CANCEL(step))
        notifyFragment()
    }

    /**
     * Forgets the cloud sign-in and the chosen station; with a region (a site switch) that site is
     * kept for the next sign-in. Observers get LOGOUT.
     */
    fun logoutCloud(event: BSLocalEvent.LOGOUT?) {
        BSAuthTracker.log("logout cloud, to region ${event?.toRegion}")
        BSAuthTracker.track(BSAuthTracker.Event.CLOUD_LOGOUT)
        signInJob?.cancel()
        BSAuthPreference.clear()
        event?.toRegion?.let { BSAuthPreference.region = it.name }
        stationOperations.clear()
        offlineDialogStations.clear()
        switchStep = null
        stationBeforeSwitch = null
        currentStep = null
        postEvent(event ?: BSLocalEvent.LOGOUT())
        notifyFragment()
    }

    /** Forgets the chosen station; the cloud sign-in stays. */
    fun logoutStation() {
        BSAuthTracker.log("logout station")
        BSAuthPreference.station = null
        switchStep = null
        stationBeforeSwitch = null
        notifyFragment()
    }

    /**
     * Signs out of the cloud to sign in at the site of toRegion: the page's host is asked first
     * (onHandleLogout with the site), else it happens at once. Nothing for the current site.
     */
    fun switchSite(toRegion: BSAuthConfiguration.RegionType) {
        if (toRegion == mConfiguration.regionType) {
            return
        }
        val event = BSLocalEvent.LOGOUT(toRegion)
        runOnMain {
            if (uiListener?.onHandleLogout(event) != true) {
                logoutCloud(event)
            }
        }
    }

    /**
     * Records an operation (e.g. a shutdown) for a station; it shows on the station until it
     * expires. With showStationOfflineDialog the station page tells about it once. Null clears it.
     */
    fun setStationOperation(
        stationId: String,
        operation: BeeStationOperation?,
        showStationOfflineDialog: Boolean = false,
    ) {
        if (operation == null) {
            stationOperations.remove(stationId)
            offlineDialogStations.remove(stationId)
        } else {
            stationOperations[stationId] = operation
            if (showStationOfflineDialog) {
                offlineDialogStations.add(stationId)
            } else {
                offlineDialogStations.remove(stationId)
            }
        }
        notifyFragment()
    }

    /** True for the intent the sign-in page redirects back to the app with. */
    fun isNeedRedirect(intent: Intent): Boolean {
        val uri = intent.data ?: return false
        val context = BSAuthPreference.context ?: return false
        return uri.scheme.equals(redirectScheme(context), ignoreCase = true) &&
            uri.host == REDIRECT_HOST && uri.path == REDIRECT_PATH
    }

    /**
     * Takes the sign-in redirect: checks its state, then exchanges the code for an access token in
     * the background, stores the account and loads its stations. False for any other intent.
     */
    fun redirect(intent: Intent): Boolean {
        if (!isNeedRedirect(intent)) {
            return false
        }
        val context = BSAuthPreference.context ?: return false
        val uri = intent.data ?: return false
        val expectedState = BSAuthPreference.oauthState
        val isReAuth = BSAuthPreference.oauthReAuth
        BSAuthPreference.oauthState = null
        BSAuthPreference.oauthReAuth = false

        val code = uri.getQueryParameter("code")
        if (expectedState == null || uri.getQueryParameter("state") != expectedState) {
            BSAuthTracker.log("redirect with unknown state", true)
            hideProgress()
            postEvent(BSLocalEvent.CloudAuthFail)
            return true
        }
        if (code.isNullOrEmpty()) {
            BSAuthTracker.log("redirect without code: ${uri.getQueryParameter("error")}", true)
            hideProgress()
            postEvent(BSLocalEvent.CANCEL(BSAuthStep.CloudAuth))
            return true
        }
        BrowserManager.markSelectedSuccess(context)
        completeSignIn(code, redirectUri(context), isReAuth)
        return true
    }

    /** Opens the cloud sign-in page in a browser. */
    internal fun startSignIn(context: Context, isReAuth: Boolean = false) {
        BSAuthPreference.attach(context)
        val state = UUID.randomUUID().toString()
        BSAuthPreference.oauthState = state
        BSAuthPreference.oauthReAuth = isReAuth
        val uri = Uri.parse(api().authorizeUrl()).buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", mConfiguration.clientId)
            .appendQueryParameter("redirect_uri", redirectUri(context))
            .appendQueryParameter("state", state)
            .build()
        BSAuthTracker.log("sign in at ${uri.scheme}://${uri.authority}${uri.path}")
        BSAuthTracker.track(
            if (isReAuth) BSAuthTracker.Event.CLOUD_REAUTH_START else BSAuthTracker.Event.CLOUD_SIGN_IN_START,
        )
        showProgress(BSAuthStep.CloudAuth)
        try {
            BrowserManager.open(context, uri, mConfiguration.useBuiltInWebViewBrowser)
        } catch (e: ActivityNotFoundException) {
            BSAuthPreference.oauthState = null
            hideProgress()
            postEvent(BSAuthEvent.UNKNOWN(e))
        }
    }

    /** Opens a page of the sign-in service (e.g. "signup") in a browser. */
    internal fun openCloudPage(context: Context, path: String) {
        val uri = Uri.parse("${mConfiguration.authUrl}/$path")
        try {
            BrowserManager.open(context, uri, mConfiguration.useBuiltInWebViewBrowser)
        } catch (e: ActivityNotFoundException) {
            postEvent(BSAuthEvent.UNKNOWN(e))
        }
    }

    /** The last loaded station list, with the recorded operations on it. */
    internal fun cachedStationList(): List<BeeStation>? =
        BSAuthPreference.stationList?.map { withOperation(it) }

    /** A station of list whose offline operation still runs and was asked to be told about once. */
    internal fun takeOfflineDialogStation(list: List<BeeStation>): BeeStation? {
        val station = list.firstOrNull { s ->
            s.id in offlineDialogStations && s.operation?.let { it.isOffline && !it.isExpired } == true
        } ?: return null
        offlineDialogStations.remove(station.id)
        return station
    }

    internal fun attachFragment(fragment: StationFragment) {
        stationFragmentRef = WeakReference(fragment)
        fragment.context?.let { BSAuthPreference.attach(it) }
    }

    internal fun detachFragment(fragment: StationFragment) {
        if (stationFragmentRef?.get() === fragment) {
            stationFragmentRef = null
        }
    }

    internal fun postEvent(event: BSAuthEvent?) {
        BSAuthTracker.log("event $event", event is BSAuthEvent.BSCloudEvent || event is BSAuthEvent.UNKNOWN)
        runOnMain { observers.forEach { it.offer(event) } }
    }

    private fun completeSignIn(code: String, redirectUri: String, isReAuth: Boolean) {
        showProgress(BSAuthStep.CloudAuth)
        signInJob?.cancel()
        signInJob = scope.launch {
            val api = api()
            val signIn = try {
                withContext(Dispatchers.IO) {
                    val token = api.exchangeToken(code, redirectUri)
                    token to api.getTokenInfo(token).account.orEmpty()
                }
            } catch (e: BSAuthException) {
                BSAuthTracker.track(BSAuthTracker.Event.CLOUD_SIGN_IN_FAIL)
                hideProgress()
                postEvent(
                    if (e.bsAuthEvent == BSAuthEvent.BSCloudEvent.UpgradeRequired) e.bsAuthEvent
                    else BSLocalEvent.CloudAuthFail,
                )
                return@launch
            }
            val (token, account) = signIn
            val oldAccount = BSAuthPreference.account
            if (isReAuth && !oldAccount.isNullOrEmpty() && oldAccount != account) {
                BSAuthTracker.log("re-auth with another account", true)
                hideProgress()
                postEvent(BSLocalEvent.CloudReAuthWithOther)
                return@launch
            }
            if (oldAccount != account) {
                BSAuthPreference.station = null
                BSAuthPreference.stationList = null
            }
            BSAuthPreference.account = account
            BSAuthPreference.token = token
            BSAuthTracker.track(BSAuthTracker.Event.CLOUD_SIGN_IN_SUCCESS)
            hideProgress()
            if (isReAuth) {
                postEvent(BSLocalEvent.CloudReAuthSuccess)
            }

            // The station chosen before this sign-in: loading the list may pick one (auto-login),
            // which goes through the host's own login instead.
            val stored = BSAuthPreference.station
            val list = loadStationList(afterSignIn = true) ?: return@launch
            if (!isReAuth && stored != null) {
                list.firstOrNull { it == stored }?.let { uiListener?.onHandleRedirected(it) }
            }
        }
    }

    private suspend fun loadStationList(afterSignIn: Boolean): List<BeeStation>? {
        val token = BSAuthPreference.token?.takeIf { isLoginCloud() } ?: return null
        isLoadingStations = true
        notifyFragment()
        val list = try {
            withContext(Dispatchers.IO) { fetchStations(token) }
        } catch (e: BSAuthException) {
            BSAuthTracker.track(BSAuthTracker.Event.STATION_LIST_FAIL)
            postEvent(if (afterSignIn && !e.isNeedReAuth) BSLocalEvent.CloudAuthStationFail else e.bsAuthEvent)
            null
        } finally {
            // Cleared before the events go out, so a station can be chosen on RefreshStationList.
            isLoadingStations = false
            notifyFragment()
        }
        if (list != null) {
            postEvent(BSLocalEvent.RefreshStationList)
            if (afterSignIn && list.isEmpty()) {
                postEvent(BSLocalEvent.CloudAuthStationPrepare)
            }
        }
        return list
    }

    // Blocking. Stores the list and refreshes the chosen station from it.
    private fun fetchStations(token: String): List<BeeStation> {
        val list = api().getStations(token).map { withOperation(it.toBeeStation()) }
        BSAuthPreference.stationList = list
        val stored = BSAuthPreference.station
        if (stored != null) {
            list.firstOrNull { it == stored }?.let { BSAuthPreference.station = it }
        }
        return list
    }

    private fun withOperation(station: BeeStation): BeeStation {
        val operation = stationOperations[station.id]
        if (operation != null && operation.isExpired) {
            stationOperations.remove(station.id, operation)
            offlineDialogStations.remove(station.id)
            station.operation = null
        } else {
            station.operation = operation
        }
        return station
    }

    private fun stepTarget(step: BSAuthStep): BeeStation? = when (step) {
        is BSAuthStep.BSMAuth -> step.station
        is BSAuthStep.BSMSwitch -> step.next
        BSAuthStep.CloudAuth -> null
    }

    private fun showProgress(step: BSAuthStep) {
        currentStep = step
        runOnMain {
            isHostShowingProgress = uiListener?.onShowProgress(step) == true
            notifyFragment()
        }
    }

    private fun hideProgress() {
        currentStep = null
        runOnMain {
            if (isHostShowingProgress) {
                uiListener?.onHideProgress()
            }
            isHostShowingProgress = false
            notifyFragment()
        }
    }

    private fun notifyFragment() {
        runOnMain { stationFragmentRef?.get()?.render() }
    }

    private fun redirectScheme(context: Context) = "${context.packageName}.bsauth"

    private fun redirectUri(context: Context) = "${redirectScheme(context)}://$REDIRECT_HOST$REDIRECT_PATH"

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }

    private class EventObserver(
        private val owner: LifecycleOwner,
        private val onEvent: (BSAuthEvent?) -> Unit,
    ) : LifecycleEventObserver {
        private val pending = ArrayDeque<BSAuthEvent?>()

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                owner.lifecycle.removeObserver(this)
                observers.remove(this)
                pending.clear()
                return
            }
            dispatch()
        }

        fun offer(event: BSAuthEvent?) {
            pending.addLast(event)
            dispatch()
        }

        private fun dispatch() {
            while (pending.isNotEmpty() && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                onEvent(pending.removeFirst())
            }
        }
    }
}
