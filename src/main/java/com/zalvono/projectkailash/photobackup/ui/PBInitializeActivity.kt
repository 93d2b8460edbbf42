/*
 * Collects photo backup settings on one screen and then turns photo backup on. Every choice lives
 * in PBInitializeViewModel: the screen renders it on creation, and listeners and activity-result
 * callbacks write changes back to it. Opening the source menu, opening the custom folder picker
 * and saving each first request storage permissions through their own launcher. Saving runs off
 * the main thread, then posts events, resets the uploader and enables the media watcher before
 * closing. When opened from the wizard, destroying the screen may also post a sticky push-wizard
 * event.
 */
package com.zalvono.projectkailash.photobackup.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.ActivityPhotoBackupInitBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.event.PhotoBackupOnOffEvent
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceManager.BackupRule
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.MainDialogFragment
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import com.zalvono.projectkailash.util.PermissionUtil
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.event.ShowPushWizardEvent
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.symediawatcher.SyMediaWatcher
import com.zalvono.symediawatcher.core.WatcherSettings
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PBInitializeActivity : BaseActivity() {
    /**
     * Read from the launch intent in onCreate. It decides whether saving shows the sticky snackbar
     * and marks the promo, and whether onDestroy posts the push-wizard event.
     */
    private var fromWizard = false

    @Inject
    lateinit var preferenceManager: PreferenceManager

    private lateinit var binding: ActivityPhotoBackupInitBinding

    private lateinit var backupDestinationInfo: TextView
    private lateinit var backupSourceInfo: TextView
    private lateinit var backupRuleSettings: RadioGroup

    /**
     * A RESULT_OK switches the source mode to CUSTOM and rebuilds the label from the view model's
     * source manager. A cancelled picker leaves the earlier mode and label unchanged.
     */
    private val chooseSourceLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setupBackupSourceInfo(WatcherSettings.BackupSourceMode.CUSTOM)
        }
    }

    private val chooseDestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Space, path and date-folder flag are all copied before the label is redrawn, because
            // the display string is derived from these three values.
            mViewModel.backupDestinationSpace = BackupDestActivity.getDestSpaceFromIntent(result.data)
            mViewModel.backupDestinationPath = BackupDestActivity.getDestPathFromIntent(result.data)
            mViewModel.createDateFolders = BackupDestActivity.getCreateDateFoldersFromIntent(result.data)
            backupDestinationInfo.text = mViewModel.backupDestinationDisplayString
        }
    }

    private val backupChooseSrcLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (PermissionUtil.areAllGranted(permissions)) {
            // The current mode is pre-checked in the bottom sheet. The user's pick comes back
            // through onBottomSheetItemSelected, not through this callback.
            val checkedItem = when (mViewModel.backupSourceMode) {
                WatcherSettings.BackupSourceMode.DCIM -> R.id.action_backup_dcim
                WatcherSettings.BackupSourceMode.ALL -> R.id.action_backup_all
                WatcherSettings.BackupSourceMode.CUSTOM -> R.id.action_backup_custom
            }
            MainDialogFragment.getCheckableInstance(R.menu.bottom_sheet_pb_source, checkedItem)
                .show(supportFragmentManager, "")
        } else {
            showNoStoragePermissionDialog()
        }
    }

    private val backupChooseSrcCustomLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (PermissionUtil.areAllGranted(permissions)) {
            // Opened only after every storage permission is granted. Its result lands in
            // chooseSourceLauncher.
            val intent = PBChooseSourceActivity.getIntent(this, true)
            chooseSourceLauncher.launch(intent)
        } else {
            showNoStoragePermissionDialog()
        }
    }

    private val startPhotoBackupLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (PermissionUtil.areAllGranted(permissions)) {
            // Nothing is saved unless all requested permissions were granted. A partial grant
            // shows the same dialog as a full denial.
            saveConfigAndFinish()
        } else {
            showNoStoragePermissionDialog()
        }
    }

    /**
     * Assigned in initViewModel. Every view setup step reads it, so it must be assigned before
     * setupViews runs.
     */
    internal lateinit var mViewModel: PBInitializeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromWizard = intent.getBooleanExtra(KEY_FROM_WIZARD, false)
        // The order matters: setupViews needs both the inflated binding and the view model.
        initView()
        initViewModel()
        setupViews()
    }

    override fun onDestroy() {
        if (fromWizard) {
            val pushData = SynologyCompat.Wizard.beePushData
            if (pushData?.isSupportPush() == true) {
                // Posted sticky so a subscriber that registers after this screen is gone still
                // receives it.
                EventBus.getDefault().postSticky(ShowPushWizardEvent())
            }
        }
        super.onDestroy()
    }

    private fun initView() {
        binding = ActivityPhotoBackupInitBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory)[PBInitializeViewModel::class.java]
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        backupRuleSettings = binding.rgRecoverSettings
        backupDestinationInfo = binding.backupPath.backupDestinationInfo
        backupSourceInfo = binding.backupPath.backupSourceInfo

        // The saved rule is checked before the change listener below is attached, so this first
        // check does not write back into the view model.
        invalidateBackupRuleOptions()

        backupRuleSettings.setOnCheckedChangeListener { _, pos ->
            mViewModel.backupRule = when (pos) {
                R.id.rb_resume -> BackupRule.RESUME
                R.id.rb_upload_all -> BackupRule.ALL
                else -> BackupRule.NOW
            }
        }

        // Each whole row forwards its click to the radio group, so the listener above handles row
        // taps and button taps the same way.
        binding.rbResumeContainer.setOnClickListener {
            backupRuleSettings.check(R.id.rb_resume)
        }
        binding.rbFromNowContainer.setOnClickListener {
            backupRuleSettings.check(R.id.rb_from_now)
        }
        binding.rbUploadAllContainer.setOnClickListener {
            backupRuleSettings.check(R.id.rb_upload_all)
        }

        // Reset the destination when its space is not available to this account
        if (!mViewModel.isTeamSpaceAutoBackup && mViewModel.backupDestinationSpace.isTeamSpace) {
            mViewModel.backupDestinationSpace = PhotoBackupConfig.BackupDestinationSpace.PERSONAL_SPACE
            mViewModel.backupDestinationPath = ""
        } else if (!mViewModel.isEnableHomeService && !mViewModel.backupDestinationSpace.isTeamSpace) {
            mViewModel.backupDestinationSpace = PhotoBackupConfig.BackupDestinationSpace.TEAM_SPACE
            mViewModel.backupDestinationPath = ""
        }

        binding.backupPath.backupPathSeparator.visibility = View.GONE
        binding.backupPath.backupDestinationContainer.visibility = View.GONE

        binding.backupPath.backupDestinationContainer.setOnClickListener {
            // The picker starts from the current space, path and date-folder choice. Its answer is
            // applied in chooseDestLauncher.
            val intent = BackupDestActivity.getIntent(
                this,
                mViewModel.backupDestinationSpace,
                mViewModel.backupDestinationPath,
                mViewModel.createDateFolders,
                true
            )
            chooseDestLauncher.launch(intent)
        }

        binding.backupPath.backupSourceContainer.setOnClickListener {
            checkAndRequestStoragePermission(backupChooseSrcLauncher)
        }

        // A row tap toggles the checkbox, and the checkbox listener then stores the new value.
        // Both tap targets therefore update the view model.
        binding.backupSettings.uploadOnlyWifi.setOnClickListener {
            binding.backupSettings.cbUploadOnlyWifi.toggle()
        }
        binding.backupSettings.cbUploadOnlyWifi.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.uploadWifiOnly = isChecked
        }
        binding.backupSettings.uploadOnlyPhoto.setOnClickListener {
            binding.backupSettings.cbUploadOnlyPhoto.toggle()
        }
        binding.backupSettings.cbUploadOnlyPhoto.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.uploadPhotoOnly = isChecked
        }
        binding.backupSettings.uploadOnlyCharge.setOnClickListener {
            binding.backupSettings.cbUploadOnlyCharge.toggle()
        }
        binding.backupSettings.cbUploadOnlyCharge.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.uploadChargeOnly = isChecked
        }

        // Runs after the checkbox listeners are attached. Its isChecked assignments fire those
        // listeners, which write the same values back into the view model.
        setupSettings()
    }

    private fun invalidateBackupRuleOptions() {
        // The resume option and its divider are hidden together whenever the view model says
        // resume cannot be offered.
        binding.rbResumeDivider.visibility = if (mViewModel.canShowResume) View.VISIBLE else View.GONE
        binding.rbResumeContainer.visibility = if (mViewModel.canShowResume) View.VISIBLE else View.GONE

        // Any rule other than ALL or RESUME shows as from-now.
        val checkId = when (mViewModel.backupRule) {
            BackupRule.ALL -> R.id.rb_upload_all
            BackupRule.RESUME -> R.id.rb_resume
            else -> R.id.rb_from_now
        }
        backupRuleSettings.check(checkId)
    }

    private fun setupBackupSourceInfo(backupSourceMode: WatcherSettings.BackupSourceMode) {
        // The mode is stored first, so the label and a later save both use the new value.
        mViewModel.backupSourceMode = backupSourceMode
        backupSourceInfo.text = getBackupSourceInfoText(backupSourceMode)
    }

    private fun getBackupSourceInfoText(backupSourceMode: WatcherSettings.BackupSourceMode): String {
        // A CUSTOM label is built from the DCIM flag and the selected folder set. The DCIM and ALL
        // labels come from the mode's string resource.
        return if (backupSourceMode == WatcherSettings.BackupSourceMode.CUSTOM) {
            SyMediaWatcher.getSettings().getSelectionCustomDisplayString(
                mViewModel.backupSourceManager.isDCIMSelected,
                mViewModel.backupSourceManager.selectFolderSet
            )
        } else {
            getString(backupSourceMode.displayId)
        }
    }

    private fun setupSettings() {
        // All values are read back from the view model, so the screen reflects whatever the view
        // model currently holds.
        backupDestinationInfo.text = mViewModel.backupDestinationDisplayString
        backupSourceInfo.text = getBackupSourceInfoText(mViewModel.backupSourceMode)
        binding.backupSettings.cbUploadOnlyWifi.isChecked = mViewModel.uploadWifiOnly
        binding.backupSettings.cbUploadOnlyPhoto.isChecked = mViewModel.uploadPhotoOnly
        binding.backupSettings.cbUploadOnlyCharge.isChecked = mViewModel.uploadChargeOnly
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_photo_backup_settings, menu)
        val menuItem = menu.findItem(R.id.action_done)
        // Tapping the done action's view runs the permission check, which leads to
        // saveConfigAndFinish.
        menuItem?.actionView?.setOnClickListener {
            checkAndRequestStoragePermission(startPhotoBackupLauncher)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onBottomSheetItemSelected(item: MenuItem?) {
        when (item?.itemId) {
            // DCIM and ALL apply at once. CUSTOM first requests permission and opens the folder
            // picker, and the mode changes only if the picker returns RESULT_OK. Any other item
            // goes to the base class.
            R.id.action_backup_dcim -> setupBackupSourceInfo(WatcherSettings.BackupSourceMode.DCIM)
            R.id.action_backup_all -> setupBackupSourceInfo(WatcherSettings.BackupSourceMode.ALL)
            R.id.action_backup_custom -> checkAndRequestStoragePermission(backupChooseSrcCustomLauncher)
            else -> super.onBottomSheetItemSelected(item)
        }
    }

    private fun saveConfigAndFinish() {
        // The progress dialog is shown on the main thread, the config is saved on the IO
        // dispatcher, and the coroutine resumes on the main thread to dismiss the dialog. The
        // later steps therefore run only after the save has completed.
        lifecycleScope.launch(Dispatchers.Main) {
            val loadingDialog = SimpleAlertDialog.createProgressDialog(
                0,
                getString(R.string.str_loading)
            )

            loadingDialog.showIfNotShowing(supportFragmentManager)

            withContext(Dispatchers.IO) {
                mViewModel.saveToBackupConfig(this@PBInitializeActivity)
            }

            loadingDialog.dismissIfShowing(supportFragmentManager)

            if (fromWizard) {
                EventBus.getDefault().unregister(this@PBInitializeActivity)
                // Records that the sleep backup promo has been shown, so it is treated as seen
                // after setup from the wizard.
                preferenceManager.haveShownSleepBackupPromo()
                SnackbarHelper.showSticky(
                    getString(R.string.str_backing_up_photos),
                    getString(R.string.str_view)
                ) {
                    // Uses the application context, because the snackbar action can run after this
                    // activity has finished.
                    startActivity(Intent(applicationContext, UploadQueueActivity::class.java))
                }
            }

            // Sticky, so subscribers that register later still learn that backup is on and whether
            // setup came from the wizard.
            EventBus.getDefault().postSticky(PhotoBackupOnOffEvent(true, fromWizard))
            // The uploader status is reset before the watcher is enabled, so newly detected media
            // starts from a reset uploader state.
            SyMediaUploader.resetUploaderStatus()
            SyMediaWatcher.enableMediaWatcher()

            finish()
        }
    }

    companion object {
        private const val KEY_FROM_WIZARD = "from_wizard"

        /**
         * fromWizard defaults to false, so callers outside the wizard can omit it.
         */
        fun getIntent(context: Context, fromWizard: Boolean = false): Intent {
            return Intent(context, PBInitializeActivity::class.java).also {
                it.putExtra(KEY_FROM_WIZARD, fromWizard)
            }
        }
    }
}
