package com.zalvono.projectkailash.appwidget.common

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.common.WidgetError.Companion.getWidgetErrorMsg

/**
 * Builds the views of an image widget: the image, or when there is none, the hint of its error;
 * a tap starts the given intent.
 */
object WidgetRemoteViewsHelper {

    /**
     * Widgets get at most this many pixels on the longer side, to stay within what a widget
     * update may carry.
     */
    private const val MAX_BITMAP_SIDE = 720

    fun build(
        context: Context,
        appWidgetId: Int,
        bitmap: Bitmap?,
        title: String?,
        error: WidgetError?,
        clickIntent: Intent,
    ): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_image)
        if (bitmap != null && error == null) {
            views.setImageViewBitmap(R.id.widget_image, bitmap.scaledForWidget())
            views.setViewVisibility(R.id.widget_image, View.VISIBLE)
            views.setViewVisibility(R.id.widget_hint, View.GONE)
        } else {
            views.setViewVisibility(R.id.widget_image, View.GONE)
            views.setViewVisibility(R.id.widget_hint, View.VISIBLE)
            views.setTextViewText(R.id.widget_hint, context.getString(error.getWidgetErrorMsg()))
        }
        views.setTextViewText(R.id.widget_title, title.orEmpty())
        views.setViewVisibility(R.id.widget_title, if (title.isNullOrEmpty()) View.GONE else View.VISIBLE)
        val pendingIntent = PendingIntent.getActivity(
            context,
            appWidgetId,
            clickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        return views
    }

    private fun Bitmap.scaledForWidget(): Bitmap {
        val longer = maxOf(width, height)
        if (longer <= MAX_BITMAP_SIDE) return this
        val scale = MAX_BITMAP_SIDE.toFloat() / longer
        return Bitmap.createScaledBitmap(this, (width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1), true)
    }
}
