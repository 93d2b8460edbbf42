/*
 * Shows a screen for picking the backup destination and returns the pick. Callers build the launch
 * Intent with getIntent() and read the result with the same static getters, because both Intents
 * use the same extra keys. onCreate() seeds BackupDestViewModel from the Intent only on a first
 * start and builds the views in code. Each control writes back into the view model, and the
 * summary line is refreshed from the view model after each space or folder change. The Done menu
 * item packs the view model's current values into the result.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig.BackupDestinationSpace
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.Utils

/**
 * Chooses where backups go: the space, a folder in it and date folders. The choice is returned
 * to the caller, which stores it.
 */
class BackupDestActivity : BaseActivity() {

    private lateinit var mViewModel: BackupDestViewModel
    private lateinit var summary: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this, viewModelFactory)[BackupDestViewModel::class.java]
        // Only on a fresh start: after recreation the ViewModel survives with the user's edits,
        // and reading the Intent again would overwrite them.
        if (savedInstanceState == null) {
            mViewModel.space = getDestSpaceFromIntent(intent)
            mViewModel.path = getDestPathFromIntent(intent)
            mViewModel.createDateFolders = getCreateDateFoldersFromIntent(intent)
        }
        // Defaults to true when the extra is missing, so only callers that pass false lock the
        // space buttons.
        val canChangeSpace = intent.getBooleanExtra(KEY_CAN_CHANGE_SPACE, true)
        val padding = Utils.dp2px(16f, this)

        val toolbar = Toolbar(this).apply { setTitle(R.string.str_backup_destination) }
        summary = TextView(this).apply { setPadding(padding, padding, padding, padding) }
        val spaces = RadioGroup(this).apply { setPadding(padding, 0, padding, 0) }
        mViewModel.availableSpaces.forEach { space ->
            spaces.addView(RadioButton(this).apply {
                // ordinal + 1 keeps ids positive, e.g. the entry at ordinal 0 gets id 1. The
                // listener below maps an id back by matching ordinal + 1.
                id = space.ordinal + 1
                setText(space.displayId)
                // Only the space already in the view model starts checked; if that space is not
                // among availableSpaces, no button is checked.
                isChecked = space == mViewModel.space
                isEnabled = canChangeSpace
            })
        }
        // An id that matches no entry, such as -1 when the group is cleared, leaves the space and
        // the summary unchanged.
        spaces.setOnCheckedChangeListener { _, checkedId ->
            BackupDestinationSpace.entries.firstOrNull { it.ordinal + 1 == checkedId }?.let {
                mViewModel.space = it
                updateSummary()
            }
        }
        val pathInput = EditText(this).apply {
            setHint(R.string.str_backup_destination_folder_hint)
            // The stored path is set before the watcher is added, so filling it in does not go
            // through setPathFromInput().
            setText(mViewModel.path)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes empty text, which the view model stores as the
                    // space's own folder.
                    mViewModel.setPathFromInput(s?.toString().orEmpty())
                    updateSummary()
                }
            })
        }
        val dateFolders = CheckBox(this).apply {
            setText(R.string.str_create_date_folders)
            isChecked = mViewModel.createDateFolders
            // Only the view model is updated here; the summary does not show the date-folder
            // choice, so it is not refreshed.
            setOnCheckedChangeListener { _, isChecked -> mViewModel.createDateFolders = isChecked }
        }

        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(summary)
            addView(spaces)
            addView(pathInput)
            addView(dateFolders)
        })
        // The toolbar is in the layout before it becomes the action bar. Navigation finishes
        // without setResult, so the caller receives RESULT_CANCELED.
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        // Fills the summary for the initial values, since the listeners fire only on later
        // changes.
        updateSummary()
    }

    private fun updateSummary() {
        summary.text = mViewModel.displayString
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_DONE, Menu.NONE, R.string.str_done).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_DONE) {
            setResult(Activity.RESULT_OK, Intent().apply {
                // The space is sent only as its isTeamSpace flag and is rebuilt by
                // getDestSpaceFromIntent() through fromValue().
                putExtra(KEY_SPACE_IS_TEAM, mViewModel.space.isTeamSpace)
                putExtra(KEY_PATH, mViewModel.path)
                putExtra(KEY_CREATE_DATE_FOLDERS, mViewModel.createDateFolders)
            })
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val MENU_DONE = 1
        private const val KEY_SPACE_IS_TEAM = "dest_space_is_team"
        private const val KEY_PATH = "dest_path"
        private const val KEY_CREATE_DATE_FOLDERS = "create_date_folders"
        private const val KEY_CAN_CHANGE_SPACE = "can_change_space"

        /**
         * The result Intent reuses the first three keys, so the getters below read both the launch
         * Intent and the result Intent.
         */
        fun getIntent(
            context: Context,
            space: BackupDestinationSpace,
            path: String,
            createDateFolders: Boolean,
            canChangeSpace: Boolean
        ): Intent = Intent(context, BackupDestActivity::class.java).apply {
            putExtra(KEY_SPACE_IS_TEAM, space.isTeamSpace)
            putExtra(KEY_PATH, path)
            putExtra(KEY_CREATE_DATE_FOLDERS, createDateFolders)
            putExtra(KEY_CAN_CHANGE_SPACE, canChangeSpace)
        }

        /**
         * A null Intent or a missing extra reads as false, giving whatever space fromValue(false)
         * returns.
         */
        fun getDestSpaceFromIntent(intent: Intent?): BackupDestinationSpace =
            BackupDestinationSpace.fromValue(intent?.getBooleanExtra(KEY_SPACE_IS_TEAM, false) ?: false)

        fun getDestPathFromIntent(intent: Intent?): String = intent?.getStringExtra(KEY_PATH).orEmpty()

        /**
         * Defaults to true, the same default the view model uses.
         */
        fun getCreateDateFoldersFromIntent(intent: Intent?): Boolean =
            intent?.getBooleanExtra(KEY_CREATE_DATE_FOLDERS, true) ?: true
    }
}
