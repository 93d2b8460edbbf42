/*
 * Builds its whole layout in code: a toolbar, a container for PBProgressFragment, a source summary
 * that opens the source choice, three switches bound to PhotoBackupConfig setters, and a turn-off
 * button. A fixed mode changes the source at once. The custom mode first opens
 * PBChooseSourceActivity and changes the source only when that screen returns OK, using the rule
 * the manager recorded for added folders. Source changes run on the IO dispatcher through
 * PBStatusViewModel, then refresh the summary on the main thread. Turning off goes through a
 * confirmation dialog.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.device.LocalMappingManager
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.event.PhotoBackupOnOffEvent
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager.BackupRule
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.Utils
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.core.WatcherSettings.BackupSourceMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The running photo backup: its progress, where it backs up from, the upload conditions, and
 * turning it off.
 */
class PBStatusActivity : BaseActivity() {

    @Inject
    lateinit var pbConfig: PhotoBackupConfig

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var localMappingManager: LocalMappingManager

    private lateinit var sourceInfo: TextView

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val chooseSourceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any result other than OK leaves the stored source unchanged.
            changeSource(BackupSourceMode.CUSTOM, mViewModel.backupSourceManager.addedSrcBackupRule)
        }
    }

    private lateinit var mViewModel: PBStatusViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before updateSourceInfo and the launcher callback read it.
        mViewModel = ViewModelProvider(this, viewModelFactory)[PBStatusViewModel::class.java]
        val padding = Utils.dp2px(16f, this)
        val toolbar = Toolbar(this).apply { setTitle(R.string.str_photo_backup) }
        // A generated id gives the fragment transaction a container to target.
        val progressContainer = FrameLayout(this).apply { id = View.generateViewId() }
        sourceInfo = TextView(this).apply {
            setPadding(padding, padding, padding, padding)
            setOnClickListener { chooseSourceMode() }
        }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressContainer)
            addView(sourceInfo)
            // Each switch writes its setting as soon as it is toggled. There is no separate save
            // step.
            addView(settingSwitch(R.string.str_upload_only_wifi, pbConfig.getUploadWifiOnly()) { pbConfig.setUploadWifiOnly(it) })
            addView(settingSwitch(R.string.str_upload_only_photo, pbConfig.getUploadPhotoOnly()) { pbConfig.setUploadPhotoOnly(it) })
            addView(settingSwitch(R.string.str_upload_only_charge, pbConfig.getUploadChargeOnly()) { pbConfig.setUploadChargeOnly(it) })
            addView(Button(this@PBStatusActivity).apply {
                setText(R.string.str_turn_off_photo_backup)
                setOnClickListener { confirmTurnOff() }
            })
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(ScrollView(this@PBStatusActivity).apply { addView(content) })
        })
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // When the activity is recreated, the fragment manager restores the fragment, so it is
        // added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(progressContainer.id, PBProgressFragment.newInstance(false))
                .commit()
        }
        updateSourceInfo()
        // The extra opens the source choice only on first creation, so a recreated activity does
        // not open it again.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_OPEN_BACKUP_SOURCE, false)) {
            chooseSourceMode()
        }
    }

    /**
     * The initial state is set before the listener is attached, so the starting value is not
     * written back to the config.
     */
    private fun settingSwitch(textRes: Int, checked: Boolean, onChanged: (Boolean) -> Unit): CompoundButton =
        SwitchCompat(this).apply {
            val padding = Utils.dp2px(16f, this@PBStatusActivity)
            setPadding(padding, padding / 2, padding, padding / 2)
            setText(textRes)
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
        }

    private fun updateSourceInfo() {
        sourceInfo.text = getString(R.string.str_backup_source_summary, mViewModel.getSourceSummary(this))
    }

    private fun chooseSourceMode() {
        // Dialog rows follow the enum's order, so the tapped index maps straight into modes.
        val modes = BackupSourceMode.values()
        AlertDialog.Builder(this)
            .setTitle(R.string.str_backup_source)
            .setItems(modes.map { getString(it.displayId) }.toTypedArray()) { _, which ->
                when (val mode = modes[which]) {
                    // The custom mode is applied only after the picker screen returns OK; see the
                    // launcher above.
                    BackupSourceMode.CUSTOM -> chooseSourceLauncher.launch(
                        PBChooseSourceActivity.getIntent(this, isKeptSelection = false, needAskAddSrcRule = true)
                    )
                    else -> changeSource(mode, BackupRule.NOW)
                }
            }
            .show()
    }

    private fun changeSource(mode: BackupSourceMode, ruleForAdded: BackupRule) {
        // The coroutine is tied to the activity. If the activity is destroyed during the save, the
        // summary refresh is skipped.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.changeSource(applicationContext, mode, ruleForAdded)
            }
            updateSourceInfo()
        }
    }

    private fun confirmTurnOff() {
        AlertDialog.Builder(this)
            .setMessage(R.string.str_turn_off_photo_backup_confirm)
            .setPositiveButton(R.string.str_turn_off_photo_backup) { _, _ -> turnOff() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Order: the view model records the off state and empties the check queue, then the watcher
     * stops, then a sticky event tells later subscribers too that backup is off.
     */
    private fun turnOff() {
        mViewModel.turnOffBackup()
        SyMediaWatcher.disableMediaWatcher()
        EventBus.getDefault().postSticky(PhotoBackupOnOffEvent(false))
        finish()
    }

    companion object {
        private const val EXTRA_OPEN_BACKUP_SOURCE = "open_backup_source"

        fun getIntent(context: Context): Intent = Intent(context, PBStatusActivity::class.java)

        /**
         * The status screen with the choice of backup source open on top.
         */
        fun getOpenBackupSourceIntent(context: Context): Intent =
            getIntent(context).putExtra(EXTRA_OPEN_BACKUP_SOURCE, true)
    }
}
