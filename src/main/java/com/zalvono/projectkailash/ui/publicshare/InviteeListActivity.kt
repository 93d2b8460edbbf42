/*
 * Shows the invitees (share roles) of a shared item in a list and lets the user add, change or
 * remove them. onCreate builds the layout, initialises InviteeListViewModel from the launch intent
 * on first creation only, wires the toolbar and empty view, then observes the view model's busy,
 * list, save-complete and error LiveData. Role edits from the permission sheet callbacks go to the
 * view model and are saved at once. A removal is confirmed through a dialog whose answer returns
 * in onDialogResult. If that removal leaves a non-public share with no invitees, the lazily built
 * PublicShareViewModel stops the share and a sticky EventBus event is posted.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.ActivityPublicShareInviteeListBinding
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.datasource.network.exception.ExceptionInterpreter
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.internalshare.BSMUserPermissionSheet
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.publicshare.SharingManager.PrivacyType
import com.zalvono.projectkailash.ui.publicshare.SharingManager.ShareRoleType
import com.zalvono.projectkailash.ui.publicshare.SharingManager.ShareType
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.event.ItemSharedChangedEvent
import com.zalvono.projectkailash.util.event.LeaveAlbumEvent
import com.zalvono.projectkailash.util.event.RemoveTempSharingAlbumEvent
import com.zalvono.projectkailash.util.event.TemporaryShareAlbumCreatedEvent
import com.zalvono.projectkailash.util.registerStartActivityForResult
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InviteeListActivity : BaseActivity(), BSMUserPermissionSheet.CallBack {

    companion object {
        /**
         * Carries no extras, so mViewModel.init receives an intent without album arguments.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, InviteeListActivity::class.java)
        }

        /**
         * Puts the album id and addInvitee flag into extras built by
         * InviteeListViewModel.generateAlbumArguments. mViewModel.init reads these on first
         * creation.
         */
        fun getGotoAddInviteeIntent(context: Context, albumId: Long, addInvitee: Boolean = false): Intent {
            return Intent(context, InviteeListActivity::class.java).apply {
                putExtras(InviteeListViewModel.generateAlbumArguments(albumId, addInvitee))
            }
        }

        /**
         * Dialog IDs
         */
        const val DIALOG_UNLINKED_HINT = 2
        /**
         * Both the stop-sharing dialog and the remove-role dialog use this ID, so a single branch
         * in onDialogResult handles either confirmation.
         */
        private const val DIALOG_REMOVE_ROLE_CONFIRM = 1
    }

    /**
     * Created on first access, which in this class happens only in stopSharing. At that point it
     * parses the launch extras and begins driving the loading panel from its own busy state, as
     * observeData does for mViewModel.
     */
    private val publicShareViewModel: PublicShareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PublicShareViewModel::class].apply {
            intent.extras?.let { bundle ->
                parseExtras(bundle)
            }
            isBusyLiveData.observe(this@InviteeListActivity) {
                binding.loadingPanel.root.visibility = it.toVisibility()
                if (!it) {
                    refreshEmptyViewVisibility()
                }
            }
        }
    }
    /**
     * Set in initView before any other method touches a view.
     */
    private lateinit var binding: ActivityPublicShareInviteeListBinding

    private lateinit var mViewModel: InviteeListViewModel
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: InviteeListAdapter
    private lateinit var mResultLauncher: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel(savedInstanceState == null)
        setupViews()
        observeData()

        // Registration happens inside onCreate because the Activity Result API requires launchers
        // to be registered before the activity is started. A non-OK result closes this page too.
        mResultLauncher = registerStartActivityForResult {
            if (RESULT_OK != it.resultCode) {
                // Something wrong, so just finish current activity
                finish()
            }
        }

        // The user page opens straight away only when userCount is non-zero.
        // addInviteePageLaunched is called right after the launch.
        if (mViewModel.isAddInviteeMode) {
            // In add invitee mode, go straight to the add user page when there are users
            if (mViewModel.userCount != 0) {
                mResultLauncher.launch(InviteUsersActivity.getIntent(this))
                mViewModel.addInviteePageLaunched()
            }
        }
    }

    private fun initView() {
        binding = ActivityPublicShareInviteeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel(isFirstTimeOnCreate: Boolean) {
        mViewModel = ViewModelProvider(this, viewModelFactory)[InviteeListViewModel::class]
        // A recreated activity keeps its retained view model state instead of re-reading the
        // intent.
        if (isFirstTimeOnCreate) {
            mViewModel.init(intent)
        }
        if (mViewModel.isEditShareSettingMode) {
            // finish() does not return from onCreate, so setupViews and observeData still run
            // after this.
            if (mViewModel.sharingInfo == null) {
                finish()
            }
        }
    }

    private fun setupViews() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        if (mViewModel.isBeePhotos) {
            setTitle(R.string.beephotos_shared_users_title)
        }
        // Edit mode shows a back arrow and every other mode shows a close icon.
        toolbar.setNavigationIcon(
            if (mViewModel.isEditShareSettingMode) {
                R.drawable.bt_back
            } else {
                R.drawable.bt_close
            }
        )
        // BeePhotos and edit mode just close. Otherwise saveChanges runs, and the page is closed
        // later by the isSaveChangeCompleteLiveData observer.
        toolbar.setNavigationOnClickListener {
            if (mViewModel.isBeePhotos) {
                finish()
                return@setNavigationOnClickListener
            }
            if (mViewModel.isEditShareSettingMode) {
                finish()
                return@setNavigationOnClickListener
            }

            mViewModel.saveChanges()
        }

        mRecyclerView = binding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The adapter reads the view model directly. Data changes reach it only through
        // notifyDataSetChanged in observeData.
        mAdapter = InviteeListAdapter(this, mViewModel)
        mRecyclerView.adapter = mAdapter
        setupEmptyView()
    }

    private fun setupEmptyView() {
        binding.emptyView.emptyImage.setImageResource(
            if (mViewModel.currentShareType.isAlbum) {
                R.drawable.empty_album
            } else {
                R.drawable.empty_photos
            }
        )

        // Default action. The BeePhotos branch below replaces this listener, the image and the
        // button text.
        binding.emptyView.addBtn.setOnClickListener {
            startActivity(InviteUsersActivity.getIntent(this))
        }

        if (mViewModel.isBeePhotos) {
            binding.emptyView.addBtn.setOnClickListener {
                startActivity(MainActivity.getGoToUserIntent(this))
            }
            binding.emptyView.emptyImage.setImageResource(R.drawable.ic_empty_user)
            binding.emptyView.addBtn.setText(R.string.beephotos_go_now)
            binding.emptyView.emptyDescriptionBee.isVisible = true
        }
    }

    private fun observeData() {
        mViewModel.isBusyLiveData.observe(this) {
            binding.loadingPanel.root.visibility = it.toVisibility()
            if (!it) {
                refreshEmptyViewVisibility()
            }
        }
        // Local flag captured by the observer. It records whether the list was ever non-empty, so
        // BeePhotos closes only after its last member is removed. Emissions [a] then [] finish the
        // page, but a lone [] does not.
        var hasInvitees = false
        mViewModel.inviteeListLiveData.observe(this) { list ->
            mAdapter.notifyDataSetChanged()
            refreshEmptyViewVisibility()
            if (list.isNotEmpty()) {
                hasInvitees = true
            }
            // the last member was removed, so close the page
            if (mViewModel.isBeePhotos && hasInvitees && list.isEmpty()) {
                finish()
            }
        }

        // These observers are registered only outside edit mode, so edit mode neither auto-closes
        // after a save nor shows errors here.
        if (!mViewModel.isEditShareSettingMode) {
            mViewModel.isSaveChangeCompleteLiveData.observe(this@InviteeListActivity) {
                if (it && !mViewModel.isBeePhotos) {
                    finish()
                }
            }
            mViewModel.isErrorLiveData.observe(this@InviteeListActivity) { error ->
                error?.let {
                    // The error is turned into a readable message, shown as a sticky snackbar, and
                    // the page closes.
                    showMessageAndFinish(ExceptionInterpreter.interpret(this, it))
                }
            }
        }
    }

    private fun refreshEmptyViewVisibility() {
        // Both visibilities come from the same list, so exactly one of the list and the empty view
        // is shown.
        binding.recyclerView.visibility = mViewModel.getInviteeList().isNotEmpty().toVisibility()
        binding.emptyView.root.visibility = mViewModel.getInviteeList().isEmpty().toVisibility()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // BeePhotos skips the menu, so it has no add action.
        if(mViewModel.isBeePhotos) return super.onCreateOptionsMenu(menu)
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.activity_public_share_invitee_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                startActivity(InviteUsersActivity.getIntent(this))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from InviteUsersActivity refreshes the list.
        mViewModel.listInviteeList()
    }

    override fun onRemoveRole(role: ShareRoleItem) {
        // A private share with at most one invitee would have none left after this removal, so the
        // stop-sharing dialog is shown instead.
        if (mViewModel.sharingInfo?.privacyType == PrivacyType.PRIVATE && mViewModel.inviteeListCount <= 1) {
            DialogHelper.showStopSharingDialog(
                this,
                DIALOG_REMOVE_ROLE_CONFIRM,
                mViewModel.currentShareType,
                role
            )
        } else {
            DialogHelper.showRemoveRoleDialog(
                this,
                DIALOG_REMOVE_ROLE_CONFIRM,
                role,
                mViewModel.retrieveRoleDisplayName(role)
            )
        }
    }

    override fun onRoleUpdated(role: ShareRoleItem, type: ShareRoleType) {
        // Each role change is saved immediately rather than batched.
        mViewModel.updateRole(role, type)
        mViewModel.saveChanges()
    }

    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        if (dialogID == DIALOG_REMOVE_ROLE_CONFIRM) {
            // The role comes back in the dialog's extra bundle under "share_role". It is null when
            // there is no extra.
            val shareRole: ShareRoleItem? = extra?.let {
                if (SdkChecker.isSdk33()) {
                    it.getSerializable("share_role", ShareRoleItem::class.java)
                } else {
                    // the typed getSerializable needs SDK 33, so use the deprecated API below it.
                    @Suppress("DEPRECATION")
                    it.getSerializable("share_role") as ShareRoleItem?
                }
            }
            // Only the positive button acts, and only when a role was returned. A public share, or
            // one with invitees left, is simply saved. A private album whose last invitee was
            // removed has a count of 0 and goes to stopSharing.
            if (result == DialogInterface.BUTTON_POSITIVE ) {
                if(shareRole != null) {
                    mViewModel.stopSharing(shareRole)
                    if (mViewModel.sharingInfo?.privacyType?.isPublic == true
                        ||
                        mViewModel.inviteeListCount != 0
                        ) {
                        mViewModel.saveChanges()
                        return
                    }
                    stopSharing()
                }
            }
        } else if (dialogID == DIALOG_UNLINKED_HINT) {
            if (result == DialogInterface.BUTTON_POSITIVE) {
                // The positive answer to the unlinked hint opens the system user management
                // screen.
                SynologyCompat.SystemSetting.openUserManagement(this)
            }
        } else {
            super.onDialogResult(dialogID, result, extra)
        }
    }

    private fun showMessageAndFinish(message: String) {
        // Unregisters first so that no further events reach this page while it closes.
        EventBus.getDefault().unregister(this)
        SnackbarHelper.showSticky(message)
        finish()
    }

    private fun stopSharing() {
        // The name is taken only from an AlbumTable. Any other sharing info, or none, gives an
        // empty string.
        val name = mViewModel.sharingInfo?.let { sharingInfo ->
            if (sharingInfo is AlbumTable) {
                sharingInfo.name
            } else {
                null
            }
        } ?: ""
        if (mViewModel.currentShareType == ShareType.TEMPORARY_SHARED) {
            // A temporary share removes the album entirely, then unregisters and posts a sticky
            // RemoveTempSharingAlbumEvent. This branch makes no finish() call.
            publicShareViewModel.removeAlbum({
                EventBus.getDefault().unregister(this)
                EventBus.getDefault().postSticky(
                    RemoveTempSharingAlbumEvent(
                        this,
                        name
                    )
                )
            })

        } else {
            // The album type posts a sticky ItemSharedChangedEvent after unregistering. Every
            // other share type closes the page directly.
            publicShareViewModel.setShared(false, true) {
                when (mViewModel.currentShareType) {
                    ShareType.ALBUM -> {
                        EventBus.getDefault().unregister(this)
                        EventBus.getDefault().postSticky(
                            ItemSharedChangedEvent(
                                this, false, name
                            )
                        )
                    }
                    else -> {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Leaving the album closes this page. EventBus's default POSTING mode runs the handler on
     * whichever thread posted the event.
     */
    @Subscribe
    fun onLeaveAlbumEvent(e: LeaveAlbumEvent) {
        finish()
    }

    @Subscribe(
        sticky = true, threadMode = ThreadMode.MAIN
    )
    /**
     * The empty body means this page takes no action on this sticky event.
     */
    override fun onItemSharedChangedEvent(e: ItemSharedChangedEvent) {
        /* not handled on this page */
    }

    @Subscribe(
        sticky = true, threadMode = ThreadMode.MAIN
    )
    /**
     * The empty body means this page ignores newly created temporary-share albums.
     */
    override fun onTemporaryShareAlbumCreatedEvent(e: TemporaryShareAlbumCreatedEvent) {
        /* not handled on this page */
    }
}
