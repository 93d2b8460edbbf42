package com.zalvono.projectkailash.appwidget.albums.datasource.item

import android.graphics.Bitmap
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.PersonTable
import com.zalvono.projectkailash.datasource.item.ISmallThumbHolder
import com.zalvono.projectkailash.datasource.item.TimelineImage

/**
 * What an albums widget shows: an image of the chosen album or person, or the error that kept it
 * from loading. delegate is the album or person when it is known.
 */
data class AlbumsWidgetImageItem(
    val imageItem: TimelineImage? = null,
    val delegate: ISmallThumbHolder? = null,
    val categoryId: Long = delegate.idOrUnknown(),
    val updateTime: Long = 0L,
    val immutableBitmap: Bitmap? = null,
    val error: WidgetError? = null,
) {
    val album: AlbumTable?
        get() = delegate as? AlbumTable

    val person: PersonTable?
        get() = delegate as? PersonTable

    private companion object {
        fun ISmallThumbHolder?.idOrUnknown(): Long = when (this) {
            is AlbumTable -> id
            is PersonTable -> id
            else -> -1L
        }
    }
}
