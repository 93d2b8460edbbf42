/*
 * Hosts the app's four main tabs (photos, albums, share, more) in a ViewPager driven by the bottom
 * navigation bar. It also routes each incoming intent (photo backup, user management, deep links,
 * widgets, shared files) to a tab or another activity. The selected tab index is kept in
 * MainViewModel, so changeTab, onResume and onNewIntent all read and write one value. changeTab
 * keeps the navigation check, pager page, toolbar title, options menu and background in step. Tab
 * fragments are reached through MainPagerAdapter.fragmentInstances with as? casts, and each call
 * is skipped when that page is not instantiated. Sticky EventBus events are removed on receipt and
 * update tab badges, wizards and the home page.
 */
package com.zalvono.projectkailash.ui.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.WidgetType
import com.zalvono.projectkailash.appwidget.common.WidgetNavigateDispatcher
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.ActivityMainBinding
import com.zalvono.projectkailash.datasource.BSPreferenceManager
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.database.entity.AlbumTable_
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.photobackup.event.PhotoBackupOnOffEvent
import com.zalvono.projectkailash.photobackup.event.PromoteSimilarEvent
import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity
import com.zalvono.projectkailash.photobackup.ui.SleepBackupEntryActivity
import com.zalvono.projectkailash.photobackup.ui.SleepBackupPromoteSheet
import com.zalvono.projectkailash.ui.CapsuleSegmentHelper
import com.zalvono.projectkailash.ui.MainDialogFragment
import com.zalvono.projectkailash.ui.StackOpBottomSheet
import com.zalvono.projectkailash.ui.album.AlbumFragment
import com.zalvono.projectkailash.ui.more.MoreTabFragment
import com.zalvono.projectkailash.ui.operation.ImageOp
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserActivity
import com.zalvono.projectkailash.ui.selectionmode.ImageSelectionModeActivity
import com.zalvono.projectkailash.ui.sharetab.ShareTabFragment
import com.zalvono.projectkailash.ui.sharetab.ShareTabHelper
import com.zalvono.projectkailash.ui.sharetab.ShareTabHelper.ShareTab
import com.zalvono.projectkailash.ui.timeline.TimelineFragment
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper
import com.zalvono.projectkailash.ui.wizard.WizardActivity
import com.zalvono.projectkailash.ui.wizard.WizardHelper
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.LaunchUtils
import com.zalvono.projectkailash.util.PermissionUtil
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.deeplink.DeepLinkUtils
import com.zalvono.projectkailash.util.event.BSSystemStateEvent
import com.zalvono.projectkailash.util.event.RefreshSmartAlbumCoverEvent
import com.zalvono.projectkailash.util.event.ShowPushWizardEvent
import com.zalvono.projectkailash.util.event.ShowWizardEvent
import com.zalvono.projectkailash.util.event.StartUploadEvent
import com.zalvono.projectkailash.util.event.ThumbContributorOnOffEvent
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.toVisibility
import com.zalvono.projectkailash.widget.CapsuleContainerLayout
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.beestation.auth.data.BeeStationState
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import com.zalvono.sylibx.ui.style.InsetsHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the sleep-backup promote, capsule host, share-tab host and stack-op callbacks, so
 * those sheets and fragments can call back into the main screen. Selection mode handling comes
 * from ImageSelectionModeActivity.
 */
class MainActivity : ImageSelectionModeActivity(), SleepBackupPromoteSheet.SleepBackupPromoteListener, CapsuleContainerLayout.CapsuleSegmentHost, ShareTabHelper.TabHost, StackOpBottomSheet.Callback {
    /**
     * Tab pages implement this so that tapping their already-selected tab in changeTab scrolls
     * them back to the top.
     */
    interface ICanScrollToTop {
        fun scrollToTop()
    }

    /**
     * Receives a bottom margin equal to the app bar's vertical offset plus the toolbar height,
     * pushed from setTimelineViewBottomMargin.
     */
    interface ICanFastScroll {
        fun setRecyclerViewBottomMargin(newBottomMargin: Int)
    }

    /**
     * Set in initView, which onCreate runs before everything else; the view getters below read it,
     * so they fail if called earlier.
     */
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    @Inject
    lateinit var wizardHelper: WizardHelper

    @Inject
    lateinit var bsPushWizardHelper: BSPushWizardHelper

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var photoBackupConfig: PhotoBackupConfig

    @Inject
    lateinit var uploadIconStateMediator: UploadIconStateMediator

    @Inject
    lateinit var capsuleHelper: CapsuleSegmentHelper

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var bsPreferenceManager: BSPreferenceManager

    /**
     * The running deep-link album fetch from navigate; onDialogResult cancels it when the loading
     * dialog's neutral button is pressed.
     */
    var deepLinkNavigateJob: Job? = null

    /**
     * Built with the inherited viewModelFactory. The view model outlives configuration changes, so
     * the tab, deep-link flag and space choice stored in it survive recreation.
     */
    private val mViewModel: MainViewModel by viewModels { viewModelFactory }

    /**
     * Casts the adapter on each read, so it is only valid after setupViewPager has installed a
     * MainPagerAdapter.
     */
    private val pagerAdapter: MainPagerAdapter
        get() = binding.viewpager.adapter as MainPagerAdapter

    /**
     * Delegates to the view model, so a widget preset written in initViewModeForAppWidget before
     * any view exists is still what setupViews applies.
     */
    private var selectedTabIndex: Int
        get() = mViewModel.selectedTabIndex
        set(value) {
            mViewModel.selectedTabIndex = value
        }

    private val mTabContainer: View
        get() = binding.tabContainer

    /**
     * Unknown item ids map to -1, which fails the >= 0 check, so the listener returns false and
     * the bar does not select that item. Known tabs return true after switching.
     */
    private val mOnNavigationItemSelectedListener = NavigationBarView.OnItemSelectedListener { item ->
        val index = MainTabs.getIndexFromItemId(item.itemId)
        if (index >= MainTabs.HOME.index) {
            // reset deep link
            if (index == MainTabs.HOME.index && mViewModel.fromDeepLink) {
                // Choosing Home ends the deep-link state, so navigate can accept a later deep
                // link.
                lifecycleScope.launch {
                    mViewModel.fromDeepLink = false
                }
            }

            // The share sub-tab row shows only while the Share tab is selected.
            setShowTab(MainTabs.SHARE.index == index)

            changeTab(index)

            // When insets are not applied the status bar is coloured per tab: LC16 on More,
            // matching the background changeTab sets there, and LC13 otherwise.
            if (!InsetsHelper.shouldApplyInsets(this)) {
                if (MainTabs.MORE.index == index) {
                    window.statusBarColor = ContextCompat.getColor(this, R.color.LC16)
                } else {
                    window.statusBarColor = ContextCompat.getColor(this, R.color.LC13)
                }
            }

            return@OnItemSelectedListener true
        }
        return@OnItemSelectedListener false
    }

    val mTabLayout: TabLayout
        get() = binding.tabLayout

    val appBarLayout: AppBarLayout
        get() = binding.appBarLayout

    val toolbar: Toolbar
        get() = binding.toolbar

    val toolbarTitleContainer: View
        get() = binding.toolbarTitleContainer

    /**
     * Share sub-tabs in TabLayout position order, rebuilt by setupTabTitle; a tab position is used
     * directly as an index into this list.
     */
    private val shareTabs = arrayListOf<ShareTab>()
    /**
     * Emits only to current subscribers and replays nothing, so a subscriber sees only share-tab
     * selections made after it subscribed.
     */
    private val shareTabSelected: PublishSubject<ShareTab> = PublishSubject.create()

    /**
     * Order matters here: the binding must exist before setupViews, and the widget preset must set
     * selectedTabIndex before setupViews calls changeTab with it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initViewModel()
        initViewModeForAppWidget()

        setupViews()
    }

    /**
     * To handle navigation intent.
     */
    private fun navigate() {
        // PhotoBackup
        if ("pb_action_enter_view" == intent.action) {
            // onResume calls navigate on every resume, so the action is cleared first to keep the
            // backup screen from opening again.
            intent.action = null
            // When backup is not active the action is still consumed, but nothing else happens.
            if (photoBackupConfig.isBackupActivated()) {
                //go to more tab, and push backup status activity for backup setting
                changeTab(MainTabs.MORE.index)
                startActivity(PBStatusActivity.getOpenBackupSourceIntent(this))
            }
        } else if (ACTION_VIEW_USER_MANAGEMENT == intent.action) {
            // Cleared for the same reason: the next resume must not open user management again.
            intent.action = null
            changeTab(MainTabs.MORE.index)
            SynologyCompat.SystemSetting.openUserManagement(this)
        } else if (with(DeepLinkUtils) { intent.isBeePhotosDeepLink() } && !mViewModel.fromDeepLink) {
            mViewModel.fromDeepLink = true
            val message = getString(R.string.beephotos_loading_item)
            // Created with DIALOG_DEEP_LINK_NAVIGATE so that onDialogResult can tie its neutral
            // button to cancelling deepLinkNavigateJob.
            val loadingDialog = SimpleAlertDialog.createProgressDialog(DIALOG_DEEP_LINK_NAVIGATE, message)

            deepLinkNavigateJob = lifecycleScope.launch {
                // A link without a passphrase query parameter is dropped: data and flag are reset
                // and the job ends before any dialog is shown.
                val passphrase = intent.data?.getQueryParameter("passphrase") ?: run {
                    intent.data = null
                    mViewModel.fromDeepLink = false
                    return@launch
                }
                loadingDialog.showIfNotShowing(supportFragmentManager)
                try {
                    // Switches to Share with no sub-tab first, so the screen already rests there
                    // while the album is fetched.
                    goToShareEntryWith(null)
                    // The fetched albums are stored locally and then read back by passphrase, so
                    // the sub-tab is chosen from the stored row.
                    val albums = connectionManager.getNormalAlbumByPassphrase(passphrase)
                    objectBoxHelper.insertNormalAlbumTable(albums)
                    // The first row with this passphrase picks ME when it is shared with the user
                    // and OTHERS otherwise. With no row the result is null and only the Share tab
                    // stays selected.
                    val album = objectBoxHelper.albumTableBox
                            .query(AlbumTable_.passphrase.equal(passphrase))
                            .build()
                            .findFirst()
                            ?.run {
                                if (isSharedWithMe()) ShareTab.ME
                                else ShareTab.OTHERS
                            }
                    goToShareEntryWith(album)

                    // The dispatcher builds an intent for the linked item; when it yields null
                    // nothing is started.
                    with(DeepLinkUtils.NavigateDispatcher) { this@MainActivity.getDeepLinkNavigateIntent() }?.also {
                        startActivity(it)
                    }
                } catch (e: CancellationException) {
                    SyLog.d("[DeepLink] User cancelled open-album fetch loading")
                } catch (e: ApiException) {
                    goToShareEntryWith(null)
                    if (ApiException.isAlbumNoPermissionErrorCode(e.errorCode)) {
                        SnackbarHelper.show(getString(R.string.error_album_no_permission))
                    } else {
                        SnackbarHelper.showErrorSticky(e)
                    }
                    wizardHelper.parseWizardData(connectionManager.getWizard(), WizardHelper.CheckingTime.USER_CLICK_TIMELINE)
                } finally {
                    loadingDialog.dismissIfShowing(supportFragmentManager)
                    intent.data = null
                    mViewModel.fromDeepLink = false
                }
            }
        } else if (intent.action == "action_started_from_widget") {
            // Widget intents carry this action; WidgetNavigateDispatcher decides the destination.
            with(WidgetNavigateDispatcher) { tryWidgetNavigate() }
        } else if (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE) {
            // Files shared from another app, handed on by the splash screen.
            startActivity(PhotoChooserActivity.getShareIntent(this, intent))
            // Cleared after handing off, so that later resumes do not start the chooser again.
            intent.action = null
        } else {
            // Reached only when no routed action or deep link matched, so the promotion never
            // covers a routed screen.
            showAppWidgetPromotionDialogIfNeeded()
        }
    }

    override fun onDestroy() {
        // The capsule helper is released before the base class tears the activity down.
        capsuleHelper.tearDown()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // A granted notification permission moves on to the push wizard; a refusal shows the
            // reminder dialog instead.
            PermissionUtil.RequestCode.NOTIFICATION_PERMISSION.value -> {
                if (PermissionUtil.areAllGranted(grantResults)) {
                    showPushNotificationWizardDialogIfNeed()
                } else {
                    DialogHelper.showNotificationReminderDialog(this, 0)
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun initView() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViewModel() {
        // Despite its name this only checks the link: when no link exists it launches login, and
        // setup of this screen continues anyway.
        if (!connectionManager.isLinked()) {
            LaunchUtils.launchLogin(this)
        }
    }

    private fun initViewModeForAppWidget() {
        // API 33 and up use the typed getSerializableExtra; older versions use the untyped call
        // with a cast. Without the extra the method returns and the tab is left unchanged.
        val widgetType = (if (SdkChecker.isSdk33()) {
            intent.getSerializableExtra(KEY_WIDGET_TYPE, WidgetType::class.java)
        } else {
            intent.getSerializableExtra(KEY_WIDGET_TYPE) as WidgetType?
        }) ?: return
        when (widgetType) {
            // Album-type widgets open the Album tab.
            WidgetType.ALBUM, WidgetType.PEOPLE_ALBUM -> {
                selectedTabIndex = MainTabs.ALBUM.index
            }

            WidgetType.THROWBACKS -> {
                // Throwback widgets open Home in timeline mode, in the team space when the extra
                // says so and in the personal space by default.
                val inTeamLib = intent.getBooleanExtra(KEY_IN_TEAM_LIB, false)
                mViewModel.isHomeInTeamLib = inTeamLib
                preferenceManager.homeListMode = HomeFragment.HomeListMode.TIMELINE
                selectedTabIndex = MainTabs.HOME.index
            }
        }
    }

    private fun setupViews() {
        // bottom navigation
        binding.navigation.itemIconTintList = null
        binding.navigation.setOnItemSelectedListener(mOnNavigationItemSelectedListener)

        setupViewPager()

        setupToolbar()

        // Forced, because selectedTabIndex may already equal the index; without forcing, changeTab
        // would only scroll to top and never set the page or title.
        changeTab(selectedTabIndex, true)

        capsuleHelper.bindView(binding.segment)

        // When a BeeStation state is stored, the full badge rule in onBSSystemStateEvent decides
        // the More icon, and that rule already counts certificate errors. Otherwise only the
        // certificate error decides.
        certificateManager.isCertificateErrorLiveData.observe(this, { error ->
            val beeStationState = bsPreferenceManager.bsStationState
            if (beeStationState != null)  {
                this.onBSSystemStateEvent(BSSystemStateEvent(beeStationState))
            } else {
                binding.navigation.menu.findItem(R.id.navigation_more)
                    ?.setIcon(if (error == true) R.drawable.tab_more_bubble else R.drawable.tab_more)
            }
        })
        // Every change in the uncompleted count re-runs the sleep-backup check, which respects the
        // last time the sheet was shown.
        uploadTaskManager.unCompletedCountLiveData.observe(this, {
            if (checkToShowSleepBackup()) {
                SleepBackupPromoteSheet.showIfNotShowing(supportFragmentManager)
            }
        })
    }

    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        // Only the deep-link loading dialog is handled here; its neutral button cancels the fetch
        // job.
        if (dialogID == DIALOG_DEEP_LINK_NAVIGATE) {
            if (result == DialogInterface.BUTTON_NEUTRAL) {
                deepLinkNavigateJob?.cancel()
            }
        } else {
            super.onDialogResult(dialogID, result, extra)
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The one main screen takes each route's intent: navigate() reads it on the next resume,
        // and a widget's intent presets the tab as in onCreate.
        setIntent(intent)
        // setIntent makes navigate on the next resume read this intent. The widget preset and
        // forced changeTab mirror what onCreate does.
        initViewModeForAppWidget()
        changeTab(selectedTabIndex, true)
        val openPhotoRequest = intent.getBooleanExtra(TAG_SWITCH_TO_PHOTO_REQUEST, false)
        if (openPhotoRequest) {
            // The photo-request extra opens Share on its REQUESTS sub-tab.
            goToShareEntryWith(ShareTab.REQUESTS)
        }
    }

    private fun setupViewPager() {
        // With four tabs the limit is 3, so from any position all four pages stay instantiated and
        // stay in fragmentInstances.
        binding.viewpager.offscreenPageLimit = MainTabs.values().size - 1
        binding.viewpager.setLocked(true)
        binding.viewpager.adapter = MainPagerAdapter(supportFragmentManager)
        binding.viewpager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Each page change clears finished upload icon ids and tells the capsule whether Home
            // is showing.
            override fun onPageSelected(position: Int) {
                uploadIconStateMediator.cleanFinishedItemIdList()
                capsuleHelper.setIsHome(position == MainTabs.HOME.index)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val yDeltaFromSpace = verticalOffset + binding.toolbar.height - binding.toolbar.insets.top
            enforceStatusBarContrast(yDeltaFromSpace < 0)

            // Skipped during selection; onLeaveSelectionMode resets the margin to 0 itself.
            if (!isSelecting) {
                setTimelineViewBottomMargin(verticalOffset)
            }
        })

        mTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            // Re-expands the app bar without animation, then emits the ShareTab at the selected
            // position. getOrNull drops positions outside shareTabs, such as -1.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                appBarLayout.setExpanded(true, false)
                shareTabs.getOrNull(mTabLayout.selectedTabPosition)?.let { selectedTab ->
                    shareTabSelected.onNext(selectedTab)
                }
            }
        })
    }

    /**
     * Callers rely on this single path to switch tabs: it keeps the bottom bar check, pager page,
     * title, menu and background in step.
     */
    private fun changeTab(
        index: Int,
        forceRefreshTitle: Boolean = false,
    ) {
        // Applied on every call, even for the current tab, so More always collapses and hides the
        // toolbar.
        setupAppBarExpandable(index)

        // An unknown index maps to item id -1, which findItem does not find, so no item is
        // checked.
        binding.navigation.menu.findItem(MainTabs.getItemIdFromIndex(index))?.isChecked = true
        // Re-selecting the current tab without forcing skips the switch and scrolls that page to
        // the top when it supports it.
        if (index != selectedTabIndex || forceRefreshTitle) {
            selectedTabIndex = index
            setupToolbarTitle(index)

            binding.viewpager.setCurrentItem(index, false)
            // Rebuilds the options menu so that onPrepareOptionsMenu recomputes search visibility
            // for the new tab.
            invalidateOptionsMenu()
            checkToShowNotifyForAlbumTab()
        } else {
            (pagerAdapter.fragmentInstances[index] as? ICanScrollToTop)?.scrollToTop()
        }

        // More gets the LC16 background; resource 0 clears the background of the content view and
        // container for every other tab.
        val bgColor = if (selectedTabIndex == MainTabs.MORE.index) R.color.LC16 else 0
        listOf(findViewById<View>(android.R.id.content), binding.container).forEach { view ->
            view.setBackgroundResource(bgColor)
        }
    }

    private fun setupAppBarExpandable(index: Int) {
        // The More tab shows no collapsing toolbar; every other tab expands it and makes it
        // visible.
        val expanded = index != MainTabs.MORE.index
        appBarLayout.setExpanded(expanded, false)
        toolbar.setScrollable(expanded)
        toolbar.isVisible = expanded
    }

    private fun setupToolbarTitle(index: Int) {
        when {
            // The space switcher appears only on Home and only when the view model allows space
            // display. Tapping it opens the space bottom sheet.
            mViewModel.isHomeTabDisplaySpace() && isInHomePage -> {
                TextViewCompat.setTextAppearance(binding.toolbarTitle, R.style.LF5)
                binding.toolbarSpaceContainer.isVisible = true
                binding.toolbarSpaceContainer.setOnClickListener {
                    showSwitchSpaceBottomSheet()
                }
                setToolbarSpaceTitle()
            }

            else -> {
                TextViewCompat.setTextAppearance(binding.toolbarTitle, R.style.LF3)
                binding.toolbarSpaceContainer.isGone = true
            }
        }

        // The title is read from the navigation menu by position, so the menu order must match the
        // MainTabs indices.
        binding.toolbarTitle.text = binding.navigation.menu.getItem(index).title.toString()

        // Other tabs show the custom title container and blank the action bar's own title and
        // icon; Home lets HomeFragment set its own title.
        if (!isInHomePage) {
            toolbarTitleContainer.isVisible = true
            supportActionBar?.setDisplayShowTitleEnabled(false)
            binding.toolbar.title = ""
            binding.toolbar.navigationIcon = null
        } else {
            (pagerAdapter.fragmentInstances[index] as? HomeFragment)?.setToolbarTitle()
        }
    }

    private fun setToolbarSpaceTitle() {
        binding.tvToolbarSpace.text = getString(when {
            mViewModel.isHomeInTeamLib -> R.string.team_space
            else -> R.string.personal_space
        })
    }

    private fun showSwitchSpaceBottomSheet() {
        // The current space decides which item is pre-checked; the choice returns through
        // onBottomSheetItemSelected.
        val checkedItemId = when {
            mViewModel.isHomeInTeamLib -> R.id.action_team_space
            else -> R.id.action_personal_space
        }
        MainDialogFragment.getCheckableInstance(R.menu.bottom_sheet_home_switch_space, checkedItemId).also {
            it.show(supportFragmentManager, "")
        }
    }

    private fun switchSpace(isCheckInTeamLib: Boolean) {
        // A no-op when the space already matches. Otherwise the flag changes even if HomeFragment
        // is absent, but the page refresh and title update need the fragment.
        if (mViewModel.isHomeInTeamLib != isCheckInTeamLib) {
            mViewModel.isHomeInTeamLib = isCheckInTeamLib
            (pagerAdapter.fragmentInstances[MainTabs.HOME.index] as? HomeFragment)
                ?.also { fragment ->
                    selectionModeManager.leaveSelectionMode(key())
                    fragment.refreshCurrentFragment()
                    appBarLayout.setExpanded(true, false)
                    setToolbarSpaceTitle()
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Search shows on every tab except More, and only when the home service is enabled or the
        // team space permission is management.
        menu?.findItem(R.id.action_search)?.isVisible =
            selectedTabIndex != MainTabs.MORE.index &&
                (userSettingsManager.enableHomeService || mViewModel.getTeamSpacePermission().isManagement)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBottomSheetItemSelected(item: MenuItem?) {
        when(item?.itemId) {
            R.id.action_team_space -> {
                // Switches and logs analytics only on a real change; picking the current space
                // does nothing.
                if (!mViewModel.isHomeInTeamLib) {
                    switchSpace(true)
                    firebaseAnalyticsHelper.logSpaceChangeTo(true)
                }
            }
            R.id.action_personal_space -> {
                if (mViewModel.isHomeInTeamLib) {
                    switchSpace(false)
                    firebaseAnalyticsHelper.logSpaceChangeTo(false)
                }
            }
            else -> super.onBottomSheetItemSelected(item)
        }
    }

    override fun onEnterSelectionMode() {
        super.onEnterSelectionMode()
        // Back presses are intercepted while selecting, and the bottom bar is hidden;
        // onLeaveSelectionMode restores both.
        interceptBackPressed = true
        capsuleHelper.setSelectionMode(true)
        binding.navigation.isGone = true
        // The selection count takes the toolbar's title; the tab's own title steps aside.
        toolbarTitleContainer.isVisible = false
        (pagerAdapter.fragmentInstances[selectedTabIndex] as? SelectionModeManager.SelectablePage)?.onEnterSelectionMode()
    }

    override fun onLeaveSelectionMode(toolbar: Toolbar?) {
        // Only the Home tab re-expands the app bar when selection ends.
        if (MainTabs.getIndexFromItemId(binding.navigation.selectedItemId) == MainTabs.HOME.index) {
            appBarLayout.setExpanded(true, false)
        }
        binding.navigation.isVisible = true
        setTimelineViewBottomMargin(0)
        capsuleHelper.setSelectionMode(false)
        (pagerAdapter.fragmentInstances[selectedTabIndex] as? HomeFragment)?.also {
            it.getCurrentFragmentRecyclerView()?.also {
                // The home page's current list is offset again against the toolbar and app bar,
                // which may have moved during selection.
                setRecyclerViewToolbarOffset(it, binding.toolbar, appBarLayout)
            }
        }

        interceptBackPressed = false
        // The base class receives this activity's own toolbar, not the parameter.
        super.onLeaveSelectionMode(this.toolbar)

        // Restores the tab title that the selection count replaced.
        setupToolbarTitle(selectedTabIndex)

        (pagerAdapter.fragmentInstances[selectedTabIndex] as? SelectionModeManager.SelectablePage)?.onLeaveSelectionMode()
    }

    private fun setTimelineViewBottomMargin(verticalOffset: Int) {
        (pagerAdapter.fragmentInstances[selectedTabIndex] as? ICanFastScroll)
            ?.setRecyclerViewBottomMargin(verticalOffset + toolbar.height)
    }

    /**
     * The reified cast runs the block only when the current page is instantiated and is of type T;
     * otherwise nothing happens.
     */
    private inline fun <reified T> runIfCurrentFragmentIs(block: T.() -> Unit) {
        (pagerAdapter.fragmentInstances[selectedTabIndex] as? T)
            ?.run(block)
    }

    public override fun onResume() {
        super.onResume()

        // The bottom bar's checked item is taken as the source of truth on resume; an unknown item
        // gives -1 and skips the tab refresh.
        val index = MainTabs.getIndexFromItemId(binding.navigation.selectedItemId)
        if (index >= MainTabs.HOME.index) {
            selectedTabIndex = index
            determineUserSettingsPermission()
            setupToolbarTitle(index)
            setShowTab(MainTabs.SHARE.index == index)
            setupAppBarExpandable(index)
        }

        // Capsule should be based on current tab/page
        capsuleHelper.setIsHome(index == MainTabs.HOME.index)

        // A stored station state re-runs the More badge rule on every resume.
        bsPreferenceManager.bsStationState?.also { station ->
            onBSSystemStateEvent(BSSystemStateEvent(station))
        }

        // Runs last, so intent routing sees the tab state already refreshed.
        navigate()
    }

    private fun determineUserSettingsPermission() {
        // With no team permission and the home service disabled, nothing changes, and even the
        // menu is not rebuilt.
        if (mViewModel.getTeamSpacePermission().noTeamSpacePermission && !mViewModel.enableHomeService) return
        // In the team space without team permission the user is moved to personal, which the early
        // return guarantees is enabled. In the team space without management, Home checks timeline
        // permission. In the personal space with the home service off, the user is moved to team.
        if (mViewModel.isHomeInTeamLib) {
            if (mViewModel.getTeamSpacePermission().noTeamSpacePermission) {
                switchSpace(isCheckInTeamLib = false)
            } else if (!mViewModel.getTeamSpacePermission().isManagement) {
                (pagerAdapter.fragmentInstances[MainTabs.HOME.index] as? HomeFragment)?.determineTimelinePermission()
            }
        } else if (!mViewModel.enableHomeService) {
            switchSpace(isCheckInTeamLib = true)
        }
        // When album permissions changed, the smart album cover refreshes, the share sub-tabs are
        // rebuilt and the new state is stored, so the refresh happens once per change.
        if (mViewModel.currentAlbumPermissionState.isPermissionChanged()) {
            (pagerAdapter.fragmentInstances[MainTabs.ALBUM.index] as? AlbumFragment)?.refreshSmartAlbumCover()
            setupTabTitle()
            mViewModel.currentAlbumPermissionState.storeCurrentData()
        }
        invalidateOptionsMenu()
    }

    private fun setupTabTitle() {
        // Tabs and shareTabs are rebuilt together so that positions keep matching list indices.
        mTabLayout.removeAllTabs()
        shareTabs.clear()
        shareTabs.addAll(ShareTabHelper.generateTabTitleRes(userSettingsManager))
        val items = ShareTab.toStrResArray(shareTabs)
        // A saved position beyond the new list is reset; for example, position 3 with three tabs
        // becomes 0.
        if (preferenceManager.sharedTabPosition >= items.size) {
            preferenceManager.sharedTabPosition = 0
        }
        items.forEachIndexed { index, item ->
            mTabLayout.newTab().also { tab ->
                tab.text = getString(item).uppercase()
                mTabLayout.addTab(tab)
                // Selecting the saved tab fires onTabSelected, which emits that ShareTab to
                // subscribers.
                if (index == preferenceManager.sharedTabPosition) {
                    tab.select()
                }
            }
        }
    }

    private fun checkToShowNotifyForAlbumTab() {
        // Shows the promotion at most once per flag: the flag and the badge are cleared first, and
        // the tag check prevents a second dialog.
        if (selectedTabIndex == MainTabs.ALBUM.index && mViewModel.promoteSimilar) {
            mViewModel.promoteSimilar = false
            binding.navigation.menu.findItem(R.id.navigation_albums)?.setIcon(R.drawable.tab_album)
            if (supportFragmentManager.findFragmentByTag(TAG_PROMOTE_SIMILAR) == null) {
                PromoteSimilarDialog().show(supportFragmentManager, TAG_PROMOTE_SIMILAR)
            }
        }
    }

    private fun showAppWidgetPromotionDialogIfNeeded() {
        // Shown only when the preference allows it, no such dialog is already attached, and no
        // deep link is being handled.
        if (preferenceManager.showAppWidgetPromotion && supportFragmentManager.findFragmentByTag(TAG_APP_WIDGET) == null && !mViewModel.fromDeepLink) {
            AppWidgetGreetingDialog().show(supportFragmentManager, TAG_APP_WIDGET)
        }
    }

    private fun showPushNotificationWizardDialogIfNeed() {
        // The push wizard yields to the similar-photo dialog when that one is showing.
        if (supportFragmentManager.findFragmentByTag(TAG_PROMOTE_SIMILAR) != null) {
            // similar push wizard is showing
            return
        }
        val pushData = SynologyCompat.Wizard.beePushData
        bsPushWizardHelper.setStations(pushData?.currStation, pushData?.stationList)
        bsPushWizardHelper.showPushWizardIfNeed(this, supportFragmentManager)
    }

    /**
     * The sticky events below are removed on receipt, so each is handled once and is not delivered
     * again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUploadEvent(e: StartUploadEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        // The event is queued, not acted on immediately.
        addToEventQueue(e)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShowWizardEvent(e: ShowWizardEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        // A wizard is not shown over a deep-link launch.
        if (!with(DeepLinkUtils) { intent.isBeePhotosDeepLink() }) {
            val wizardIntent = Intent(this, WizardActivity::class.java)
            // The wait runs in lifecycleScope, so the wizard is not started if the activity is
            // destroyed within 800 ms.
            lifecycleScope.launch(Dispatchers.IO) {
                // give the timeline time to settle before the wizard slides up
                delay(SLIDE_UP_WIZARD_DELAY)
                withContext(Dispatchers.Main) {
                    startActivity(wizardIntent)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPromoteSimilarEvent(e: PromoteSimilarEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        // The album tab gets its bubble icon; when Albums is already selected, the dialog shows
        // immediately.
        binding.navigation.menu.findItem(R.id.navigation_albums)?.setIcon(R.drawable.tab_album_bubble)
        mViewModel.promoteSimilar = true
        checkToShowNotifyForAlbumTab()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShowPushWizardEvent(e: ShowPushWizardEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        showPushNotificationWizardDialogIfNeed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefreshSmartAlbumCoverEvent(e: RefreshSmartAlbumCoverEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        (pagerAdapter.fragmentInstances[MainTabs.ALBUM.index] as? AlbumFragment)?.refreshSmartAlbumCover()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPhotoBackupEnabledEvent(e: PhotoBackupOnOffEvent) {
        EventBus.getDefault().removeStickyEvent(e)

        // Only a user-enabled backup, not one turned on by the wizard, promotes sleep backup, and
        // it ignores the last time the sheet was shown.
        if (e.enabled && !e.fromWizard && checkToShowSleepBackup(true)) {
            SleepBackupPromoteSheet.showIfNotShowing(supportFragmentManager)
        }

        (pagerAdapter.fragmentInstances[MainTabs.HOME.index] as? HomeFragment)?.also {
            selectionModeManager.leaveSelectionMode(key())
            it.refreshCurrentFragment()
            appBarLayout.setExpanded(true, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onThumbContributorOnOffEvent(e: ThumbContributorOnOffEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        (pagerAdapter.fragmentInstances[MainTabs.HOME.index] as? HomeFragment)?.refreshIconIndicator()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onBSSystemStateEvent(e: BSSystemStateEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        val bsState = e.bsStationState?.bsState

        // With no state, the station counts as not busy and its time as 0.
        val stationBusy = bsState?.state == BeeStationState.State.BUSY
        val stationStateTime = bsState?.time ?: 0L
        // While More is selected the visit time is now, so a busy state older than now raises no
        // bubble. For example, busy at 5000 with a stored visit of 4000 raises it on other tabs.
        val stationStateVisit = if (selectedTabIndex == MainTabs.MORE.index) {
            System.currentTimeMillis()
        } else {
            bsPreferenceManager.bsStationStateVisitTime
        }

        val certificateError = certificateManager.isCertificateErrorLiveData.value ?: false
        val hasNewPushNotification = SynologyCompat.SystemSetting.hasNewPushNotification
        // The More bubble shows for a certificate error, a busy state newer than the last visit,
        // or a new push notification.
        val showBubble = certificateError || (stationBusy && stationStateTime > stationStateVisit) || hasNewPushNotification
        binding.navigation.menu.findItem(R.id.navigation_more)
            ?.setIcon(if (showBubble) R.drawable.tab_more_bubble else R.drawable.tab_more)
    }

    private fun checkToShowSleepBackup(ignoreLastShowTime: Boolean = false): Boolean {
        // All three conditions must hold: backup active, the preference allows showing, and more
        // than 1000 backups are unfinished (1001 or more).
        return photoBackupConfig.isBackupActivated()
                && preferenceManager.checkToShowSleepBackup(ignoreLastShowTime)
                && uploadTaskManager.getUnCompleteBackupNum() > 1000
    }

    override fun onUserSettingsPermissionChanged() {
        // Space and permission state is re-derived first; the Home title is refreshed only when
        // Home is showing.
        determineUserSettingsPermission()
        if (isInHomePage) {
            setupToolbarTitle(selectedTabIndex)
        }
        super.onUserSettingsPermissionChanged()
    }

    fun onSimilarDialogResult(personalEnabled: Boolean? = null, teamEnabled: Boolean? = null) {
        // A null answer leaves that space unchanged. The personal answer is sent with false as the
        // first argument and the team answer with true, on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            // apply the similar-photo choice for each space that was answered
            personalEnabled?.let { connectionManager.setEnableSimilar(false, it) }
            teamEnabled?.let { connectionManager.setEnableSimilar(true, it) }
        }
    }

    companion object {
        private const val TAG_SWITCH_TO_PHOTO_REQUEST = "switch_to_photo_request"
        private const val TAG_APP_WIDGET = "app_widget"
        private const val TAG_ALBUM_OWNER_CHANGED = "album_owner_changed"
        private const val TAG_PROMOTE_SIMILAR = "promote_similar"
        private const val KEY_IN_TEAM_LIB = "in_team_lib"
        private const val KEY_WIDGET_TYPE = "widget_type"

        private const val ACTION_VIEW_USER_MANAGEMENT = "action_view_user_management"

        /**
         * Matched in onDialogResult to cancel the deep-link fetch.
         */
        private const val DIALOG_DEEP_LINK_NAVIGATE = 3001
        const val SCROLL_TO_TOP_THRESHOLD = 100
        private const val SLIDE_UP_WIZARD_DELAY = 800L

        fun getIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        fun getClearTopIntent(context: Context): Intent {
            // Assigns the flags outright, so FLAG_ACTIVITY_CLEAR_TASK replaces any flags set
            // before.
            return getIntent(context).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }

        fun getSwitchToPhotoRequestIntent(context: Context): Intent {
            // The extra is read in onNewIntent, which then opens the Share REQUESTS sub-tab.
            return Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(TAG_SWITCH_TO_PHOTO_REQUEST, true)
            }
        }

        fun getSwitchToTimelineIntent(context: Context, inTeamLib: Boolean): Intent {
            // The widget action sends navigate to WidgetNavigateDispatcher; the in-team-lib extra
            // is applied by initViewModeForAppWidget only when a widget type extra is present too.
            return Intent(context, MainActivity::class.java).apply {
                action = "action_started_from_widget"
                putExtra(KEY_IN_TEAM_LIB, inTeamLib)
            }
        }

        fun getSwitchToAlbumIntent(context: Context, extras: Bundle): Intent {
            return Intent(context, MainActivity::class.java).apply {
                action = "action_started_from_widget"
                putExtras(extras)
            }
        }

        fun getGoToUserIntent(context: Context): Intent {
            // The management action is consumed by navigate on the next resume.
            return getClearTopIntent(context).apply {
                action = ACTION_VIEW_USER_MANAGEMENT
            }
        }
    }

    /**
     * Each index is both the pager position and the navigation menu position; both lookups return
     * -1 for unknown input.
     */
    enum class MainTabs(val index: Int, val itemId: Int) {
        HOME(0, R.id.navigation_photos),
        ALBUM(1, R.id.navigation_albums),
        SHARE(2, R.id.navigation_share),
        MORE(3, R.id.navigation_more);

        companion object {
            fun getIndexFromItemId(itemId: Int): Int {
                return when(itemId) {
                    R.id.navigation_photos -> HOME.index
                    R.id.navigation_albums -> ALBUM.index
                    R.id.navigation_share -> SHARE.index
                    R.id.navigation_more -> MORE.index
                    else -> -1
                }
            }

            fun getItemIdFromIndex(index: Int): Int {
                return when(index) {
                    HOME.index -> R.id.navigation_photos
                    ALBUM.index -> R.id.navigation_albums
                    SHARE.index -> R.id.navigation_share
                    MORE.index -> R.id.navigation_more
                    else -> -1
                }
            }
        }
    }

    /**
     * Only the current page is resumed; the other pages are held at STARTED.
     */
    class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragmentInstances = SparseArray<Fragment>()

        override fun getCount() = MainTabs.values().size

        /**
         * Any position past SHARE yields MoreTabFragment.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                MainTabs.HOME.index -> HomeFragment()
                MainTabs.ALBUM.index -> AlbumFragment()
                MainTabs.SHARE.index -> ShareTabFragment()
                else -> MoreTabFragment()
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The base class may return a fragment restored by the FragmentManager instead of
            // calling getItem, so the map records the instance actually in use.
            val fragment = super.instantiateItem(container, position)
            fragmentInstances.put(position, fragment as Fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removed before the base class detaches it, so lookups never reach a destroyed page.
            fragmentInstances.remove(position)
            super.destroyItem(container, position, `object`)
        }
    }

    val isInHomePage: Boolean
        get() = selectedTabIndex == MainTabs.HOME.index

    override fun provideCapsule(): CapsuleSegmentHelper = capsuleHelper

    override fun onTargetsDecided(op: ImageOp, flatten: Boolean) {
        // The op runs only when Home is current and its current child is a TimelineFragment;
        // otherwise it is dropped.
        runIfCurrentFragmentIs<HomeFragment> {
            (getCurrentFragment() as? TimelineFragment)?.doImageOp(op, flatten)
        }
    }

    override fun getSelectedTab(position: Int): ShareTab? = shareTabs.getOrNull(position)

    override fun subscribeOnTabSelected(consumer: Consumer<ShareTab>): Disposable {
        // Tabs are rebuilt before subscribing; the selection in setupTabTitle emits before this
        // subscriber exists, so it does not receive that first selection. Errors are ignored.
        setupTabTitle()
        return shareTabSelected.subscribe(consumer, Functions.emptyConsumer())
    }

    override fun onSheetDismiss() {
        // do nothing
    }

    override fun key(): SelectionModeManager.Mode {
        return mViewModel.key()
    }

    override fun goToSleepBackupEntry() {
        // Switches to More first, so returning from the sleep-backup screen lands on that tab.
        changeTab(MainTabs.MORE.index)
        startActivity(SleepBackupEntryActivity.getStartIntent(this))
    }

    private fun goToShareEntryWith(sharingTab: ShareTab? = null) {
        changeTab(MainTabs.SHARE.index)
        setupTabTitle()
        if (sharingTab != null) {
            // Posted so selection runs after the rebuilt tabs are in place. A ShareTab missing
            // from the list gives index -1, and getTabAt then returns null, so nothing is
            // selected.
            mTabLayout.post {
                val index = shareTabs.indexOf(sharingTab)
                mTabLayout.getTabAt(index)?.select()
            }
        }
        setShowTab(true)
    }

    private fun setShowTab(isShow: Boolean) {
        mTabContainer.visibility = isShow.toVisibility()
    }
}
