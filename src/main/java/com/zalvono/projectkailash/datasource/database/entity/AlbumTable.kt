package com.zalvono.projectkailash.datasource.database.entity

import android.content.Context
import com.zalvono.projectkailash.datasource.AlbumRepository.NormalAlbumType
import com.zalvono.projectkailash.datasource.item.ISmallThumbHolder
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.publicshare.SharingManager.PrivacyType

/**
 * A normal or conditional album with its sharing state. startTime and endTime bound the taken
 * times of its items. The cover is kept with the object, not as a column.
 */
class AlbumTable : SharingInfoBaseTable(), ISmallThumbHolder {
    var name: String = ""
    var itemCount: Int = 0
    var temporaryShared: Boolean = false
    var realType: NormalAlbumType = NormalAlbumType.NORMAL
    var passphrase: String = ""
    var startTime: Long = 0L
    var endTime: Long = 0L
    var sharedWithMe: Boolean = false
    override var coverItem: TimelineImage? = null

    fun isSharedWithMe(): Boolean = sharedWithMe

    /**
     * The privacy label of a shared album, e.g. the public-shared label; "" while it is not shared
     * or its privacy is unknown.
     */
    fun getShareInfoDisplayString(context: Context): String =
        if (isShared() && privacyType != PrivacyType.UNKNOWN) {
            privacyType.getDisplayAlbumString(context)
        } else {
            ""
        }
}
