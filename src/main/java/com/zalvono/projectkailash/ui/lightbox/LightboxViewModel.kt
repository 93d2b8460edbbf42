package com.zalvono.projectkailash.ui.lightbox

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvono.projectkailash.chromecast.ChromecastHelper
import com.zalvono.projectkailash.datasource.AlbumContentRepository
import com.zalvono.projectkailash.datasource.FolderRepository
import com.zalvono.projectkailash.datasource.ImageOwnerHelper
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SearchRepository
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.database.entity.ImageTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.download.DownloadTaskManager
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceManager
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.ThumbBindingHelper
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of a lightbox: the images it pages through, the page shown, the slideshow and the
 * actions on the shown item.
 */
class LightboxViewModel @Inject constructor(
    private val livePhotoManager: LivePhotoManager,
    private val chromecastHelper: ChromecastHelper,
    private val slideshowManager: SlideshowManager,
    private val imageRepository: ImageRepository,
    private val albumContentRepository: AlbumContentRepository,
    private val folderRepository: FolderRepository,
    private val videoPlayManager: VideoPlayManager,
    val lightboxVideoPlayer: LightboxVideoPlayer,
    private val lightboxViewPositionHelper: LightboxViewPositionHelper,
    private val downloadTaskManager: DownloadTaskManager,
    private val shareBottomSheetHelper: ShareBottomSheetHelper,
    private val nativeShareSheetUtil: NativeShareSheetUtil,
    private val preferenceManager: PreferenceManager,
    private val searchRepository: SearchRepository,
    private val confirmFaceManager: ConfirmFaceManager,
    private val mapViewContentHelper: MapViewContentHelper,
    private val userSettingsManager: UserSettingsManager,
    private val uploadTaskManager: UploadTaskManager,
    private val thumbBindingHelper: ThumbBindingHelper,
    private val imageOwnerHelper: ImageOwnerHelper,
    private val photoInfoModifyHelper: PhotoInfoModifyHelper,
    private val selectionModeManager: SelectionModeManager,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : ViewModel() {

    /**
     * What a lightbox pages through.
     */
    sealed class Source {
        /**
         * The images a widget tap handed over, else the list the opening grid handed over.
         */
        object Timeline : Source()

        class Images(val images: List<TimelineImage>) : Source()

        class Album(val item: LightboxAlbumItem) : Source()

        class SmartAlbum(val item: LightboxSmartAlbumItem) : Source()
    }

    private val images = MutableLiveData<List<TimelineImage>>()
    private val position = MutableLiveData<Int>()
    private val loading = MutableLiveData(false)
    private val error = MutableLiveData<Throwable?>()
    private val liveVideo = MutableLiveData<File?>()
    private val unplayable = MutableLiveData<Map<Long, String?>>(emptyMap())

    val imagesLiveData: LiveData<List<TimelineImage>>
        get() = images

    /**
     * The page to show: the start page, then each slideshow step.
     */
    val positionLiveData: LiveData<Int>
        get() = position
    val isLoadingLiveData: LiveData<Boolean>
        get() = loading
    val errorLiveData: LiveData<Throwable?>
        get() = error
    val liveVideoLiveData: LiveData<File?>
        get() = liveVideo
    val isSlideshowPlayingLiveData: LiveData<Boolean>
        get() = slideshowManager.isPlayingLiveData

    /**
     * Station videos the player could not play, by item id, with the codec of their stream as the
     * platform reads it (null when unread).
     */
    val unplayableLiveData: LiveData<Map<Long, String?>>
        get() = unplayable

    init {
        lightboxVideoPlayer.onErrorListener = LightboxVideoPlayer.OnErrorListener { item, uri ->
            if (item.hasRemote) viewModelScope.launch {
                val codec = withContext(Dispatchers.IO) { lightboxVideoPlayer.readVideoCodec(uri) }
                unplayable.value = unplayable.value.orEmpty() + (item.itemId to codec)
            }
        }
    }

    var paramBuilder: ApiBrowseItem.GetParamBuilder? = null
        private set

    /**
     * Passphrase of the shared album paged through, for screens opened from an item.
     */
    var passphrase: String? = null
        private set

    var currentPosition: Int = 0
        private set

    /**
     * The shown item: on a similar group's page the photo its inner pager shows.
     */
    val currentItem: TimelineImage?
        get() = images.value?.getOrNull(currentPosition)?.let { item -> shownInGroup[item.itemId]?.takeIf { item.similarGroup != null } ?: item }

    /**
     * Per similar group's page (by its cover's id), the photo its inner pager shows.
     */
    private val shownInGroup = HashMap<Long, TimelineImage>()

    private var loaded = false
    private var slideshowJob: Job? = null
    private var relistJob: Job? = null

    /**
     * A similar group changed in this app run (e.g. in the grid opened from here): the groups
     * shown are listed again, as the timeline does.
     */
    private val similarChanges = imageRepository.similarChanges
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe { changedInTeamLib -> relist(changedInTeamLib) }

    /**
     * Loads once per screen; a recreated screen keeps what was loaded.
     */
    fun load(source: Source, startPosition: Int) {
        if (loaded) return
        loaded = true
        loading.value = true
        viewModelScope.launch {
            val list = try {
                withContext(Dispatchers.IO) { query(source) }
            } catch (t: Throwable) {
                error.value = t
                emptyList()
            }
            loading.value = false
            images.value = list
            if (list.isNotEmpty()) {
                // A position past the end (the list shrank since the caller counted) shows the last item.
                currentPosition = startPosition.coerceIn(0, list.size - 1)
                position.value = currentPosition
            }
        }
    }

    private suspend fun query(source: Source): List<TimelineImage> = when (source) {
        is Source.Timeline -> {
            val fromWidget = imageRepository.widgetImagesForLightbox
            if (fromWidget.isNotEmpty()) {
                // Handed over once: a later timeline lightbox shows the timeline again.
                imageRepository.setWidgetImagesForLightbox(emptyList())
                fromWidget
            } else {
                paramBuilder = lightboxViewPositionHelper.paramBuilder
                lightboxViewPositionHelper.images
            }
        }
        is Source.Images -> source.images
        is Source.Album -> {
            val album = albumContentRepository.getAlbumInfo(source.item.albumId, source.item.passphrase)
            paramBuilder = ApiBrowseItem.GetParamBuilder.fromAlbumTable(album)
            passphrase = album.passphrase.takeIf { album.isSharedWithMe() }
            albumContentRepository.listAlbumImagesOneTime(album).toTimelineImages()
        }
        is Source.SmartAlbum -> {
            if (source.item.smartAlbumType == LightboxSmartAlbumItem.TYPE_PERSON) {
                val person = PersonTable().apply {
                    id = source.item.itemId
                    inTeamLib = source.item.inTeamLib
                }
                albumContentRepository.listPeopleAlbumImagesOneTime(person).toTimelineImages()
            } else {
                // Other smart albums are listed by their screen, which hands the list over.
                paramBuilder = lightboxViewPositionHelper.paramBuilder
                lightboxViewPositionHelper.images
            }
        }
    }

    /**
     * Keeps the station's order (newest first), which the album's grid shows too.
     */
    private fun List<ImageTable>.toTimelineImages(): List<TimelineImage> =
        map { TimelineImage.fromImageTable(it) }

    private fun relist(inTeamLib: Boolean) {
        val shown = images.value ?: return
        if (shown.none { it.inTeamLib == inTeamLib && it.similarGroup != null }) return
        val current = currentItem
        relistJob?.cancel()
        relistJob = viewModelScope.launch {
            val list = try {
                withContext(Dispatchers.IO) { regroup(shown, inTeamLib) }
            } catch (t: Throwable) {
                if (t !is CancellationException) error.value = t
                return@launch
            }
            shownInGroup.clear()
            images.value = list
            if (list.isEmpty()) return@launch
            // The page of the item shown before, else the same place.
            val index = list.indexOfFirst { item ->
                item.itemId == current?.itemId || item.similarGroup?.images.orEmpty().any { it.itemId == current?.itemId }
            }
            currentPosition = (if (index >= 0) index else currentPosition).coerceIn(0, list.size - 1)
            position.value = currentPosition
        }
    }

    /**
     * [shown] with the library's similar groups as the station groups them now: a photo the
     * station took out of its group shows on its own where the group stood, one it no longer has
     * not at all.
     */
    private suspend fun regroup(shown: List<TimelineImage>, inTeamLib: Boolean): List<TimelineImage> {
        val grouped = shown.filter { it.inTeamLib == inTeamLib }.flatMap { it.similarGroup?.images.orEmpty() }.map { it.itemId }.toSet()
        val members = shown.flatMap { item ->
            item.similarGroup?.takeIf { item.inTeamLib == inTeamLib }?.images?.map { TimelineImage.fromImageTable(it, item.ownerUserId) } ?: listOf(item)
        }
        return imageRepository.groupSimilar(members, inTeamLib)
            .filter { it.similarGroup != null || it.itemId !in grouped || isOnStation(it) }
    }

    private suspend fun isOnStation(item: TimelineImage): Boolean = try {
        imageRepository.getItemDetail(item.itemId, item.inTeamLib)
        true
    } catch (e: ApiException) {
        e.errorCode != PhotoInfoViewModel.ERROR_ITEM_NOT_FOUND
    }

    /**
     * Whether the codec-defect help has an answer for [item]: as it picks its dialog, on a DSM 7.2
     * station that takes no converted files a video needs the codec of its stream.
     */
    fun canExplainDefect(item: TimelineImage): Boolean =
        !item.isVideo || unplayable.value?.get(item.itemId) != null || !userSettingsManager.isGeDsm72 ||
            imageRepository.connectionManager.apiCapabilities.isSupportUploadConvertedFile

    fun onSimilarPageSelected(group: TimelineImage, shown: TimelineImage) {
        shownInGroup[group.itemId] = shown
    }

    fun onPageSelected(newPosition: Int) {
        // Kept as the page to show, so a recreated screen returns to it.
        if (position.value != newPosition) position.value = newPosition
        if (newPosition == currentPosition && loaded) {
            lightboxViewPositionHelper.onPositionChanged(newPosition)
            return
        }
        currentPosition = newPosition
        lightboxVideoPlayer.stop()
        liveVideo.value = null
        lightboxViewPositionHelper.onPositionChanged(newPosition)
    }

    fun toggleSlideshow() {
        if (slideshowManager.isPlaying) {
            stopSlideshow()
            return
        }
        val count = images.value?.size ?: 0
        if (count == 0) return
        slideshowManager.start(count, currentPosition)
        firebaseAnalyticsHelper.logPlaySlideshow()
        slideshowJob?.cancel()
        slideshowJob = viewModelScope.launch {
            while (true) {
                delay(slideshowManager.intervalMillis)
                val next = slideshowManager.nextPosition() ?: break
                lightboxVideoPlayer.stop()
                liveVideo.value = null
                currentPosition = next
                position.value = next
            }
        }
    }

    fun stopSlideshow() {
        slideshowJob?.cancel()
        slideshowJob = null
        slideshowManager.stop()
    }

    /**
     * Queues the shown item for download to the device; false for an item not on the station.
     */
    fun downloadCurrent(): Boolean {
        val item = currentItem ?: return false
        if (!item.hasRemote) return false
        downloadTaskManager.addToDownloadQueue(listOf(item), paramBuilder)
        return true
    }

    /**
     * Fetches the moving part of the shown motion photo; [liveVideoLiveData] gets the file, or
     * null when there is none.
     */
    fun playLivePhoto() {
        val item = currentItem ?: return
        if (item.type != ImageTable.ImageType.MOTION_PHOTO) return
        viewModelScope.launch {
            liveVideo.value = try {
                withContext(Dispatchers.IO) { livePhotoManager.getLiveVideoFile(item, paramBuilder) }
            } catch (t: Throwable) {
                error.value = t
                null
            }
        }
    }

    fun onLiveVideoEnded() {
        liveVideo.value = null
    }

    fun getOpenWithIntent(): Intent? {
        val item = currentItem?.takeIf { it.isVideo } ?: return null
        return videoPlayManager.getExternalPlayIntent(item, paramBuilder)
    }

    override fun onCleared() {
        similarChanges.dispose()
        stopSlideshow()
        lightboxVideoPlayer.stop()
    }
}
