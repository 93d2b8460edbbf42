/*
 * Caches and broadcasts the storage quota, the new push-notification flag, the user auth info and
 * the station busy/idle state through RxJava PublishSubjects. Each observable getter returns its
 * subject and, in a finally block, launches a refresh coroutine on AppScope with the IO
 * dispatcher, which fills the matching field and posts it. A PublishSubject does not replay, so a
 * value emitted before the caller subscribes is lost to that caller. Station state is posted from
 * preferences first, then read from the BSM load average under a timeout, with the cloud station
 * info from the auth refresh as the fallback.
 */
package com.zalvono.projectkailash.datasource

import android.content.Context
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.beestation.SynologyCompat.Auth.BSAuthInfo
import com.zalvono.projectkailash.beestation.SynologyCompat.Auth.BSStationState
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.item.BSQuota
import com.zalvono.projectkailash.datasource.network.vo.BSSystemLoadVo
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.sylibx.beestation.auth.data.BeeStationState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * As a singleton, one instance holds these cached fields and subjects for every caller.
 */
@Singleton
class BSRepository @Inject constructor(
    private var context: Context,
    private var connectionManager: ConnectionManager,
    private val bsPreferenceManager: BSPreferenceManager,
    private val userSettingsManager: UserSettingsManager,
) {
    private var mBSInfo: BSAuthInfo? = null
    private var mBSPushState = false
    private var mBSState: BSStationState? = null

    // initial with empty, update quota later
    private var mBSQuota: BSQuota = BSQuota("")
    /**
     * Every getter call returns this same subject, so each refresh reaches every earlier
     * subscriber.
     */
    private val mBSQuotaSubject: PublishSubject<BSQuota> = PublishSubject.create()
    private val mBSInfoSubject: PublishSubject<BSAuthInfo> = PublishSubject.create()
    private val mBSStateSubject: PublishSubject<BSStationState> = PublishSubject.create()
    private val mBSPushStateSubject: PublishSubject<Boolean> = PublishSubject.create()

    val storageInfoObservable: Observable<BSQuota>
        get() {
            // The try/finally pattern makes the getter return the subject and start the refresh
            // coroutine in a single call.
            try {
                return mBSQuotaSubject
            } finally {
                AppScope.launch(Dispatchers.IO) {
                    // The key joins the device info id and the user uid, so "A" and "7" give "A-7"
                    // and each account on each device keeps its own quota entry.
                    val quotaKey =
                        connectionManager.preferenceManager.deviceInfoId +
                                "-" + userSettingsManager.userUid
                    // get stored quota data stored locally at first
                    mBSQuota = bsPreferenceManager.quotaList.find {
                        it.id == quotaKey
                    } ?: BSQuota(quotaKey)
                    // The locally stored quota is posted before the network call, so subscribers
                    // get a value even if the API fails.
                    postStorageInfoChange()

                    try {
                        // get quota through api
                        val quotaVo = connectionManager.getStorageInfo() ?: return@launch
                        mBSQuota.setQuota(quotaVo)

                        // store quota locally, current one first
                        val prev = bsPreferenceManager.quotaList.filterNot {
                            it.id == quotaKey
                        }
                        bsPreferenceManager.setQuotaList(
                            prev.toMutableList().let {
                                it.add(0, mBSQuota)
                                it
                            }
                        )
                        postStorageInfoChange()
                    } catch (e: Throwable) {
                        // Only an ApiException shows a snackbar with its error code; any other
                        // throwable is dropped silently.
                        e.takeIf { it is ApiException }?.let {
                            SnackbarHelper.show(context.getString(R.string.beephotos_str_storage_error) + " (${(it as ApiException).errorCode})")
                        }
                    }
                }
            }
        }

    private fun postStorageInfoChange() {
        mBSQuotaSubject.onNext(mBSQuota)
    }

    val pushNotificationObservable: Observable<Boolean>
        get() {
            try {
                return mBSPushStateSubject
            } finally {
                AppScope.launch(Dispatchers.IO) {
                    mBSPushState = SynologyCompat.SystemSetting.checkNewPushNotification()
                    postPushNotificationChange()
                }
            }
        }

    private fun postPushNotificationChange() {
        mBSPushStateSubject.onNext(mBSPushState)
    }

    /**
     * This does nothing while no auth info has been fetched yet.
     */
    internal fun postBSUserInfoChange() {
        mBSInfo?.let { mBSInfoSubject.onNext(it) }
    }

    fun clearSystemStateVisitTime() {
        bsPreferenceManager.bsStationStateVisitTime = 0L
    }

    fun setSystemState(state: BSStationState) {
        bsPreferenceManager.bsStationState = state
    }

    fun getSystemState(): BSStationState? = bsPreferenceManager.bsStationState

    /**
     * A failure from either source is turned into null, so callers only need to handle null.
     */
    suspend fun getSystemState(
        source: BSStationState.Source
    ): BSStationState? = try {
        when (source) {
            BSStationState.Source.BSM -> getSystemStateByBSM()
            BSStationState.Source.Cloud -> getSystemStateByCloud()
        }
    } catch (t: Throwable) {
        null
    }

    /**
     * This returns null after the 20 s timeout, when no load average is returned, or when there is
     * no station id; any load state other than BUSY maps to IDLE.
     */
    private suspend fun getSystemStateByBSM(): BSStationState? = withTimeoutOrNull(GET_STATE_TIMEOUT) {
        connectionManager.getSystemLoadAvg()?.let { loadAvgVo ->
            SynologyCompat.Auth.getBSAuthInfo()?.station?.id?.let {
                val state = when (loadAvgVo.loadAvgState) {
                    BSSystemLoadVo.LoadAvgState.BUSY -> BeeStationState.State.BUSY
                    else -> BeeStationState.State.IDLE
                }
                BSStationState(
                    BeeStationState(it, state),
                    BSStationState.Source.BSM
                )
            }
        }
    }

    private suspend fun getSystemStateByCloud(): BSStationState? {
        return SynologyCompat.Auth.refreshBSStationState()
    }

    fun getUserAndStationInfoObservable(): Pair<Observable<BSAuthInfo>, Observable<BSStationState>> {
        try {
            return Pair(mBSInfoSubject, mBSStateSubject)
        } finally {
            // This local is written by the first coroutine, and the second coroutine reads it only
            // after join(), so it sees the finished refresh result.
            var bsAuthInfo: BSAuthInfo? = null
            val bsAuthInfoJob = AppScope.launch(Dispatchers.IO) {
                try {
                    bsAuthInfo = SynologyCompat.Auth.refreshBSAuthInfo()?.also {
                        mBSInfo = it
                        postBSUserInfoChange()
                    }
                } catch (t: Throwable) {
                    SnackbarHelper.showError(t)
                }
            }
            AppScope.launch(Dispatchers.IO) {
                // The stored state is posted at once, before any network work, so subscribers do
                // not wait up to the timeout.
                mBSState = bsPreferenceManager.bsStationState
                postSystemStateChange()

                var state: BSStationState? = null
                try {
                    // A timeout throws here, and it is caught below along with the
                    // IllegalStateExceptions from missing data, which sends every failure into the
                    // fallback.
                    withTimeout(GET_STATE_TIMEOUT) {
                        // A null result throws, so the cloud fallback below is used.
                        val loadAvgVo = connectionManager.getSystemLoadAvg() ?: throw IllegalStateException()
                        val stationId = SynologyCompat.Auth.getBSAuthInfo()?.station?.id ?: throw IllegalStateException()
                        val beeStationState = when(loadAvgVo.loadAvgState) {
                            BSSystemLoadVo.LoadAvgState.BUSY -> BeeStationState.State.BUSY
                            else -> BeeStationState.State.IDLE
                        }
                        state = BSStationState(
                            BeeStationState(stationId, beeStationState),
                            BSStationState.Source.BSM
                        )
                    }
                } catch (t: Throwable) {
                    // fall back to the cloud state unless a valid local BSM state is stored
                    val storedState = bsPreferenceManager.bsStationState
                    // If a stored BSM state has not expired, state stays null and nothing new is
                    // posted, so the stored value already posted at the start remains current.
                    if (storedState == null
                        || storedState.source == BSStationState.Source.Cloud
                        || storedState.bsState.isExpired()) {
                        // This waits for the auth refresh. If that refresh failed, bsAuthInfo
                        // stays null and no cloud state is produced.
                        bsAuthInfoJob.join()
                        state = bsAuthInfo?.station?.let { station ->
                            station.id?.let { stationId ->
                                val beeStationState = if (station.isBusy) BeeStationState.State.BUSY else BeeStationState.State.IDLE
                                BSStationState(BeeStationState(stationId, beeStationState), BSStationState.Source.Cloud)
                            }
                        }
                    }
                }

                // Only a non-null result is saved to preferences and posted.
                state?.let {
                    mBSState = it
                    bsPreferenceManager.bsStationState = it
                    postSystemStateChange()
                }
            }
        }
    }

    private fun postSystemStateChange() {
        // Copying the field to a local allows the smart cast to non-null.
        val mBSState = this.mBSState ?: return
        mBSStateSubject.onNext(mBSState)
    }

    /**
     * The stored quota list is wiped only for a clear-all flag, while the other preference cleanup
     * always runs.
     */
    fun logoutClean(clearFlag: Int) {
        if (BSClearFlag.isClearAll(clearFlag)) {
            bsPreferenceManager.setQuotaList(emptyList())
        }
        bsPreferenceManager.logoutClean()
    }

    companion object {
        /**
         * 4_000 × 5 = 20_000 ms, or 20 s. Both BSM state paths share this limit.
         */
        private const val GET_STATE_TIMEOUT = 4_000L * 5
    }
}
