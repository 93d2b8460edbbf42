/*
 * Plays the video whose Uri arrives as the Intent data in a VideoView with a MediaController, and
 * finishes when there is no Uri or the video ends. The position is saved in onSaveInstanceState
 * and sought once the recreated player is prepared.
 */
package com.zalvono.projectkailash.ui.lightbox

import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.ui.BaseActivity

/**
 * A 360° video played full screen with the player's controls; it resumes where it was after the
 * screen is recreated.
 */
class Video360Activity : BaseActivity() {

    private lateinit var video: VideoView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        // With no Uri the activity closes before any layout is set, so video stays uninitialized;
        // that is why the later callbacks check isInitialized.
        if (uri == null) {
            finish()
            return
        }
        setContentView(R.layout.activity_video_360)
        video = findViewById(R.id.video_360_view)
        video.setMediaController(MediaController(this).also { it.setAnchorView(video) })
        val startMs = savedInstanceState?.getInt(KEY_POSITION_MS) ?: 0
        // Seeking and starting wait for the prepared callback; a saved position of 0, or a fresh
        // start, skips the seek.
        video.setOnPreparedListener {
            if (startMs > 0) video.seekTo(startMs)
            video.start()
        }
        video.setOnCompletionListener { finish() }
        video.setVideoURI(uri)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::video.isInitialized) outState.putInt(KEY_POSITION_MS, video.currentPosition)
    }

    override fun onPause() {
        if (::video.isInitialized) video.pause()
        super.onPause()
    }

    companion object {
        private const val KEY_POSITION_MS = "position_ms"
    }
}
