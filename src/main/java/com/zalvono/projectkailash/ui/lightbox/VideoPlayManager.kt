/*
 * Builds an ACTION_VIEW Intent for a video's stream Uri, taken from VideoInfoHelper at the quality
 * it resolves, and wraps it in a system chooser so the user picks the player app.
 */
package com.zalvono.projectkailash.ui.lightbox

import android.content.Context
import android.content.Intent
import com.zalvono.projectkailash.chromecast.ChromecastHelper
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import javax.inject.Inject

/**
 * Hands a video to another player app on the device, for the "open with" action of the lightbox.
 */
class VideoPlayManager @Inject constructor(
    private val application: Context,
    private val videoInfoHelper: VideoInfoHelper,
    private val chromecastHelper: ChromecastHelper
) {

    /**
     * MIME_VIDEO limits the offered apps to video handlers. FLAG_ACTIVITY_NEW_TASK lets the
     * chooser start from a non-Activity context.
     */
    fun getExternalPlayIntent(item: TimelineImage, paramBuilder: ApiBrowseItem.GetParamBuilder?): Intent {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(videoInfoHelper.getVideoUri(item, paramBuilder), MIME_VIDEO)
        return Intent.createChooser(view, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    companion object {
        private const val MIME_VIDEO = "video/*"
    }
}
