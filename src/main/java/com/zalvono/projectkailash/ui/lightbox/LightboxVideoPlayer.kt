package com.zalvono.projectkailash.ui.lightbox

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView
import com.zalvono.projectkailash.datasource.ImageOwnerHelper
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider
import com.zalvono.sylibx.syhttp3.SyHttpClient
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Plays one video of the lightbox at a time in a VideoView. Sound starts muted after the app
 * comes back to the foreground, so a video left playing does not sound out unasked.
 */
class LightboxVideoPlayer @Inject constructor(
    private val application: Context,
    private val regularHttpClient: SyHttpClient,
    private val imageRepository: ImageRepository,
    private val imageOwnerHelper: ImageOwnerHelper,
    private val userSettingsManager: UserSettingsManager,
    private val slideshowManager: SlideshowManager,
    private val thumbContributionTask: ThumbContributionTaskProvider,
    private val videoInfoHelper: VideoInfoHelper
) {

    fun interface OnCompletionListener {
        fun onCompletion(item: TimelineImage)
    }

    /** The platform could not play [item]'s stream at [uri]. */
    fun interface OnErrorListener {
        fun onError(item: TimelineImage, uri: Uri)
    }

    private var videoView: WeakReference<VideoView>? = null
    private var mediaPlayer: MediaPlayer? = null

    var currentItem: TimelineImage? = null
        private set

    var isMuted: Boolean = false
        private set

    var onCompletionListener: OnCompletionListener? = null

    var onErrorListener: OnErrorListener? = null

    init {
        current = WeakReference(this)
    }

    /**
     * Starts [item] in [view]; a video playing elsewhere stops first.
     */
    fun play(view: VideoView, item: TimelineImage, paramBuilder: ApiBrowseItem.GetParamBuilder?) {
        stop()
        videoView = WeakReference(view)
        currentItem = item
        view.setOnPreparedListener { player ->
            mediaPlayer = player
            applyVolume()
            view.start()
        }
        view.setOnCompletionListener {
            mediaPlayer = null
            onCompletionListener?.onCompletion(item)
        }
        val uri = videoInfoHelper.getVideoUri(item, paramBuilder)
        view.setOnErrorListener { _, _, _ ->
            mediaPlayer = null
            onErrorListener?.onError(item, uri)
            true
        }
        view.setVideoURI(uri)
    }

    /**
     * The codec of the video track at [uri] as the platform reads it (the MIME subtype, H.264 as
     * "h264" and VC-1 as "vc1"), null when none can be read. Reads from the network.
     */
    fun readVideoCodec(uri: Uri): String? {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(application, uri, null)
            (0 until extractor.trackCount).firstNotNullOfOrNull { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.takeIf { mime -> mime.startsWith("video/") } }
                ?.let { CODEC_NAMES[it] ?: it.substringAfter('/') }
        } catch (e: IOException) {
            null
        } finally {
            extractor.release()
        }
    }

    fun pause() {
        videoView?.get()?.takeIf { it.isPlaying }?.pause()
    }

    fun resume() {
        videoView?.get()?.takeIf { currentItem != null && !it.isPlaying }?.start()
    }

    val isPlaying: Boolean
        get() = videoView?.get()?.isPlaying == true

    fun stop() {
        videoView?.get()?.stopPlayback()
        videoView = null
        mediaPlayer = null
        currentItem = null
    }

    fun setMuted(muted: Boolean) {
        isMuted = muted
        applyVolume()
    }

    private fun applyVolume() {
        val volume = if (isMuted) 0f else 1f
        try {
            mediaPlayer?.setVolume(volume, volume)
        } catch (e: IllegalStateException) {
            // The player was released in between.
            mediaPlayer = null
        }
    }

    companion object {
        @Volatile
        private var current: WeakReference<LightboxVideoPlayer>? = null

        private val CODEC_NAMES = mapOf(MediaFormat.MIMETYPE_VIDEO_AVC to "h264", "video/wvc1" to "vc1")

        @JvmStatic
        fun muteOnForeground() {
            current?.get()?.setMuted(true)
        }
    }
}
