/*
 * Holds the state of one smart album content screen: the item shown, whether it came from the map,
 * and LiveData for images, existing albums, the unconfirmed-faces flag, the busy flag, errors and
 * a gone flag. init stores the item and calls refresh. For map content, refresh copies the images
 * MapViewContentHelper holds; otherwise it loads from AlbumContentRepository on the IO dispatcher
 * and posts the results. For a person, it first checks that the person still exists, then also
 * loads the albums holding the person and whether faces await confirmation. The busy flag is
 * raised before every repository load and cleared in finally, whatever the outcome.
 */
package com.zalvono.projectkailash.ui.smartalbum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator
import com.zalvono.projectkailash.util.LoadingPanelHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The photos of one smart album (a person, a subject, a place, …), or of the place picked on the
 * map. A person album also lists the albums holding the person and whether faces wait for
 * confirmation.
 */
class SmartAlbumContentViewModel @Inject constructor(
    private val albumContentRepository: AlbumContentRepository,
    private val imageRepository: ImageRepository,
    private val preferenceManager: PreferenceManager,
    private val loadingPanelHelper: LoadingPanelHelper,
    private val lightboxViewPositionHelper: LightboxViewPositionHelper,
    private val userSettingsManager: UserSettingsManager,
    private val selectionModeManager: SelectionModeManager,
    private val confirmFaceManager: ConfirmFaceManager,
    private val mapViewContentHelper: MapViewContentHelper,
    private val uploadIconStateMediator: UploadIconStateMediator,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {

    private val images = MutableLiveData<List<TimelineImage>>(emptyList())
    private val existingAlbums = MutableLiveData<List<AlbumTable>>(emptyList())
    private val hasUnconfirmedFaces = MutableLiveData(false)
    private val busy = MutableLiveData(false)
    /**
     * Starts with no value, and observers skip null values.
     */
    private val error = MutableLiveData<Throwable?>()
    private val albumGone = MutableLiveData(false)

    var albumItem: LightboxSmartAlbumItem? = null
        private set
    var isFromMap: Boolean = false
        private set

    val imagesLiveData: LiveData<List<TimelineImage>>
        get() = images
    val existingAlbumsLiveData: LiveData<List<AlbumTable>>
        get() = existingAlbums
    val hasUnconfirmedFacesLiveData: LiveData<Boolean>
        get() = hasUnconfirmedFaces
    val isBusyLiveData: LiveData<Boolean>
        get() = busy
    val errorLiveData: LiveData<Throwable?>
        get() = error

    /**
     * True once the album turned out to be gone from the station, e.g. a merged person.
     */
    val albumGoneLiveData: LiveData<Boolean>
        get() = albumGone

    /**
     * The type is found by matching each enum's type code against the item's; with no item or no
     * match the result is null.
     */
    val type: SmartAlbumType?
        get() = albumItem?.let { item -> SmartAlbumType.values().firstOrNull { it.type == item.smartAlbumType } }

    /**
     * A person album opened from the map is treated like any other map content.
     */
    val isPerson: Boolean
        get() = type == SmartAlbumType.PERSON && !isFromMap

    val title: String
        get() = if (isFromMap) mapViewContentHelper.title else albumItem?.name.orEmpty()

    val imageList: List<TimelineImage>
        get() = images.value.orEmpty()

    fun init(item: LightboxSmartAlbumItem, fromMap: Boolean) {
        // The same item with the same flag changes nothing, so a recreated activity neither
        // reloads nor logs another visit. The check depends on how the item defines equality.
        if (albumItem == item && isFromMap == fromMap) return
        albumItem = item
        isFromMap = fromMap
        // A visit is logged only when the item's type resolves.
        type?.let { firebaseAnalyticsHelper.logSmartAlbumVisit(it) }
        refresh()
    }

    fun refresh() {
        val item = albumItem ?: return
        // Map content is read synchronously from the helper, without the busy flag or the
        // repository.
        if (isFromMap) {
            images.value = mapViewContentHelper.images.map { TimelineImage.fromImageTable(it) }
            return
        }
        // An unknown type loads nothing and leaves the busy flag untouched.
        val type = type ?: return
        // Set directly, so the progress view updates before loading starts. setValue has to run on
        // the main thread, which is where init and the activity's callbacks call refresh.
        busy.value = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The existence check runs first. When the person is gone, only the gone flag is
                // posted, and finally still clears busy.
                if (type == SmartAlbumType.PERSON &&
                    !albumContentRepository.checkPeopleAlbumExist(personId = item.itemId, inTeamLib = item.inTeamLib)
                ) {
                    albumGone.postValue(true)
                    return@launch
                }
                val list = if (type == SmartAlbumType.PERSON) {
                    // The query receives a PersonTable that holds only the id and the library
                    // flag.
                    val person = PersonTable().also {
                        it.id = item.itemId
                        it.inTeamLib = item.inTeamLib
                    }
                    albumContentRepository.listPeopleAlbumImagesOneTime(person)
                } else {
                    albumContentRepository.listSmartAlbumImagesOneTime(type, item.itemId, item.inTeamLib)
                }
                images.postValue(list.map { TimelineImage.fromImageTable(it) })
                // Existing albums and the unconfirmed-faces flag apply only to people; for other
                // types they keep their previous values.
                if (type == SmartAlbumType.PERSON) {
                    existingAlbums.postValue(albumContentRepository.listPersonAlbums(item.itemId, item.inTeamLib))
                    hasUnconfirmedFaces.postValue(confirmFaceManager.hasUnconfirmedItems(item.itemId, item.inTeamLib))
                }
            } catch (t: Throwable) {
                // Any failure, including one from the existence check, is posted as an error, and
                // busy is still cleared by finally.
                error.postValue(t)
            } finally {
                busy.postValue(false)
            }
        }
    }
}
