package com.zalvono.projectkailash.appwidget.throwbacks.datasource.item

import android.graphics.Bitmap
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.datasource.item.TimelineImage

/**
 * What a throwbacks widget shows: the image of a past year with its caption (e.g. "3 years ago"),
 * or the error that kept it from loading.
 */
data class ThrowbacksWidgetImageItem(
    val bitmap: Bitmap? = null,
    val text: String? = null,
    val imageItem: TimelineImage? = null,
    val updateTime: Long = 0L,
    val error: WidgetError? = null,
)
