package com.zalvono.projectkailash.appwidget.throwbacks.datasource.item

import com.zalvono.projectkailash.appwidget.common.utils.WidgetShape

/**
 * Settings of one throwbacks widget, stored as JSON under its id. clickOffset counts the taps,
 * each of which advances the image shown.
 */
data class ThrowbacksSetting(
    val appWidgetId: Int,
    val spaceFlag: Int,
    val shapeName: String,
    val clickOffset: Int,
) {
    val space: WidgetSpace
        get() = WidgetSpace.fromFlag(spaceFlag)

    val frameShape: WidgetShape
        get() = WidgetShape.fromName(shapeName)

    fun copyWith(space: WidgetSpace = this.space, shape: WidgetShape = frameShape): ThrowbacksSetting =
        copy(spaceFlag = space.flag, shapeName = shape.name)
}
