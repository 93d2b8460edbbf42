package com.zalvono.projectkailash.ui.album

import com.zalvono.projectkailash.datasource.AlbumRepository.SmartAlbumType
import com.zalvono.projectkailash.datasource.item.ISmallThumbHolder
import com.zalvono.projectkailash.datasource.item.TimelineImage

/**
 * One kind of smart album in the album tab's row, in the library it is shown from. coverItem is
 * the image its cover shows; null while none is known.
 */
data class SmartAlbumCover(
    val type: SmartAlbumType,
    val inTeamLib: Boolean,
    override val coverItem: TimelineImage? = null,
) : ISmallThumbHolder
