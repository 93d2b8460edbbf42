/*
 * Screen where the user sets a password and, for albums only, an expiration date on a public share
 * link for an album or a folder. onCreate builds the layout, gets the view model and passes it the
 * intent extras, wires listeners based on the item kind, then observes the busy state and starts
 * the view model. Each user change goes to the view model through updatePassword or
 * updateExpiration and is followed by setupSharingInfo, which redraws the switches and sections
 * from view model state. onResume redraws the same way, and a typed password comes back through
 * onDialogResult, matched by dialog ID.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityPublicShareLinkProtectionBinding
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.util.DateUtil
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import java.time.Instant
import java.time.ZoneOffset

class LinkProtectionActivity : BaseActivity() {
    private lateinit var binding: ActivityPublicShareLinkProtectionBinding
    private lateinit var mViewModel: LinkProtectionViewModel
    private lateinit var mProgressDialog: SimpleAlertDialog

    /**
     * Fixed at true, so today is both the earliest allowed expiration date and the default picker
     * date; if false, both move one day later.
     */
    private val isEnableShareInToday = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupViews reads isAlbum and isFolder, so the view model must be created and given the
        // extras first.
        initView()
        initViewModel()
        setupViews()
        observeLiveData()
    }

    private fun initView() {
        binding = ActivityPublicShareLinkProtectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory).get(LinkProtectionViewModel::class.java)
        // With no extras, parseExtras is never called; getIntent leaves out extras when itemId is
        // -1.
        intent.extras?.let { extras -> mViewModel.parseExtras(extras) }
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        setCommonViews()

        // If the item is neither an album nor a folder, only the password listeners from
        // setCommonViews are wired.
        if (mViewModel.isAlbum) {
            setAlbumViews()
        } else {
            if (mViewModel.isFolder) {
                setFolderViews()
            }
        }
    }

    private fun setCommonViews() {
        // Setup Password Section
        binding.publicSettingsContainer.apply {
            passwordRequiredContainer.setOnClickListener { requirePasswordSwitch.performToggle() }
            requirePasswordSwitch.setOnToggledListener {
                // The branch depends on isChecked as read inside the listener. Unchecked opens the
                // password dialog, whose result comes back in onDialogResult. Checked clears the
                // password with an empty string and redraws.
                if (!requirePasswordSwitch.isChecked) {
                    // Open input password dialog for setting password
                    DialogHelper.showInputPasswordDialog(this@LinkProtectionActivity, DIALOG_INPUT_PASSWORD)
                } else {
                    // Public share without password
                    mViewModel.updatePassword("")
                    setupSharingInfo()
                }
            }
            // Tapping the password info opens the same dialog, so an existing password can be
            // replaced.
            passwordInfoContainer.setOnClickListener {
                DialogHelper.showInputPasswordDialog(this@LinkProtectionActivity, DIALOG_INPUT_PASSWORD)
            }
        }
    }

    private fun setAlbumViews() {
        binding.publicSettingsContainer.apply {
            // Setup Expiration Date Section
            enableExpireDateContainer.setOnClickListener { enableExpireDateSwitch.performToggle() }
            enableExpireDateSwitch.setOnToggledListener {
                // Same pattern as the password switch. Unchecked opens the date picker, and
                // checked stores 0, which showDatePicker and setupSharingInfoForAlbum treat as no
                // expiration.
                if (!binding.publicSettingsContainer.enableExpireDateSwitch.isChecked) {
                    showDatePicker()
                } else {
                    mViewModel.updateExpiration(0)
                    setupSharingInfo()
                }
            }
            expirationInfoContainer.setOnClickListener { showDatePicker() }
        }
    }

    private fun setFolderViews() {
        // Folders hide the expiration section, and no expiration listeners are set for them.
        binding.publicSettingsContainer.expirationSection.visibility = View.GONE
    }

    /**
     * A stored expiration in epoch seconds becomes a UTC date; for example, 86400 gives
     * 1970-01-02. A value of 0 or a missing one falls back to today.
     */
    private fun showDatePicker() {
        // Acquire initial date
        // initial date: the current expiration, if set (expiration != 0)
        // otherwise today, or tomorrow if sharing within today is not enabled
        val initialDate = mViewModel.sharingInfo?.expiration?.takeIf { it != 0L }?.let { expiration ->
            Instant.ofEpochSecond(expiration)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()
        } ?: if (isEnableShareInToday) DateUtil.currentUTCDate else DateUtil.currentUTCDate.plusDays(1)

        // Instantiate dialog
        DatePickerDialog(
            this,
            R.style.datePickerDialogTheme,
            { _, year, month, dayOfMonth ->
                val expiryTime = DateUtil.getTheLastSecondOfLocalDate(year, month, dayOfMonth)
                // DatePicker months start at 0, which matches the monthValue - 1 passed below. The
                // expiry stored is the last second of the picked date.
                mViewModel.updateExpiration(expiryTime)
                setupSharingInfo()
            },
            initialDate.year,
            initialDate.monthValue - 1,
            initialDate.dayOfMonth
        ).apply {
            // Set minimum date for expiration date
            val minDate = if (isEnableShareInToday) DateUtil.currentUTCDateTime else DateUtil.currentUTCDateTime.plusDays(1)
            // minDate expects epoch milliseconds, so the UTC epoch seconds are multiplied by 1000.
            datePicker.minDate = minDate.toEpochSecond(ZoneOffset.UTC) * 1000
        }.show()
    }

    private fun setupSharingInfo() {
        // Only FOLDER uses the folder redraw, and every other share type uses the album redraw.
        when (mViewModel.shareType) {
            SharingManager.ShareType.FOLDER -> setupSharingInfoForFolder()
            else -> setupSharingInfoForAlbum()
        }
    }

    private fun setupSharingInfoForFolder() {
        // Update current sharing info
        (mViewModel.sharingInfoLiveData.value as? FolderTable)?.let { folderTable ->
            binding.publicSettingsContainer.apply {
                // While the folder is not shared, the switch and info states are left as they are,
                // and only the section is hidden below.
                if (mViewModel.isShared) {
                    // Update switch state
                    requirePasswordSwitch.isChecked = mViewModel.isEnablePassword
                    // Update password info
                    passwordInfoContainer.visibility = if (mViewModel.isEnablePassword) View.VISIBLE else View.GONE
                }
                // Update section visibility depends on folder.canBeShared and the share state
                passwordSection.visibility = if (folderTable.canBeShared && mViewModel.isShared) {
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    private fun setupSharingInfoForAlbum() {
        // An album that is not shared gets no view updates at all.
        if (mViewModel.isShared) {
            binding.publicSettingsContainer.apply {
                // Update password section
                requirePasswordSwitch.isChecked = mViewModel.isEnablePassword
                passwordInfoContainer.visibility = if (mViewModel.isEnablePassword) View.VISIBLE else View.GONE
                // Update expiration date section
                enableExpireDateSwitch.isChecked = mViewModel.expiration != 0L
                expirationInfoContainer.visibility = if (enableExpireDateSwitch.isChecked) View.VISIBLE else View.GONE
                // An expiration of 0 still formats as 1970-01-01, but the container holding it is
                // hidden by the line above.
                Instant.ofEpochSecond(mViewModel.expiration).atZone(ZoneOffset.UTC).toLocalDate().let { displayDate ->
                    tvExpirationInfo.text = DateUtil.getDateString(displayDate, true)
                }
            }
        }
    }

    private fun observeLiveData() {
        // The dialog is created before observing, so the observer always has an instance to show
        // or dismiss.
        mProgressDialog = SimpleAlertDialog.createProgressDialog(DIALOG_BUSY_PROGRESS, getString(R.string.processing))
        mViewModel.isBusyLiveData.observe(this) { showProgress ->
            if (showProgress) {
                mProgressDialog.showIfNotShowing(supportFragmentManager)
            } else {
                mProgressDialog.dismissIfShowing(supportFragmentManager)
            }
        }
        // init runs after the busy observer is registered, so busy changes that init triggers
        // reach the progress dialog.
        mViewModel.init()
    }

    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        when (dialogID) {
            DIALOG_INPUT_PASSWORD -> {
                if (result == Activity.RESULT_OK) {
                    // Acquire input password
                    val inputPassword = extra?.getString("extra_input") ?: ""
                    // Make public share with password
                    mViewModel.updatePassword(inputPassword)
                    setupSharingInfo()
                }
            }
            else -> super.onDialogResult(dialogID, result, extra)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redrawing on each resume makes the screen reflect the view model after init and after
        // returning from other screens.
        setupSharingInfo()
    }

    companion object {
        private const val DIALOG_BUSY_PROGRESS = 0
        private const val DIALOG_INPUT_PASSWORD = 1

        fun getIntent(context: Context, itemId: Long, isAlbum: Boolean): Intent {
            return Intent(context, LinkProtectionActivity::class.java).apply {
                // An itemId of -1 creates an intent without share extras.
                if (itemId != -1L) {
                    if (isAlbum) putExtras(LinkProtectionViewModel.getAlbumShareExtra(itemId))
                    else putExtras(LinkProtectionViewModel.getFolderShareExtra(itemId))
                }
            }
        }
    }
}
