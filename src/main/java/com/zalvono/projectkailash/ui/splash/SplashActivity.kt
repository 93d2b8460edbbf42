/*
 * Picks the first screen to open at launch and hands the incoming intent on to it. The platform
 * splash screen stays up until a short delay in onResume ends, and widget launches skip that
 * delay. Once the consent callback fires, it may first ask for media permissions, then calls
 * navigate. navigate runs the background work behind a progress dialog, chooses the target
 * activity from the incoming intent, and copies that intent's action, data and extras onto it. The
 * companion builds the intents that widgets use to start this activity, and the "widget_type"
 * extra they add is what later marks a launch as coming from a widget.
 */
package com.zalvono.projectkailash.ui.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.app.ProgressDialog
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen
import androidx.lifecycle.lifecycleScope
import com.zalvono.projectkailash.KailashApp
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.appwidget.WidgetType
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager
import com.zalvono.projectkailash.appwidget.common.WidgetError
import com.zalvono.projectkailash.appwidget.common.WidgetNavigateDispatcher
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.ImageRepository
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.item.TimelineImage
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.migrate.AppMigrator
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxAlbumItem
import com.zalvono.projectkailash.ui.lightbox.parcelables.LightboxSmartAlbumItem
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import com.zalvono.projectkailash.util.CacheUtils
import com.zalvono.projectkailash.util.NotificationUtils
import com.zalvono.projectkailash.util.PermissionUtil
import com.zalvono.projectkailash.util.ShareAnalyticUtils
import com.zalvono.projectkailash.util.deeplink.DeepLinkUtils
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager
import com.zalvono.projectkailash.util.setIsLightNavigationBar
import com.zalvono.projectkailash.util.setIsLightStatusBar
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.sylibx.gdprhelper.AgreementInfo
import com.zalvono.sylibx.gdprhelper.GDPRHelper
import com.zalvono.sylibx.passcode.PassCodeObserver
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : DaggerAppCompatActivity(), GDPRHelper.Callbacks {
    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var imageRepository: ImageRepository
    private val connectionManager: ConnectionManager
        get() = imageRepository.connectionManager

    @Inject
    lateinit var listingOffsetMigrateManager: ListingOffsetMigrateManager

    @Inject
    lateinit var albumsPreferenceManager: AlbumsPreferenceManager

    @Inject
    lateinit var throwbacksPreferenceManager: ThrowbacksPreferenceManager

    @Inject
    lateinit var upgradeGen2Manager: UpgradeGen2Manager

    @Inject
    lateinit var upgradeSimilarManager: UpgradeSimilarManager

    @Inject
    lateinit var userSettingsManager: UserSettingsManager

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    lateinit var appMigrator: AppMigrator

    private lateinit var mProgressDialog: SimpleAlertDialog
    private var mIsKeepingAwake: Boolean? = null
    private var mNavigateJob: Job? = null
    /**
     * Captured in onCreate and cleared in onPause, so it stays true only if the app was already in
     * the foreground and no pause happened before navigate reads it.
     */
    private var isAppInForegroundOnCreate: Boolean = false

    private var mSplashScreen: SplashScreen? = null
    /**
     * Set to false from the IO coroutine in onResume and read by the splash keep-on-screen
     * condition.
     */
    private var mKeepSplashOnScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the early finish below, so every launch records the foreground state at
        // creation.
        isAppInForegroundOnCreate = KailashApp.isForeground

        // A launcher tap while the task already exists just brings that task forward
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action == Intent.ACTION_MAIN
        ) {
            // The widget intents from the companion set their own action, not ACTION_MAIN, so they
            // never take this branch even though they carry the launcher category.
            finish()
            return
        }

        if (SdkChecker.isSdk31()) {
            mSplashScreen = with(SplashScreen) { installSplashScreen() }
            // The splash screen stays while the delay is pending, but a widget launch never holds
            // it, because widget intents skip the delay.
            mSplashScreen?.setKeepOnScreenCondition {
                mKeepSplashOnScreen && !hasWidgetInfo()
            }
        }

        setContentView(R.layout.activity_splash)

        // Runs on GlobalScope, so clearing the cache is not cancelled when this activity finishes
        // or pauses.
        GlobalScope.launch(Dispatchers.IO) {
            CacheUtils.clearCache(applicationContext)
        }

        val dialogTitle: String = getString(R.string.str_db_upgrading)
        mProgressDialog = SimpleAlertDialog.createProgressDialog(0, dialogTitle, false)
        NotificationUtils.cancelPromoteGen2Notification(this)

        setIsLightStatusBar(true)
        setIsLightNavigationBar(true)
    }

    override fun onResume() {
        super.onResume()
        // Waits DELAY (300 ms) unless launched from a widget, then releases the splash screen and
        // hands off to resumeOnMain on the main thread.
        mNavigateJob = lifecycleScope.launch(Dispatchers.IO) {
            if (!hasWidgetInfo()) {
                delay(DELAY)
            }
            mKeepSplashOnScreen = false
            withContext(Dispatchers.Main) { resumeOnMain(this@SplashActivity) }
        }
    }

    override fun onPause() {
        super.onPause()
        // After any pause, an upload-progress launch no longer skips the passcode.
        isAppInForegroundOnCreate = false
        // Cancelling a pending job means the next onResume starts the 300 ms wait again from zero.
        if (mNavigateJob?.isCompleted != true) {
            mNavigateJob?.cancel()
        }
    }

    override fun onGDPRAgreed(fromDialog: Boolean, info: AgreementInfo, bundle: Bundle?) {
        // Both the share analytics switch and the analytics collection switch follow the same
        // consent flag.
        ShareAnalyticUtils.setEnableShareAnalytics(this, info.isAgreeUdc)
        firebaseAnalyticsUtil.setAnalyticsCollectionEnabled(info.isAgreeUdc)

        // Storage access without media location access: ask for the missing permission first
        if (PermissionUtil.hasPermission(this, Manifest.permission.ACCESS_MEDIA_LOCATION)) {
            navigate()
        } else if (PermissionUtil.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Navigation continues from mediaLocationLauncher, whether or not the requested
            // permissions are granted.
            mediaLocationLauncher.launch(PermissionUtil.getReadExternalStoragePermissions())
        } else {
            // Without storage permission there is no media location permission to ask for, so
            // navigation goes ahead at once.
            navigate()
        }
    }

    private fun handleScreenAwake(keepAwake: Boolean) {
        // mIsKeepingAwake starts as null, so the first call always sets the window flag, and later
        // calls with the same value change nothing.
        if (keepAwake != mIsKeepingAwake) {
            mIsKeepingAwake = keepAwake
            if (mIsKeepingAwake == true) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    /**
     * Registered in a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires. The grant result is ignored.
     */
    private val mediaLocationLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        navigate()
    }

    private fun navigate() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Passes each migration message into the progress dialog, if that dialog is a
            // ProgressDialog.
            appMigrator.setMigrateMsgObserver(this@SplashActivity) {
                (mProgressDialog.dialog as? ProgressDialog)?.setMessage(it)
            }
            // The dialog and the screen-on flag are used only when the migrator is not ready. The
            // code after the IO step still clears both either way.
            if (!appMigrator.isReady()) {
                mProgressDialog.showIfNotShowing(supportFragmentManager)
                handleScreenAwake(true)
            }

            // Suspends this main-thread coroutine until the background step finishes, so the
            // dialog stays up for the whole migration.
            withContext(Dispatchers.IO) { navigateBackground(this@SplashActivity) }

            mProgressDialog.dismissIfShowing(supportFragmentManager)
            handleScreenAwake(false)

            var intent = Intent(this@SplashActivity, MainActivity::class.java)
            // The checks run in priority order: share-album deep link, then login, then upload
            // progress, then widget. If none matches, MainActivity is used. If the deep-link or
            // widget dispatcher returns null, the MainActivity intent is kept.
            if (shouldNavigateShareAlbum) {
                with(DeepLinkUtils.NavigateDispatcher) { this@SplashActivity.getDeepLinkNavigateIntent() }?.let {
                    intent = it
                }
            } else if (shouldNavigateToLogin) {
                // Sending the user to login also marks the Gen2 promotion as shown.
                upgradeGen2Manager.setGen2PromotionShown(true)
                intent = LoginActivity.getIntent(this@SplashActivity, true)
            } else if (shouldNavigateToUploadProgress) {
                if (isAppInForegroundOnCreate) {
                    PassCodeObserver.getInstance().setSkipPassCode(true)
                }
                intent = UploadQueueActivity.getIntentForNotification(this@SplashActivity)
            } else if (shouldNavigateToWidget) {
                with(WidgetNavigateDispatcher) { this@SplashActivity.getWidgetNavigateIntent() }?.let {
                    intent = it
                }
            }
            // The incoming action, data and extras replace the target's own values. For example, a
            // widget launch passes "action_started_from_widget" and its widget_type extra on to
            // the chosen activity.
            intent.action = this@SplashActivity.intent.action
            intent.data = this@SplashActivity.intent.data
            intent.putExtras(this@SplashActivity.intent)

            withContext(Dispatchers.Main) { navigateMain(this@SplashActivity, intent) }
        }
    }

    /**
     * True when the connection is not linked, or when the incoming intent asks for an auth
     * redirect.
     */
    private val shouldNavigateToLogin: Boolean
        get() = !connectionManager.isLinked() ||
            SynologyCompat.Auth.isNeedRedirect(intent)

    private val shouldNavigateToUploadProgress: Boolean
        get() = intent.action == "action_view_upload_progress"

    private val shouldNavigateShareAlbum: Boolean
        get() = with(DeepLinkUtils) { intent.isBeePhotosDeepLink() }

    /**
     * Checks only that the key is present. shouldNavigateToWidget also requires the value to be a
     * non-null WidgetType.
     */
    private fun hasWidgetInfo() = intent.hasExtra("widget_type")

    private val shouldNavigateToWidget: Boolean
        get() = (if (SdkChecker.isSdk33()) {
            intent.getSerializableExtra("widget_type", WidgetType::class.java)
        } else {
            intent.getSerializableExtra("widget_type") as WidgetType?
        }) != null

    companion object {
        /**
         * Splash wait in milliseconds for launches that do not come from a widget.
         */
        const val DELAY = 300L

        private fun getWidgetLauncherIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                // Each public builder below adds FLAG_ACTIVITY_CLEAR_TASK to this NEW_TASK flag,
                // so the existing task is cleared and this activity starts as its root.
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        /**
         * Builds the launch intent for the throwbacks widget. The widget type is fixed to
         * THROWBACKS, and in_team_lib records whether the team library is shown.
         */
        fun getThrowbackIntent(
            context: Context,
            appWidgetId: Int,
            inTeamLib: Boolean,
            currentItem: TimelineImage?,
            error: WidgetError?
        ): Intent {
            return getWidgetLauncherIntent(context).apply {
                action = "action_started_from_widget"
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // "current_item" may hold null. The error id is added only when an error is given.
                bundleOf(
                    "widget_type" to WidgetType.THROWBACKS,
                    "in_team_lib" to inTeamLib,
                    "app_widget_id" to appWidgetId,
                    "current_item" to currentItem
                ).apply {
                    if (error != null) putInt("widget_error", error.id)
                    putExtras(this)
                }
            }
        }

        /**
         * Builds the launch intent for an album widget. The caller supplies the widget type, and
         * the album goes under "album_item".
         */
        fun getAlbumIntent(
            context: Context,
            albumType: WidgetType,
            appWidgetId: Int,
            lightboxAlbumItem: LightboxAlbumItem,
            currentItem: TimelineImage?,
            error: WidgetError?
        ): Intent {
            return getWidgetLauncherIntent(context).apply {
                val bundle = Bundle().apply {
                    putSerializable("widget_type", albumType)
                    putParcelable("album_item", lightboxAlbumItem)
                    putInt("app_widget_id", appWidgetId)
                    putParcelable("current_item", currentItem)
                    // Leaves "widget_error" out when there is no error.
                    if (error != null) putInt("widget_error", error.id)
                }
                action = "action_started_from_widget"
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtras(bundle)
            }
        }

        /**
         * Same as getAlbumIntent, except the album is stored under "smart_album_item" as a
         * LightboxSmartAlbumItem.
         */
        fun getSmartAlbumIntent(
            context: Context,
            albumType: WidgetType,
            appWidgetId: Int,
            lightboxSmartAlbumItem: LightboxSmartAlbumItem,
            currentItem: TimelineImage?,
            error: WidgetError?
        ): Intent {
            return getWidgetLauncherIntent(context).apply {
                val bundle = Bundle().apply {
                    putSerializable("widget_type", albumType)
                    putParcelable("smart_album_item", lightboxSmartAlbumItem)
                    putInt("app_widget_id", appWidgetId)
                    putParcelable("current_item", currentItem)
                    // Leaves "widget_error" out when there is no error.
                    if (error != null) putInt("widget_error", error.id)
                }
                action = "action_started_from_widget"
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtras(bundle)
            }
        }
    }
}
