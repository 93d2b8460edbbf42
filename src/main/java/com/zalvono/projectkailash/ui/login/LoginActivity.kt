/*
 * Runs the login screen. It embeds the station fragment from BSAuthManager, reacts to that
 * library's events and UI callbacks, and drives LoginViewModel through login, station switch,
 * logout and OTP prompts. onCreate reads its intent extras, configures BSAuthManager, registers
 * one event observer and adds the fragment; when the fragment reports ready, handleIntent passes
 * the intent on as a deep link or a redirect. A switch flows from onHandleSwitch through an
 * optional confirm dialog to BSAuthManager.switch, then onHandleSwitchSuccess and loginIfNeed to
 * the view model, whose busy LiveData ends in onLoginSuccess or handleLoginError. mBSAuthStep,
 * stored by onHandleSwitch, is the shared state later read by OTP retry, switch confirmation,
 * success handling and cancellation.
 */
package com.zalvono.projectkailash.ui.login

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.databinding.ActivityLoginBinding
import com.zalvono.projectkailash.datasource.BSPreferenceManager
import com.zalvono.projectkailash.datasource.PreferenceManager
import com.zalvono.projectkailash.datasource.RequestStatus
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.exception.CompatibilityException
import com.zalvono.projectkailash.datasource.network.exception.ExceptionInterpreter
import com.zalvono.projectkailash.download.DownloadTaskManager
import com.zalvono.projectkailash.migrate.AppMigrator
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig
import com.zalvono.projectkailash.push.BSPushNotifier
import com.zalvono.projectkailash.ui.main.CertificateManageActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.LogoutCleanHelper
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.applyWindowInsets
import com.zalvono.projectkailash.util.deeplink.DeepLinkUtils
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper
import com.zalvono.projectkailash.util.setIsLightNavigationBar
import com.zalvono.projectkailash.util.setIsLightStatusBar
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.beestation.auth.BSAuthConfiguration
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.BSAuthUIEventListener
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationSession
import com.zalvono.sylibx.beestation.auth.data.BeeStationState
import com.zalvono.sylibx.beestation.auth.ui.StationFragment
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent.BSCloudEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent.BSLocalEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthStep
import com.zalvono.sylibx.beestation.push.BSPushManager
import com.zalvono.sylibx.beestation.settings.BSSystemSettingManager
import com.zalvono.sylibx.sycertificatemanager.util.AbstractCertificateUtil
import com.zalvono.sylibx.sycertificatemanager.util.CertificateUtil
import com.zalvono.sylibx.syhttp3.exceptions.IQcServerSSLException
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.ui.style.InsetsHelper
import com.zalvono.symediawatcher.SyMediaWatcher
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.exception.ExceptionUtils

class LoginActivity : DaggerAppCompatActivity(), SimpleAlertDialog.Listener,
                            BSAuthUIEventListener {

    /**
     * Counted by isAnyServiceActive for unfinished uploads, and cleaned on IO before a confirmed
     * station switch.
     */
    @Inject lateinit var uploadTaskManager: UploadTaskManager
    /**
     * Only read in isAnyServiceActive, where an active download makes a station switch ask for
     * confirmation.
     */
    @Inject lateinit var downloadTaskManager: DownloadTaskManager
    @Inject lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    @Inject lateinit var bsPreferenceManager: BSPreferenceManager
    @Inject lateinit var appMigrator: AppMigrator
    @Inject lateinit var preferenceManager: PreferenceManager
    /**
     * Its flags decide, after a login, whether backup records are migrated and whether backup
     * activation is restored.
     */
    @Inject lateinit var pbConfig: PhotoBackupConfig
    @Inject lateinit var userSettingsManager: UserSettingsManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * doLogout is called with 0 before logging in to another station and with 1 when the cloud
     * account signs out.
     */
    @Inject lateinit var logoutCleanHelper: LogoutCleanHelper

    private lateinit var binding: ActivityLoginBinding
    /**
     * Created in initViewModel, so every use in onCreate must come after that call.
     */
    internal lateinit var mViewModel: LoginViewModel
    /**
     * Holds a site-switch LOGOUT event from the moment the confirmation dialog opens until
     * logout() consumes it or the user cancels.
     */
    private var mBSAuthEvent: BSAuthEvent? = null
    /**
     * The last step accepted by onHandleSwitch. It stays null until a switch passes the
     * availability checks, so OTP retry, switch confirmation and onLoginSuccess find no station
     * before then.
     */
    private var mBSAuthStep: BSAuthStep? = null
    /**
     * Built once in bindView; onDestroy dismisses it without a null check, so bindView has to run
     * in onCreate.
     */
    private lateinit var mLogoutProgressDialog: SimpleAlertDialog
    /**
     * The running push-pairing job. checkPushNotification starts no second job while this one is
     * active, and logout cancels it.
     */
    private var mBSPushPairStationJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate; initView then applies window insets on
        // all sides of the root binding.
        InsetsHelper.enableEdgeToEdge(this)
        super.onCreate(savedInstanceState)

        // Tablets follow the sensor; phones are locked to portrait.
        requestedOrientation = if (Utils.isTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The order matters: initView creates the binding that showMessageIfNeed and logoutIfNeed
        // use, bindView builds the logout progress dialog, and initViewModel provides mViewModel,
        // which is read on the next line.
        initView()
        bindView()
        initViewModel()

        // Captured once. Both the auth configuration and the Unauthenticated branch of the
        // observer below use this value, so a later change in link state is not seen there.
        val hasLinkedStation = mViewModel.connectionManager.isLinked()
        val isAutoLoginEnabled = intent.getBooleanExtra(KEY_AUTO_LOGIN, false)
        // Read now: the sign-in page's redirect comes back as a new intent that replaces this one.
        val isReAuthMode = intent.getBooleanExtra(KEY_REAUTH, false)
        // The configuration is set before showStationFragment asks BSAuthManager for the fragment.
        BSAuthManager.setConfiguration(SynologyCompat.Auth.getBSAuthConfiguration(this, hasLinkedStation, isAutoLoginEnabled))
        // Registered with this activity passed as the owner. Empty branches mark events that need
        // no action here; a null event falls through to the empty null branch.
        BSAuthManager.observeEvent(this) { event ->
            when (event) {
                is BSLocalEvent.LOGIN,
                is BSLocalEvent.LOGINById -> {
                }
                is BSLocalEvent.CANCEL -> {
                    cancelIfNeed(event.step)
                }
                BSLocalEvent.RefreshStationList -> {
                }
                BSCloudEvent.Unauthenticated -> {
                    // With a linked station, the user is asked to sign in again, and the positive
                    // button resets the busy state and re-authenticates. Without one, cloud
                    // re-authentication starts at once.
                    if (hasLinkedStation) {
                        DialogHelper.showErrorDialog(this,
                            R.string.lib_bsauth_error_connection_expired,
                            getString(R.string.lib_bsauth_error_connection_expired_desc),
                            R.string.lib_bsauth_sign_in_synology_account,
                            OnCloudErrorPositiveClickListener(),
                            R.string.str_cancel,
                            null)
                    } else {
                        BSAuthManager.reAuthCloud()
                    }
                }
                BSCloudEvent.UpgradeRequired -> {
                    val displayMessage = BSAuthEvent.getDisplayMessage(this, event)
                    // The positive answer is handled under DIALOG_CLOUD_UPGRADE_REQUIRED in
                    // onDialogResult and opens the phone app store.
                    DialogHelper.showCloudCompatibilityDialog(this, DIALOG_CLOUD_UPGRADE_REQUIRED, displayMessage)
                }
                BSLocalEvent.CloudReAuthSuccess -> {
                    // Marks the cloud session as valid again before a re-auth-mode activity
                    // finishes.
                    SynologyCompat.isBSAuthSessionValid = true
                    if (isReAuthMode) {
                        finish()
                    }
                }
                is BSLocalEvent.LOGOUT -> {
                    // The target region picks the site title. For example, CHINA formats
                    // lib_bsauth_msg_site_switched with the china title. Any other region,
                    // including null, gives a null message, and logoutIfNeed then shows no
                    // snackbar.
                    val logoutMessageResId = when (event.toRegion) {
                        BSAuthConfiguration.RegionType.GLOBAL -> R.string.lib_bsauth_global_title
                        BSAuthConfiguration.RegionType.CHINA -> R.string.lib_bsauth_china_title
                        else -> null
                    }

                    val message = if (logoutMessageResId != null) {
                        getString(R.string.lib_bsauth_msg_site_switched, getString(logoutMessageResId))
                    } else {
                        null
                    }
                    logoutIfNeed(message)
                }
                is BSLocalEvent.StationQuickConnectFail -> {
                    DialogHelper.showAccountRealNameVerifyDialog(this, event.beeStation, DIALOG_STATION_SWITCH_FAILED)
                }
                BSLocalEvent.CloudReAuth -> {
                }
                // For each of these failures, the library's display message is shown when it has
                // one. Otherwise handleLoginError(null) shows the generic login error and cancels
                // the current step.
                BSCloudEvent.BadRequest,
                BSCloudEvent.Forbidden,
                BSCloudEvent.InternalServerError,
                BSCloudEvent.ServiceUnavailable,
                BSCloudEvent.TooManyRequests,
                BSLocalEvent.CloudAuthFail,
                BSLocalEvent.CloudAuthStationFail,
                BSLocalEvent.CloudAuthStationPrepare,
                BSLocalEvent.CloudReAuthWithOther,
                BSCloudEvent.NotFound,
                is BSLocalEvent.StationAuthFail,
                is BSAuthEvent.UNKNOWN -> {
                    BSAuthEvent.getDisplayMessage(this, event)?.let {
                        DialogHelper.showErrorDialog(this, R.string.error, it, OnLoginErrorPositiveClickListener())
                    } ?: run {
                        handleLoginError(null)
                    }

                    // NotFound also refreshes the station list, after the dialog is shown.
                    if (event == BSCloudEvent.NotFound) {
                        BSAuthManager.refreshStationList()
                    }
                }
                null -> {
                }
            }
        }

        // When the cloud account is not signed in, the internal-sharing promote icon is marked as
        // shown and the app widget promotion is turned off.
        if (!BSAuthManager.isLoginCloud()) {
            preferenceManager.hasShownInternalSharingPromoteIcon = true
            preferenceManager.showAppWidgetPromotion = false
        }

        showStationFragment()
        showMessageIfNeed()

        // The deep link is also checked again from handleIntent when the fragment reports ready
        // through onPageReady.
        tryHandleDeepLinkIfNeed()
    }

    /**
     * Returns false when the intent is not a deep link of this kind or its action is unknown.
     * Returns true when it showed the not-signed-in error or started the open_album flow. The
     * coroutine's outcome never changes the return value.
     */
    private fun tryHandleDeepLinkIfNeed(): Boolean {
        if (!with(DeepLinkUtils) { intent.isBeePhotosDeepLink() }) {
            return false
        }

        if (!BSAuthManager.isLoginCloud()) {
            DialogHelper.showOpenAlbumErrorDialog(this)
            return true
        }

        // open_album is the only action handled; any other action falls through to the warning
        // below.
        val action = intent?.data?.getQueryParameter("action")
        if (action == "open_album") {
            // The station lookup runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                val currentStation = SynologyCompat.Auth.getBSAuthInfo()?.station
                val stationList = SynologyCompat.Auth.getStationList()
                val targetBsId = intent?.data?.getQueryParameter("bs_id") ?: ""
                val targetStation = stationList?.firstOrNull { it.id == targetBsId }

                // The bs_id matches no station in the list: an error dialog is shown, and the link
                // data is dropped from the intent so that later reads of bs_id find nothing.
                if (targetStation == null) {
                    DialogHelper.showDeepLinkOpenAlbumNotStationUserErrorDialog(this@LoginActivity)
                    intent?.data = null
                } else if (currentStation != targetStation) {
                    // targetStation is non-null here, so the list holds at least one station. With
                    // more than one station, the user confirms first, and the dialog says whether
                    // backup, upload or download is active. With exactly one, the positive answer
                    // is passed straight to onDialogResult.
                    if ((stationList?.size ?: 0) > 1) {
                        DialogHelper.showDeepLinkSwitchStationDialog(
                            this@LoginActivity,
                            DIALOG_DEEP_LINK_STATION_SWITCH_CONFIRM,
                            targetStation,
                            isAnyServiceActive()
                        )
                    } else {
                        onDialogResult(DIALOG_DEEP_LINK_STATION_SWITCH_CONFIRM, DialogInterface.BUTTON_POSITIVE, null)
                    }
                } else {
                    // The target is already the current station, so the activity moves on to the
                    // deep-link destination and finishes, but only when a navigate intent can be
                    // built.
                    SyLog.w("[DeepLink] Unexpected open_album flow, expect Splash->Main directly. full url: ${intent?.data}")

                    with(DeepLinkUtils.NavigateDispatcher) { this@LoginActivity.getDeepLinkNavigateIntent() }?.let {
                        startActivity(it)
                        finish()
                    }
                }
            }
            // Returns before the coroutine finishes.
            return true
        }

        SyLog.w("[DeepLink] Unhandled deep link action, full url: ${intent?.data}")
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // handleIntent replaces getIntent with the new intent before handling it, so later reads
        // see the newest intent.
        handleIntent(intent)
    }

    override fun onDestroy() {
        mLogoutProgressDialog.dismissIfShowing(supportFragmentManager)
        super.onDestroy()
    }

    private fun initView() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        // The insets are applied before setContentView attaches the root.
        binding.applyWindowInsets(InsetsHelper.Direction.ALL)
        setContentView(binding.root)
        setIsLightStatusBar(true)
        setIsLightNavigationBar(true)
    }

    private fun bindView() {
        val progressMessage = getString(R.string.processing)
        // Non-dismissable use is up to SimpleAlertDialog; this dialog is only shown by
        // logoutIfNeed and dismissed in onDestroy.
        mLogoutProgressDialog = SimpleAlertDialog.createProgressDialog(DIALOG_CLOUD_LOGOUT_PROGRESS, progressMessage, false)
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        val intent = intent
        // The mode is set only when the extra exists; otherwise the view model's mode is left as
        // it is. fromOrdinal turns 1 into FOR_RESULT and any other number into DEFAULT.
        if (intent != null && intent.hasExtra(KEY_MODE)) {
            mViewModel.mode = Mode.fromOrdinal(intent.getIntExtra(KEY_MODE, Mode.DEFAULT.ordinal))
        }

        val loginRequestStatusLiveData = mViewModel.isBusyLiveData
        // Observed with the activity as owner. A stat of 2 leads to onLoginSuccess and a stat of 3
        // to handleLoginError with the carried throwable; other values are ignored.
        loginRequestStatusLiveData.observe(
            this,
            Observer { status ->
                when (status.stat) {
                    2 -> onLoginSuccess()
                    3 -> handleLoginError(status.throwable)
                }
            },
        )
    }

    /**
     * Picks a dialog by exception type. Branches that show their own dialog set handled, and
     * anything left falls back to the message from ExceptionInterpreter; a null throwable always
     * takes that fallback. Every path ends by cancelling mBSAuthStep, even the OTP prompt, so the
     * OTP answer later starts a fresh switch.
     */
    private fun handleLoginError(throwable: Throwable?) {
        SyLog.d("LoginActivity - Login failed: ${ExceptionUtils.getStackTrace(throwable)}")

        val dialogClickListener = OnLoginErrorPositiveClickListener()
        // Changed to error_login_failed only for the no-space-enabled case.
        var titleResId = R.string.login_title

        var handled = false
        when (throwable) {
            is IQcServerSSLException -> {
                DialogHelper.showErrorDialog(this, R.string.login_title, throwable, dialogClickListener)
                handled = true
            }
            is SSLHandshakeException,
            is SSLPeerUnverifiedException -> {
                // On certificate failures, the session is logged out first, then CertificateUtil
                // gets an empty callback and CertificateManageActivity as the screen to open.
                mViewModel.tryLogout()
                CertificateUtil.handleCertificateError(
                    throwable,
                    this,
                    object : AbstractCertificateUtil.CallBack {},
                    CertificateManageActivity::class.java,
                )
                handled = true
            }
            is ApiException -> {
                val apiException = throwable
                firebaseAnalyticsHelper.logLoginError(apiException)
                // The entered code is taken up in onDialogResult under DIALOG_OTP.
                if (apiException.isNeedOtpError()) {
                    askOtp(apiException.errorCode)
                    handled = true
                } else if (apiException.isLoginToBeeError()) {
                    DialogHelper.showLoginToBeeErrorDialog(this, DIALOG_LOGIN_TO_BEE)
                    handled = true
                } else {
                    mViewModel.tryLogout()
                    val message: String?
                    if (apiException.isNoSpaceEnabledError()) {
                        titleResId = R.string.error_login_failed
                        if (mViewModel.userSettingsManager.userIsAdmin) {
                            // The support_home_service flag comes from the error's JSON and
                            // defaults to true when it is missing. true selects
                            // error_admin_no_space_enabled; false selects the message with home
                            // peta volume.
                            val supportHomeService = apiException.errors?.asJsonObject
                                ?.getAsJsonPrimitive("support_home_service")
                                ?.asBoolean
                                ?: true
                            message = if (supportHomeService) {
                                getString(R.string.error_admin_no_space_enabled)
                            } else {
                                getString(R.string.error_admin_no_space_enable_with_home_peta_volume)
                            }
                        } else {
                            message = getString(R.string.error_no_space_enabled)
                        }
                    } else {
                        message = ExceptionInterpreter.interpret(this, throwable)
                    }
                    DialogHelper.showErrorDialog(this, titleResId, message!!, dialogClickListener)
                    handled = true
                }
            }
            is CompatibilityException -> {
                val compatibilityException = throwable
                // A forced logout signs out now and shows the FORCE_LOGOUT dialog, whose positive
                // button opens the store. Otherwise the RECOMMEND dialog lets the user log out and
                // go to the store, or carry on, which calls prepareUserInfoAsync.
                if (compatibilityException.forceLogout) {
                    mViewModel.tryLogout()
                }
                val dialogId = if (compatibilityException.forceLogout) {
                    DIALOG_COMPATIBILITY_FORCE_LOGOUT
                } else {
                    DIALOG_COMPATIBILITY_RECOMMEND
                }
                DialogHelper.showMobileCompatibilityDialog(
                    this,
                    dialogId,
                    compatibilityException,
                    true,
                    userSettingsManager.userIsAdmin,
                )
                handled = true
            }
        }

        if (!handled) {
            DialogHelper.showErrorDialog(this, R.string.login_title, ExceptionInterpreter.interpret(this, throwable), dialogClickListener)
        }
        BSAuthManager.cancel(mBSAuthStep)
    }

    private fun askOtp(errorCode: Int) {
        SimpleAlertDialog.askOtp(this, supportFragmentManager, DIALOG_OTP, errorCode)
    }

    /**
     * Takes the station from mBSAuthStep: station for BSMAuth, next for BSMSwitch, null for
     * anything else. With a null station, no relay record or device id changes and the saved
     * station state is cleared.
     */
    private fun onLoginSuccess() {
        var station: BeeStation?
        val step = mBSAuthStep
        if (step is BSAuthStep.BSMAuth) {
            station = step.station
        } else if (step is BSAuthStep.BSMSwitch) {
            station = step.next
        } else {
            station = null
        }

        station?.let { mViewModel.clearOtherRelayRecord(it) }
        // switchDataStore runs only after deviceInfoId holds the new station id.
        station?.id?.let {
            preferenceManager.deviceInfoId = it
            userSettingsManager.switchDataStore()
        }

        val stationId = station?.id
        // Saves the station as BUSY or IDLE with source Cloud, for example a busy station with id
        // X becomes BeeStationState(X, BUSY).
        bsPreferenceManager.bsStationState = if (stationId != null && station != null) {
            SynologyCompat.Auth.BSStationState(
                BeeStationState(stationId, if (station.isBusy) BeeStationState.State.BUSY else BeeStationState.State.IDLE),
                SynologyCompat.Auth.BSStationState.Source.Cloud,
            )
        } else {
            null
        }
        SynologyCompat.isBSAuthStationValid = true

        // The migrations run one after another. File work is moved to IO and each step waits for
        // the previous one, so the next screen starts only after all of them finish.
        lifecycleScope.launch(Dispatchers.Main) {
            appMigrator.migrate()
            withContext(Dispatchers.IO) {
                Utils.migrateAppData(this@LoginActivity)
            }
            // The backup-record migration runs only while pbConfig reports it has not yet been
            // done.
            if (!pbConfig.getHasMigratedBackupRecord()) {
                withContext(Dispatchers.IO) {
                    Utils.migrateBackupRecord(this@LoginActivity)
                }
            }
            // If backup was active before, activation is restored on IO, then the uploader is
            // reset, its service restarted and the media watcher turned back on.
            if (pbConfig.getLastBackupActivated()) {
                withContext(Dispatchers.IO) {
                    Utils.restoreBackupActivation(this@LoginActivity)
                }
                SyMediaUploader.resetUploaderStatus()
                SyMediaUploader.startUploadService()
                SyMediaWatcher.enableMediaWatcher()
            }

            // In FOR_RESULT mode, RESULT_OK is set and finish() returns it to the caller.
            // Otherwise the main screen opens, or the deep-link destination when the intent is
            // such a link and a navigate intent can be built.
            if (mViewModel.mode === Mode.FOR_RESULT) {
                setResult(Activity.RESULT_OK)
            } else {
                val mainIntent = if (with(DeepLinkUtils) { intent.isBeePhotosDeepLink() }) {
                    with(DeepLinkUtils.NavigateDispatcher) { this@LoginActivity.getDeepLinkNavigateIntent() } ?: MainActivity.getClearTopIntent(this@LoginActivity)
                } else {
                    MainActivity.getClearTopIntent(this@LoginActivity)
                }
                startActivity(mainIntent)
            }

            checkPushNotification()
            finish()
        }
    }

    /**
     * A null list is passed on to pairStations unchanged; onPageUpdate passes the fragment's list
     * instead.
     */
    private fun checkPushNotification(list: List<BeeStation>? = null) {
        // avoid duplicate jobs
        if (mBSPushPairStationJob?.isActive == true) {
            return
        }

        // Runs in AppScope rather than lifecycleScope; onLoginSuccess calls finish() right after
        // starting it.
        mBSPushPairStationJob = AppScope.launch(Dispatchers.IO) {
            BSPushManager.getInstance().pairStations(list)
        }
    }

    private fun showStationFragment() {
        val hasLinkedStation = mViewModel.connectionManager.isLinked()
        // If no station is linked, the page is Init. If one is linked and the reauth extra is set,
        // it is ReAuth; otherwise LoggedIn. The Account subtitle appears only when a station is
        // linked.
        val pageType = when {
            !hasLinkedStation -> StationFragment.PageType.Init
            intent.getBooleanExtra(KEY_REAUTH, false) -> StationFragment.PageType.ReAuth
            else -> StationFragment.PageType.LoggedIn
        }
        val subtitle = if (hasLinkedStation) getString(R.string.account) else null
        // The fragment manager restores the tagged fragment after recreation, so adding it again
        // would stack a second copy.
        if (supportFragmentManager.findFragmentByTag("Station") != null) return
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, BSAuthManager.getStationFragment(pageType, subtitle), "Station")
        transaction.commit()
    }

    private fun showMessageIfNeed() {
        val intent = intent
        if (intent != null) {
            val message = intent.getStringExtra(KEY_MESSAGE)
            if (message != null && message.isNotEmpty()) {
                // The extra is blanked so that the same intent, read again after recreation, shows
                // nothing a second time.
                intent.putExtra(KEY_MESSAGE, "")
                SnackbarHelper.show(message, binding.container, null)
            }
        }
    }

    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        var step: BSAuthStep?
        when (dialogID) {
            DIALOG_OTP -> if (result == DialogInterface.BUTTON_POSITIVE) {
                // As BaseActivity's OTP dialog: the typed code and the trust-device choice go with
                // a new login to the station of the step that asked for them.
                mViewModel.otpCode = extra?.getString(SimpleAlertDialog.EXTRA_INPUT_TEXT).orEmpty()
                mViewModel.trustDevice = extra?.getBoolean(SimpleAlertDialog.EXTRA_OTP_TRUST_DEVICE) ?: false
                when (val otpStep = mBSAuthStep) {
                    is BSAuthStep.BSMAuth -> BSAuthManager.switch(null, otpStep.station)
                    is BSAuthStep.BSMSwitch -> BSAuthManager.switch(otpStep.current, otpStep.next)
                    else -> {}
                }
            }
            DIALOG_COMPATIBILITY_FORCE_LOGOUT -> if (result == DialogInterface.BUTTON_POSITIVE) {
                // Only the positive answer acts; the user has already been logged out in
                // handleLoginError.
                MobileCompatibilityManager.directToPhoneAppStore(this)
            }
            DIALOG_COMPATIBILITY_RECOMMEND -> if (result == DialogInterface.BUTTON_POSITIVE) {
                // Positive logs out and opens the store; any other answer keeps the session and
                // goes on preparing user info.
                mViewModel.tryLogout()
                MobileCompatibilityManager.directToPhoneAppStore(this)
            } else {
                mViewModel.prepareUserInfoAsync()
            }
            // Only the negative button acts: it opens a help page in a browser activity in a new
            // task.
            DIALOG_LOGIN_TO_BEE -> if (result == DialogInterface.BUTTON_NEGATIVE) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://link.example/login-help")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            DIALOG_CLOUD_LOGOUT_CONFIRM -> if (result == DialogInterface.BUTTON_POSITIVE) {
                logout()
            }
            DIALOG_STATION_SWITCH_CONFIRM -> {
                // A step that is neither BSMAuth nor BSMSwitch returns from onDialogResult without
                // switching.
                step = mBSAuthStep
                if (result == DialogInterface.BUTTON_POSITIVE) {
                    val current: BeeStation?
                    val next: BeeStation?

                    when (step) {
                        is BSAuthStep.BSMAuth -> {
                            next = step.station
                            current = null
                        }
                        is BSAuthStep.BSMSwitch -> {
                            current = step.current
                            next = step.next
                        }
                        else -> return
                    }

                    // Before switching, the watcher, uploader service and upload tasks are shut
                    // down on IO, and only then does the switch start on Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        SyMediaWatcher.disableMediaWatcher()
                        SyMediaUploader.resetUploaderStatus()
                        SyMediaUploader.cancelService()
                        uploadTaskManager.logoutClean()
                        withContext(Dispatchers.Main) {
                            BSAuthManager.switch(current, next)
                        }
                    }
                } else {
                    // Declining the switch cancels the pending step in the auth manager.
                    BSAuthManager.cancel(mBSAuthStep)
                }
            }
            DIALOG_CLOUD_SITE_CONFIRM -> if (result == DialogInterface.BUTTON_POSITIVE) {
                // With backup on, onHandleLogout(null) shows the ordinary logout confirmation that
                // warns about backup, and its positive answer calls logout(). mBSAuthEvent is
                // still set then, so the site event is still passed to logoutCloud.
                if (SyMediaWatcher.getSettings().isWatcherEnabled) {
                    this.onHandleLogout(null)
                } else {
                    logout()
                }
            } else {
                // Cancelling drops the held site-switch event.
                mBSAuthEvent = null
            }
            DIALOG_CLOUD_UPGRADE_REQUIRED -> if (result == DialogInterface.BUTTON_POSITIVE) {
                MobileCompatibilityManager.directToPhoneAppStore(this)
            }
            DIALOG_DEEP_LINK_STATION_SWITCH_CONFIRM -> {
                // The station list is looked up again, because the dialog may come back after the
                // first lookup. The switch happens only if the target exists and is not already
                // current.
                if (result == DialogInterface.BUTTON_POSITIVE) {
                    lifecycleScope.launch {
                        val currentStation = SynologyCompat.Auth.getBSAuthInfo()?.station
                        val stationList = SynologyCompat.Auth.getStationList()
                        val targetBsId = intent?.data?.getQueryParameter("bs_id") ?: ""
                        val targetStation = stationList?.firstOrNull { it.id == targetBsId }

                        if (targetStation != null && currentStation != targetStation) {
                            BSAuthManager.switch(currentStation, targetStation)
                        }
                    }
                }
            }
        }
    }

    /**
     * No progress UI is shown here: isProgress is null, onShowProgress returns false and
     * onHideProgress does nothing.
     */
    override val isProgress: Boolean? = null

    override fun onShowProgress(authStep: BSAuthStep) = false

    override fun onHideProgress() {
    }

    /**
     * An event with a target region asks for site-switch confirmation (DIALOG_CLOUD_SITE_CONFIRM)
     * and keeps the event. Any other case asks for a plain logout (DIALOG_CLOUD_LOGOUT_CONFIRM),
     * with backup wording when the watcher is on. Both return true.
     */
    override fun onHandleLogout(event: BSAuthEvent.BSLocalEvent.LOGOUT?): Boolean {
        if (event?.toRegion != null) {
            // Site switch: keep the event and ask for confirmation first.
            mBSAuthEvent = event
            val title = getString(R.string.logout_title)
            val message = BSAuthEvent.getDisplayMessage(this, event)
            val positive = getString(R.string.str_ok)
            val negative = getString(R.string.str_cancel)

            val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
                DIALOG_CLOUD_SITE_CONFIRM,
                0,
                title,
                message,
                positive,
                negative,
                false,
            )
            dialog.showIfNotShowing(supportFragmentManager)
            return true
        } else {
            val title = getString(R.string.logout_title)
            val content = getString(
                if (SyMediaWatcher.getSettings().isWatcherEnabled) {
                    R.string.str_logout_confirm_with_photo_backup
                } else {
                    R.string.logout_confirm
                },
            )
            val positive = getString(R.string.str_ok)
            val negative = getString(R.string.str_cancel)

            val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
                DIALOG_CLOUD_LOGOUT_CONFIRM,
                0,
                title,
                content,
                positive,
                negative,
                false,
            )
            dialog.showIfNotShowing(supportFragmentManager)
            return true
        }
    }

    /**
     * The redirected station is not used; the main screen opens and this activity finishes.
     */
    override fun onHandleRedirected(beeStation: BeeStation): Boolean {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
        return true
    }

    /**
     * The step is cancelled unless it targets the station already linked. For example, a BSMSwitch
     * whose next.qcId equals getLoginAddress() is left running. A CloudAuth step always cancels.
     * The result is true in both cases.
     */
    override fun onHandleCancel(step: BSAuthStep): Boolean {
        val station = when (step) {
            is BSAuthStep.BSMAuth -> step.station
            is BSAuthStep.BSMSwitch -> step.next
            is BSAuthStep.CloudAuth -> null
        }
        val connectionManager = mViewModel.connectionManager
        if (station == null || !connectionManager.isLinked() || connectionManager.getLoginAddress() != station.qcId) {
            BSAuthManager.cancel(step)
        }
        return true
    }

    override fun onHandleSetting(): Boolean {
        if (mViewModel.connectionManager.isLinked()) {
            startActivity(PrefSettingsActivity.getGeneralSettingsIntent(this))
        } else {
            startActivity(PrefSettingsActivity.getLoginSettingsIntent(this))
        }
        return true
    }

    /**
     * CloudAuth steps return false without any action. Auth and switch steps return true after
     * showing an error, switching at once, or opening a confirmation dialog.
     */
    override fun onHandleSwitch(step: BSAuthStep): Boolean {
        var current: BeeStation?
        val next: BeeStation
        val force: Boolean

        when (step) {
            is BSAuthStep.BSMAuth -> {
                current = null
                next = step.station
                force = step.isRedirect
            }
            is BSAuthStep.BSMSwitch -> {
                current = step.current
                next = step.next
                force = step.isRedirect
            }
            is BSAuthStep.CloudAuth -> {
                return false
            }
        }

        // An operation counts as offline only while it is not expired. For example, offline and
        // expired gives (false, messageResId); no operation gives (false, null).
        val (isOffline, messageResId) = next.operation?.let {
            (it.isOffline && !it.isExpired) to it.messageResId
        } ?: (false to null)

        if (!next.isOnline || isOffline) {
            // The reason shown is checked in this order: restoring, then upgrading, then the
            // operation's own message when offline, then the generic cannot-access text.
            val errorResId = when {
                next.isRestore -> R.string.lib_bsauth_device_restoring_desc
                next.isUpgrade -> R.string.lib_bsauth_device_upgrading_desc
                isOffline && messageResId != null -> messageResId
                else -> R.string.lib_bsauth_device_cannot_access_desc
            }
            DialogHelper.showErrorDialog(this, R.string.lib_bsauth_device_cannot_access_title, getString(errorResId), null)
            BSAuthManager.cancel(step)
            return true
        }

        // mBSAuthStep is stored only after the availability checks, so a rejected step leaves the
        // previous one in place.
        mViewModel.clearRelayRecord(next)
        mBSAuthStep = step

        // Switching to the same station needs no confirmation.
        if (current == next) {
            // Any running system-settings progress monitor is stopped before switching without a
            // prompt.
            BSSystemSettingManager.cancelMonitorProgress()
            BSAuthManager.switch(current, next)
            return true
        }

        // A non-redirect switch with nothing running goes ahead silently. A redirect, or any
        // active backup, upload or download, needs confirmation, and the description appears only
        // when a service is active.
        if (!force && !isAnyServiceActive()) {
            BSSystemSettingManager.cancelMonitorProgress()
            BSAuthManager.switch(current, next)
        } else {
            val title = getString(R.string.beephotos_title_confirm_switch_device, next.name)

            val desc = if (isAnyServiceActive()) {
                getString(R.string.beephotos_desc_confirm_switch_device)
            } else {
                null
            }
            val positive = getString(R.string.str_ok)
            val negative = getString(R.string.str_cancel)

            SimpleAlertDialog.createPositiveNegativeDialog(
                DIALOG_STATION_SWITCH_CONFIRM,
                0,
                title,
                desc,
                positive,
                negative,
                false,
            ).showIfNotShowing(supportFragmentManager)
        }

        return true
    }

    override fun onHandleSwitchFail(beeStation: BeeStation, error: String?): Boolean {
        val title = getString(R.string.error)
        val positive = getString(R.string.str_ok)

        // Only an OK button; the error text may be null.
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            DIALOG_STATION_SWITCH_FAILED,
            0,
            title,
            error,
            positive,
            null,
            false,
        )
        dialog.showIfNotShowing(supportFragmentManager)
        return true
    }

    override fun onHandleSwitchSuccess(beeStationSession: BeeStationSession?): Boolean {
        // A null session returns false without logging in.
        if (beeStationSession == null) {
            return false
        }
        return loginIfNeed(beeStationSession)
    }

    /**
     * The current intent is sent through handleIntent, which checks deep links first and then
     * redirects once.
     */
    override fun onPageReady(): Boolean = handleIntent(this.intent)

    override fun onPageUpdate(list: List<BeeStation>?, beeStation: BeeStation?): Boolean {
        // Pairs push notifications only when there is a current station and a non-empty list; it
        // always returns false.
        if (beeStation != null && !list.isNullOrEmpty()) {
            checkPushNotification(list)
        }

        return false
    }

    /**
     * Unlinked: logs in directly. Linked to the same qcId and not a same-station BSMSwitch:
     * returns false and does nothing. Otherwise it returns true and, on IO, logs out of the
     * current station before logging in, in that order.
     */
    private fun loginIfNeed(beeStationSession: BeeStationSession): Boolean {
        val connectionManager = mViewModel.connectionManager
        if (connectionManager.isLinked()) {
            val beeStation = beeStationSession.beeStation
            val isSameStation = connectionManager.getLoginAddress() == beeStation.qcId
            val step = mBSAuthStep
            // True when the stored switch step goes from a station to itself, as onHandleSwitch
            // sends when the user picks the current station.
            val isSameHostname = step is BSAuthStep.BSMSwitch &&
                    step.current == step.next

            if (isSameStation && !isSameHostname) {
                return false
            }
            // Log out of the current station before logging in to the next one.
            lifecycleScope.launch(Dispatchers.IO) {
                logoutCleanHelper.doLogout(0)
                mViewModel.login(beeStationSession)
            }
        } else {
            mViewModel.login(beeStationSession)
        }
        return true
    }

    private fun cancelIfNeed(step: BSAuthStep?) {
        val station = when (step) {
            is BSAuthStep.BSMAuth -> step.station
            is BSAuthStep.BSMSwitch -> step.next
            else -> null
        }
        val connectionManager = mViewModel.connectionManager
        // True only when the cancelled step targets the station that is already linked;
        // cancelLogin gets that flag.
        val isSameStation = station != null &&
                connectionManager.isLinked() &&
                station.qcId == connectionManager.getLoginAddress()

        mViewModel.cancelLogin(isSameStation)
    }

    /**
     * Hides the container first. If nothing is linked, it shows the container again plus any
     * non-empty message and stops. Otherwise it shows the progress dialog and, on IO, runs the
     * clean-up and the logout before posting the message on Main; the container stays hidden on
     * that path.
     */
    private fun logoutIfNeed(message: String? = null) {
        binding.container.visibility = View.GONE

        if (!mViewModel.connectionManager.isLinked()) {
            binding.container.visibility = View.VISIBLE
            if (message != null && message.isNotEmpty()) {
                SnackbarHelper.show(message, binding.container, null)
            }

            return
        }
        mLogoutProgressDialog.showIfNotShowing(supportFragmentManager)

        lifecycleScope.launch(Dispatchers.IO) {
            logoutCleanHelper.doLogout(1)
            // Signing out of the account unlinks its station too.
            mViewModel.tryLogout()
            withContext(Dispatchers.Main) {
                Utils.showLogoutMessageOnMain(this@LoginActivity, message)
            }
        }
    }

    private fun logout() {
        // The application context is captured for the IO coroutine, where BSPushNotifier clears
        // notifications.
        val context = applicationContext
        lifecycleScope.launch(Dispatchers.IO) {
            // The held event is read and cleared in one step; it is null for a plain logout, which
            // then goes to logoutCloud without a site.
            val event = mBSAuthEvent as? BSLocalEvent.LOGOUT
            mBSAuthEvent = null
            mBSPushPairStationJob?.cancel()
            BSPushNotifier.clear(context)
            BSPushManager.getInstance().unpairAll()
            BSAuthManager.logoutCloud(event)
        }
    }

    /**
     * The given intent replaces the activity's intent, even when it is null. Deep links come
     * first. Any other intent goes to BSAuthManager.redirect once, because the
     * ALREADY_HANDLE_INTENT extra is set before the call. A second pass, or a null intent, returns
     * false.
     */
    private fun handleIntent(intent: Intent?): Boolean {
        this.intent = intent

        if (tryHandleDeepLinkIfNeed()) {
            return true
        }

        return intent?.let {
            val alreadyHandleIntent = it.getBooleanExtra("ALREADY_HANDLE_INTENT", false)
            if (!alreadyHandleIntent) {
                it.putExtra("ALREADY_HANDLE_INTENT", true)
                return BSAuthManager.redirect(it)
            }
            false
        } ?: false
    }

    /**
     * True when the media watcher is on, any upload is unfinished, or a download is running. It
     * decides both the switch confirmation and its description.
     */
    private fun isAnyServiceActive(): Boolean {
        return SyMediaWatcher.getSettings().isWatcherEnabled ||
                uploadTaskManager.getUnCompleteTaskNum() > 0 ||
                downloadTaskManager.isDownloading
    }

    /**
     * @property DEFAULT Opens the main screen after login.
     * @property FOR_RESULT Returns a result to the caller after login.
     */
    enum class Mode {
        DEFAULT, FOR_RESULT;

        companion object {
            fun fromOrdinal(value: Int): Mode {
                // Only 1 maps to FOR_RESULT; 0 and any out-of-range value give DEFAULT.
                return if (value == FOR_RESULT.ordinal) {
                    FOR_RESULT
                } else {
                    DEFAULT
                }
            }
        }
    }

    inner class OnCloudErrorPositiveClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // The busy state is set back to idle before cloud re-authentication starts, so the
            // observer sees no stale status.
            mViewModel.isBusyLiveData.postValue(RequestStatus.idle)
            BSAuthManager.reAuthCloud()
        }
    }

    inner class OnLoginErrorPositiveClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // Only resets the busy state to idle, so the next status change reaches the observer
            // fresh.
            mViewModel.isBusyLiveData.postValue(RequestStatus.idle)
        }
    }

    companion object {
        /**
         * Intent extra keys read in onCreate, initViewModel, showStationFragment and
         * showMessageIfNeed.
         */
        private const val KEY_MODE: String = "mode"
        private const val KEY_AUTO_LOGIN: String = "auto_login"

        // for re-auth mode
        private const val KEY_REAUTH: String = "reauth"

        private const val KEY_MESSAGE: String = "message"

        /**
         * The dialog IDs are the keys that onDialogResult switches on, so each must stay unique.
         */
        private const val DIALOG_OTP = 1
        private const val DIALOG_COMPATIBILITY_FORCE_LOGOUT = 2
        private const val DIALOG_COMPATIBILITY_RECOMMEND = 3
        private const val DIALOG_LOGIN_TO_BEE = 4
        private const val DIALOG_CLOUD_LOGOUT_PROGRESS = 5
        private const val DIALOG_CLOUD_LOGOUT_CONFIRM = 6
        private const val DIALOG_STATION_SWITCH_CONFIRM = 7
        private const val DIALOG_STATION_SWITCH_FAILED = 8
        private const val DIALOG_CLOUD_UPGRADE_REQUIRED = 9
        private const val DIALOG_CLOUD_SITE_CONFIRM = 10
        private const val DIALOG_DEEP_LINK_STATION_SWITCH_CONFIRM = 11

        /**
         * For a caller awaiting a result: FOR_RESULT mode, and an existing instance is brought to
         * the front instead of a new one being stacked.
         */
        fun getForResultIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_MODE, Mode.FOR_RESULT.ordinal)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            return intent
        }

        /**
         * Has no extras, so auto-login and re-auth read as false and the view model's mode is left
         * unchanged.
         */
        fun getIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        /**
         * Re-auth mode: the activity finishes once cloud re-authentication succeeds, and
         * auto-login is off.
         */
        fun getForReAuthIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_REAUTH, true)
            intent.putExtra(KEY_AUTO_LOGIN, false)
            return intent
        }

        /**
         * The message is shown once as a snackbar by showMessageIfNeed; null or empty shows
         * nothing.
         */
        fun getIntent(context: Context, isAutoLogin: Boolean, message: String? = null): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(KEY_REAUTH, false)
            intent.putExtra(KEY_AUTO_LOGIN, isAutoLogin)
            intent.putExtra(KEY_MESSAGE, message)
            return intent
        }

        /**
         * The link data is checked by tryHandleDeepLinkIfNeed at start and when the fragment
         * reports ready.
         */
        fun getDeepLinkIntent(context: Context, deepLinkData: Uri?): Intent {
            val intent = Intent(context, LoginActivity::class.java).apply {
                data = deepLinkData
                putExtra(KEY_AUTO_LOGIN, false)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            return intent
        }
    }
}
