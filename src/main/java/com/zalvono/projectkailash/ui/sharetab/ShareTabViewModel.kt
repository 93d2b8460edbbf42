/*
 * Holds the share tab's state as LiveData: the selected tab, the albums for it, the photo
 * requests, a busy flag and the last error. selectTab saves the position and, on a real change,
 * refilters the cached albums and reloads. refresh fetches either the requests or all shared
 * albums on the IO dispatcher, and publishAlbums splits the albums by whether they are shared with
 * the user. shareRequestLink sends a request's link to a share sheet.
 */
package com.zalvono.projectkailash.ui.sharetab

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.PhotoRequestRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SortingManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.PhotoRequestItem
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.ui.sharetab.ShareTabHelper.ShareTab
import com.zalvono.projectkailash.util.LoadingPanelHelper
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper
import com.zalvono.projectkailash.util.startActivityAndSkipPassCode
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Content of the share tab: shared albums split into those shared with the user and those the
 * user shares, and the user's photo requests. The chosen sub-tab is remembered.
 */
class ShareTabViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val photoRequestRepository: PhotoRequestRepository,
    private val preferenceManager: PreferenceManager,
    private val shareBottomSheetHelper: ShareBottomSheetHelper,
    private val nativeShareSheetUtil: NativeShareSheetUtil,
    private val sortingManager: SortingManager,
    private val userSettingsManager: UserSettingsManager,
    private val userSettingsQueryHelper: UserSettingsQueryHelper,
    private val loadingPanelHelper: LoadingPanelHelper,
    private val connectionManager: ConnectionManager
) : ViewModel() {

    /**
     * Null until the first selectTab, and refresh does nothing while it is null.
     */
    private val tab = MutableLiveData<ShareTab?>()
    private val sharedAlbums = MutableLiveData<List<AlbumTable>>(emptyList())
    private val requests = MutableLiveData<List<PhotoRequestItem>>(emptyList())
    private val busy = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()

    val tabLiveData: LiveData<ShareTab?>
        get() = tab
    val requestsLiveData: LiveData<List<PhotoRequestItem>>
        get() = requests
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val errorLiveData: LiveData<Throwable?>
        get() = error

    /**
     * Albums of the current sub-tab, newest first.
     */
    val albumsLiveData: LiveData<List<AlbumTable>>
        get() = sharedAlbums

    val currentTab: ShareTab?
        get() = tab.value

    /**
     * All shared albums from the last load, serving both album tabs, so switching between ME and
     * OTHERS refilters without a new request.
     */
    private var allSharedAlbums: List<AlbumTable> = emptyList()

    val savedTabPosition: Int
        get() = preferenceManager.sharedTabPosition

    /**
     * The position is saved even for the same tab; a repeat selection then returns without
     * reloading.
     */
    fun selectTab(selected: ShareTab, position: Int) {
        preferenceManager.sharedTabPosition = position
        if (tab.value == selected) return
        tab.value = selected
        publishAlbums()
        refresh()
    }

    fun refresh() {
        val current = tab.value ?: return
        // Without a linked station nothing loads and busy is left untouched.
        if (!connectionManager.isLinked()) return
        // This uses setValue, so refresh must run on the main thread; the IO work below reports
        // back with postValue.
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (current == ShareTab.REQUESTS) {
                    requests.postValue(photoRequestRepository.listPhotoRequests())
                } else {
                    allSharedAlbums = albumRepository.listSharedAlbums()
                    // publishAlbums writes with setValue, so it is moved back to the main thread.
                    launch(Dispatchers.Main) { publishAlbums() }
                }
            } catch (t: Throwable) {
                // Any failure is posted for the screen, and the earlier lists stay as they were.
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }

    /**
     * For example, with A shared with the user (endTime 5), B shared by the user and C shared with
     * the user (endTime 9), ME shows C then A and OTHERS shows B. Albums whose isShared() is false
     * never appear.
     */
    private fun publishAlbums() {
        val withMe = tab.value == ShareTab.ME
        sharedAlbums.value = allSharedAlbums
            .filter { it.isShared() && it.isSharedWithMe() == withMe }
            .sortedByDescending { it.endTime }
    }

    fun shareRequestLink(context: Context, fm: FragmentManager, request: PhotoRequestItem) {
        val link = request.sharingLink
        // A request with an empty link is skipped silently.
        if (link.isEmpty()) return
        if (SdkChecker.isSupportSystemShareSheet()) {
            context.startActivityAndSkipPassCode(nativeShareSheetUtil.createLinkTextShareIntent(context, link))
        } else {
            shareBottomSheetHelper.builder().setShareTextUrl(link).show(fm)
        }
    }
}
