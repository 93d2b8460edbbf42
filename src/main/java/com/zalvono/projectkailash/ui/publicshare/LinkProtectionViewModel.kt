/*
 * ViewModel for the link-protection settings of one shared album or folder. It reads the target's
 * kind and id from a Bundle, streams that target's sharing record into LiveData, and sends
 * password and expiration edits through SharingManager. parseExtras must run before init, because
 * init subscribes using isAlbum and itemId. Most getters read SharingManager's state directly,
 * while saveChanges writes only when the manager reports pending edits.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.database.entity.SharingInfoBaseTable
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.isNullOrDisposed
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LinkProtectionViewModel @Inject constructor(
        val sharingManager: SharingManager,
        val thumbBindingHelper: ThumbBindingHelper,
        val preferenceManager: PreferenceManager,
        val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {
    companion object {
        private const val KEY_IS_ALBUM = "is_album"
        private const val KEY_ITEM_ID = "item_id"

        /**
         * Builds the Bundle that parseExtras reads; the folder variant stores false under the
         * album key.
         */
        fun getFolderShareExtra(id: Long) = bundleOf(KEY_IS_ALBUM to false, KEY_ITEM_ID to id)

        fun getAlbumShareExtra(id: Long) = bundleOf(KEY_IS_ALBUM to true, KEY_ITEM_ID to id)
    }

    private var sharingInfoDisposable: Disposable? = null
    /**
     * Defaults match parseExtras' fallbacks: with no extras, the target is an album with id -1.
     */
    var isAlbum = true
    var itemId = -1L

    val isFolder: Boolean
        get() {
            return !isAlbum
        }

    val sharingInfoLiveData = MutableLiveData<SharingInfoBaseTable>()
    val isBusyLiveData = MutableLiveData<Boolean>()
    val isSaveChangeCompleteLiveData = MutableLiveData<Boolean>()

    val sharingInfo: SharingInfoBaseTable?
        get() = sharingManager.currentSharingItem

    val isShared: Boolean
        get() = sharingManager.isShared()

    val shareType: SharingManager.ShareType?
        get() = sharingManager.currentShareType

    val privacyType: SharingManager.PrivacyType?
        get() = sharingManager.newPrivacyType

    val isEnablePassword: Boolean
        get() = sharingManager.isEnablePassword()

    val expiration: Long
        get() = sharingManager.newExpiration

    override fun onCleared() {
        // Ends the sharing-info subscription so it does not outlive the ViewModel.
        sharingInfoDisposable?.dispose()
        super.onCleared()
    }

    fun init() {
        // Subscribes only when there is no live subscription, so repeated init calls keep one
        // stream.
        if (sharingInfoDisposable.isNullOrDisposed) {
            sharingInfoDisposable = sharingManager.observeSharingInfo(isAlbum, itemId)
                    .subscribeOn(SchedulerProvider.io())
                    .subscribe(this.sharingInfoLiveData::postValue, Functions.emptyConsumer())
        }
    }

    fun parseExtras(extras: Bundle) {
        this.isAlbum = extras.getBoolean(KEY_IS_ALBUM, true)
        this.itemId = extras.getLong(KEY_ITEM_ID, -1)

    }

    fun updatePassword(pwd: String) {
        sharingManager.setPassword(pwd)
        // Each setter persists at once, so every edit becomes its own save.
        saveChanges()
    }

    fun updateExpiration(expiration: Long) {
        sharingManager.setExpiration(expiration)
        saveChanges()
    }

    fun saveChanges() {
        when {
            // Busy goes true before the IO launch and false in finally, whether the save succeeds
            // or throws.
            sharingManager.isDirty() -> {
                isBusyLiveData.postValue(true)
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        sharingManager.saveChanges()
                        isSaveChangeCompleteLiveData.postValue(true)
                    } catch (e: Throwable) {
                        // On failure completion is never posted; only the error is shown.
                        SnackbarHelper.showError(e)
                    } finally {
                        isBusyLiveData.postValue(false)
                    }
                }
            }
            else -> {
                // With nothing pending, completion is still signalled so callers follow one path.
                isSaveChangeCompleteLiveData.postValue(true)
            }
        }
    }
}
