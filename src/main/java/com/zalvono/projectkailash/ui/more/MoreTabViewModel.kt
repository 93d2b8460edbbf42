/*
 * Keeps the More tab's storage quota, account and station info, station push-notification flag and
 * free-up-space status as LiveData for the screen to observe. Each refresh method disposes its
 * earlier subscription before subscribing again to an observable from BSRepository. Results are
 * posted on the main thread, and errors are dropped, so a failed refresh leaves the previous value
 * in place. Refreshes can be called in any order and as often as needed, and onCleared disposes
 * whatever subscriptions are still open.
 */
package com.zalvono.projectkailash.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.BSRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper
import com.zalvono.projectkailash.datasource.network.vo.BSQuotaVo
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceManager
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import javax.inject.Inject

class MoreTabViewModel @Inject constructor(
    val userSettingsQueryHelper: UserSettingsQueryHelper,
    private val userSettingsManager: UserSettingsManager,
    private val preferenceManager: PreferenceManager,
    private val bsRepository: BSRepository
) : ViewModel() {

    /**
     * Each refresh gets its own handle, so restarting one refresh never cancels another.
     */
    private var bsPushNotificationDisposable: Disposable? = null
    private var bsStationStateDisposable: Disposable? = null
    private var storageInfoDisposable: Disposable? = null
    private var userInfoDisposable: Disposable? = null

    /**
     * This LiveData is read from FreeUpSpaceManager rather than created here, so its value is
     * shared with that manager and outlives this view model.
     */
    val releaseSpaceStatusLiveData: MutableLiveData<RequestStatus> =
        FreeUpSpaceManager.statusLiveData

    private val storageInfoMutableLiveData = MutableLiveData<BSQuotaVo>()
    val storageInfoLiveData: LiveData<BSQuotaVo> = storageInfoMutableLiveData

    private val bsInfoMutableLiveData =
        MutableLiveData<SynologyCompat.Auth.BSAuthInfo>()
    val bsInfoLiveData: LiveData<SynologyCompat.Auth.BSAuthInfo> = bsInfoMutableLiveData

    private val bsStationStateMutableLiveData =
        MutableLiveData<SynologyCompat.Auth.BSStationState>()
    val bsStationStateLiveData: LiveData<SynologyCompat.Auth.BSStationState> =
        bsStationStateMutableLiveData

    private val bsStationPushNotificationMutableLiveData = MutableLiveData<Boolean>()
    val bsStationPushNotificationLiveData: LiveData<Boolean> =
        bsStationPushNotificationMutableLiveData

    /**
     * True only while the user's migration is not yet marked finished and the preference still
     * asks to show the migration-finished notice.
     */
    fun isNeedRefreshUserInfo() =
        !userSettingsManager.userIsMigrationFinished &&
                preferenceManager.isNeedToShowServerMigrationFinished

    fun getUserInfoPhotoLiveData(): LiveData<String?> = preferenceManager.userInfoPhotoLiveData

    /**
     * Evaluated again on each read, so a change to the delete-local-photo preference shows up the
     * next time the UI asks.
     */
    val enableOutOfSyncChangesEntry: Boolean
        get() = preferenceManager.deleteLocalPhoto && SdkChecker.isSupportMediaUriOp()

    fun refreshStorageInfo() {
        storageInfoDisposable?.dispose()
        // The empty error consumer swallows failures instead of letting RxJava report them as
        // undeliverable errors.
        storageInfoDisposable = bsRepository.storageInfoObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ storageInfoMutableLiveData.value = it.quota }, Functions.emptyConsumer())
    }

    fun refreshUserAndStationInfo() {
        // The returned pair carries two observables: the first emits the account info and the
        // second emits the station state. Each is subscribed and disposed on its own.
        val observable = bsRepository.getUserAndStationInfoObservable()
        userInfoDisposable?.dispose()
        userInfoDisposable = observable.first
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bsInfoMutableLiveData.value = it
            }, Functions.emptyConsumer())

        bsStationStateDisposable?.dispose()
        bsStationStateDisposable = observable.second
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bsStationStateMutableLiveData.value = it
            }, Functions.emptyConsumer())
    }

    fun refreshPushNotificationInfo() {
        bsPushNotificationDisposable?.dispose()
        bsPushNotificationDisposable = bsRepository.pushNotificationObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bsStationPushNotificationMutableLiveData.value = it
            }, Functions.emptyConsumer())
    }

    /**
     * Disposing here stops any pending emission from writing to LiveData once the screen's owner
     * is gone.
     */
    override fun onCleared() {
        storageInfoDisposable?.dispose()
        userInfoDisposable?.dispose()
        bsStationStateDisposable?.dispose()
        bsPushNotificationDisposable?.dispose()
        super.onCleared()
    }
}
