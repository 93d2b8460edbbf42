/*
 * Keeps the item list of a preview lightbox as LiveData, fed from one of two sources chosen once
 * by init. For out-of-sync changes, each change notification re-reads the manager as a
 * PreviewDataSource and rebuilds both the TimelineImages and the map of local Uris. For a similar
 * group the group's list is passed through as is. getLocalUri lets the activity play device files,
 * and onPageSelected stops playback and reports the page to the out-of-sync list.
 */
package com.zalvono.projectkailash.ui.lightbox.preview.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.zalvono.projectkailash.chromecast.ChromecastHelper
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceHandler
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer
import com.zalvono.projectkailash.ui.lightbox.LivePhotoManager
import com.zalvono.projectkailash.ui.lightbox.VideoPlayManager
import com.zalvono.projectkailash.ui.lightbox.preview.datasource.PreviewDataSource
import com.zalvono.projectkailash.ui.lightbox.preview.datasource.PreviewImage
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager
import com.zalvono.projectkailash.upload.datasource.UploadManager
import javax.inject.Inject

/**
 * A preview lightbox over a list kept elsewhere: the out-of-sync changes or a similar group.
 * Items on the device are shown from their local file.
 */
class PreviewLightboxViewModel @Inject constructor(
    private val livePhotoManager: LivePhotoManager,
    private val chromecastHelper: ChromecastHelper,
    val lightboxVideoPlayer: LightboxVideoPlayer,
    private val preferenceManager: PreferenceManager,
    private val userSettingsManager: UserSettingsManager,
    private val videoPlayManager: VideoPlayManager,
    private val outOfSyncChangesManager: OutOfSyncChangesManager,
    private val uploadManager: UploadManager,
    private val freeUpSpaceHandler: FreeUpSpaceHandler,
    private val similarGridManager: SimilarGridManager
) : ViewModel() {

    enum class PreviewSource {
        OUT_OF_SYNC_CHANGES,
        SIMILAR_GROUP,
    }

    private val images = MediatorLiveData<List<TimelineImage>>()
    /**
     * Keyed by the (itemId, inTeamLib) pair. Every access holds this map's own lock.
     */
    private val localUris = HashMap<Pair<Long, Boolean>, String>()
    private var source: PreviewSource? = null

    val imagesLiveData: LiveData<List<TimelineImage>>
        get() = images

    fun init(source: PreviewSource) {
        // A second call, e.g. after activity recreation, is ignored, so the source never changes
        // for this view model.
        if (this.source != null) return
        this.source = source
        when (source) {
            // The manager's list fills once its LiveData is observed.
            PreviewSource.OUT_OF_SYNC_CHANGES -> images.addSource(outOfSyncChangesManager.outOfSyncChangesItemLiveData) {
                // The emitted value is not used; the whole list is read again from the manager.
                images.value = read(outOfSyncChangesManager)
            }
            // This path never fills localUris, so getLocalUri returns null and these items stream
            // from the station.
            PreviewSource.SIMILAR_GROUP -> images.addSource(similarGridManager.groupLiveData) { images.value = it }
        }
    }

    private fun read(dataSource: PreviewDataSource): List<TimelineImage> {
        // Clearing first drops the Uris of items that left the list.
        synchronized(localUris) { localUris.clear() }
        return (0 until dataSource.getItemCount()).map { toTimelineImage(dataSource.getItem(it)) }
    }

    private fun toTimelineImage(image: PreviewImage): TimelineImage {
        image.localUri?.let { synchronized(localUris) { localUris[image.itemId to image.inTeamLib] = it } }
        // Items that already are TimelineImages pass through unchanged; others are wrapped with
        // their id, type, duration and library flags.
        return image as? TimelineImage
            ?: TimelineImage(image.itemId, 0L, 0L, image.type, image.duration, image.inTeamLib, image.hasRemote)
    }

    fun getLocalUri(item: TimelineImage): String? = synchronized(localUris) { localUris[item.itemId to item.inTeamLib] }

    /**
     * Tells the list which page was shown last.
     */
    fun onPageSelected(position: Int) {
        // Stopping on every page change ends a video left playing on the previous page.
        lightboxVideoPlayer.stop()
        // Only the out-of-sync list is told the position, so it can scroll to that page.
        if (source == PreviewSource.OUT_OF_SYNC_CHANGES) {
            outOfSyncChangesManager.largePhotoViewPositionSubject.onNext(position)
        }
    }

    override fun onCleared() {
        // The shared player is stopped when the view model is discarded.
        lightboxVideoPlayer.stop()
    }
}
