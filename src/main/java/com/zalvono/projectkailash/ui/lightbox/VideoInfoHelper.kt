package com.zalvono.projectkailash.ui.lightbox

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import com.zalvono.projectkailash.chromecast.ChromecastHelper
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import javax.inject.Inject

/**
 * Where and in which quality a video of the station is played. The quality comes from the
 * preferences; AUTO picks a smaller stream on metered networks.
 */
class VideoInfoHelper @Inject constructor(
    private val application: Context,
    private val connectionManager: ConnectionManager,
    private val preferenceManager: PreferenceManager,
    private val chromecastHelper: ChromecastHelper
) {

    /**
     * stringName is the stored and the requested form.
     */
    enum class QualityBias(val stringName: String) {
        AUTO("auto"),
        HIGH("high"),
        MEDIUM("medium"),
        LOW("low"),
        ORIGINAL("original");

        companion object {
            /**
             * Unknown stored values read as AUTO.
             */
            fun fromString(value: String): QualityBias = entries.firstOrNull { it.stringName == value } ?: AUTO
        }
    }

    /**
     * The quality to request: the chosen one, or for AUTO medium on a metered network and high
     * otherwise.
     */
    fun resolveQuality(): QualityBias {
        val chosen = preferenceManager.playQuality
        if (chosen != QualityBias.AUTO) return chosen
        val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return if (connectivity?.isActiveNetworkMetered == true) QualityBias.MEDIUM else QualityBias.HIGH
    }

    fun getVideoUri(item: TimelineImage, paramBuilder: ApiBrowseItem.GetParamBuilder?): Uri =
        Uri.parse(
            connectionManager.getVideoStreamUrl(item.itemId, item.inTeamLib, resolveQuality().stringName, paramBuilder)
        )
}
