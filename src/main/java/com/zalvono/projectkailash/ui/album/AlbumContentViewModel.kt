/*
 * Loads one album and its images in the background and keeps them for the album screen. init
 * stores the album item and starts refresh, which on the IO dispatcher reads the album info, posts
 * it, then lists its images and posts them; the activity observes the posted values on the main
 * thread. accessPermission, providerMap and isNeedShowProviderInfo are computed again on each call
 * from the latest album info. When the view model is cleared it leaves the ALBUM selection mode.
 */
package com.zalvono.projectkailash.ui.album

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.AlbumRepository
import com.zalvono.projectkailash.datasource.ImageOwnerHelper
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SearchRepository
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.SortingManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.AccessPermission
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.download.DownloadTaskManager
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.util.LoadingPanelHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Album and images of one album screen. The album is read from the station (with the passphrase
 * of an album shared with the user), then its images.
 */
class AlbumContentViewModel @Inject constructor(
    private val albumRepository: AlbumRepository,
    private val albumContentRepository: AlbumContentRepository,
    private val sortingManager: SortingManager,
    private val lightboxViewPositionHelper: LightboxViewPositionHelper,
    private val downloadTaskManager: DownloadTaskManager,
    val selectionModeManager: SelectionModeManager,
    private val loadingPanelHelper: LoadingPanelHelper,
    private val searchRepository: SearchRepository,
    private val userSettingsManager: UserSettingsManager,
    private val imageOwnerHelper: ImageOwnerHelper,
    private val preferenceManager: PreferenceManager
) : ViewModel() {

    /**
     * Values are posted from the IO dispatcher with postValue, so observers receive them on the
     * main thread.
     */
    val albumInfoLiveData = MutableLiveData<AlbumTable>()
    val imageListLiveData = MutableLiveData<List<TimelineImage>>()
    val isBusyLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable>()

    /**
     * The id -1 means no album has been given yet; refresh does nothing while it stays so.
     */
    var albumItem = LightboxAlbumItem(-1L, null)
        private set
    var isFromSharingTab = false
        private set
    /**
     * Set on success and on failure alike and never reset, so a later refresh keeps it true.
     */
    var isLoadingComplete = false
        private set

    val albumInfo: AlbumTable?
        get() = albumInfoLiveData.value

    /**
     * Empty until the first image list is posted.
     */
    val imageList: List<TimelineImage>
        get() = imageListLiveData.value.orEmpty()

    /**
     * The own album allows everything. In an album shared with the user, the user's role decides:
     * download for every role that can download, upload for uploaders and managers.
     */
    val accessPermission: AccessPermission
        get() {
            // Before album info arrives, the default permission is returned.
            val album = albumInfo ?: return AccessPermission()
            if (!album.isSharedWithMe()) {
                return AccessPermission(upload = true, download = true)
            }
            // The role belongs to the user-type entry whose name equals the signed-in user's name;
            // with no such entry the default permission is returned.
            val myRole = album.shareRoles.firstOrNull {
                it.type == SharingManager.UserType.USER && it.name == userSettingsManager.userName
            }?.role ?: return AccessPermission()
            // Example: the UPLOAD role gives upload, while download follows that role's
            // canDownload.
            return AccessPermission(
                upload = myRole == SharingManager.ShareRoleType.UPLOAD || myRole == SharingManager.ShareRoleType.MANAGEMENT,
                download = myRole.canDownload
            )
        }

    /**
     * Station user id to name, for the provider label of each image: the invited users and the
     * signed-in user.
     */
    val providerMap: Map<Long, String?>
        get() {
            // Rebuilt on every read; the signed-in user is written last, so it replaces an invitee
            // entry that has the same id.
            val map = HashMap<Long, String?>()
            albumInfo?.shareRoles
                ?.filter { it.type == SharingManager.UserType.USER }
                ?.forEach { map[it.id] = it.name }
            map[userSettingsManager.userUid] = userSettingsManager.userName
            return map
        }

    /**
     * Provider labels matter once more than one person can add images.
     */
    fun isNeedShowProviderInfo(): Boolean {
        val album = albumInfo ?: return false
        // An own album without invitees shows no provider labels.
        return album.isSharedWithMe() || album.shareRoles.isNotEmpty()
    }

    fun init(albumItem: LightboxAlbumItem, fromSharingTab: Boolean) {
        // The same id is ignored even with another passphrase, so a recreated activity calling
        // init again starts no second load.
        if (this.albumItem.albumId == albumItem.albumId) return
        this.albumItem = albumItem
        this.isFromSharingTab = fromSharingTab
        refresh()
    }

    fun refresh() {
        val item = albumItem
        if (item.albumId == -1L) return
        // Set with setValue, so refresh must be called on the main thread.
        isBusyLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The album info is read first because the image query takes the album itself.
                val album = albumContentRepository.getAlbumInfo(item.albumId, item.passphrase)
                albumInfoLiveData.postValue(album)
                val images = albumContentRepository.listAlbumImagesOneTime(album)
                    .map { TimelineImage.fromImageTable(it) }
                // Marked complete before the images are posted, so the observer's redraw already
                // sees loading as done.
                isLoadingComplete = true
                imageListLiveData.postValue(images)
            } catch (t: Throwable) {
                isLoadingComplete = true
                errorLiveData.postValue(t)
            } finally {
                // Busy is cleared whether the load succeeded or failed.
                isBusyLiveData.postValue(false)
            }
        }
    }

    override fun onCleared() {
        // Leaves the ALBUM selection mode once this screen is gone for good, and not on each
        // activity recreation.
        selectionModeManager.leaveSelectionMode(SelectionModeManager.Mode.ALBUM)
        super.onCleared()
    }
}
