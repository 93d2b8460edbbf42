/*
 * Reads a SelectionModeManager.Mode from the intent, and DeleteViewModel picks up that page's
 * selection. The screen shows a confirmation sized to the count. Confirming stores the checkbox
 * choice and the tip flag in PreferenceManager, then starts the deletion. The view model's busy,
 * error and deleted LiveData drive the spinner, a snackbar and the final result. onDialogResult
 * copies the settings dialog's choice into the checkbox or closes the screen.
 */
package com.zalvono.projectkailash.ui.delete

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.main.DeletionSettingsDialog
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import javax.inject.Inject

/**
 * Confirms deleting the items picked on a selection page. The first time it asks for the deletion
 * settings (DeletionSettingsDialog). "Also delete on this phone" is remembered. Ends with RESULT_OK once deleted.
 */
class DeleteActivity : BaseActivity() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    private lateinit var mViewModel: DeleteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_screens_delete)
        // The extra carries an ordinal; a missing extra gives -1, and getOrNull turns that or any
        // out-of-range number into null.
        val key = SelectionModeManager.Mode.values().getOrNull(intent.getIntExtra(KEY_SELECTION_MODE, -1))
        if (key == null) {
            finish()
            return
        }
        mViewModel = ViewModelProvider(this, viewModelFactory)[DeleteViewModel::class.java]
        mViewModel.init(key)
        // init runs before the count is read, since it fills items; after recreation the same key
        // keeps the earlier list.
        val count = mViewModel.items.size
        // With nothing selected there is nothing to confirm, so the screen closes without setting
        // a result.
        if (count == 0) {
            finish()
            return
        }

        val title = findViewById<TextView>(R.id.screens_delete_title)
        val message = findViewById<TextView>(R.id.screens_delete_message)
        val deleteLocal = findViewById<CheckBox>(R.id.screens_delete_local)
        val deleteButton = findViewById<Button>(R.id.screens_delete_confirm)
        val cancelButton = findViewById<Button>(R.id.screens_delete_cancel)
        val progress = findViewById<ProgressBar>(R.id.screens_progress)

        // The first time, the deletion settings are asked for before anything else.
        if (!preferenceManager.hasShowDeleteTipDialog) {
            // show is called on each onCreate while the tip flag is still false, including after
            // recreation.
            DeletionSettingsDialog().show(this, DIALOG_DELETION_SETTINGS)
        }
        // count is passed twice, once to choose the plural form and once as the number in the
        // text; 3 selects the plural form with 3 filled in.
        title.text = resources.getQuantityString(R.plurals.str_delete_items_title, count, count)
        message.text = resources.getQuantityString(R.plurals.str_delete_items_desc, count)
        // Only a fresh screen takes the stored choice; after recreation the checkbox keeps its
        // restored state.
        if (savedInstanceState == null) {
            deleteLocal.isChecked = preferenceManager.deleteLocalPhoto
        }

        cancelButton.setOnClickListener { finish() }
        deleteButton.setOnClickListener {
            // Stored before the deletion starts, so the choice sticks even if the deletion fails.
            preferenceManager.deleteLocalPhoto = deleteLocal.isChecked
            // Confirming also counts as having seen the tip, so the settings dialog is not asked
            // for again.
            preferenceManager.hasShowDeleteTipDialog = true
            mViewModel.delete(deleteLocal.isChecked)
        }
        mViewModel.isBusyLiveData.observe(this) { busy ->
            progress.visibility = busy.toVisibility()
            deleteButton.isEnabled = !busy
            cancelButton.isEnabled = !busy
        }
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
        mViewModel.isDeletedLiveData.observe(this) { deleted ->
            if (deleted) {
                // RESULT_OK is set only here; every other way out leaves the default result.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /** Cancelling the first-time deletion settings cancels the deletion. */
    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        if (dialogID != DIALOG_DELETION_SETTINGS) return super.onDialogResult(dialogID, result, extra)
        if (result == DialogInterface.BUTTON_POSITIVE) {
            // The dialog may have changed the stored choice, so the checkbox is refreshed from
            // preferences.
            findViewById<CheckBox>(R.id.screens_delete_local).isChecked = preferenceManager.deleteLocalPhoto
        } else {
            finish()
        }
    }

    companion object {
        private const val KEY_SELECTION_MODE = "selection_mode_key"
        private const val DIALOG_DELETION_SETTINGS = 7301

        /**
         * Deletes what is picked on the page of [key]. The mode travels as its ordinal.
         */
        fun getIntent(context: Context, key: SelectionModeManager.Mode): Intent =
            Intent(context, DeleteActivity::class.java).putExtra(KEY_SELECTION_MODE, key.ordinal)
    }
}
