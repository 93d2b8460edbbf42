/*
 * Lets the user choose a permission role and candidate users for sharing, then confirm the
 * invitation. onCreate inflates the layout, obtains the view model, and closes when there is no
 * sharing info. It then checks the radio button matching the view model's role and binds the
 * candidate box. Each role click writes the role back to the view model. Candidate-change
 * notifications invalidate the options menu, which enables the add action only while candidates
 * are selected. Tapping that action calls updateCandidatesPrivacy, returns RESULT_OK and finishes.
 * A busy status drives a progress dialog, and each resume reloads the sharing user groups.
 */
package com.zalvono.projectkailash.ui.publicshare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityPublicShareInviteUsersBinding
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.event.LeaveAlbumEvent
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.projectkailash.widget.candidate.CandidateEditLayout
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe

class InviteUsersActivity : BaseActivity() {

    companion object {
        /**
         * Identifier handed to createProgressDialog for the single busy dialog this screen shows.
         */
        private const val DIALOG_BUSY_PROGRESS = 0
        fun getIntent(context: Context): Intent {
            return Intent(context, InviteBSMUserActivity::class.java)
        }
    }

    private lateinit var binding: ActivityPublicShareInviteUsersBinding
    private lateinit var mViewModel: InviteUsersViewModel
    private lateinit var mCandidateBox: CandidateEditLayout
    private lateinit var mProgressDialog: SimpleAlertDialog
    /**
     * Kept so onDestroy can stop the candidate-change subscription.
     */
    private var notifyCandidateChangeDisposable: Disposable? = null

    /**
     * Order matters: the binding must exist before setupViews reads its views, and the view model
     * before setupViews and observeData use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel()
        setupViews()
        observeData()
    }

    private fun initView() {
        binding = ActivityPublicShareInviteUsersBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory)
            .get(InviteUsersViewModel::class)

        // Nothing to share without sharing info
        if (mViewModel.getSharingInfo() == null) {
            finish()
        }
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.sharingPermissionOptions.run {
            // The checked button is restored from the view model's role, so a recreated activity
            // shows the previously chosen role; any other role value leaves every button as the
            // layout defines it.
            when (mViewModel.shareRoleType) {
                SharingManager.ShareRoleType.VIEW -> rbView.isChecked = true
                SharingManager.ShareRoleType.DOWNLOAD -> rbDownload.isChecked = true
                SharingManager.ShareRoleType.UPLOAD -> rbUpload.isChecked = true
                SharingManager.ShareRoleType.MANAGEMENT -> rbManagement.isChecked = true
                else -> {}
            }
            // Upload is hidden for condition albums, and management is offered only for folders.
            uploadContainer.setVisibility((!mViewModel.isConditionAlbum()).toVisibility())
            managementContainer.setVisibility(mViewModel.isFolder().toVisibility())
            uploadPermissionTitle.text =
                SharingManager.ShareRoleType.UPLOAD.getDisplayString(this@InviteUsersActivity, mViewModel.isFolder())

            // Each container handles the click for its whole row, checking its own radio button
            // and storing the role in the view model.
            viewContainer.setOnClickListener {
                rbView.isChecked = true
                mViewModel.shareRoleType = SharingManager.ShareRoleType.VIEW
            }
            downloadContainer.setOnClickListener {
                rbDownload.isChecked = true
                mViewModel.shareRoleType = SharingManager.ShareRoleType.DOWNLOAD
            }
            uploadContainer.setOnClickListener {
                rbUpload.isChecked = true
                mViewModel.shareRoleType = SharingManager.ShareRoleType.UPLOAD
            }
            managementContainer.setOnClickListener {
                rbManagement.isChecked = true
                mViewModel.shareRoleType = SharingManager.ShareRoleType.MANAGEMENT
            }
        }
        mCandidateBox = binding.candidateBox
        mCandidateBox.setup(mViewModel.candidateManager)
    }


    private fun observeData() {
        mProgressDialog = SimpleAlertDialog.createProgressDialog(
            DIALOG_BUSY_PROGRESS,
            getString(R.string.processing)
        )
        // Only a status whose stat equals 1 shows the dialog; any other value dismisses it. The
        // show and dismiss helpers act only when the state actually changes.
        mViewModel.isBusyLiveData().observe(this) { status: RequestStatus ->
            // Show the progress dialog while a request is in progress
            if (status.stat == 1) {
                mProgressDialog.showIfNotShowing(supportFragmentManager)
            } else {
                mProgressDialog.dismissIfShowing(supportFragmentManager)
            }
        }
        // Results are observed on the UI scheduler because invalidateOptionsMenu must run on the
        // main thread; it leads to onPrepareOptionsMenu re-evaluating the add action.
        notifyCandidateChangeDisposable = mViewModel.getNotifyDataChangeObservable()
            .subscribeOn(SchedulerProvider.io())
            .observeOn(SchedulerProvider.ui())
            .subscribe { invalidateOptionsMenu() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_public_share_invite_users, menu)
        // The action view consumes its own clicks, so the listener is attached to it directly. It
        // checks isEnabled itself, because onPrepareOptionsMenu sets that flag when the selection
        // is empty.
        menu.findItem(R.id.action_add)?.let { item ->
            val actionView: View? = item.actionView
            actionView?.setOnClickListener{
                if (item.isEnabled) {
                    mViewModel.updateCandidatesPrivacy()
                    setResult(Activity.RESULT_OK)
                    finish()
                }

            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // With zero selected candidates the add action is disabled; one or more enables it.
            it.findItem(R.id.action_add)?.let { menuItem ->
                menuItem.isEnabled = mViewModel.getSelectedCandidates().isNotEmpty()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reloads the groups.
        mViewModel.listSharingUserGroup()
    }

    override fun onDestroy() {
        // Disposed before super so the subscription can no longer invalidate the menu of a
        // destroyed activity.
        notifyCandidateChangeDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Finishes this screen whenever a LeaveAlbumEvent is delivered to it through EventBus.
     */
    @Subscribe
    fun onLeaveAlbumEvent(event: LeaveAlbumEvent) {
        finish()
    }
}
