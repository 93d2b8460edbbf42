/*
 * Lets the user pick a widget frame shape from three radio buttons and returns it. getIntent
 * passes the widget id and the current shape, and the matching button is checked. The first change
 * returns the chosen shape's name with the same widget id and finishes. getChosenShape turns the
 * result back into a shape.
 */
package com.zalvono.projectkailash.appwidget.common

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.common.utils.WidgetShape
import com.zalvono.projectkailash.ui.BaseActivity

/**
 * Picks the frame of a widget's image. The chosen shape's name goes back to the caller.
 */
class FrameStyleChooserActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_style_chooser)
        val toolbar = findViewById<Toolbar>(R.id.frame_style_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        val group = findViewById<RadioGroup>(R.id.frame_style_group)
        // fromName always yields one of the three shapes, and all of them are keys in SHAPE_IDS,
        // so getValue finds an id. For example, a missing extra reads as ROUNDED_RECTANGLE.
        // Checking before the listener is set keeps this from ending the screen.
        group.check(SHAPE_IDS.getValue(WidgetShape.fromName(intent.getStringExtra(EXTRA_SHAPE))))
        group.setOnCheckedChangeListener { _, checkedId ->
            val shape = SHAPE_IDS.entries.firstOrNull { it.value == checkedId }?.key ?: return@setOnCheckedChangeListener
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_SHAPE, shape.name)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))
            )
            finish()
        }
    }

    companion object {
        const val EXTRA_SHAPE = "widget_shape"

        private val SHAPE_IDS = mapOf(
            WidgetShape.ROUNDED_RECTANGLE to R.id.frame_style_rounded_rectangle,
            WidgetShape.SQUARE to R.id.frame_style_square,
            WidgetShape.CIRCLE to R.id.frame_style_circle,
        )

        fun getIntent(context: Context, appWidgetId: Int, current: WidgetShape): Intent =
            Intent(context, FrameStyleChooserActivity::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(EXTRA_SHAPE, current.name)

        fun getChosenShape(data: Intent?): WidgetShape = WidgetShape.fromName(data?.getStringExtra(EXTRA_SHAPE))
    }
}
