package com.zalvono.projectkailash.ui.lightbox

import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem
import javax.inject.Inject
import kotlin.math.abs

/**
 * 360° photos: an image is taken for an equirectangular panorama when it is twice as wide as
 * high. Items are known as panoramas once their image was loaded.
 */
class VRHelper @Inject constructor(
    private val imageRepository: ImageRepository
) {
    private val panoramaIds = HashSet<Pair<Long, Boolean>>()

    fun isPanorama(item: TimelineImage): Boolean = synchronized(panoramaIds) {
        (item.itemId to item.inTeamLib) in panoramaIds
    }

    /**
     * Returns true when the loaded size shows [item] to be a panorama not known as one before.
     */
    fun onImageLoaded(item: TimelineImage, width: Int, height: Int): Boolean {
        if (item.isVideo || !isPanoramaSize(width, height)) return false
        return synchronized(panoramaIds) { panoramaIds.add(item.itemId to item.inTeamLib) }
    }

    fun getPanoramaUrl(item: TimelineImage, paramBuilder: ApiBrowseItem.GetParamBuilder?): String =
        imageRepository.getImageUrl(item, ThumbSize.XL, paramBuilder)

    companion object {
        private const val RATIO_TOLERANCE = 0.02f

        fun isPanoramaSize(width: Int, height: Int): Boolean =
            height > 0 && abs(width.toFloat() / height - 2f) <= 2f * RATIO_TOLERANCE

        /**
         * Horizontal offset in px of a panorama [imageWidth] px wide turned to [yawDegrees]; the
         * yaw wraps around, so the offset stays within one image width.
         */
        fun offsetForYaw(yawDegrees: Float, imageWidth: Float): Float {
            val wrapped = ((yawDegrees % 360f) + 360f) % 360f
            return -wrapped / 360f * imageWidth
        }
    }
}
