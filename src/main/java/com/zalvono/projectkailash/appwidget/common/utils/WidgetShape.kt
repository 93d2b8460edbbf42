package com.zalvono.projectkailash.appwidget.common.utils

import android.util.SizeF

/**
 * Frame of a widget image. previewSizeDp is the size the configuration screen draws it at.
 */
enum class WidgetShape(val previewSizeDp: SizeF) {
    ROUNDED_RECTANGLE(SizeF(250f, 160f)),
    SQUARE(SizeF(160f, 160f)),
    CIRCLE(SizeF(160f, 160f));

    companion object {
        /**
         * Unknown names, e.g. from an older setting, read as the default rounded rectangle.
         */
        fun fromName(name: String?): WidgetShape = entries.firstOrNull { it.name == name } ?: ROUNDED_RECTANGLE
    }
}
