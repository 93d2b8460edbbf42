package com.zalvono.projectkailash.upload.videoconverter

import android.media.MediaExtractor
import android.media.MediaFormat

/**
 * The first video and the first audio track of a media file. An index of -1 means no such track.
 */
class TrackInfo() {
    var videoIndex: Int = -1
        private set
    var audioIndex: Int = -1
        private set
    var videoMediaFormat: MediaFormat? = null
        private set
    var audioMediaFormat: MediaFormat? = null
        private set

    constructor(extractor: MediaExtractor) : this() {
        for (index in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(index)
            val mime = format.getString(MediaFormat.KEY_MIME).orEmpty()
            if (videoIndex < 0 && mime.startsWith("video/")) {
                videoIndex = index
                videoMediaFormat = format
            } else if (audioIndex < 0 && mime.startsWith("audio/")) {
                audioIndex = index
                audioMediaFormat = format
            }
        }
    }

    val videoMimeType: String
        get() = videoMediaFormat?.getString(MediaFormat.KEY_MIME).orEmpty()

    val isHevcVideo: Boolean
        get() = videoMimeType == MediaFormat.MIMETYPE_VIDEO_HEVC

    /**
     * Length of the video track in microseconds, 0 when unknown.
     */
    val videoDuration: Long
        get() = videoMediaFormat?.takeIf { it.containsKey(MediaFormat.KEY_DURATION) }
            ?.getLong(MediaFormat.KEY_DURATION) ?: 0L
}
