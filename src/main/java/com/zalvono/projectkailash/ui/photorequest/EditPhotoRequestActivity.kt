/*
 * Binds a form to PhotoRequestViewModel. setupViews wires clicks to the view model's setters and
 * actions, and observeData redraws switches, texts and the menu from its LiveData. The request id
 * extra decides between creating and editing. Save sends the typed subject and description to
 * save(), and Delete first asks for confirmation in a dialog whose answer arrives in
 * onDialogResult. When isFinishedLiveData turns true the screen closes with RESULT_OK.
 */
package com.zalvono.projectkailash.ui.photorequest

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityEditPhotoRequestBinding
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import java.util.Calendar

/**
 * Creates a photo request, or edits or deletes an existing one: subject, description, the
 * destination folder, an album for the uploads, expiry and file size limit. An existing request
 * shows its link to copy or share.
 */
class EditPhotoRequestActivity : BaseActivity() {

    private lateinit var binding: ActivityEditPhotoRequestBinding
    private lateinit var mViewModel: PhotoRequestViewModel

    /**
     * Ignores cancelled results; a shortcut read from the result data replaces the folder, and a
     * null one leaves it unchanged.
     */
    private val folderChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        FolderChooserActivity.getIsChosenShareExtensionDestFromIntent(result.data)?.let { mViewModel.setFolder(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPhotoRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.bt_close)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        mViewModel = ViewModelProvider(this, viewModelFactory)[PhotoRequestViewModel::class.java]
        // -1 when the extra is absent starts a new request. The view model ignores repeated init
        // calls, so recreating the activity does not reload the request over the user's edits.
        mViewModel.init(intent.getLongExtra(KEY_REQUEST_ID, -1L))
        // Decided by the extra's presence, not by isNew, because a stored request is still loading
        // at this point and would read as new.
        setTitle(if (intent.hasExtra(KEY_REQUEST_ID)) R.string.str_edit_photo_request else R.string.str_create_photo_request)

        setupViews()
        observeData()
    }

    private fun setupViews() {
        binding.destinationFolderContainer.setOnClickListener {
            folderChooser.launch(FolderChooserActivity.getPhotoRequestIntent(this))
        }
        binding.applyToAlbumSwitch.setOnClickListener {
            // Flips the stored value; null counts as off, so the first tap turns it on.
            mViewModel.setApplyToAlbum(mViewModel.applyToAlbumLiveData.value != true)
        }
        binding.enableExpireDateSwitch.setOnClickListener {
            // A set expiry (above 0) is cleared to 0, meaning no expiry; otherwise the date picker
            // opens, and the switch follows the value through the observer.
            if ((mViewModel.expirationLiveData.value ?: 0L) > 0L) {
                mViewModel.setExpiration(0L)
            } else {
                pickExpiration()
            }
        }
        binding.expireOnContainer.setOnClickListener { pickExpiration() }
        binding.fileSizeSwitch.setOnClickListener {
            // The same toggle rule as expiry: a positive limit is cleared to 0 (no limit), and 0
            // opens the size dialog.
            if ((mViewModel.fileSizeLimitLiveData.value ?: 0L) > 0L) {
                mViewModel.setFileSizeLimit(0L)
            } else {
                askFileSize()
            }
        }
        binding.individualFileSizeContainer.setOnClickListener { askFileSize() }
        binding.btnShareLinkUrlCopy.setOnClickListener {
            // An empty string for a request that is not stored yet; the copy button sits inside
            // the sharing section, which is hidden in that case.
            val link = mViewModel.sharingLink
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(link, link))
            SnackbarHelper.show(getString(R.string.str_share_link_copied))
        }
        // The view model does nothing if the link is empty.
        binding.btnShareLinkUrlShareTo.setOnClickListener { mViewModel.shareLink(this, supportFragmentManager) }
    }

    private fun observeData() {
        mViewModel.requestLiveData.observe(this) { request ->
            binding.sharingSettingsContainer.visibility = (request != null).toVisibility()
            // Sharing settings show only for a stored request, because only a stored request has a
            // link.
            if (request != null) {
                // The subject is filled only if the field is empty, so LiveData redelivery after
                // rotation does not overwrite what the user typed; the same holds for the
                // description.
                if (binding.subject.text.isNullOrEmpty()) binding.subject.setText(request.subject)
                if (binding.description.text.isNullOrEmpty()) binding.description.setText(request.description)
                binding.tvShareLink.text = request.sharingLink
            }
            // The menu depends on isNew, which reads this same request, so it is rebuilt whenever
            // the request changes.
            invalidateOptionsMenu()
        }
        mViewModel.folderLiveData.observe(this) { folder ->
            binding.descriptionPath.text = folder?.folderPath ?: getString(R.string.str_photo_request_choose_folder)
            // Without a folder the space label is hidden; the path line then shows the "choose
            // folder" prompt instead.
            binding.folderDescription.setText(
                if (folder?.inTeamLib == true) R.string.team_space else R.string.personal_space
            )
            binding.folderDescription.visibility = (folder != null).toVisibility()
        }
        mViewModel.applyToAlbumLiveData.observe(this) { enabled ->
            binding.applyToAlbumSwitch.isChecked = enabled
            binding.albumNameContainer.visibility = enabled.toVisibility()
            // Shows the subject as typed when the switch changes; save() stores the trimmed
            // subject as the album name.
            binding.albumName.text = binding.subject.text?.toString().orEmpty()
        }
        mViewModel.expirationLiveData.observe(this) { time ->
            binding.enableExpireDateSwitch.isChecked = time > 0L
            binding.expireOnContainer.visibility = (time > 0L).toVisibility()
            // Formatted with the device's date format; 0 means no expiry, so the text is blanked.
            binding.expireOnDate.text = if (time > 0L) DateFormat.getDateFormat(this).format(time) else ""
        }
        mViewModel.fileSizeLimitLiveData.observe(this) { size ->
            binding.fileSizeSwitch.isChecked = size > 0L
            binding.individualFileSizeContainer.visibility = (size > 0L).toVisibility()
            // The size is shown even when it is 0, but its container is hidden then.
            binding.individualFileSize.text = getString(R.string.str_photo_request_size_mb, size)
        }
        // The busy state enables or disables Save and Delete, and those items are only read when
        // the menu is rebuilt.
        mViewModel.isBusyLiveData.observe(this) { invalidateOptionsMenu() }
        mViewModel.errorLiveData.observe(this) { error -> error?.let { SnackbarHelper.showError(it) } }
        // Fires after a successful save or delete; the view model does not set it back to false.
        mViewModel.isFinishedLiveData.observe(this) { finished ->
            if (finished) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun pickExpiration() {
        val calendar = Calendar.getInstance().apply {
            val current = mViewModel.expirationLiveData.value ?: 0L
            // With no expiry yet, the picker opens 7 days from today.
            if (current > 0L) timeInMillis = current else add(Calendar.DAY_OF_MONTH, DEFAULT_EXPIRY_DAYS)
        }
        DatePickerDialog(this, { _, year, month, day ->
            // The request stays open through the whole chosen day.
            val end = Calendar.getInstance().apply {
                // clear() zeroes every field, including milliseconds, so the end time is exactly
                // 23:59:59.000 local time on the chosen date.
                clear()
                set(year, month, day, 23, 59, 59)
            }
            mViewModel.setExpiration(end.timeInMillis)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Past days cannot be picked; today stays selectable.
            datePicker.minDate = System.currentTimeMillis()
        }.show()
    }

    private fun askFileSize() {
        // The current limit is passed as the prefilled value only when it is positive, so an unset
        // limit opens an empty field.
        SimpleAlertDialog.createInputFileSizeDialog(
            DIALOG_FILE_SIZE,
            getString(R.string.str_photo_request_size_limit),
            mViewModel.fileSizeLimitLiveData.value?.takeIf { it > 0L },
            getString(R.string.str_done),
            getString(R.string.str_cancel)
        ).showIfNotShowing(supportFragmentManager)
    }

    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        if (dialogID == DIALOG_FILE_SIZE) {
            if (result == DialogInterface.BUTTON_POSITIVE) {
                // Text that does not parse as a Long, such as an empty field, is dropped; a
                // negative number becomes 0 in setFileSizeLimit.
                extra?.getString(SimpleAlertDialog.EXTRA_FILE_SIZE)?.toLongOrNull()?.let { mViewModel.setFileSizeLimit(it) }
            }
            return
        }
        if (dialogID == DIALOG_DELETE) {
            if (result == DialogInterface.BUTTON_POSITIVE) mViewModel.delete()
            return
        }
        // Dialog ids other than these two are handled by the base activity.
        super.onDialogResult(dialogID, result, extra)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Read on each rebuild, so Save and Delete are disabled for as long as a load, save or
        // delete runs.
        val busy = mViewModel.isBusyLiveData.value == true
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, if (mViewModel.isNew) R.string.str_create else R.string.str_save)
            .setEnabled(!busy)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        if (!mViewModel.isNew) {
            menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.str_delete).isEnabled = !busy
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_SAVE -> {
                val subject = binding.subject.text?.toString().orEmpty()
                // The error is set or cleared on every tap, so fixing the subject removes the
                // message on the next Save.
                binding.subjectTextInputLayout.error =
                    if (subject.isBlank()) getString(R.string.str_photo_request_subject_required) else null
                // save() returns false for a blank subject or a missing folder. With subject
                // "Trip" and no folder, the result is false and the folder prompt appears; a blank
                // subject shows only the field error.
                if (!mViewModel.save(subject, binding.description.text?.toString().orEmpty()) &&
                    subject.isNotBlank()
                ) {
                    SnackbarHelper.show(getString(R.string.str_photo_request_choose_folder))
                }
            }
            // Deletion happens only if the positive button is pressed; the answer returns through
            // onDialogResult with DIALOG_DELETE.
            MENU_DELETE -> SimpleAlertDialog.createPositiveNegativeDialog(
                DIALOG_DELETE, 0, getString(R.string.str_photo_request_delete_title), null,
                getString(R.string.str_delete), getString(R.string.str_cancel), true
            ).showIfNotShowing(supportFragmentManager)
            else -> return super.onOptionsItemSelected(item)
        }
        // Save and Delete are always reported as handled, even when save() refused.
        return true
    }

    companion object {
        private const val KEY_REQUEST_ID = "photo_request_id"
        private const val MENU_SAVE = 1
        private const val MENU_DELETE = 2
        private const val DIALOG_FILE_SIZE = 101
        private const val DIALOG_DELETE = 102
        private const val DEFAULT_EXPIRY_DAYS = 7

        fun getCreateIntent(context: Context): Intent = Intent(context, EditPhotoRequestActivity::class.java)

        fun getEditIntent(context: Context, requestId: Long): Intent =
            Intent(context, EditPhotoRequestActivity::class.java).putExtra(KEY_REQUEST_ID, requestId)
    }
}
