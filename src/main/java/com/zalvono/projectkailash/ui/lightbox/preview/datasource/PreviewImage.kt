package com.zalvono.projectkailash.ui.lightbox.preview.datasource

import com.zalvono.projectkailash.datasource.database.entity.ImageTable

/**
 * An item a preview lightbox can show: from the station by its id, or from the device by its
 * local Uri when it has one.
 */
interface PreviewImage {
    val itemId: Long
    val type: ImageTable.ImageType
    val duration: Int
    val inTeamLib: Boolean
    val hasRemote: Boolean
    val localUri: String?
}
