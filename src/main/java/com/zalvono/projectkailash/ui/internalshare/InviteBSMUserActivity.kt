/*
 * Lets the user pick internal users to share with, choose the role they get, and submit the share.
 * The user list comes back from BSMUsersSheet through onUserSelected into the view model's
 * candidateManager. An Rx notification stream from the view model then refreshes the invitee list,
 * the empty label and the share button. Pressing share starts updateCandidatesPrivacy. Its
 * progress arrives through the busy LiveData, which shows a progress dialog, closes the screen on
 * success, or shows a dialog when there were too many requests.
 */
package com.zalvono.projectkailash.ui.internalshare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityInternalShareInviteUsersBinding
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.datasource.network.exception.BSTooManyRequestException
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.internalshare.adapter.InviteeListAdapter
import com.zalvono.projectkailash.ui.publicshare.InviteUsersViewModel
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.ui.publicshare.SharingManager.ShareRoleType
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.event.ItemSharedChangedEvent
import com.zalvono.projectkailash.util.event.LeaveAlbumEvent
import com.zalvono.projectkailash.util.event.TemporaryShareAlbumCreatedEvent
import com.zalvono.projectkailash.util.applyWindowInsets
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.projectkailash.widget.candidate.ICandidate
import com.zalvono.sylibx.ui.style.InsetsHelper
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InviteBSMUserActivity : BaseActivity(), BSMUsersSheet.CallBack {

    private lateinit var binding: ActivityInternalShareInviteUsersBinding
    /**
     * Created in observeData, so it must not be touched before that step of onCreate has run.
     */
    private lateinit var mProgressDialog: SimpleAlertDialog

    @Inject
    lateinit var bsUserBoxHelper: BSUserBoxHelper

    private lateinit var mViewModel: InviteUsersViewModel

    private val inviteeListAdapter = InviteeListAdapter()

    /**
     * Held so onDestroy can dispose the candidate-change subscription and stop it updating the
     * views after the activity is gone.
     */
    private var notifyCandidateChangeDisposable: Disposable? = null

    /**
     * The order matters. Both binding and mViewModel are lateinit and are read by setupViews, so
     * initView and initViewModel must run first. observeData runs last because it subscribes the
     * views that setupViews has just configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel()
        setupViews()
        observeData()
    }

    private fun initView() {
        binding = ActivityInternalShareInviteUsersBinding.inflate(layoutInflater)
        binding.applyWindowInsets(InsetsHelper.Direction.ALL)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory).get(InviteUsersViewModel::class.java)
        // Without sharing info there is nothing to share, so the screen closes.
        if (mViewModel.getSharingInfo() == null) {
            finish()
        }
    }

    private fun setupViews() {
        // Setup: Navigator
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.conditionalAlbumShareRoleDesc.visibility =
            if (mViewModel.isConditionAlbum()) View.VISIBLE else View.GONE

        // Setup: Permission Options
        binding.sharingPermissionOptions.apply {
            root.visibility = if (!mViewModel.isConditionAlbum()) View.VISIBLE else View.GONE
            sharingPermissionSectionHeader.setText(R.string.beephotos_permission)
            // Selects the radio button for the role already held in the view model; any other role
            // leaves all four unchecked.
            when (mViewModel.shareRoleType) {
                SharingManager.ShareRoleType.VIEW -> rbView.isChecked = true
                SharingManager.ShareRoleType.DOWNLOAD -> rbDownload.isChecked = true
                SharingManager.ShareRoleType.UPLOAD -> rbUpload.isChecked = true
                SharingManager.ShareRoleType.MANAGEMENT -> rbManagement.isChecked = true
                else -> Unit
            }

            // Viewer
            viewContainer.visibility = View.GONE

            // Downloader
            downloaderTitle.text = viewerTitle.text
            // The downloader option borrows the viewer's title, because the viewer row itself is
            // hidden.
            downloaderDescription.setText(R.string.beephotos_view_and_download)
            downloaderDescription.visibility = View.VISIBLE

            // Uploader
            uploadPermissionDescription.setText(R.string.beephotos_view_download_and_upload)
            uploadPermissionDescription.visibility = View.VISIBLE
            uploadContainer.visibility = (!mViewModel.isConditionAlbum()).toVisibility()
            // The management option is offered only when the shared item is a folder.
            managementContainer.visibility = mViewModel.isFolder().toVisibility()
            // The upload label differs between folders and other items, so it is built from the
            // role type at runtime.
            uploadPermissionTitle.text = ShareRoleType.UPLOAD.getDisplayString(root.context, mViewModel.isFolder())

            viewContainer.setOnClickListener {
                rbView.isChecked = true
                mViewModel.shareRoleType = ShareRoleType.VIEW
            }

            downloadContainer.setOnClickListener {
                rbDownload.isChecked = true
                mViewModel.shareRoleType = ShareRoleType.DOWNLOAD
            }

            uploadContainer.setOnClickListener {
                rbUpload.isChecked = true
                mViewModel.shareRoleType = ShareRoleType.UPLOAD
            }
            managementContainer.setOnClickListener {
                rbManagement.isChecked = true
                mViewModel.shareRoleType = ShareRoleType.MANAGEMENT
            }
        }


        // Invitee list
        val onInviteeListClickListener = View.OnClickListener {
            // Only ShareRoleItem candidates are passed to the sheet, as plain names; any other
            // ICandidate in the list is dropped.
            val list = mViewModel.candidateManager.candidateList.filterIsInstance<ShareRoleItem>().map { it.name }

            BSMUsersSheet.showIfNotShowing(supportFragmentManager, list)
        }
        binding.inviteeListContainer.setOnClickListener(onInviteeListClickListener)

        // Send email
        mViewModel.sharingManager.notifyInternalUser = true
        // notifyInternalUser is forced to true just above, so the checkbox always starts checked.
        // The click listener then copies the toggled state back into the sharing manager.
        binding.cbCheckSendMail.apply {
            isChecked = mViewModel.sharingManager.notifyInternalUser
            setOnClickListener { mViewModel.sharingManager.notifyInternalUser = binding.cbCheckSendMail.isChecked }
        }
        // Uses performClick so the checkbox's own listener runs and the sharing manager is updated
        // too.
        binding.checkSendMailContainer.setOnClickListener { binding.cbCheckSendMail.performClick() }

        // Share
        binding.btnShare.setOnClickListener {
            // Gives no result here; the outcome comes back through isBusyLiveData in observeData.
            mViewModel.updateCandidatesPrivacy()
        }

        // Invitee list
        binding.inviteeList.apply {
            setOnClickListener(onInviteeListClickListener)
            inviteeListAdapter.bindProvider(object : InviteeListAdapter.InviteeListProvider {
                override fun uiContext(): Context {
                    return this@InviteBSMUserActivity
                }

                override fun roleList(): List<ICandidate> {
                    return mViewModel.candidateManager.candidateList
                }

                override fun parseUserDisplayName(role: ShareRoleItem): String {
                    // Uses the stored display name when one is found, otherwise the raw role name.
                    val table = bsUserBoxHelper.findShareRoleItem(role)
                    return table?.displayName ?: role.name
                }
            })
            adapter = inviteeListAdapter
        }
    }

    /**
     * Every selected user receives the role chosen at the moment of selection. For example, with
     * DOWNLOAD selected and three users picked, all three are set to DOWNLOAD. apply changes the
     * passed items in place, and setCandidates replaces the candidate list, which then triggers
     * the change stream.
     */
    override fun onUserSelected(selectedUser: List<ShareRoleItem>) {
        val shareRole = mViewModel.shareRoleType
        mViewModel.candidateManager.setCandidates(selectedUser.map {
            it.apply {
                role = shareRole
            }
        })
    }

    private fun observeData() {
        val title = getString(R.string.processing)
        mProgressDialog = SimpleAlertDialog.createProgressDialog(DIALOG_BUSY_PROGRESS, title, false)
        mViewModel.isBusyLiveData().observe(this, Observer { status ->
            // stat 1: request in progress, 2: request finished, anything else: failed
            when (status.stat) {
                1 -> mProgressDialog.showIfNotShowing(supportFragmentManager)

                2 -> {
                    // Unregisters from EventBus before finishing, so no further events reach this
                    // activity while it closes.
                    EventBus.getDefault().unregister(this)
                    val title = getString(R.string.beephotos_shared_successfully)
                    SnackbarHelper.showSticky(title)
                    mProgressDialog.dismissIfShowing(supportFragmentManager)
                    // RESULT_OK lets the caller know the share went through.
                    setResult(RESULT_OK)
                    finish()
                }

                else -> {
                    mProgressDialog.dismissIfShowing(supportFragmentManager)
                    // Only the too-many-requests error gets a dialog; any other failure just
                    // dismisses the progress dialog and leaves the screen open.
                    if (status.throwable is BSTooManyRequestException) {
                        val errorDialog = SimpleAlertDialog.createPositiveNegativeDialog(
                            DIALOG_TOO_MANY_REQUESTS,
                            0,
                            getString(R.string.beephotos_album_email_too_many_requests_title),
                            getString(R.string.beephotos_album_email_too_many_requests_desc),
                            getString(R.string.str_ok),
                            null,
                            false
                        )
                        errorDialog.showIfNotShowing(supportFragmentManager)
                    }
                }
            }
        })

        // startWith emits the current candidate list at once, so the button and empty label are
        // correct before the first change notification.
        notifyCandidateChangeDisposable = mViewModel.getNotifyDataChangeObservable()
            .startWith(mViewModel.candidateManager.candidateList)
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe {
                binding.inviteeListEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                // Setting the adapter again makes the list redraw its rows from the provider's
                // current roleList.
                binding.inviteeList.adapter = inviteeListAdapter

                binding.btnShare.isEnabled = it.isNotEmpty()

                val size = it.size
                // For example, 0 gives the plain share label with the button disabled, 1 gives the
                // singular text with "1", and 3 gives the plural text with "3".
                binding.btnShare.text = when (size) {
                    0 -> getString(R.string.str_share)
                    1 -> getString(
                        R.string.beephotos_share_with_user,
                        size.toString()
                    )
                    else -> getString(
                        R.string.beephotos_share_with_user_plurals,
                        size.toString()
                    )
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the user groups are reloaded each time the screen returns to
        // the foreground.
        mViewModel.listSharingUserGroup()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so the subscriber cannot touch binding views during
        // teardown.
        notifyCandidateChangeDisposable?.dispose()
        super.onDestroy()
    }

    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        // Any result from the too-many-requests dialog closes the screen with RESULT_OK; results
        // from every other dialog go to the base class.
        if (dialogID == DIALOG_TOO_MANY_REQUESTS) {
            setResult(RESULT_OK)
            finish()
            return
        }
        super.onDialogResult(dialogID, result, extra)
    }

    @Subscribe
    fun onLeaveAlbumEvent(e: LeaveAlbumEvent) {
        // Leaving the album makes this invite screen meaningless, so it closes.
        finish()
    }

    /**
     * These two overrides have empty bodies, so these sticky events cause no action in this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onItemSharedChangedEvent(e: ItemSharedChangedEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onTemporaryShareAlbumCreatedEvent(e: TemporaryShareAlbumCreatedEvent) {
    }

    companion object {
        /**
         * These IDs let onDialogResult tell the two dialogs apart.
         */
        private const val DIALOG_BUSY_PROGRESS = 0
        private const val DIALOG_TOO_MANY_REQUESTS = 1
        /**
         * Carries no extras; the screen takes its sharing info from the view model, not from the
         * intent.
         */
        fun getIntent(context: Context): Intent = Intent(context, InviteBSMUserActivity::class.java)
    }
}
