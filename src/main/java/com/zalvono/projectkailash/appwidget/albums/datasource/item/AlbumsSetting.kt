package com.zalvono.projectkailash.appwidget.albums.datasource.item

import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsWidgetSourceType

/**
 * Settings of one albums widget, stored as JSON under its id. categoryId is the album or person id,
 * -1 while none is chosen; clickOffset counts the taps, each of which advances the image shown.
 */
data class AlbumsSetting(
    val appWidgetId: Int,
    val categoryId: Long = -1L,
    val categoryType: AlbumsWidgetSourceType = AlbumsWidgetSourceType.NON_SPECIFIC,
    val clickOffset: Int = 0,
)
