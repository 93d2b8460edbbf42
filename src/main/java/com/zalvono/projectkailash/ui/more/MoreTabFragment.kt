/*
 * Builds the More tab: a header with the signed-in user's name, letter or photo avatar, station
 * name and admin shortcuts, and a content list with storage quota, a device-busy banner, backup
 * and upload entries, out-of-sync changes, free-up-space and thumbnail conversion status.
 * Observers set up in onViewCreated move values from MoreTabViewModel LiveData and the injected
 * managers into the view bindings. onResume asks the view model to refresh and re-checks which
 * rows are visible. Whenever a station state is known, it is re-posted as a sticky
 * BSSystemStateEvent on EventBus. The thumbnail contributor listener is added in onResume and
 * removed in onPause, so it only updates rows while the fragment is resumed.
 */
package com.zalvono.projectkailash.ui.more

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.FragmentMoreTabBinding
import com.zalvono.projectkailash.databinding.FragmentMoreTabContentBinding
import com.zalvono.projectkailash.databinding.FragmentMoreTabHeaderBinding
import com.zalvono.projectkailash.datasource.BSPreferenceManager
import com.zalvono.projectkailash.datasource.BSQuotaHelper
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.vo.BSQuotaVo
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceActivity
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.photobackup.ui.BatteryOptimizationInfoDialog
import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity
import com.zalvono.projectkailash.photobackup.ui.PBStatusLiveData
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusDisplayUtil
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.BaseFragment
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesActivity
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.applyWindowInsets
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.util.event.BSSystemStateEvent
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationState
import com.zalvono.sylibx.beestation.auth.data.BeeUserInfo
import com.zalvono.sylibx.ui.style.InsetsHelper
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class MoreTabFragment : BaseFragment() {

    /**
     * Avatar text style used by setUserInfo to draw the letter avatar; these defaults stand until
     * onCreate reads the real values from resources.
     */
    private var avatarTextTypeFace: Typeface = Typeface.SANS_SERIF
    private var avatarTextSize: Int = 0
    private var avatarTextColor: Int = 0
    private var avatarBackgroundColor: Int = 0

    /**
     * Created in onAttach, so it exists before onCreate, onCreateView and any observer that reads
     * it.
     */
    private lateinit var mViewModel: MoreTabViewModel
    /**
     * The container binding is inflated in onCreateView, and the header and content bindings are
     * taken from it there; being lateinit, any use before onCreateView throws.
     */
    private lateinit var mBindingContainer: FragmentMoreTabBinding
    private lateinit var mBinding: FragmentMoreTabContentBinding
    private lateinit var mBindingHeader: FragmentMoreTabHeaderBinding
    /**
     * Wraps storageLayout and is built in onViewCreated before setDisplayData registers the
     * storage observer that calls setStorageInfo.
     */
    private lateinit var mBSQuotaHelper: BSQuotaHelper

    @Inject
    lateinit var certificateManager: CertificateManager

    @Inject
    lateinit var pbStatusLiveData: PBStatusLiveData

    @Inject
    lateinit var kWatcherSettings: KWatcherSettings

    @Inject
    lateinit var bsPreferenceManager: BSPreferenceManager

    @Inject
    lateinit var outOfSyncChangesManager: OutOfSyncChangesManager

    @Inject
    lateinit var thumbContributionPrefManager: ThumbContributionPrefManager

    @Inject
    lateinit var thumbContributorStatusHelper: ThumbContributorStatusHelper

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    /**
     * Shows the converting-file row only while the helper reports at least one task, then hands
     * the full status to the display util for the row's icon and text.
     */
    private val contributorStatusListener = ThumbContributorStatusHelper.StatusListener {
        checkThumbContribution(it.taskCount > 0)
        ThumbContributorStatusDisplayUtil.updateStatusUi(
            mBinding.convertingFileIcon,
            mBinding.convertingFileStatus,
            it
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mViewModel = ViewModelProvider(this, viewModelFactory)[MoreTabViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so fields read in onCreate
        // survive while the views are rebuilt through onCreateView.
        retainInstance = true
        avatarTextTypeFace = resources.getFont(R.font.inter_medium)
        avatarTextSize = resources.getDimensionPixelSize(R.dimen.avatar_text_size)
        avatarTextColor = resources.getColor(R.color.LC4, null)
        avatarBackgroundColor = resources.getColor(R.color.LC5, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBindingContainer = FragmentMoreTabBinding.inflate(inflater, container, false).apply {
            // Insets are applied only horizontally; the callback turns off padding clipping on the
            // content root.
            applyWindowInsets(direction = InsetsHelper.Direction.HORIZONTAL) {
                mBinding.root.clipToPadding = false
            }
        }
        mBindingHeader = mBindingContainer.headerLayout
        mBinding = mBindingContainer.contentLayout
        return mBindingContainer.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setDisplayData, whose storage observer calls setStorageInfo and
        // therefore uses this helper.
        mBSQuotaHelper = BSQuotaHelper(mBinding.storageLayout)
        mBinding.storageLayout.setOnClickListener {
            val activity = activity as? AppCompatActivity ?: return@setOnClickListener
            // Before the first storage value arrives, a tap does nothing.
            val storageInfo = mViewModel.storageInfoLiveData.value ?: return@setOnClickListener
            DialogHelper.showDeviceStorageDialog(activity, DIALOG_DEVICE_STORAGE, storageInfo)
        }
        mBinding.busyContainer.root.setOnClickListener {
            val activity = activity as? AppCompatActivity ?: return@setOnClickListener
            DialogHelper.showDeviceBusyDialog(activity, DIALOG_DEVICE_BUSY)
        }
        // Order matters: setDisplayData registers the free-up-space status observer, and
        // bindClickListeners then sets a plain listener on the same row, which that observer
        // replaces whenever the status has a value.
        setDisplayData()
        bindObservers()
        bindClickListeners()
    }

    private fun setDisplayData() {
        // Shows any cached auth info at once, before bsInfoLiveData delivers; when it is null the
        // header keeps its layout defaults, and a null station counts as non-admin.
        SynologyCompat.Auth.getBSAuthInfo()?.run {
            setUserInfo(
                user,
                station,
                hasNotify,
                station?.isAdmin == true
            )
        }

        mBindingHeader.apply {
            accountLayout.setOnClickListener {
                val context = context ?: return@setOnClickListener
                context.startActivity(LoginActivity.getIntent(context, false))
            }
            pushNotify.setOnClickListener {
                val context = context ?: return@setOnClickListener
                SynologyCompat.SystemSetting.openPushNotification(
                    context
                )
            }
            settingUserManagement.setOnClickListener {
                val context = context ?: return@setOnClickListener
                SynologyCompat.SystemSetting.openUserManagement(
                    context
                )
            }
            settingSystemManagement.setOnClickListener {
                val context = context ?: return@setOnClickListener
                SynologyCompat.SystemSetting.openSystemSetting(
                    context
                )
            }
        }

        mViewModel.getUserInfoPhotoLiveData().observe(viewLifecycleOwner) { photoUrl ->
        }

        // Null quota values are ignored, so the last shown quota stays on screen.
        mViewModel.storageInfoLiveData.observe(viewLifecycleOwner) { bsQuotaVo ->
            if (bsQuotaVo != null) {
                setStorageInfo(bsQuotaVo)
            }
        }
        mViewModel.bsInfoLiveData.observe(viewLifecycleOwner) { bsAuthInfo ->
            if (bsAuthInfo != null) {
                setUserInfo(
                    bsAuthInfo.user,
                    bsAuthInfo.station,
                    bsAuthInfo.hasNotify,
                    bsAuthInfo.station?.isAdmin ?: false
                )
            }
        }
        mViewModel.bsStationPushNotificationLiveData.observe(viewLifecycleOwner) { hasNewNotify ->
            mBindingHeader.pushNotify.setImageResource(
                if (hasNewNotify) R.drawable.ic_notification_bubble else R.drawable.ic_notification
            )
            // Each notification change re-posts a sticky event with the current station state,
            // or the stored one until it has loaded.
            val state = mViewModel.bsStationStateLiveData.value ?: bsPreferenceManager.bsStationState
            // Example: if the station state has not loaded yet but a BUSY state was stored
            // earlier, that stored BUSY state is posted again; if both are null, an event wrapping
            // null is posted.
            EventBus.getDefault().postSticky(BSSystemStateEvent(state))
        }
        mViewModel.bsStationStateLiveData.observe(viewLifecycleOwner) { stationState ->
            val isBSDeviceBusy =
                stationState?.bsState?.state == BeeStationState.State.BUSY
            mBinding.busyContainer.root.isVisible = isBSDeviceBusy

            // The visit time is stamped on every emission, including null; the sticky event is
            // posted only for a non-null state.
            bsPreferenceManager.bsStationStateVisitTime = System.currentTimeMillis()
            if (stationState != null) {
                EventBus.getDefault().postSticky(BSSystemStateEvent(stationState))
            }
        }
        mBinding.batteryOptimizationsInfo.setOnClickListener {
            BatteryOptimizationInfoDialog.getInstance().show(childFragmentManager, "")
        }

        // Replaces the row's click listener on each status change: idle opens FreeUpSpaceActivity,
        // and any other status shows the clearing alert.
        mViewModel.releaseSpaceStatusLiveData.observe(viewLifecycleOwner) { status ->
            if (status == RequestStatus.idle) {
                mBinding.freeUpSpaceTitle.text = getString(R.string.str_start_free_up_space)
                mBinding.freeUpSpaceLayout.setOnClickListener {
                    context?.let {
                        startActivity(FreeUpSpaceActivity.getIntent(it))
                    }
                }
            } else {
                mBinding.freeUpSpaceTitle.text = getString(R.string.str_clearing)
                mBinding.freeUpSpaceLayout.setOnClickListener {
                    val activity = activity as? AppCompatActivity ?: return@setOnClickListener
                    DialogHelper.showReleaseSpaceClearingAlert(activity, 0)
                }
            }
        }
    }

    /**
     * With a null URL nothing is loaded and the placeholder is not applied either, so the avatar
     * view keeps its current image.
     */
    private fun setAvatar(placeHolder: Drawable?, imageUrl: String?) {
        val target = mBindingHeader.avatar
        imageUrl?.let {
            // Glide.with(target) ties the request to the view, and the placeholder appears while
            // the photo loads.
            Glide.with(target)
                .load(imageUrl)
                .apply {
                    if (placeHolder != null) {
                        placeholder(placeHolder)
                    }
                }
                .into(target)
        }
    }

    private fun setStorageInfo(bsQuotaVo: BSQuotaVo) {
        // An API error takes precedence, so a quota carrying an exception shows the error state
        // and not its values.
        val errorCode: Int? = bsQuotaVo.apiException?.errorCode
        if (errorCode != null) {
            mBSQuotaHelper.setError(errorCode)
        } else {
            mBSQuotaHelper.setQuota(bsQuotaVo)
        }
    }

    private fun setUserInfo(
        beeUserInfo: BeeUserInfo,
        beeStationInfo: BeeStation?,
        hasAccountNotify: Boolean = false,
        hasSystemSetting: Boolean = false,
    ) {
        // A null name becomes "---", so the avatar letter is "-"; for "alice" the avatar shows "A"
        // after toUpperCase.
        val userName = beeUserInfo.name ?: DEFAULT_TEXT

        mBindingHeader.apply {
            loginAccount.run {
                text = userName
                // setCompoundDrawables draws nothing sensible unless bounds are set, so the
                // chevron is sized to 16dp square first.
                var drawable = ContextCompat.getDrawable(context, R.drawable.ic_listnext)
                if (drawable != null) {
                    Utils.dp2px(16f, context).let {
                        drawable.setBounds(0, 0, it, it)
                    }
                }
                setCompoundDrawables(null, null, drawable, null) // add drawable on loginAccount
            }
            loginAddress.text = beeStationInfo?.name ?: DEFAULT_TEXT

            // The round letter drawable is the Glide placeholder, and it is dropped entirely when
            // the user has no avatar URL.
            setAvatar(
                TextDrawable.builder()
                    .beginConfig()
                    .fontSize(avatarTextSize)
                    .useFont(avatarTextTypeFace)
                    .textColor(avatarTextColor)
                    .bold()
                    .toUpperCase()
                    .endConfig()
                    .buildRound(
                        if (userName.isNotEmpty()) userName.take(1) else "",
                        avatarBackgroundColor
                    ),
                beeUserInfo.avatar
            )
            accountNotify.isVisible = hasAccountNotify
            // The admin settings block (user and system management) appears only when
            // hasSystemSetting is true.
            settingLayout.isVisible = hasSystemSetting
        }
    }

    private fun bindObservers() {
        // A certificate error swaps the settings icon for its bubble variant as a warning marker.
        certificateManager.isCertificateErrorLiveData.observe(viewLifecycleOwner) { isCertificateError ->
            mBinding.settingsIcon.setImageResource(
                if (isCertificateError) R.drawable.ic_mobile_bubble else R.drawable.ic_mobile
            )
        }
        // Each backup status change re-runs the visibility checks and the upload count binding.
        pbStatusLiveData.observe(viewLifecycleOwner) {
            checkBackupActivation()
        }
    }

    private fun bindClickListeners() {
        // With the watcher enabled, taps open the upload queue; otherwise they open the backup
        // status screen.
        mBinding.fragmentProgressContainer.setOnClickListener { v ->
            if (kWatcherSettings.isWatcherEnabled()) {
                startActivity(UploadQueueActivity.getIntent(v.context))
            } else {
                startActivity(PBStatusActivity.getIntent(v.context))
            }
        }

        mBinding.outOfSyncChangesLayout.setOnClickListener { v ->
            if (mViewModel.enableOutOfSyncChangesEntry) {
                startActivity(OutOfSyncChangesActivity.getIntent(v.context))
            }
        }
        mBinding.freeUpSpaceLayout.setOnClickListener { v ->
            startActivity(FreeUpSpaceActivity.getIntent(v.context))
        }
        mBinding.convertingFileLayout.setOnClickListener { v ->
            v.context.startActivity(PrefSettingsActivity.getGenerateThumbnailSettingsIntent(v.context))
        }
        mBinding.uploadQueueLayout.setOnClickListener { v ->
            startActivity(UploadQueueActivity.getIntent(v.context))
        }
        mBinding.settingsLayout.setOnClickListener { v ->
            startActivity(PrefSettingsActivity.getGeneralSettingsIntent(v.context))
        }
        // Storage is forced visible and logout is forced hidden here, whatever the layout
        // declares.
        mBinding.storageLayout.visibility = View.VISIBLE // Always show
        mBinding.logoutDivider.visibility = View.GONE
        mBinding.logoutLayout.visibility = View.GONE // always hide.
        mBinding.logoutLayout.setOnClickListener { v ->
            (v.context as? BaseActivity)?.logoutConfirm()
        }
    }

    override fun onResume() {
        super.onResume()

        // Resuming stamps the visit time and re-posts the stored station state, so subscribers get
        // it before the refreshed value arrives.
        bsPreferenceManager.bsStationStateVisitTime = System.currentTimeMillis()
        val bsState = bsPreferenceManager.bsStationState
        if (bsState != null) {
            EventBus.getDefault().postSticky(BSSystemStateEvent(bsState))
        }
        // User settings are fetched only when the view model says a refresh is needed; storage,
        // user and station info, and notifications are refreshed on every resume.
        if (mViewModel.isNeedRefreshUserInfo()) {
            mViewModel.userSettingsQueryHelper.getUserSettingAsync()
        }
        mViewModel.refreshStorageInfo()
        mViewModel.refreshUserAndStationInfo()
        mViewModel.refreshPushNotificationInfo()

        checkBackupActivation()
        checkOutOfSyncChanges()

        // Applies the current task state at once, because the listener added next may not report
        // until the status changes.
        checkThumbContribution(thumbContributorStatusHelper.hasTask)
        thumbContributorStatusHelper.addStatusListener(true, contributorStatusListener)
    }

    override fun onPause() {
        // Removed before super.onPause so no status update reaches the bindings after the fragment
        // leaves the resumed state.
        thumbContributorStatusHelper.removeStatusListener(contributorStatusListener)
        super.onPause()
    }

    private fun checkBackupActivation() {
        val context = context
        // With no context the app is treated as not exempt, so the battery banner shows whenever
        // the watcher is enabled.
        val isIgnoringBatteryOptimization =
            context != null && BatteryOptimizationInfoDialog.isIgnoringBatteryOptimization(context)
        val isWatcherEnabled = kWatcherSettings.isWatcherEnabled()

        mBinding.batteryOptimizationsInfo.visibility =
            (isWatcherEnabled && !isIgnoringBatteryOptimization).toVisibility()
        // The upload queue row is shown only when the watcher is off.
        mBinding.uploadQueueLayout.visibility = (!isWatcherEnabled).toVisibility()

        if (!isWatcherEnabled) {
            // This runs on every resume and every backup status change, so all observers this
            // owner holds on the count are removed first to avoid stacking duplicates.
            uploadTaskManager.unCompletedCountLiveData.removeObservers(viewLifecycleOwner)
            uploadTaskManager.unCompletedCountLiveData.observe(
                viewLifecycleOwner
            ) { count ->
                mBinding.tvItemCount.text = count.toString()
                // Example: a count of 3 shows "3"; a count of 0 hides the badge.
                mBinding.tvItemCount.visibility = (count != 0).toVisibility()
            }
        }
    }

    private fun checkOutOfSyncChanges() {
        // The row needs both the view model flag and pending unsynced changes; either one false
        // hides it.
        mBinding.outOfSyncChangesLayout.isVisible =
            mViewModel.enableOutOfSyncChangesEntry && outOfSyncChangesManager.hasNotSyncChanges
    }

    private fun checkThumbContribution(hasTask: Boolean) {
        // All three must hold: contribution enabled in prefs, server support for converted-file
        // upload, and at least one pending task.
        mBinding.convertingFileLayout.isVisible =
            thumbContributionPrefManager.isEnabledThumbContribution
                    && connectionManager.apiCapabilities.isSupportUploadConvertedFile
                    && hasTask
    }

    companion object {
        /**
         * Placeholder shown for a missing user or station name.
         */
        private const val DEFAULT_TEXT = "---"
        /**
         * Request ids passed to DialogHelper to tell the storage and busy dialogs apart.
         */
        private const val DIALOG_DEVICE_STORAGE = 1
        private const val DIALOG_DEVICE_BUSY = 2
    }
}
