/*
 * Takes a TimelineImage from the intent, shows it large with Glide, and lets EditorViewModel track
 * a rotation from the two rotate buttons. The image view's rotation follows rotationLiveData, so
 * the turn shows on screen only until save sends it. Busy locks save, errors go to a snackbar, and
 * the saved flag closes the screen.
 */
package com.zalvono.projectkailash.ui.editor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.sylibx.syserviceutil.common.SdkChecker

/**
 * Turns a station photo left or right and saves it. Ends with RESULT_OK once saved.
 */
class EditorActivity : BaseActivity() {

    private lateinit var mViewModel: EditorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screens_editor)
        val item = getItem()
        // Without an item there is nothing to edit, so the screen closes before any view is wired.
        if (item == null) {
            finish()
            return
        }
        val toolbar = findViewById<Toolbar>(R.id.screens_toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.bt_close)
        // The close icon goes through the back dispatcher, the same path as the back key.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setTitle(R.string.str_edit_photo)

        mViewModel = ViewModelProvider(this, viewModelFactory)[EditorViewModel::class.java]
        // init keeps the rotation when the view model already holds an equal item, so a turned
        // photo survives recreation.
        mViewModel.init(item)

        val image = findViewById<ImageView>(R.id.screens_editor_image)
        val progress = findViewById<ProgressBar>(R.id.screens_progress)
        val save = findViewById<Button>(R.id.screens_editor_save)
        // The URL comes from the view model at the XL thumbnail size.
        Glide.with(image).load(mViewModel.getImageUrl(item)).into(image)
        findViewById<Button>(R.id.screens_editor_rotate_left).setOnClickListener { mViewModel.rotateCounterClockwise() }
        findViewById<Button>(R.id.screens_editor_rotate_right).setOnClickListener { mViewModel.rotateClockwise() }
        save.setOnClickListener { mViewModel.save() }

        // Only the view turns here; nothing is sent until save.
        mViewModel.rotationLiveData.observe(this) { image.rotation = it.toFloat() }
        mViewModel.isBusyLiveData.observe(this) { busy ->
            progress.visibility = busy.toVisibility()
            save.isEnabled = !busy
        }
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
        mViewModel.isSavedLiveData.observe(this) { saved ->
            if (saved) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * When SdkChecker.isSdk33 is true, the typed getParcelableExtra overload is used; otherwise
     * the older untyped overload runs, which is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun getItem(): TimelineImage? =
        if (SdkChecker.isSdk33()) {
            intent.getParcelableExtra(KEY_ITEM, TimelineImage::class.java)
        } else {
            intent.getParcelableExtra(KEY_ITEM)
        }

    companion object {
        private const val KEY_ITEM = "item"

        fun getIntent(context: Context, item: TimelineImage): Intent =
            Intent(context, EditorActivity::class.java).putExtra(KEY_ITEM, item)
    }
}
