/*
 * Runs a station login in the background and reports its state through isBusyLiveData as idle,
 * busy, error or complete. login() resets the relay records and connection, stores the account
 * with the one-shot OTP, and queries the candidate URLs. handleUrl() checks that the browse API is
 * present, then sets up the connection and logs in. prepareUserInfo() reads settings, users and
 * wizard data, and onLoginSuccess() stores the environment and posts complete.
 * prepareUserInfoAsync() repeats only the user-info half, and cancelLogin() cancels whichever job
 * mLoginJob holds.
 */
package com.zalvono.projectkailash.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.datasource.network.api.ApiName
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.exception.InvalidUrlException
import com.zalvono.projectkailash.datasource.network.item.ConnectData
import com.zalvono.projectkailash.datasource.network.item.MyAccount
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager
import com.zalvono.projectkailash.ui.wizard.WizardHelper
import com.zalvono.projectkailash.util.LanguageCheckHelper
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import com.zalvono.sylibx.beestation.auth.util.BSAuthException
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.syhttp3.relay.RelayException
import com.zalvono.sylibx.syhttp3.relay.RelayRecordKey
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import com.zalvono.symediawatcher.common.MediaWatcherAppScope
import java.io.IOException
import java.net.URL
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException

class LoginViewModel @Inject constructor(
    private val languageCheckHelper: LanguageCheckHelper,
    private val wizardHelper: WizardHelper,
    private val thumbContributionPrefManager: ThumbContributionPrefManager,
    private val periodUserDataHelper: PeriodUserDataHelper,
    private val mobileCompatibilityManager: MobileCompatibilityManager,
    val imageRepository: ImageRepository,
    val connectionManager: ConnectionManager,
    val userSettingsQueryHelper: UserSettingsQueryHelper,
    val userSettingsManager: UserSettingsManager
) : ViewModel() {

    /**
     * Set by login() and read by handleUrl() and prepareUserInfo(); while it is null,
     * prepareUserInfo() skips the station-user step.
     */
    var mBeeStationSession: BeeStationSession? = null

    /**
     * Holds the job of the last login or user-info load, so login() can refuse to overlap and
     * cancelLogin() can stop it.
     */
    private var mLoginJob: Job? = null

    var mode: LoginActivity.Mode = LoginActivity.Mode.DEFAULT

    /** The code typed in the OTP dialog and its trust-device choice, for the next login only. */
    var otpCode: String = ""
    var trustDevice: Boolean = false
    val isBusyLiveData = MutableLiveData<RequestStatus>()

    init {
        // postValue delivers on the main thread later, so observers first see idle.
        isBusyLiveData.postValue(RequestStatus.idle)
    }

    fun clearRelayRecord(beeStation: BeeStation) {
        // A station without a QuickConnect ID has no relay record key, so nothing is cleared.
        val qcId = beeStation.qcId ?: return
        RelayUtil.clearRelayRecord(RelayRecordKey.getInstance(qcId, SynologyCompat.getSERVICE_ID_HTTPS()))
    }

    fun clearOtherRelayRecord(beeStation: BeeStation) {
        val qcId = beeStation.qcId ?: return

        // Clear other QuickConnect IDs
        val keyToKeep = RelayRecordKey.getInstance(qcId, SynologyCompat.getSERVICE_ID_HTTPS())
        // Any record whose key differs is removed, whether it has another ID or another service.
        // With records for IDs A and B and this station on A, only B's HTTPS record survives.
        for (entry in RelayUtil.getAllRelayRecords().entries) {
            if (entry.key != keyToKeep) {
                RelayUtil.clearRelayRecord(entry.key)
            }
        }
    }

    fun login(beeStationSession: BeeStationSession) {
        // a login that is still running is not started again
        if (mLoginJob != null && mLoginJob?.isCompleted != true && mLoginJob?.isCancelled != true) return

        isBusyLiveData.postValue(RequestStatus.busy)
        mBeeStationSession = beeStationSession
        // The job runs in GlobalScope rather than viewModelScope, so clearing the ViewModel does
        // not stop it; only cancelLogin() does.
        mLoginJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                // before qc login, clear all cache
                RelayUtil.clearAllRelayRecords()
                connectionManager.resetEnvironment()

                val bee = beeStationSession.beeStation
                val account = beeStationSession.beeStationLoginInfo.account
                val userInputAddress = bee.qcId
                val possibleUrlList = ConnectData(
                    qcId = userInputAddress,
                    https = bee.getSynoUrl()?.isHttps == true
                ).getPossibleUrlList()

                // The resulting InvalidUrlException reaches the catch below and is posted as an
                // error.
                if (possibleUrlList.isEmpty()) throw InvalidUrlException()

                // The password is left empty; the OTP is the one typed for this login, if any.
                // The session given to login is passed to connectionManager.login later.
                connectionManager.setAccountInfo(
                    MyAccount.Builder()
                        .account(account)
                        .password("")
                        .userInputAddress(userInputAddress)
                        .otpCode(otpCode.also { otpCode = "" })
                        .trustDevice(trustDevice.also { trustDevice = false })
                        .build()
                )

                // A failed query arrives here already rewritten by getQueryAll() and ends in the
                // error branch.
                val queryResult = getQueryAll(possibleUrlList)

                handleUrl(queryResult)
            } catch (_: CancellationException) {
            } catch (t: Throwable) {
                // Cancellation is dropped silently because cancelLogin() has already posted idle;
                // anything else becomes an error state.
                isBusyLiveData.postValue(RequestStatus.error(t))
            }
        }
    }

    /**
     * Returns queryAll's result or throws a replacement. Cancellation passes through unchanged. A
     * cause that CertificateManager reports as a certificate error is thrown in place of its
     * wrapper, so the UI can react to it. Every other failure becomes a generic IOException, and
     * the original is dropped.
     */
    private fun getQueryAll(urlList: List<URL>): ConnectionManager.QueryResult {
        var error: Throwable

        try {
            return connectionManager.queryAll(urlList)
        } catch (t: Throwable) {
            error = t
            val cause = t.cause
            if (t is CancellationException) error = t
            else if (cause != null && CertificateManager.determineCertificateError(cause))
                error = cause
            else
                error = IOException("queryAll() failed: pair == null")
        }
        throw error
    }

    @Throws(BSAuthException::class, RelayException::class, JSONException::class)
    private suspend fun handleUrl(pair: ConnectionManager.QueryResult) {
        val query = pair.queryVo
        // A null queryVo or null data skips the API check, and null is then handed to
        // setEnvironment.
        val data = query?.data as MutableMap<String?, MutableMap<String?, Any?>?>?
        if (data != null && !data.containsKey(ApiName.getApiName(ApiBrowseItem.API_ID))) {
            // This returns normally rather than throwing, so login()'s catch never runs and the
            // error posted here is the final state.
            isBusyLiveData.postValue(RequestStatus.error(ApiException.apiNotFound))
            return //stop continuing to login
        }

        // The environment comes from the answering URL's data, and the login uses the session
        // saved by login().
        connectionManager.setEnvironment(data, pair.httpUrl)
        connectionManager.login(mBeeStationSession)

        // The compatibility test runs only after a successful login; any exception it throws
        // aborts before user info is read.
        mobileCompatibilityManager.testMobileCompatibility()

        prepareUserInfo()
    }

    @Throws(BSAuthException::class, RelayException::class, JSONException::class)
    private suspend fun prepareUserInfo() {
        SynologyCompat.Wizard.refreshPushData()

        // The settings read comes first; the existing comment below ties the user store to it.
        userSettingsQueryHelper.getUserSetting(true)
        // The station's users go to its own store, which needs the uid just read.
        mBeeStationSession?.beeStation?.id?.let {
            // The id is set before switchDataStore(), so the switch selects this station's store.
            // With no session or id, station users are not read at all.
            connectionManager.preferenceManager.deviceInfoId = it
            userSettingsManager.switchDataStore()
            // As in the settings read, a station that lists no users to this account gives none.
            try {
                // A null result skips parsing, and an ApiException is swallowed so the login
                // continues; other exceptions still abort it.
                connectionManager.getSystemUser()?.let { users -> userSettingsManager.parseBeeBSUserData(users) }
            } catch (_: ApiException) {
            }
        }

        wizardHelper.parseWizardData(
            connectionManager.getWizard(),
            WizardHelper.CheckingTime.LOGIN
        )

        // Reached only when every earlier step has returned without throwing.
        onLoginSuccess()
    }

    private fun onLoginSuccess() {
        // Both scopes are initialised before the environment is stored and before observers are
        // told the login is complete.
        AppScope.init()
        MediaWatcherAppScope.init()

        // legal certificate, it notify CertificateStorageManager: legal certificate anchored
        CertificateStorageManager.setIsLegalCertificate(true)

        // store
        connectionManager.storeEnvironment()

        // set current language when login success
        languageCheckHelper.saveCurrentLanguage(connectionManager.context)

        thumbContributionPrefManager.onEnvChanged()

        // Complete is posted only after the environment, language and thumbnail preferences are
        // updated, so observers reacting to it find them in place.
        isBusyLiveData.postValue(RequestStatus.complete())

        // This event call runs after the complete state has been posted.
        periodUserDataHelper.logEventEvery28Days(connectionManager.apiCapabilities)
    }

    fun prepareUserInfoAsync() {
        isBusyLiveData.postValue(RequestStatus.busy)
        // Unlike login(), this runs in viewModelScope and has no running check. It replaces
        // mLoginJob, so cancelLogin() stops this job instead.
        mLoginJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                prepareUserInfo()

                // The shown version is marked only after user info has loaded without error.
                mobileCompatibilityManager.markShownVersion()
            } catch (_: CancellationException) {
            } catch (t: Throwable) {
                isBusyLiveData.postValue(RequestStatus.error(t))
            }
        }
    }

    fun cancelLogin(logout: Boolean) {
        mLoginJob?.cancel()
        // Idle is posted at once, without waiting for the job to stop.
        isBusyLiveData.postValue(RequestStatus.idle)

        if (logout) {
            tryLogout()
        }
    }

    fun tryLogout() {
        try {
            // Only UninitializedPropertyAccessException is ignored; any other failure from
            // logout() reaches the caller.
            connectionManager.logout()
        } catch (_: UninitializedPropertyAccessException) {
            // ignore: the connection is not initialized yet
        }
    }
}
