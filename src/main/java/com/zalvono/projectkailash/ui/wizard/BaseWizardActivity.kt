/*
 * Runs a paged onboarding wizard whose subclasses supply the page layouts and images, choose which
 * pages to include and configure each page. Pages are built once into mPageList, which the inner
 * adapter serves to a ViewPager. The wizard ends through WizardViewModel.commitWizardApi, either
 * from the last page's button or at the end of a chain: storage permissions, then a
 * battery-optimisation exemption, then a notification prompt, with each step able to commit. The
 * view model's busy and completed LiveData then drive a progress dialog and close the activity,
 * opening photo backup setup if it was requested.
 */
package com.zalvono.projectkailash.ui.wizard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder
import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder
import com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDownsampler
import com.bumptech.glide.request.RequestOptions
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.databinding.ActivityWizardBinding
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.photobackup.ui.BatteryOptimizationInfoDialog
import com.zalvono.projectkailash.photobackup.ui.PBInitializeActivity
import com.zalvono.projectkailash.ui.BaseActivity
import com.zalvono.projectkailash.ui.promte.NotificationPromoteDialogFragment
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.PermissionUtil
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.applyWindowInsets
import com.zalvono.projectkailash.util.event.ThumbNeededEvent
import com.zalvono.projectkailash.util.setIsLightNavigationBar
import com.zalvono.projectkailash.util.setIsLightStatusBar
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.sylibx.ui.style.InsetsHelper
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseWizardActivity : BaseActivity() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    private lateinit var binding: ActivityWizardBinding

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. The callback reads mViewModel and preferenceManager,
     * which are assigned later, but it only runs after a launch.
     */
    protected val startPhotoBackupLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (!PermissionUtil.areAllGranted(permissions)) {
                showNoStoragePermissionDialog()
                return@registerForActivityResult
            }
            // Set before the early returns, so whichever later step calls commitWizardApi, the
            // completion observer still opens PBInitializeActivity.
            mViewModel.startPhotoBackup = true
            // Shown only when the app is not exempt and the dialog has not appeared before. Its
            // callback opens system settings, and the chain resumes in onActivityResult.
            if (!BatteryOptimizationInfoDialog.isIgnoringBatteryOptimization(this) &&
                !preferenceManager.hasShownBatteryOptimizationDialog
            ) {
                BatteryOptimizationInfoDialog
                    .getInstance {
                        requestIgnoreBatteryOptimization()
                    }
                    .show(supportFragmentManager, "")
                return@registerForActivityResult
            }
            // The prompt's callback either asks for the notification permission, which continues
            // in onRequestPermissionsResult, or commits at once if it is already granted.
            if (!preferenceManager.hasShownNotificationPermissionRequest) {
                NotificationPromoteDialogFragment.showIfNotShowing(supportFragmentManager) {
                    requestNotificationPermission()
                }
                return@registerForActivityResult
            }

            mViewModel.commitWizardApi()
        }

    private fun requestIgnoreBatteryOptimization() {
        startActivityForResult(
            BatteryOptimizationInfoDialog.getIgnoreBatteryOptimizationsIntent(this),
            PermissionUtil.RequestCode.IGNORE_BATTERY_OPTIMIZATION.value
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so the chain moves on to the notification step whether or not
        // the user granted the exemption.
        if (requestCode == PermissionUtil.RequestCode.IGNORE_BATTERY_OPTIMIZATION.value) {
            if (!preferenceManager.hasShownNotificationPermissionRequest) {
                NotificationPromoteDialogFragment.showIfNotShowing(supportFragmentManager) {
                    requestNotificationPermission()
                }
                return
            }
            mViewModel.commitWizardApi()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun requestNotificationPermission() {
        // When the permission is already held, no system dialog is shown and the wizard commits
        // directly.
        if (!PermissionUtil.hasNotificationPermission(this)) {
            requestPermissions(
                PermissionUtil.notificationPermissionList,
                PermissionUtil.RequestCode.NOTIFICATION_PERMISSION.value
            )
            return
        }
        mViewModel.commitWizardApi()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PermissionUtil.RequestCode.NOTIFICATION_PERMISSION.value) {
            // Commits whatever grantResults holds, so denying notifications still finishes the
            // wizard.
            mViewModel.commitWizardApi()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(KET_FROM_DEEP_LINK, false)) {
            Utils.overrideOpenTransitionCompact(this, R.anim.wizard_enter_from_bottom, 0)
        }
        // Order matters: setupViews reads mViewModel through determineToShowMigrationDialog, so
        // the view model must exist first.
        initView()
        initViewModel()
        setupViews()
        observeLiveData()
        interceptBackPressed = true
    }

    private fun initView() {
        binding = ActivityWizardBinding.inflate(layoutInflater)
        binding.applyWindowInsets(
            InsetsHelper.Direction.BOTTOM.or(InsetsHelper.Direction.HORIZONTAL)
        )
        setContentView(binding.root)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory)[WizardViewModel::class.java]
    }

    private fun setupViews() {
        // Skipped entries leave no gap in mPageList. If entry 1 is skipped, entry 2 becomes pager
        // position 1, and that position is what is compared with backupPageIndex.
        for (i in getWizardResList().indices) {
            if (shouldAddPage(i)) {
                val pageView = PageView(this, getWizardResList()[i].layout)
                // The request is asBitmap and switches off the WebP integration's animation and
                // decoder options, so only a still, centre-cropped image is shown.
                pageView.findViewById<ImageView>(R.id.wizard_image)?.let { imageView ->
                    Glide.with(imageView).asBitmap()
                        .apply(
                            RequestOptions()
                                .centerCrop()
                                .set(AnimatedWebpBitmapDecoder.DISABLE_BITMAP, true)
                                .set(ByteBufferWebpDecoder.DISABLE_ANIMATION, true)
                                .set(StreamWebpDecoder.DISABLE_ANIMATION, true)
                                .set(WebpDownsampler.DISABLE_DECODER, true)
                        )
                        .load(getWizardResList()[i].image)
                        .into(imageView)
                }

                setupPage(i, pageView)
                mPageList.add(pageView)
            }
        }

        // With no pages, the activity closes with the bottom exit animation, and the adapter below
        // is still set with a count of zero.
        if (mPageList.isEmpty()) {
            finish()
            overridePendingTransition(0, R.anim.exit_from_bottom)
        }

        if (mPageList.isNotEmpty()) {
            val lastPage = mPageList[mPageList.lastIndex]
            // Only the last page shows this button. Its click commits directly, without the
            // permission chain.
            lastPage.findViewById<TextView?>(R.id.btn_lets_start)?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    mViewModel.commitWizardApi()
                }
            }
        }

        binding.viewpager.adapter = WizardPagerAdapter()
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            var currentPosition = getDefaultPage()

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(position: Int) {
                currentPosition = position
                // The indicator is hidden on the last page, e.g. with three pages it is visible at
                // positions 0 and 1 and gone at 2.
                binding.pageIndicatorView.visibility =
                    if (position != mPageList.lastIndex) View.VISIBLE else View.GONE
                determineToShowMigrationDialog(position)
            }

            override fun onPageScrollStateChanged(p0: Int) {}
        })
        // With exactly one page, the pager's padding is cleared.
        if (binding.viewpager.adapter?.count == 1) {
            binding.viewpager.setPadding(0, 0, 0, 0)
        }
        // The first page is checked here; later pages as they are selected.
        determineToShowMigrationDialog(0)
    }

    private fun observeLiveData() {
        // Created before the observer is attached, so the dialog exists whenever a busy value is
        // delivered.
        mProgressDialog = SimpleAlertDialog.createProgressDialog(
            DIALOG_BUSY_PROGRESS,
            getString(R.string.processing)
        )
        mViewModel.isBusyLiveData.observe(this) { isBusy: Boolean ->
            if (isBusy) {
                mProgressDialog.showIfNotShowing(supportFragmentManager)
            } else {
                mProgressDialog.dismissIfShowing(supportFragmentManager)
            }
        }
        mViewModel.isCompletedLiveData.observe(this) { isCompleted: Boolean ->
            if (isCompleted) {
                // Only the storage-permission launcher sets this flag, so finishing from the
                // last-page button alone does not open backup setup.
                if (mViewModel.startPhotoBackup) {
                    startActivity(PBInitializeActivity.getIntent(this, true))
                }
                finish()
            }
        }
    }

    protected abstract fun getWizardResList(): Array<WizardItem>

    protected abstract fun getDefaultPage(): Int

    protected abstract fun shouldAddPage(page: Int): Boolean

    protected abstract fun setupPage(page: Int, pageView: PageView)

    protected lateinit var mViewModel: WizardViewModel

    private lateinit var mProgressDialog: SimpleAlertDialog

    protected val mPageList: ArrayList<PageView> = ArrayList()

    /**
     * Each page view is its own key object. destroyItem only detaches the view, so the same
     * prebuilt view is added again when the pager re-creates that position.
     */
    inner class WizardPagerAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return mPageList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(mPageList[position])
            return mPageList[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private fun determineToShowMigrationDialog(position: Int) {
        // The dialog fires only on the backup page, only while migration is unfinished, and once
        // per view model, because the flag is set right after showing.
        if (position == mViewModel.backupPageIndex &&
            !mViewModel.hasShownServerMigrationDialog &&
            !mViewModel.isMigrationFinished
        ) {
            DialogHelper.showServerMigrationDialog(this, DIALOG_SERVER_MIGRATION)
            mViewModel.hasShownServerMigrationDialog = true
            preferenceManager.isNeedToShowServerMigrationFinished = true
        }
    }

    override fun configEdgeToEdge() {
        super.configEdgeToEdge()
        // Both bar appearance flags are turned off while the wizard is shown.
        setIsLightStatusBar(false)
        setIsLightNavigationBar(false)
    }

    /**
     * Compares the viewport with the padded child. With height 800, padding 16 and 16 and child
     * height 900, 800 < 932 gives true. A ScrollView with no child gives false.
     */
    protected fun ScrollView.canScroll(): Boolean {
        return getChildAt(0)?.let {
            height < paddingTop + it.height + paddingBottom
        } ?: false
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so a wizard opened from a deep link slides out to the bottom,
        // mirroring its entrance in onCreate.
        if (intent.getBooleanExtra(KET_FROM_DEEP_LINK, false)) {
            Utils.overrideCloseTransitionCompact(this, 0, R.anim.wizard_exit_from_bottom)
        }
    }

    inner class PageView(context: Context, layout: Int) : RelativeLayout(context) {
        init {
            // Inflating with a null root discards the layout's own root parameters, hence the
            // explicit MATCH_PARENT size.
            val view = LayoutInflater.from(context).inflate(layout, null)
            view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            addView(view)
        }
    }

    /**
     * Sticky ThumbNeededEvent posts reach this subscriber on the main thread and are ignored while
     * this activity is showing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun onThumbNeededEvent(event: ThumbNeededEvent) {
        // do nothing
    }

    companion object {
        /**
         * Boolean extra read in both onCreate and finish to choose the bottom enter and exit
         * transitions.
         */
        const val KET_FROM_DEEP_LINK = "from_deep_link"
        /**
         * Distinct ids for the progress dialog and the server migration dialog.
         */
        private const val DIALOG_BUSY_PROGRESS = 0
        private const val DIALOG_SERVER_MIGRATION = 1
    }
}
