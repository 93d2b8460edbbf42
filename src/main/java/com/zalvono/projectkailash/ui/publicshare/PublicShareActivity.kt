/*
 * Shows and edits the sharing settings of one album or folder: a public link switch, an internal
 * sharing switch with invitees, the privacy type, link protection and whether folder permissions
 * apply to subfolders. Intent extras go into PublicShareViewModel, then the views are wired, and
 * then the view model's LiveData is observed. Each sharingInfoLiveData update re-renders through
 * setupSharingInfo, which calls the invalidate helpers; these derive section visibility and
 * link-button state from the two switches plus view-model fields. Switch and dialog actions call
 * setShared, updatePrivacy, deleteAllShareRole or saveChanges, and successes post sticky EventBus
 * events. initViewModel must run before setupViews, which reads isAlbum and isFolder, and
 * mViewModel.init() runs last so that its results reach observers that are already registered.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityPublicShareBinding
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.database.entity.FolderTable
import com.zalvono.projectkailash.datasource.item.ThumbSize
import com.zalvono.projectkailash.datasource.network.exception.ExceptionInterpreter
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.MainDialogFragment
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.copyToClipboard
import com.zalvono.projectkailash.util.event.ItemSharedChangedEvent
import com.zalvono.projectkailash.util.event.LeaveAlbumEvent
import com.zalvono.projectkailash.util.event.RemoveTempSharingAlbumEvent
import com.zalvono.projectkailash.util.event.TemporaryShareAlbumCreatedEvent
import com.zalvono.projectkailash.util.isTrue
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublicShareActivity : BaseActivity() {

    private lateinit var binding: ActivityPublicShareBinding
    private lateinit var mViewModel: PublicShareViewModel
    private lateinit var mProgressDialog: SimpleAlertDialog

    /**
     * Stays NOT_MODIFIED until the public switch is first toggled, then keeps the checked value
     * seen at that first toggle, and later toggles leave it alone. onSaveClicked, saveChanges and
     * handleOnBackPressed read it.
     */
    private var albumSharedModifyState = SharedModifyState.NOT_MODIFIED
    /**
     * Same one-shot record as albumSharedModifyState, for the internal sharing switch.
     */
    private var albumInternalSharedModifyState = SharedModifyState.NOT_MODIFIED

    private var isShowShareLink = false
    /**
     * Read from the KEY_FROM_SHARE_MENU extra, so it is false when that extra is absent. It also
     * gates the temporary-share event in saveChanges.
     */
    private var isFromShareMenu = false // When entered from share menu, it should auto back when user stop sharing

    /**
     * Read from the view model on every access, not cached, so it tracks canInternalSharing as
     * that changes.
     */
    private val isEnableShareInvite: Boolean
        get() = mViewModel.canInternalSharing

    /**
     * Set to the internal switch's new state on each user click and cleared in onPause.
     * setupSharingInfoForAlbum uses it to keep the switch on while no invitees exist yet, so a
     * sharing-info refresh doesn't turn off a switch the user just enabled.
     */
    private var internalShareSetFromUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel()
        setupViews()
        observeLiveDatas()

        // The expire-date entry opens the link protection screen at once through
        // linkProtectionLauncher, whose result then finishes this activity.
        if (intent.action != null) {
            when (intent.action) {
                ACTION_GOTO_EXPIRE_DATE_SETTING ->
                    linkProtectionLauncher.launch(LinkProtectionActivity.getIntent(this, mViewModel.itemId, mViewModel.isAlbum))
            }
            // Clearing the action stops a later pass over this intent from opening the link
            // protection screen again.
            intent.action = null
        }
    }

    private fun initView() {
        binding = ActivityPublicShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory)[PublicShareViewModel::class]
        // With no extras, parseExtras is skipped and isFromShareMenu stays false.
        intent.extras?.let {
            mViewModel.parseExtras(it)
            isFromShareMenu = it.getBoolean(KEY_FROM_SHARE_MENU, false)
        }
    }

    private fun setupViews() {
        setCommonViews()
        // isAlbum is checked first; when neither flag holds, only the common views are set up.
        when {
            mViewModel.isAlbum -> setAlbumViews()
            mViewModel.isFolder -> setFolderViews()
        }
    }

    private fun setCommonViews() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnShareLinkUrlCopy.setOnClickListener {
            // Copies the view model's current link under the share-link label, then confirms with
            // a snackbar.
            copyToClipboard(this, R.string.str_share_link, mViewModel.sharingLink)
            SnackbarHelper.show(getString(R.string.str_link_copied))
        }
        binding.btnShareLinkUrlShareTo.setOnClickListener {
            mViewModel.shareCurrentLink(this, supportFragmentManager)
        }

        // The privacy row starts hidden; a tap on it opens the privacy bottom sheet, whose choice
        // comes back in onBottomSheetItemSelected.
        binding.privacyTypeContainer.visibility = false.toVisibility()
        binding.privacyTypeContainer.setOnClickListener {
            showBottomSheet()
        }

        binding.linkProtectionContainer.setOnClickListener {
            startActivity(LinkProtectionActivity.getIntent(this, mViewModel.itemId, mViewModel.isAlbum))
        }

        binding.inviteeListContainer.setOnClickListener {
            // The third argument is true when shareRole is empty. inviteeLauncher handles the
            // return and may stop sharing.
            inviteeLauncher.launch(InviteeListActivity.getGotoAddInviteeIntent(this, mViewModel.itemId, mViewModel.shareRole.isEmpty()))
        }
    }

    private fun setAlbumViews() {
        binding.folderPropertiesThumbnailContainer.visibility = View.GONE
        binding.albumThumbnailContainer.visibility = View.VISIBLE
        binding.tvAlbumTitle.text = mViewModel.itemName

        title = getString(R.string.str_share)
        binding.enableShareLayout.visibility = View.VISIBLE
        binding.enableShareTitle.text = getString(R.string.beephotos_public_sharing_title)
        binding.tvShareLinkHeader.text = getString(R.string.str_share_link)
        // Records the first-toggle state, then branches on the switch's checked state and the view
        // model. If the switch is unchecked and the item isn't shared, it calls setShared(true)
        // and posts an event chosen by share type on success. Otherwise, if the internal switch is
        // unchecked, it asks for confirmation to stop public sharing. In the remaining case it
        // sets privacy to PRIVATE and saves, so sharing stays on for internal invitees.
        binding.enableShareSwitch.setOnToggledListener {
            if (albumSharedModifyState == SharedModifyState.NOT_MODIFIED) {
                albumSharedModifyState = SharedModifyState.fromBoolean(binding.enableShareSwitch.isChecked)
                updateBackPressLock()
            }

            if (!binding.enableShareSwitch.isChecked && !mViewModel.isShared) {
                mViewModel.setShared(true, {
                    when (mViewModel.shareType) {
                        SharingManager.ShareType.ALBUM,
                        SharingManager.ShareType.CONDITIONAL_ALBUM -> {
                            EventBus.getDefault().postSticky(ItemSharedChangedEvent(this, true, mViewModel.itemName))
                        }
                        SharingManager.ShareType.TEMPORARY_SHARED -> {
                            EventBus.getDefault().postSticky(TemporaryShareAlbumCreatedEvent(this, mViewModel.itemCount, mViewModel.itemName))
                        }
                        else -> {}
                    }
                })
            } else if (!binding.enableInternalShareSwitch.isChecked) {
                showStopSharingDialog(false)
            } else {
                mViewModel.updatePrivacy(SharingManager.PrivacyType.PRIVATE)
                mViewModel.saveChanges()
            }
        }

        binding.enableShareSwitch.setOnClickListener {
            // Flips the checked state by hand, then recomputes the sections that depend on it.
            binding.enableShareSwitch.isChecked = !binding.enableShareSwitch.isChecked
            invalidateSharingSettingsSection()
        }

        binding.enableShareContainer.setOnClickListener {
            // Forwards a tap on the row to the switch by calling performToggle and then
            // performClick, in that order.
            binding.enableShareSwitch.performToggle()
            binding.enableShareSwitch.performClick()
        }

        binding.tvShareStatDescription.visibility = View.GONE
        binding.applyToSubfolderSection.visibility = View.GONE
        // The unchecked branch opens the invitee list through its container. If sharingInfo
        // already reports the item as shared, it opens the list at once and, for temporary shares,
        // posts the created event. If not, it calls setShared(true, true) first and opens the list
        // on success. The checked branch asks for confirmation only when privacy isn't public and
        // invitees exist; otherwise it deletes all share roles and saves.
        binding.enableInternalShareSwitch.setOnToggledListener {
            if (albumInternalSharedModifyState == SharedModifyState.NOT_MODIFIED) {
                albumInternalSharedModifyState = SharedModifyState.fromBoolean(binding.enableInternalShareSwitch.isChecked)
                updateBackPressLock()
            }

            if (!binding.enableInternalShareSwitch.isChecked) {
                if (mViewModel.sharingInfo?.isShared().isTrue()) {
                    binding.inviteeListContainer.performClick()
                    when (mViewModel.shareType) {
                        SharingManager.ShareType.TEMPORARY_SHARED -> {
                            EventBus.getDefault().postSticky(TemporaryShareAlbumCreatedEvent(this, mViewModel.itemCount, mViewModel.itemName))
                        }
                        else -> {}
                    }
                } else {
                    mViewModel.setShared(true, true, {
                        binding.inviteeListContainer.performClick()
                        when (mViewModel.shareType) {
                            SharingManager.ShareType.ALBUM,
                            SharingManager.ShareType.CONDITIONAL_ALBUM -> {
                                EventBus.getDefault().postSticky(ItemSharedChangedEvent(this, true, mViewModel.itemName))
                            }
                            else -> {}
                        }
                    })
                }
            } else {
                if (!mViewModel.privacyType.isPublic && mViewModel.inviteeListCount > 0) {
                    showStopSharingDialog(true)
                } else {
                    mViewModel.deleteAllShareRole()
                    mViewModel.saveChanges()
                }
            }
        }

        binding.enableInternalShareSwitch.setOnClickListener {
            // The preference is set before the re-render, so handlePromotion hides the promotion
            // icon in the same pass.
            mViewModel.preferenceManager.hasShownInternalSharingPromoteIcon = true
            binding.enableInternalShareSwitch.isChecked = !binding.enableInternalShareSwitch.isChecked
            invalidateInternalSharingSettingsSection()
            // Read after the flip, so it holds the switch's new state.
            internalShareSetFromUser = binding.enableInternalShareSwitch.isChecked
        }

        binding.enableInternalShareContainer.setOnClickListener {
            binding.enableInternalShareSwitch.performToggle()
            binding.enableInternalShareSwitch.performClick()
        }
    }

    private fun setFolderViews() {
        binding.folderPropertiesThumbnailContainer.visibility = View.VISIBLE
        binding.albumThumbnailContainer.visibility = View.GONE
        binding.tvFolderTitle.text = mViewModel.itemName

        title = getString(R.string.str_folder_permission)
        binding.enableShareLayout.visibility = View.GONE
        binding.tvShareLinkHeader.text = getString(R.string.str_directory_link)
        binding.tvShareStatDescription.visibility = View.VISIBLE
        // Depends only on view-model support here; setupSharingInfoForFolder later also requires a
        // first-layer folder.
        binding.applyToSubfolderSection.visibility = mViewModel.isSupportApplyPermissionToSubfolders.toVisibility()

        binding.applyToSubfolderContainer.setOnClickListener {
            binding.applyToSubfolderSwitch.performClick()
        }
        binding.applyToSubfolderSwitch.isChecked = mViewModel.applyPermissionToSubfolders
        // Each change is written straight into the view model and is stored only when changes are
        // saved later.
        binding.applyToSubfolderSwitch.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.applyPermissionToSubfolders = isChecked
        }
    }

    private fun invalidateSharingSettingsSection() {
        // Both the public switch must be on and the view model must report the item as shared. A
        // checked switch on an item not yet shared keeps link protection hidden.
        val isShowLinkProtectionSection = binding.enableShareSwitch.isChecked && mViewModel.isShared

        binding.linkProtectionSection.visibility = isShowLinkProtectionSection.toVisibility()
        binding.sharingSettingsContainer.visibility = isShowLinkProtectionSection.toVisibility()
        invalidateShareLinkSection()
    }

    /**
     * When internal sharing isn't allowed, every internal-sharing row is hidden whatever the
     * switch says.
     */
    private fun invalidateInternalSharingSettingsSection() {
        binding.inviteeListTitle.visibility = View.GONE

        if (mViewModel.canInternalSharing) {
            binding.inviteeListSection.visibility =
                if (binding.enableInternalShareSwitch.isChecked) View.VISIBLE else View.GONE
            binding.tvInviteeListInfo.text = getInviteeListCountInfo(mViewModel.inviteeListCount)

            binding.enableInternalShareLayout.visibility = View.VISIBLE
            binding.tvInternalShareDescription.visibility = View.VISIBLE
            binding.internalShareDescDivider.visibility = View.VISIBLE
        } else {
            binding.inviteeListSection.visibility = View.GONE
            binding.enableInternalShareLayout.visibility = View.GONE
            binding.tvInternalShareDescription.visibility = View.GONE
            binding.internalShareDescDivider.visibility = View.GONE
        }

        handlePromotion()
        invalidateShareLinkSection()
    }

    /**
     * Both branches end by recomputing the share-link section, so one internal-section refresh
     * does that twice. This is harmless because the section is derived only from current state.
     */
    private fun handlePromotion() {
        if (mViewModel.canInternalSharing && !mViewModel.preferenceManager.hasShownInternalSharingPromoteIcon) {
            // Sets the view model's own flag, which is not the preferenceManager flag read in the
            // condition above.
            mViewModel.hasShownInternalSharingPromoteIcon = true
            binding.promotionIcon.visibility = View.VISIBLE
            invalidateShareLinkSection()
        } else {
            binding.promotionIcon.visibility = View.GONE
            invalidateShareLinkSection()
        }
    }

    private fun invalidateShareLinkSection() {
        binding.tvShareLink.visibility = View.GONE
        // Depends on the concrete type of the loaded item. Before the first load the value is
        // null, so the link container stays hidden.
        val isExternalSharingEnabled = when (val sharingInfoItem = mViewModel.sharingInfoLiveData.value) {
            is FolderTable -> sharingInfoItem.canBeShared
            is AlbumTable -> sharingInfoItem.isShared()
            else -> false
        }
        // The container shows when either switch is on and the item allows external sharing. For
        // example, public off, internal on and a shared album gives a visible container.
        val isShareLinkContainerVisible = binding.enableShareSwitch.isChecked || binding.enableInternalShareSwitch.isChecked
        binding.sharingShareLinkContainer.visibility =
            if (isShareLinkContainerVisible && isExternalSharingEnabled) View.VISIBLE else View.GONE

        // A non-empty link is required, plus either the public switch on or the internal switch on
        // with at least one invitee. With only the internal switch on and 0 invitees, both buttons
        // are disabled.
        val isLinkEnabled = mViewModel.sharingLink.isNotEmpty() && (
            binding.enableShareSwitch.isChecked ||
                (binding.enableInternalShareSwitch.isChecked && mViewModel.inviteeListCount > 0)
            )

        listOf(
            binding.btnShareLinkUrlCopy,
            binding.btnShareLinkUrlShareTo
        ).forEach {
            it.isEnabled = isLinkEnabled
        }
    }

    /**
     * Only delegates; this screen adds no menu items of its own.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Holds the switch value seen at the first toggle. fromBoolean maps true to FROM_ON and false
     * to FROM_OFF, and NOT_MODIFIED means the switch has not been toggled yet.
     */
    private enum class SharedModifyState {
        NOT_MODIFIED,
        FROM_ON,
        FROM_OFF;

        companion object {
            fun fromBoolean(on: Boolean): SharedModifyState {
                return if (on) FROM_ON else FROM_OFF
            }
        }

        fun notModified(): Boolean {
            return this == NOT_MODIFIED
        }

        fun fromOn(): Boolean {
            return this == FROM_ON
        }

        fun fromOff(): Boolean {
            return this == FROM_OFF
        }
    }

    /**
     * Runs for any result code from the invitee screen, and acts only for album share types.
     */
    private val inviteeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (mViewModel.shareType) {
            SharingManager.ShareType.ALBUM,
            SharingManager.ShareType.CONDITIONAL_ALBUM -> {
                if (!mViewModel.privacyType.isPublic && mViewModel.sharingInfo?.isShared()?.isTrue() == true && mViewModel.inviteeListCount == 0) {
                    // Stop sharing when a private share has no invitees left
                    stopSharing()
                }
            }
            else -> {}
        }
    }

    private fun onSaveClicked(activity: PublicShareActivity, view: View) {
        // For a non-folder item with the public switch off, sharing stops. A confirmation is shown
        // only when the first toggle recorded FROM_ON and the screen wasn't opened from the share
        // menu; otherwise it stops without notifying.
        if (mViewModel.shareType != SharingManager.ShareType.FOLDER && !binding.enableShareSwitch.isChecked) {
            if (albumSharedModifyState.fromOn() && !isFromShareMenu) {
                showStopSharingDialog(false)
            } else {
                stopSharing(notifyUser = false)
            }
        } else {
            // A folder whose permission is downgraded, or a private share with no invitees while
            // invites are enabled, needs confirmation first. The dialog id chosen here is what
            // onDialogResult switches on when the user confirms.
            if (mViewModel.shareType == SharingManager.ShareType.FOLDER &&
                mViewModel.isPermissionDowngraded()
            ) {
                val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
                    DIALOG_PERMISSION_DOWNGRADE,
                    0,
                    null,
                    activity.getString(R.string.str_permission_downgrade_alert),
                    activity.getString(R.string.str_save),
                    activity.getString(R.string.str_cancel),
                    true
                )
                dialog.showIfNotShowing(supportFragmentManager)
            } else if (mViewModel.privacyType == SharingManager.PrivacyType.PRIVATE &&
                mViewModel.inviteeListCount == 0 &&
                isEnableShareInvite
            ) {
                val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
                    DIALOG_NO_INVITEES,
                    0,
                    null,
                    activity.getString(R.string.str_private_shared_wo_invitees_alert),
                    activity.getString(R.string.str_continue),
                    activity.getString(R.string.str_cancel),
                    true
                )
                dialog.showIfNotShowing(supportFragmentManager)
            } else {
                saveChanges()
            }
        }
    }

    private fun showStopSharingDialog(isStopInternalSharing: Boolean) {
        // The two ids let onDialogResult restore the matching switch when the user declines.
        val dialogId = if (isStopInternalSharing) {
            DIALOG_STOP_INTERNAL_SHARING
        } else {
            DIALOG_STOP_PUBLIC_SHARING
        }
        DialogHelper.showStopSharingDialog(this, dialogId, mViewModel.shareType)
    }

    private fun observeLiveDatas() {
        // Created before the observers because the busy observer shows and dismisses this same
        // instance.
        mProgressDialog = SimpleAlertDialog.createProgressDialog(
            DIALOG_BUSY_PROGRESS,
            getString(R.string.processing),
            false
        )

        mViewModel.isBusyLiveData.observe(this) { isBusy ->
            if (isBusy) {
                mProgressDialog.showIfNotShowing(supportFragmentManager)
            } else {
                mProgressDialog.dismissIfShowing(supportFragmentManager)
            }
        }

        mViewModel.isErrorLiveData.observe(this) {
            // Any non-null error ends the screen with the interpreted message.
            if (it != null) {
                showMessageAndFinish(
                    ExceptionInterpreter.interpret(this, it)
                )
            }
        }

        // Each new sharing-info value re-renders the screen and recomputes whether back presses
        // are intercepted.
        mViewModel.sharingInfoLiveData.observe(this) {
            setupSharingInfo()
            updateBackPressLock()
        }
        mViewModel.isSaveChangeCompleteLiveData.observe(this) {
        }

        // Called after every observer is attached, so the first emitted values are rendered.
        mViewModel.init()
    }

    private fun setupSharingInfo() {
        when (mViewModel.shareType) {
            SharingManager.ShareType.FOLDER -> setupSharingInfoForFolder()
            else -> setupSharingInfoForAlbum()
        }
    }

    private fun setupSharingInfoForFolder() {
        // Leaves the views untouched until the loaded item is a FolderTable, for example while it
        // is still null.
        val sharingInfoItem = (mViewModel.sharingInfoLiveData.value as? FolderTable) ?: return

        if (mViewModel.isShared) {
            binding.tvPrivacyTypeTitle.text = mViewModel.privacyType.getDisplayTitleString(this)
            binding.tvPrivacyTypeInfo.visibility = View.VISIBLE
            binding.tvPrivacyTypeInfo.text = mViewModel.privacyType.getDisplayInfoString(this)

            binding.inviteeListSection.visibility = isEnableShareInvite.toVisibility()
            binding.tvInviteeListInfo.text = getInviteeListCountInfo(mViewModel.inviteeListCount)

            setupLinkProtectionInfo()
        } else {
            // An unshared folder always shows the management-user-only title, whatever privacy the
            // view model holds.
            binding.tvPrivacyTypeTitle.text = SharingManager.PrivacyType.MANAGEMENT_USER_ONLY.getDisplayTitleString(this)
            binding.tvPrivacyTypeInfo.visibility = View.GONE
            binding.inviteeListSection.visibility = View.GONE
        }

        binding.tvShareLink.text = sharingInfoItem.sharingLink
        binding.tvShareLink.visibility = isShowShareLink.toVisibility()

        binding.sharingSettingsContainer.visibility = sharingInfoItem.canBeShared.toVisibility()
        invalidateShareLinkSection()

        // Shared, private and with no invitees gives the team-manager text. Shared and not first
        // layer gives the sub-folder warning when the parent is shared, otherwise the
        // parent-folder text. Shared and first layer gives an empty string, which hides the view.
        // Not shared gives the team-manager text.
        val description = if (mViewModel.isShared) {
            if (mViewModel.privacyType == SharingManager.PrivacyType.PRIVATE &&
                mViewModel.inviteeListCount == 0
            ) {
                getString(R.string.desc_privacy_team_mgr)
            } else if (!sharingInfoItem.isFirstLayer) {
                if (sharingInfoItem.isParentShared == true) {
                    getString(R.string.warn_privacy_sub_dir)
                } else {
                    // The parent name is the second-to-last path segment. For "/a/b/c" the split
                    // is ["", "a", "b", "c"], size 4, so index 2 gives "b".
                    val splitPath = sharingInfoItem.folderPath.split("/")
                    String.format(getString(R.string.desc_parent_privacy_team_mgr), splitPath[splitPath.size - 2])
                }
            } else {
                ""
            }
        } else {
            getString(R.string.desc_privacy_team_mgr)
        }
        binding.tvShareStatDescription.visibility = description.isNotEmpty().toVisibility()
        binding.tvShareStatDescription.text = description

        // Overrides the earlier setting from setFolderViews by also requiring a first-layer
        // folder.
        binding.applyToSubfolderSection.visibility =
            (mViewModel.isSupportApplyPermissionToSubfolders && sharingInfoItem.isFirstLayer).toVisibility()
    }

    private fun setupSharingInfoForAlbum() {
        // Does nothing until the loaded item is an AlbumTable.
        val sharingInfoItem = (mViewModel.sharingInfoLiveData.value as? AlbumTable) ?: return

        if (mViewModel.isShared) {
            // The switch is only ever set on here, never off, so when the album isn't shared the
            // switch keeps whatever state it already has.
            binding.enableShareSwitch.isChecked = true
            binding.sharingSettingsContainer.visibility = View.VISIBLE
            binding.tvShareLink.text = sharingInfoItem.sharingLink
            binding.tvShareLink.visibility = isShowShareLink.toVisibility()

            binding.tvPrivacyTypeTitle.text = mViewModel.privacyType.getDisplayTitleString(this)
            binding.tvPrivacyTypeInfo.visibility = View.VISIBLE
            binding.tvPrivacyTypeInfo.text = mViewModel.privacyType.getDisplayInfoString(this)
            binding.tvInviteeListInfo.text = getInviteeListCountInfo(mViewModel.inviteeListCount)

            setupLinkProtectionInfo()
        } else {
            binding.sharingSettingsContainer.visibility = View.GONE
        }

        // The switch is checked when internal sharing is allowed and either invitees exist or the
        // user turned it on since the last resume. With 0 invitees and a fresh user click it stays
        // on through refreshes, and after onPause it falls back to the invitee count alone.
        binding.enableInternalShareSwitch.isChecked = if (mViewModel.canInternalSharing) {
            (mViewModel.inviteeListCount > 0) || internalShareSetFromUser
        } else {
            false
        }
        invalidateInternalSharingSettingsSection()

        // Both visibilities end up following the public switch, overriding the values set in the
        // branch above.
        binding.linkProtectionSection.visibility = binding.enableShareSwitch.isChecked.toVisibility()
        binding.sharingSettingsContainer.visibility = binding.enableShareSwitch.isChecked.toVisibility()

        // A cover is bound only for an album with items; an empty album shows the empty icon
        // instead.
        if (sharingInfoItem.itemCount > 0) {
            mViewModel.thumbBindingHelper.bindAlbumCover(binding.albumThumb, sharingInfoItem, ThumbSize.SM)
        }
        binding.emptyAlbumIcon.visibility = (sharingInfoItem.itemCount == 0).toVisibility()
    }

    private fun getInviteeListCountInfo(inviteeListCount: Int): String {
        // The count picks the string, 0 for the private-permission text, 1 for the singular and
        // anything else for the plural, and is also passed as the format argument.
        return String.format(
            when (inviteeListCount) {
                0 -> getString(R.string.str_private_permission_desc)
                1 -> getString(R.string.str_invitees_list_desc)
                else -> getString(R.string.str_invitees_list_desc_plural)
            },
            inviteeListCount
        )
    }

    private fun setupLinkProtectionInfo() {
        val linkProtections = ArrayList<String>().apply {
            // An expiration of 0 counts as no expiry date.
            if (mViewModel.isEnablePassword) {
                add(getString(R.string.str_password))
            }
            if (mViewModel.expiration != 0L) {
                add(getString(R.string.str_enable_expire_date))
            }
        }
        // No protection shows the "off" text. Otherwise the labels are joined by ", ", so password
        // plus expiry gives two labels in that order.
        binding.tvLinkProtectionInfo.text = linkProtections.let {
            if (it.isEmpty()) {
                getString(R.string.str_off)
            } else {
                it.joinToString(", ")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-renders from the current view-model state on each resume, including after returning
        // from another screen.
        setupSharingInfo()
    }

    override fun onPause() {
        // Cleared before pausing, so the next render sets the internal switch from the invitee
        // count alone.
        internalShareSetFromUser = false
        super.onPause()
    }

    override fun onDialogResult(dialogId: Int, result: Int, state: Bundle?) {
        // Any result other than BUTTON_POSITIVE takes the negative path.
        if (result == DialogInterface.BUTTON_POSITIVE) {
            when (dialogId) {
                DIALOG_STOP_PUBLIC_SHARING,
                DIALOG_STOP_INTERNAL_SHARING -> {
                    stopSharing()
                }
                DIALOG_PERMISSION_DOWNGRADE -> {
                    // Saves through the view model only, so unlike DIALOG_NO_INVITEES no
                    // shared-state event is posted.
                    mViewModel.saveChanges()
                }
                DIALOG_NO_INVITEES -> {
                    saveChanges()
                }
                DIALOG_STOP_SHARING_THEN_BACK -> {
                    // Notifies and then leaves the screen once sharing has stopped.
                    stopSharing(true, true)
                }
                else -> super.onDialogResult(dialogId, result, state)
            }
        } else { // Negative
            // Declining a stop dialog turns the switch back on and re-renders, so the screen
            // matches sharing that is still active. Other dialog ids do nothing when declined.
            when (dialogId) {
                DIALOG_STOP_PUBLIC_SHARING -> {
                    binding.enableShareSwitch.isChecked = true
                    invalidateSharingSettingsSection()
                }
                DIALOG_STOP_INTERNAL_SHARING -> {
                    binding.enableInternalShareSwitch.isChecked = true
                    invalidateInternalSharingSettingsSection()
                }
            }
        }
    }

    /**
     * Stop sharing; a temporary shared album is removed instead.
     */
    private fun stopSharing(notifyUser: Boolean = true, leave: Boolean = false) {
        // A temporary album is removed through removeAlbum. Its failure callback shows the error
        // and finishes only when leaving; otherwise a failure leaves the screen as it is.
        if (mViewModel.shareType == SharingManager.ShareType.TEMPORARY_SHARED) {
            mViewModel.removeAlbum({
                if (notifyUser) {
                    EventBus.getDefault().postSticky(RemoveTempSharingAlbumEvent(this, mViewModel.itemName))
                }
                if (leave) {
                    finish()
                }
            },
            {
                if (leave) {
                    showMessageAndFinish(ExceptionInterpreter.interpret(this, it))
                }
            })
        } else {
            // For album types, success posts the unshared event when notifying and finishes only
            // when leaving. Every other share type finishes on success regardless of leave.
            mViewModel.setShared(
                false,
                {
                    when (mViewModel.shareType) {
                        SharingManager.ShareType.ALBUM, SharingManager.ShareType.CONDITIONAL_ALBUM -> {
                            if (notifyUser) {
                                EventBus.getDefault().postSticky(ItemSharedChangedEvent(this, false, mViewModel.itemName))
                            }
                            if (leave) {
                                finish()
                            }
                        }
                        else -> finish()
                    }
                },
                {
                    if (leave) {
                        showMessageAndFinish(ExceptionInterpreter.interpret(this, it))
                    }
                }
            )
        }
    }

    private fun showMessageAndFinish(message: String) {
        // Unregistering first stops the subscriber methods below from receiving events while the
        // activity finishes.
        EventBus.getDefault().unregister(this)
        SnackbarHelper.showSticky(message)
        finish()
    }

    /**
     * Interception is on when the loaded item reports itself as shared, has 0 invitees and the
     * view model's isShared is false. For example, a shared album left with no invitees after the
     * public switch was cleared.
     */
    private fun updateBackPressLock() {
        val needLockBack = mViewModel.sharingInfo?.isShared().isTrue() &&
            mViewModel.inviteeListCount == 0 &&
            !mViewModel.isShared

        // When set, back presses go to handleOnBackPressed.
        interceptBackPressed = needLockBack
    }

    override fun handleOnBackPressed() {
        // Opened from the share menu with both switches off, the screen stops sharing and leaves.
        // It notifies only if either switch was toggled at some point. Otherwise a stop-sharing
        // confirmation appears, and its positive answer stops sharing and leaves.
        if (isFromShareMenu && !binding.enableShareSwitch.isChecked && !binding.enableInternalShareSwitch.isChecked) {
            // Notify only if share settings changed
            stopSharing(!(albumSharedModifyState.notModified() && albumInternalSharedModifyState.notModified()), true)
        } else {
            DialogHelper.showStopSharingDialog(this, DIALOG_STOP_SHARING_THEN_BACK, mViewModel.shareType)
        }
    }

    private fun saveChanges() {
        // Events are posted right after this call, without waiting on a completion callback.
        mViewModel.saveChanges()
        when (mViewModel.shareType) {
            SharingManager.ShareType.ALBUM,
            SharingManager.ShareType.CONDITIONAL_ALBUM -> {
                // The album event is posted only when the first toggle recorded FROM_OFF and the
                // switch is now on.
                if (albumSharedModifyState.fromOff() && binding.enableShareSwitch.isChecked) {
                    EventBus.getDefault().postSticky(ItemSharedChangedEvent(this, true, mViewModel.itemName))
                }
            }
            SharingManager.ShareType.TEMPORARY_SHARED -> {
                // The temporary-share event is posted only when the screen was opened from the
                // share menu and the public switch is on.
                if (isFromShareMenu && binding.enableShareSwitch.isChecked) {
                    EventBus.getDefault().postSticky(TemporaryShareAlbumCreatedEvent(this, mViewModel.itemCount, mViewModel.itemName))
                }
            }
            SharingManager.ShareType.FOLDER -> {
                if (mViewModel.isTurnOnSharing()) {
                    EventBus.getDefault().postSticky(ItemSharedChangedEvent(this, true, mViewModel.itemName))
                }
            }
            else -> {}
        }
    }

    private fun showBottomSheet() {
        // The current privacy selects the checked menu item, and any other privacy selects none
        // (0).
        val selectedId = when (mViewModel.privacyType) {
            SharingManager.PrivacyType.PRIVATE -> R.id.action_privacy_private
            SharingManager.PrivacyType.PUBLIC_VIEW -> R.id.action_privacy_public_view
            SharingManager.PrivacyType.PUBLIC_DOWNLOAD -> R.id.action_privacy_public_download
            SharingManager.PrivacyType.MANAGEMENT_USER_ONLY -> R.id.action_privacy_only_team_mgr
            else -> 0
        }
        val dialog = MainDialogFragment.getCheckableInstance(R.menu.bottom_sheet_public_share, selectedId)
        // The management-user-only choice is shown only for folders.
        dialog.setItemVisibility(R.id.action_privacy_only_team_mgr, mViewModel.isFolder)
        dialog.show(supportFragmentManager, "")
    }

    override fun onBottomSheetItemSelected(item: MenuItem?) {
        // A null item or an unknown id maps to UNKNOWN and goes to the base class.
        val privacyType = when (item?.itemId) {
            R.id.action_privacy_private -> SharingManager.PrivacyType.PRIVATE
            R.id.action_privacy_public_view -> SharingManager.PrivacyType.PUBLIC_VIEW
            R.id.action_privacy_public_download -> SharingManager.PrivacyType.PUBLIC_DOWNLOAD
            R.id.action_privacy_only_team_mgr -> SharingManager.PrivacyType.MANAGEMENT_USER_ONLY
            else -> SharingManager.PrivacyType.UNKNOWN
        }

        if (privacyType == SharingManager.PrivacyType.UNKNOWN) {
            super.onBottomSheetItemSelected(item)
        } else {
            // Updates only the view model and re-renders; nothing is saved here.
            mViewModel.updatePrivacy(privacyType)
            setupSharingInfo()
        }
    }

    /**
     * Any removal event finishes the screen while this activity is registered, including the one
     * stopSharing posts for a temporary album.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun onRemoveTempSharingAlbumEvent(event: RemoveTempSharingAlbumEvent) {
        finish()
    }

    /**
     * Not sticky and on EventBus's default posting thread, unlike the other subscribers here.
     */
    @Subscribe
    fun onLeaveAlbumEvent(event: LeaveAlbumEvent) {
        finish()
    }

    /**
     * The empty override means this event, which this activity also posts, triggers nothing on
     * this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun onItemSharedChangedEvent(event: ItemSharedChangedEvent) {
    }

    /**
     * The empty override means this event, which this activity also posts, triggers nothing on
     * this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun onTemporaryShareAlbumCreatedEvent(event: TemporaryShareAlbumCreatedEvent) {
    }

    /**
     * Only the expire-date entry in onCreate launches through this, and any result finishes the
     * screen. The row click opens the same screen through startActivity instead.
     */
    private val linkProtectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finish()
    }

    companion object {
        /**
         * These ids must stay distinct because onDialogResult switches on them.
         */
        private const val DIALOG_STOP_PUBLIC_SHARING = 1
        private const val DIALOG_STOP_INTERNAL_SHARING = 2
        private const val DIALOG_PERMISSION_DOWNGRADE = 3
        private const val DIALOG_NO_INVITEES = 4
        private const val DIALOG_BUSY_PROGRESS = 0
        private const val DIALOG_STOP_SHARING_THEN_BACK = 5

        private const val ACTION_GOTO_EXPIRE_DATE_SETTING = "action_goto_expire_date_setting"

        private const val KEY_FROM_SHARE_MENU = "from_share_menu"

        /**
         * The flag extra is added only when true; when absent, initViewModel reads it as false.
         */
        fun getAlbumShareIntent(context: Context, albumId: Long, albumName: String, fromShareMenu: Boolean = false): Intent {
            return Intent(context, PublicShareActivity::class.java).apply {
                putExtras(PublicShareViewModel.getAlbumShareExtra(albumId, albumName))
                when (fromShareMenu) {
                    true -> putExtra(KEY_FROM_SHARE_MENU, true)
                    else -> {}
                }
            }
        }

        /**
         * A temporary share always counts as opened from the share menu.
         */
        fun getCreateTempShareIntent(context: Context, itemIds: LongArray): Intent {
            return Intent(context, PublicShareActivity::class.java).apply {
                putExtras(PublicShareViewModel.getCreateTempShareExtra(itemIds))
                putExtra(KEY_FROM_SHARE_MENU, true)
            }
        }

        /**
         * The action set here is handled and then cleared in onCreate.
         */
        fun getGotoExpireDateSettingIntent(context: Context, albumId: Long, albumName: String): Intent {
            return Intent(context, PublicShareActivity::class.java).apply {
                putExtras(PublicShareViewModel.getGotoExpireDateSettingExtra(albumId, albumName))
                action = ACTION_GOTO_EXPIRE_DATE_SETTING
            }
        }

        fun getFolderShareIntent(context: Context, folder: FolderTable): Intent {
            return Intent(context, PublicShareActivity::class.java).apply {
                putExtras(PublicShareViewModel.getFolderShareIntent(folder))
            }
        }
    }
}
