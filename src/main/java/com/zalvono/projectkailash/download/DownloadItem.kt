package com.zalvono.projectkailash.download

import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.api.ApiBrowseItem

/**
 * One station item to save on the device. getParamBuilder carries the context to read it in
 * (e.g. a shared album); localUri is the saved media's content Uri once done. Two items are
 * equal when they name the same station item.
 */
class DownloadItem(
    val timelineImage: TimelineImage,
    val getParamBuilder: ApiBrowseItem.GetParamBuilder?
) {
    enum class DownloadStatus { WAITING, DOWNLOADING, COMPLETED, ERROR }

    @Volatile
    var status: DownloadStatus = DownloadStatus.WAITING

    @Volatile
    var localUri: String? = null

    val itemId: Long
        get() = timelineImage.itemId

    val isVideo: Boolean
        get() = timelineImage.isVideo

    val isWaiting: Boolean
        get() = status == DownloadStatus.WAITING

    override fun equals(other: Any?): Boolean =
        other is DownloadItem && other.itemId == itemId && other.timelineImage.inTeamLib == timelineImage.inTeamLib

    override fun hashCode(): Int = 31 * itemId.hashCode() + timelineImage.inTeamLib.hashCode()
}
