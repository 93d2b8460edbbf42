/*
 * Runs the settings screen of one throwbacks widget: it reads the widget id, passes the intent
 * extras to the view model, and lets the user pick the space and the frame shape while a preview
 * is drawn. The view model holds the setting being edited and the preview data, and this screen
 * forwards each choice to it. A space change reloads the preview data, while a shape change only
 * redraws the preview. Done saves, calls updateWidgets and returns the id with RESULT_OK.
 */
package com.zalvono.projectkailash.appwidget.throwbacks.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.common.utils.WidgetShape
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.item.WidgetSpace
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.updateWidgets

/**
 * Configuration of a throwbacks widget: the space its photos come from and the frame, with a
 * preview. Leaving without Done cancels, which makes the launcher drop a widget being added.
 */
class ThrowbacksConfigurationActivity : BaseActivity() {

    private lateinit var mViewModel: ThrowbacksConfigurationViewModel
    private lateinit var preview: ImageView
    private lateinit var progress: View
    private lateinit var doneButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle.EMPTY
        val appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // The cancel result is set before anything else. Every exit before Done therefore reports
        // RESULT_CANCELED with this id, including the early finish below and the close icon.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        setContentView(R.layout.activity_widget_throwbacks_configuration)
        val toolbar = findViewById<Toolbar>(R.id.widget_configuration_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_close)
        toolbar.setNavigationOnClickListener { finish() }

        preview = findViewById(R.id.widget_preview)
        progress = findViewById(R.id.widget_preview_progress)
        doneButton = findViewById(R.id.widget_done)

        mViewModel = ViewModelProvider(this, viewModelFactory)[ThrowbacksConfigurationViewModel::class.java]
        mViewModel.init(this, extras)

        setupSpaceOptions()
        setupShapeOptions()
        doneButton.setOnClickListener { onDone() }

        // A false busy value means the preview data is ready, so the image and the Done button are
        // redrawn. A new observer also gets the current value from LiveData, so the preview is
        // redrawn after rotation.
        mViewModel.isBusyLiveData.observe(this) { busy ->
            progress.visibility = if (busy) View.VISIBLE else View.GONE
            if (!busy) refreshPreview()
        }
        // Only the first creation starts preparing data, because the retained view model keeps
        // what it prepared across recreation.
        if (savedInstanceState == null) {
            mViewModel.preparePreviewData(applicationContext)
        }
    }

    private fun setupSpaceOptions() {
        val group = findViewById<RadioGroup>(R.id.widget_space_group)
        // Only spaces the user can see are offered.
        findViewById<View>(R.id.widget_space_team).visibility =
            if (userSettingsManager.isSpaceAvailable(true)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.widget_space_personal).visibility =
            if (userSettingsManager.isSpaceAvailable(false)) View.VISIBLE else View.GONE
        // The button is checked before the listener exists, so the first selection triggers no
        // reload. Any space other than TEAM checks the personal button.
        group.check(
            if (mViewModel.getNewSetting().space == WidgetSpace.TEAM) R.id.widget_space_team else R.id.widget_space_personal
        )
        group.setOnCheckedChangeListener { _, checkedId ->
            val space = if (checkedId == R.id.widget_space_team) WidgetSpace.TEAM else WidgetSpace.PERSONAL
            // Tapping the space that is already selected does nothing, which avoids a second data
            // refresh.
            if (space != mViewModel.getNewSetting().space) {
                mViewModel.setSpace(space)
                // Other photos come from another space, so the pack is made again.
                mViewModel.refreshPreviewData(applicationContext)
            }
        }
    }

    private fun setupShapeOptions() {
        val group = findViewById<RadioGroup>(R.id.widget_shape_group)
        group.check(shapeToId(mViewModel.getNewSetting().frameShape))
        group.setOnCheckedChangeListener { _, checkedId ->
            val shape = idToShape(checkedId)
            if (shape != mViewModel.getNewSetting().frameShape) {
                mViewModel.setShape(shape)
                mViewModel.isSettingDirty = true
                // A new frame calls no refreshPreviewData, so only the preview is redrawn from
                // data the view model already holds.
                refreshPreview()
            }
        }
    }

    private fun refreshPreview() {
        preview.setImageBitmap(mViewModel.getPreviewImage(this))
        doneButton.isEnabled = mViewModel.canSetDoneEnable
    }

    private fun onDone() {
        // Saving comes before updateWidgets so that widgets redraw with the new setting. The OK
        // result with the id tells the host to keep the widget.
        mViewModel.saveSettings()
        updateWidgets(this)
        setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mViewModel.appWidgetId))
        finish()
    }

    private fun shapeToId(shape: WidgetShape): Int = when (shape) {
        WidgetShape.ROUNDED_RECTANGLE -> R.id.widget_shape_rounded_rectangle
        WidgetShape.SQUARE -> R.id.widget_shape_square
        WidgetShape.CIRCLE -> R.id.widget_shape_circle
    }

    /**
     * Works the other way from shapeToId. Any other id, including -1 from a cleared RadioGroup,
     * gives ROUNDED_RECTANGLE.
     */
    private fun idToShape(id: Int): WidgetShape = when (id) {
        R.id.widget_shape_square -> WidgetShape.SQUARE
        R.id.widget_shape_circle -> WidgetShape.CIRCLE
        else -> WidgetShape.ROUNDED_RECTANGLE
    }
}
