/*
 * Provides a base activity that, while it is in the foreground, turns app-wide EventBus events
 * into snackbars and dialogs, and answers those dialogs through onDialogResult. It keeps a second,
 * off-screen menu for a bottom sheet. The options-menu callbacks fill and prepare that menu
 * through the visible BaseFragments, and the action_more item opens it in a MainDialogFragment.
 * EventBus and the permission-change subscription are registered in onResume and released in
 * onPause. Most sticky event handlers remove their event once it is handled, so it is not
 * delivered again on the next registration. Logout and per-space data clearing run on IO
 * coroutines, and logout finishes the activity on the main thread.
 */
package com.zalvono.projectkailash.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.datasource.CertificateManager
import com.zalvono.projectkailash.datasource.DiffVersionManager
import com.zalvono.projectkailash.datasource.SelectionModeManager
import com.zalvono.projectkailash.datasource.UserSettingsManager
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager
import com.zalvono.projectkailash.datasource.network.exception.ApiException
import com.zalvono.projectkailash.datasource.network.exception.ExceptionInterpreter
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager
import com.zalvono.projectkailash.ui.login.LoginActivity
import com.zalvono.projectkailash.ui.main.MainActivity
import com.zalvono.projectkailash.ui.search.SearchActivity
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity
import com.zalvono.projectkailash.util.DialogHelper
import com.zalvono.projectkailash.util.LogoutCleanHelper
import com.zalvono.projectkailash.util.PermissionUtil
import com.zalvono.projectkailash.util.SchedulerProvider
import com.zalvono.projectkailash.util.SnackbarHelper
import com.zalvono.projectkailash.util.event.AddedToAlbumEvent
import com.zalvono.projectkailash.util.event.BSAuthErrorEvent
import com.zalvono.projectkailash.util.event.CertificateErrorEvent
import com.zalvono.projectkailash.util.event.ForceLogoutEvent
import com.zalvono.projectkailash.util.event.ItemSharedChangedEvent
import com.zalvono.projectkailash.util.event.MobileCompatibilityEvent
import com.zalvono.projectkailash.util.event.OtpNeededEvent
import com.zalvono.projectkailash.util.event.PhotoRequestCreatedEvent
import com.zalvono.projectkailash.util.event.RefreshUserInfoEvent
import com.zalvono.projectkailash.util.event.RemoveTempSharingAlbumEvent
import com.zalvono.projectkailash.util.event.SnackbarErrorEvent
import com.zalvono.projectkailash.util.event.SnackbarMessageEvent
import com.zalvono.projectkailash.util.event.StartUploadEvent
import com.zalvono.projectkailash.util.event.TemporaryShareAlbumCreatedEvent
import com.zalvono.projectkailash.util.event.ThumbNeededEvent
import com.zalvono.projectkailash.util.isTrue
import com.zalvono.projectkailash.util.setEnableStatus
import com.zalvono.projectkailash.util.setIsLightSystemBar
import com.zalvono.projectkailash.util.setVisibleStatus
import com.zalvono.projectkailash.util.startActivityAndSkipPassCode
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper
import com.zalvono.projectkailash.widget.SimpleAlertDialog
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent
import com.zalvono.sylibx.passcode.PassCodeObserver
import com.zalvono.sylibx.syhttp3.relay.RelayException
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import com.zalvono.sylibx.ui.style.InsetsHelper
import com.zalvono.symediawatcher.SyMediaWatcher
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements SimpleAlertDialog.Listener, so every dialog shown with a DIALOG_* ID from the
 * companion reports back to onDialogResult. It also implements the snackbar helper callback and
 * the bottom sheet dialog callback.
 */
open class BaseActivity : DaggerAppCompatActivity(), SimpleAlertDialog.Listener,
    SnackbarHelper.SnackbarHelperCallback, MainDialogFragment.CallBack {
    /**
     * Holds the most recent snackbar from onShowSnackbar or the attach listener. onClearSnackbar
     * dismisses it before a new one is shown, so only the latest one is tracked.
     */
    private var mLastSnackbar: Snackbar? = null

    override fun onSheetDismiss() {
        super.onSheetDismiss()
    }

    /**
     * Shared inflater that fragments use to inflate their items into the bottom sheet menu. It is
     * assigned in onCreate, so reading it before that throws, as any lateinit does.
     */
    lateinit var bottomSheetMenuInflater: MenuInflater


    // Managers
    @Inject
    lateinit var certificateManager: CertificateManager
    @Inject
    lateinit var connectionManager: ConnectionManager
    @Inject
    lateinit var userSettingsManager: UserSettingsManager
    @Inject
    lateinit var mobileCompatibilityManager: MobileCompatibilityManager
    @Inject
    lateinit var thumbContributionPrefManager: ThumbContributionPrefManager
    @Inject
    lateinit var selectionModeManager: SelectionModeManager

    // ViewModels
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // DataSources
    @Inject
    lateinit var userSettingsQueryHelper: UserSettingsQueryHelper
    @Inject
    lateinit var logoutCleanHelper: LogoutCleanHelper
    @Inject
    lateinit var diffVersionManager: DiffVersionManager
    @Inject
    lateinit var objectBoxHelper: ObjectBoxHelper

    private var permissionChangeDisposable: Disposable? = null

    // Other helpers
    @Inject
    lateinit var shareBottomSheetHelper: ShareBottomSheetHelper

    @Inject
    lateinit var nativeShareSheetUtil: NativeShareSheetUtil

    /**
     * Created disabled, so by default back presses go to the dispatcher's other callbacks and the
     * system behavior. While it is enabled, each back press is routed to handleOnBackPressed,
     * which does nothing unless a subclass overrides it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            this@BaseActivity.handleOnBackPressed()
        }
    }
    /**
     * Reads and writes the callback's enabled flag directly, so toggling this at runtime takes
     * effect on the next back press.
     */
    var interceptBackPressed: Boolean
        get() = backPressedCallback.isEnabled
        set(value) {
            backPressedCallback.isEnabled = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // configEdgeToEdge runs before super.onCreate, and only when InsetsHelper says insets
        // apply to this activity.
        if (InsetsHelper.shouldApplyInsets(this)) {
            configEdgeToEdge()
        }
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, and also removed explicitly in
        // onDestroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        bottomSheetMenuInflater = MenuInflater(this)
        // A detached MenuBuilder backs the bottom sheet menu. It is never shown as an action bar
        // menu and is only handed to MainDialogFragment.
        mBottomSheetMenu = MenuBuilder(this)

        // Uses ID -1, the same value as DIALOG_LOGOUT_PROGRESS. It is created here so that logout
        // can show it later without a null check.
        logoutProgressDialog = SimpleAlertDialog.createProgressDialog(-1, getString(R.string.processing), false)
    }

    /**
     * Dismisses the tracked snackbar and detaches the back callback before the superclass tears
     * the activity down.
     */
    override fun onDestroy() {
        onClearSnackbar()
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the orientation at save time, which isActivityRecreatedAfterRotated compares
        // against after recreation.
        outState.putInt(KEY_ORIENTATION, resources.configuration.orientation)
        super.onSaveInstanceState(outState)
    }

    /**
     * @return true if Activity is recreated after orientation changed
     */
    protected fun isActivityRecreatedAfterRotated(savedInstanceState: Bundle?): Boolean {
        var savedOrientation: Int? = null
        if (savedInstanceState?.containsKey(KEY_ORIENTATION).isTrue()) {
            savedOrientation = savedInstanceState?.getInt(KEY_ORIENTATION)
        }
        // For example, a state saved in portrait and restored in landscape gives true. With no
        // saved state or no stored key, savedOrientation stays null and the result is false. The
        // same orientation also gives false.
        return savedOrientation != null && savedOrientation != resources.configuration.orientation
    }

    ///
    /// Menu (Bottom sheet dialog)
    ///
    private var mBottomSheetMenu: Menu? = null
    /**
     * Set by openBottomSheet and cleared by dismissBottomSheetMenu, so the open sheet can be
     * closed from code.
     */
    private var mBottomSheetMenuDialog: MainDialogFragment? = null

    /**
     * Rebuilds the bottom sheet menu before the action bar menu is created.
     *
     * @see .onCreateBottomSheetOptionsMenu
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps repeated calls from adding duplicate items, since fragments append
        // into the same MenuBuilder each time.
        mBottomSheetMenu?.clear()
        onCreateBottomSheetOptionsMenu(mBottomSheetMenu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Prepares the bottom sheet menu and the menu of the action bar.
     *
     * @see .onPrepareBottomSheetOptionsMenu
     */
    public override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The bottom sheet menu is prepared first, because the visibility and enabled state of
        // action_more below depend on its items.
        onPrepareBottomSheetOptionsMenu(mBottomSheetMenu)
        SynologyCompat.Menu.setupOptionsMenu(mBottomSheetMenu)

        // if all items in BottomSheetMenu are invisible,
        // we need to make action_more invisible.
        var menuItem: MenuItem?
        var nativeActionView: View?
        if (menu != null) {
            // For example, if the bottom sheet has one visible but disabled item and one hidden
            // item, action_more stays visible but is disabled.
            menuItem = menu.findItem(R.id.action_more)
            if (menuItem != null) {
                menuItem.setVisibleStatus(!isAllBottomSheetMenuInvisible)
            }
            menuItem = menu.findItem(R.id.action_more)
            if (menuItem != null) {
                val visibleAndEnabled = !isAllBottomSheetMenuDisabled
                menuItem.setEnableStatus(visibleAndEnabled)
            }

            // Every action bar item is dimmed by its enabled state: icons get alpha 255 or 120 on
            // the 0–255 scale, and action views get 1.0 or 0.5.
            val size = menu.size()
            for (i in 0 until size) {
                val item = menu.getItem(i)
                val icon: Drawable? = item.icon
                if (icon != null) {
                    // mutate() gives this item its own drawable state, so changing the alpha does
                    // not change other users of the same icon resource.
                    val drawableToDraw: Drawable? = icon.mutate()
                    drawableToDraw?.alpha = if (item.isEnabled)
                        ICON_ENABLED_ALPHA
                    else
                        ICON_DISABLED_ALPHA
                }
                // A custom action view does not use the item icon, so it is dimmed separately
                // through its view alpha.
                nativeActionView = item.actionView
                if (nativeActionView != null) {
                    nativeActionView.alpha = if (item.isEnabled)
                        ACTION_VIEW_ENABLED_ALPHA
                    else
                        ACTION_VIEW_DISABLED_ALPHA
                }
            }
        }
        SynologyCompat.Menu.setupOptionsMenu(menu)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * True when no bottom sheet item is visible, including when the menu is null or empty.
     */
    private val isAllBottomSheetMenuInvisible: Boolean
        get() {
            if (mBottomSheetMenu != null) {
                val size = mBottomSheetMenu!!.size()
                for (i in 0 until size) {
                    val menuItem = mBottomSheetMenu!!.getItem(i)
                    if (menuItem.isVisible) return false
                }
                return true
            }
            return true
        }
    /**
     * Counts hidden items as disabled. It is true unless at least one item is both visible and
     * enabled, and also true for a null or empty menu.
     */
    private val isAllBottomSheetMenuDisabled: Boolean
        get() {
            if (mBottomSheetMenu != null) {
                val size = mBottomSheetMenu!!.size()
                var menuItem: MenuItem
                for (i in 0 until size) {
                    menuItem = mBottomSheetMenu!!.getItem(i)
                    if (menuItem.isVisible && menuItem.isEnabled) return false
                }
                return true
            }
            return true
        }

    /**
     * Override this instead of [.onCreateOptionsMenu]
     */
    open fun onCreateBottomSheetOptionsMenu(menu: Menu?) {
        // Each BaseFragment whose menu is visible adds its items in fragment manager order, so
        // later fragments append after earlier ones.
        if (menu != null) {
            for (fragment in supportFragmentManager.fragments) {
                if ((fragment is BaseFragment) && fragment.isMenuVisible) {
                    fragment.onCreateBottomSheetOptionsMenu(
                        menu,
                        bottomSheetMenuInflater
                    )
                }
            }
        }
    }

    /**
     * action_more and action_search are handled here. The superclass is still called, and its
     * result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_more -> {
                openBottomSheet()
            }

            R.id.action_search -> {
                openSearchPage()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Callback from MainDialogFragment. The menu ID and the selection-mode flag are ignored, and
     * only the MenuItem is routed.
     */
    override fun onItemClick(menuId: Int, menuItem: MenuItem, fromSelectionMode: Boolean) {
        onBottomSheetItemSelected(menuItem)
    }

    /**
     * Override this instead of [.onPrepareOptionsMenu]
     */
    open fun onPrepareBottomSheetOptionsMenu(menu: Menu?) {
        // The same fragment filter as creation, so only fragments that added items get to update
        // them.
        if (menu != null) {
            for (fragment in supportFragmentManager.fragments) {
                if ((fragment is BaseFragment) && fragment.isMenuVisible) {
                    fragment.onPrepareBottomSheetOptionsMenu(menu)
                }
            }
        }
    }

    /**
     * Every BaseFragment with a visible menu receives the item. Each fragment must ignore IDs it
     * does not own, because none of them stops the dispatch.
     */
    open fun onBottomSheetItemSelected(item: MenuItem?) {
        if (item != null) {
            for (fragment in supportFragmentManager.fragments) {
                if ((fragment is BaseFragment) && fragment.isMenuVisible) {
                    fragment.onBottomSheetItemSelected(item)
                }
            }
        }
    }

    /**
     * Shows the bottom sheet menu.
     */
    protected fun openBottomSheet() {
        // Prepared again right before showing, so the sheet reflects the current state even if the
        // action bar menu was prepared earlier.
        onPrepareBottomSheetOptionsMenu(mBottomSheetMenu)
        SynologyCompat.Menu.setupOptionsMenu(mBottomSheetMenu)
        val dialogFragment =
            MainDialogFragment()
        // The dialog receives the live MenuBuilder, not a copy built here, and it is shown with an
        // empty tag.
        dialogFragment.setMenuItemList(mBottomSheetMenu)
        dialogFragment.show(supportFragmentManager, "")
        mBottomSheetMenuDialog = dialogFragment
    }

    /**
     * Safe to call when no sheet was opened. The reference is cleared either way, so a second call
     * does nothing.
     */
    protected fun dismissBottomSheetMenu() {
        if (mBottomSheetMenuDialog != null) mBottomSheetMenuDialog!!.dismiss()
        mBottomSheetMenuDialog = null
    }

    private fun openSearchPage() {
        startActivity(SearchActivity.getIntent(this))
    }

    /**
     * Defaults to the window content view. Subclasses can override it to place snackbars inside a
     * specific layout.
     */
    open val snackbarParent: View
        get() {
            return findViewById(android.R.id.content)
        }

    /**
     * Null by default, so snackbars are not anchored above any view unless a subclass supplies
     * one.
     */
    open fun getSnackbarAnchor(): View? {
        return null
    }

    ///
    /// Other Overridable members
    ///
    protected open fun handleOnBackPressed() {}

    override fun onResume() {
        super.onResume()

        // The isRegistered check keeps a second onResume from registering again. Sticky events
        // posted while the activity was paused are delivered as soon as it registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Subscribe permission change event
        if (permissionChangeDisposable == null || permissionChangeDisposable!!.isDisposed) {
            // Work is subscribed on the IO scheduler and observed on the UI scheduler.
            // onUserSettingsPermissionChanged runs only for an emitted true, and false or null
            // emissions are ignored.
            permissionChangeDisposable = userSettingsManager.permissionChangeSubject
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .subscribe { hasChanged: Boolean? -> if (hasChanged == true) onUserSettingsPermissionChanged() }
        }
    }

    /**
     * Unregistering here limits event handling to the resumed state. Events posted while paused
     * wait as sticky events until the next onResume.
     */
    override fun onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Disposing makes the null-or-disposed check in onResume subscribe again on the next
        // resume.
        if (permissionChangeDisposable != null) permissionChangeDisposable!!.dispose()
        super.onPause()
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Before document pickers and ACTION_VIEW intents launch, the passcode observer's skip
        // flag is set. Any other action, or a null action, launches unchanged.
        if (intent.action != null) {
            when (intent.action) {
                Intent.ACTION_OPEN_DOCUMENT_TREE, Intent.ACTION_VIEW, Intent.ACTION_OPEN_DOCUMENT -> PassCodeObserver.getInstance()
                    .setSkipPassCode(true)
            }
        }
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * The activity handles its own dialog IDs first. The result is then also forwarded, for every
     * ID, to each fragment that implements the listener and has a visible menu.
     */
    override fun onDialogResult(dialogID: Int, result: Int, extra: Bundle?) {
        when (dialogID) {
            // Recommend dialog: the positive button opens the store page. Any other result records
            // the shown version, which suppresses later non-forced dialogs.
            DIALOG_COMPATIBILITY_RECOMMEND -> {
                if (result == DialogInterface.BUTTON_POSITIVE) {
                    MobileCompatibilityManager.directToPhoneAppStore(this)
                } else {
                    mobileCompatibilityManager.markShownVersion()
                }
            }

            // Forced dialog: any result other than positive logs out, so the user cannot dismiss
            // it and stay signed in.
            DIALOG_COMPATIBILITY_FORCE_LOGOUT -> {
                if (result == DialogInterface.BUTTON_POSITIVE) {
                    MobileCompatibilityManager.directToPhoneAppStore(this)
                } else {
                    logout()
                }
            }

            // Both the confirm dialog and the forced-logout notices log out only on the positive
            // button.
            DIALOG_LOGOUT_CONFIRM, DIALOG_FORCE_LOGOUT -> if (result == DialogInterface.BUTTON_POSITIVE) {
                logout()
            }

            DIALOG_NO_STORAGE_PERMISSION -> if (result == DialogInterface.BUTTON_POSITIVE) {
                goToAppSettings()
            }

            // DIALOG_NO_STORAGE_PERMISSION comes from showNoStoragePermissionDialog, and its
            // positive button opens the app's settings page.
            DIALOG_OTP -> if (result == DialogInterface.BUTTON_POSITIVE) {
                // The entered text is parsed as an Int. For example, "123456" gives 123456, while
                // "12a" or a missing extra gives null, and null is still passed to tryReLogin.
                val otpCode: Int? = try {
                    extra?.getString("extra_input")?.toInt()
                } catch (e: NumberFormatException) {
                    null
                }
                val toTrustDevice = extra?.getBoolean("otp_trust_device") ?: false
                // Re-login runs on IO in the app scope, not on the main thread. Any exception is
                // reported as an error snackbar instead of crashing.
                AppScope.launch(Dispatchers.IO) {
                    try {
                        connectionManager.tryReLogin(otpCode, toTrustDevice)
                    } catch (e: Exception) {
                        SnackbarHelper.showError(e)
                    }
                }
            }

            DIALOG_REAUTH -> if (result == DialogInterface.BUTTON_POSITIVE) {
                startActivity(LoginActivity.getForReAuthIntent(this))
            }

            // Positive turns off Wi-Fi-only thumbnail contribution, and negative opens the
            // thumbnail settings screen. Other buttons do nothing here.
            DIALOG_ENABLE_THUMB_CONTRIBUTION -> when (result) {
                DialogInterface.BUTTON_POSITIVE -> {
                    thumbContributionPrefManager.setWifiOnly(false)
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    val intent = PrefSettingsActivity.getGenerateThumbnailSettingsIntent(this)
                    startActivity(intent)
                }
            }
        }
        // Runs after the when block, so fragments also see IDs this activity already handled, such
        // as DIALOG_ERROR, which has no case above.
        for (fragment in supportFragmentManager.fragments) {
            if ((fragment is SimpleAlertDialog.Listener) && fragment.isMenuVisible) {
                fragment.onDialogResult(dialogID, result, extra)
            }
        }
    }

    /**
     * Builds a "package:" URI from this app's package name, so the system opens this app's details
     * page.
     */
    fun goToAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // Assigning flags replaces any earlier flags with NEW_TASK alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun logoutConfirm() {
        val title = getString(R.string.logout_title)
        val msg: String = getString(
            if (SyMediaWatcher.getSettings().isWatcherEnabled) {
                R.string.str_logout_confirm_with_photo_backup
            } else {
                R.string.logout_confirm
            }
        )
        val text_Ok = getString(R.string.str_ok)
        val text_cancel = getString(R.string.str_cancel)
        // Uses DIALOG_LOGOUT_CONFIRM, so the positive button leads to logout in onDialogResult.
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            DIALOG_LOGOUT_CONFIRM, 0, title, msg, text_Ok, text_cancel, false
        )
        dialog.showIfNotShowing(
            supportFragmentManager
        )
    }

    fun checkAndRequestStoragePermission(launcher: ActivityResultLauncher<Array<String>>) {
        // If upload picker permission is granted but storage permission is not, a dialog points
        // the user to settings. In every other case the system permission request is launched.
        if (PermissionUtil.hasUploadPickerPermission(this) && !PermissionUtil.hasStoragePermission(
                this
            )
        ) {
            showNoStoragePermissionDialog()
        } else {
            launcher.launch(PermissionUtil.getReadExternalStoragePermissions())
        }
    }

    /**
     * The dialog's positive result opens app settings through onDialogResult.
     */
    fun showNoStoragePermissionDialog() {
        DialogHelper.showNoStoragePermissionDialog(this, DIALOG_NO_STORAGE_PERMISSION)
    }

    /**
     * Dismisses the tracked snackbar and forgets it, and does nothing when there is none.
     */
    override fun onClearSnackbar() {
        if (mLastSnackbar != null) mLastSnackbar!!.dismiss()
        mLastSnackbar = null
    }


    ///
    /// EventBus
    ///
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSnackbarEvent(e: SnackbarMessageEvent) {
        // Removes any pending sticky snackbars before showing the new message.
        SnackbarHelper.removeAllSticky()
        val snackbarParent: View = snackbarParent
        // A detached parent view cannot host a snackbar yet. In that case the snackbar is shown
        // from an attach listener once the view joins the window.
        if (snackbarParent.isAttachedToWindow) {
            onShowSnackbar(e.message, e.actionMessage, e.customDuration, e.actionCallback)
        } else {
            // The listener repeats onShowSnackbar's steps inline, clearing first and then storing
            // the new snackbar, but without a dismissed callback.
            snackbarParent.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    onClearSnackbar()
                    mLastSnackbar = SnackbarHelper.show(
                        e.message, snackbarParent, getSnackbarAnchor(),
                        e.actionMessage, e.customDuration, e.actionCallback, null
                    )
                    // Removing itself means the snackbar is shown only on the first attach, not on
                    // later re-attaches.
                    snackbarParent.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSnackbarErrorEvent(e: SnackbarErrorEvent) {
        // Builds the snackbar text from the throwable. The one relay error case below becomes a
        // dialog instead.
        val throwable: Throwable? = e.throwable

        // Relay errno 30: ask for account verification instead of showing a snackbar
        if (throwable is RelayException) {
            val errno = throwable.errno
            if (errno == 30) {
                // The sticky event is removed before the early return, so this error case does not
                // trigger a second dialog on the next resume.
                EventBus.getDefault().removeStickyEvent(e)
                val authInfo = SynologyCompat.Auth.getBSAuthInfo()
                val station = authInfo?.station
                // Without a station in the auth info, nothing is shown for this error, but the
                // method still returns.
                if (station != null) {
                    // Uses DIALOG_FORCE_LOGOUT, so pressing positive in this dialog logs out.
                    DialogHelper.showAccountRealNameVerifyDialog(
                        this, station,
                        DIALOG_FORCE_LOGOUT
                    )
                }
                return
            }
        }

        // All other errors, including a null throwable, become a message through the interpreter
        // and go through the normal snackbar path.
        val message = ExceptionInterpreter.interpret(this, throwable)
        onSnackbarEvent(
            SnackbarMessageEvent(
                message,
                e.actionMessage,
                e.customDuration,
                e.actionCallback
            )
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onForceLogoutEvent(e: ForceLogoutEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        val throwable = e.throwable
        var title: String
        var msg: String
        // Errors that count as forced logout get the no-privilege wording. A null throwable or any
        // other error gets the session-timeout wording.
        if (throwable != null && ApiException.determineForceLogoutError(throwable)) {
            title = getString(R.string.error_noprivilege_short)
            msg = getString(R.string.error_noprivilege)
        } else {
            title = getString(R.string.error__login__session_timeout)
            msg = getString(R.string.error__login__session_timeout__action)
        }
        val okString = getString(R.string.str_ok)
        // The dialog has only an OK button and uses DIALOG_FORCE_LOGOUT, so confirming logs out.
        val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
            DIALOG_FORCE_LOGOUT, 0, title, msg, okString, null, false
        )
        dialog.showIfNotShowing(
            supportFragmentManager
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBSAuthEvent(e: BSAuthErrorEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        val bsAuthEvent = e.bsAuthEvent
        // NotFound shows a fixed error dialog with the forced-logout ID and returns.
        if (bsAuthEvent is BSAuthEvent.BSCloudEvent.NotFound) {
            val title = getString(R.string.error)
            val msg = getString(R.string.lib_bsauth_error_device_not_link)
            val okString = getString(R.string.str_ok)
            val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
                DIALOG_FORCE_LOGOUT, 0,
                title, msg,
                okString, null, false
            )
            dialog.showIfNotShowing(supportFragmentManager)
            return
        } else if (bsAuthEvent is BSAuthEvent.BSCloudEvent.Unauthenticated) {
            val title = getString(R.string.lib_bsauth_error_connection_expired)
            val msg = getString(R.string.lib_bsauth_error_connection_expired_desc)
            // Unauthenticated shows a sign-in prompt under DIALOG_REAUTH, and its positive button
            // opens the re-auth login screen.
            val okString = getString(R.string.lib_bsauth_sign_in_synology_account)
            val cancelString = getString(R.string.str_cancel)
            val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
                DIALOG_REAUTH, 0,
                title, msg, okString, cancelString, false
            )
            dialog.showIfNotShowing(supportFragmentManager)
            return
        } else if (bsAuthEvent is BSAuthEvent.BSLocalEvent.StationAuthFail) {
            // The station's error code is wrapped in an ApiException only to check whether it
            // counts as forced logout. Codes that do not count fall through to the generic dialog.
            val exception = ApiException(bsAuthEvent.code)
            if (ApiException.determineForceLogoutError(exception)) {
                onForceLogoutEvent(ForceLogoutEvent(exception))
                return
            }
        }
        // Generic path: the title falls back to the plain error string. No dialog appears when the
        // event has no display message.
        var title: String? = BSAuthEvent.getDisplayTitle(this, bsAuthEvent)
        if (title == null) {
            title = getString(R.string.error)
        }
        val msg = BSAuthEvent.getDisplayMessage(this, bsAuthEvent)
        if (msg != null) {
            val okString = getString(R.string.str_ok)
            val dialog = SimpleAlertDialog.createPositiveNegativeDialog(
                DIALOG_ERROR, 0, title, msg, okString, null, false
            )
            dialog.showIfNotShowing(supportFragmentManager)
        }
    }

    /**
     * Removes the sticky event, then shows the OTP prompt. The code the user enters is handled
     * under DIALOG_OTP in onDialogResult.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOtpNeededEvent(e: OtpNeededEvent) {
        EventBus.getDefault().removeStickyEvent(e)
        SimpleAlertDialog.askOtp(this, supportFragmentManager, DIALOG_OTP, e.errorCode)
    }

    /**
     * Asks for a fresh user-settings query. This event is not removed from the sticky store here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfoEvent(e: RefreshUserInfoEvent) {
        userSettingsQueryHelper.getUserSettingAsync(true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMobileCompatibilityEvent(event: MobileCompatibilityEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        val result = event.compatibilityResult

        // Force Logout should always show even have showed before
        if (result.forceLogout || !mobileCompatibilityManager.hasShownMobileCompatibilityDialog) {
            // A forced result always shows, even after a dialog was shown before. A recommendation
            // shows only while the manager says none has been shown yet. The ID decides how
            // onDialogResult treats the buttons.
            val dialogID =
                if (result.forceLogout) DIALOG_COMPATIBILITY_FORCE_LOGOUT else DIALOG_COMPATIBILITY_RECOMMEND
            val isAdmin = userSettingsManager.userIsAdmin
            DialogHelper.showMobileCompatibilityDialog(this, dialogID, result, false, isAdmin)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onAddedToAlbumEvent(event: AddedToAlbumEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        // The event joins the snackbar queue, so it waits for any earlier queued snackbar to be
        // dismissed.
        addToEventQueue(event)
    }

    /**
     * Records the error in the certificate manager, then shows a sticky snackbar whose "more"
     * action calls onHandleCertificateError.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCertificateErrorEvent(event: CertificateErrorEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        certificateManager.onOccurError(event.e)
        val msg = getString(R.string.error_https_certificate_have_replaced)
        SnackbarHelper.showSticky(
            msg, getString(R.string.str_more), null
        ) { onHandleCertificateError() }
    }

    /**
     * Subclasses can override this to change what the snackbar's action does.
     */
    protected open fun onHandleCertificateError() {
        certificateManager.handleCertificateError(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onPhotoRequestCreated(e: PhotoRequestCreatedEvent) {
        // When the system share sheet is supported, the link is shared through it and the event's
        // showSnackBar flag is not used.
        if (SdkChecker.isSupportSystemShareSheet()) {
            // Share by system native share sheet
            val shareIntent = nativeShareSheetUtil.createLinkTextShareIntent(
                this, e.sharingLink
            )
            startActivityAndSkipPassCode(shareIntent)
        } else {
            // In the built-in sheet path, the follow-up snackbar appears only when the event asks
            // for it. A null callback means nothing happens on dismiss.
            val callback: ShareBottomSheetHelper.Callback?
            callback = if (!e.showSnackBar) {
                null
            } else object : ShareBottomSheetHelper.Callback {
                override fun onShareStart() {}
                /**
                 * After the share sheet closes, a sticky snackbar offers to open the photo request
                 * page in MainActivity.
                 */
                override fun onDismiss() {
                    SnackbarHelper.showSticky(
                        getString(R.string.str_photo_request_created_msg),
                        getString(R.string.str_view), null
                    ) {
                        startActivity(
                            MainActivity.getSwitchToPhotoRequestIntent(this@BaseActivity)
                        )
                    }
                }
            }

            // Share by built in bottom sheet
            val builder = shareBottomSheetHelper.builder()
                .setShareTextUrl(e.sharingLink)
            builder.show(supportFragmentManager, callback)
        }
        // Removal comes after sharing, so the event is cleared in both branches.
        EventBus.getDefault().removeStickyEvent(e)
    }

    /**
     * Shows the sticky message only when the event's show flag is set, but removes the event in
     * either case.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onTemporaryShareAlbumCreatedEvent(e: TemporaryShareAlbumCreatedEvent) {
        if (e.show) {
            SnackbarHelper.showSticky(e.message)
        }
        EventBus.getDefault().removeStickyEvent(e)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onItemSharedChangedEvent(e: ItemSharedChangedEvent) {
        SnackbarHelper.showSticky(e.message)
        EventBus.getDefault().removeStickyEvent(e)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onRemoveTempSharingAlbumEvent(e: RemoveTempSharingAlbumEvent) {
        SnackbarHelper.showSticky(e.message)
        EventBus.getDefault().removeStickyEvent(e)
    }

    /**
     * Shows an indefinite snackbar. Its action turns on thumbnail contribution and then asks about
     * Wi-Fi-only through DIALOG_ENABLE_THUMB_CONTRIBUTION.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onThumbNeededEvent(e: ThumbNeededEvent) {
        val message = getString(R.string.str_ame_defect_toast_msg)
        onShowSnackbar(message, getString(R.string.str_enable),
            SnackbarHelper.Duration.INDEFINITE, SnackbarHelper.ActionCallback {
                thumbContributionPrefManager.isEnabledThumbContribution = true
                DialogHelper.showEnableSuggestionDialog(this@BaseActivity, DIALOG_ENABLE_THUMB_CONTRIBUTION)
            }, null
        )
        EventBus.getDefault().removeStickyEvent(e)
    }


    ///
    /// Snackbar
    ///
    private val snackbarEventQueue: MutableList<Any> = ArrayList()
    /**
     * The queue head is the snackbar on screen. Dispatch starts only when the queue was empty
     * before this add. For example, event A added gives size 1 and shows at once, while B added
     * next gives size 2 and waits until A is dismissed.
     */
    protected fun addToEventQueue(event: Any) {
        snackbarEventQueue.add(event)
        if (snackbarEventQueue.size == 1) {
            dispatchEventQueue()
        }
    }

    private fun dispatchEventQueue() {
        // Each dismissal pops the head and dispatches the next event, so queued snackbars appear
        // one at a time in arrival order.
        val dismissedCallback = {
            snackbarEventQueue.removeFirstOrNull()
            dispatchEventQueue()
            Unit
        }
        // The chain of dismissed callbacks stops once the last event has been removed.
        if (snackbarEventQueue.isEmpty()) {
            return
        }
        val event = snackbarEventQueue.first()
        // Only StartUploadEvent and AddedToAlbumEvent are displayed from the queue.
        if (event is StartUploadEvent) {
            showUploadItemsSnackbar(event.itemCount, dismissedCallback)
        } else if (event is AddedToAlbumEvent) {
            val format = getString(event.stringRes)
            // The string resource is a format with one argument. For example, a format such as "%d
            // items added" with itemCount 3 gives "3 items added".
            val message = String.format(format, event.itemCount)
            onShowSnackbar(message, dismissedCallback = SnackbarHelper.DismissedCallback(dismissedCallback))
        }
    }

    private fun onShowSnackbar(
        message: String,
        actionMessage: String? = null,
        customDuration: SnackbarHelper.Duration? = null,
        actionCallback: SnackbarHelper.ActionCallback? = null,
        dismissedCallback: SnackbarHelper.DismissedCallback? = null
    ) {
        // Dismisses the previous snackbar first, so at most one snackbar from this activity is
        // tracked.
        onClearSnackbar()
        mLastSnackbar = SnackbarHelper.show(
            message,
            snackbarParent,
            getSnackbarAnchor(),
            actionMessage,
            customDuration,
            actionCallback,
            dismissedCallback
        )
    }

    ///
    /// Others
    ///
    open fun onUserSettingsPermissionChanged() {
        // Runs on IO in the app scope. Team data is cleared when team space permission is missing,
        // and personal data when the home service is off, so both can be cleared in one call.
        AppScope.launch(Dispatchers.IO) {
            if (userSettingsManager.teamSpacePermission.noTeamSpacePermission) {
                clearAllDataBySpace(true)
            }
            if (!userSettingsManager.enableHomeService) {
                clearAllDataBySpace(false)
            }
        }
    }

    /// Logout
    internal lateinit var logoutProgressDialog: SimpleAlertDialog
    /**
     * withIntent defaults to false. In that case the activity just finishes after cleanup and does
     * not open the login screen.
     */
    private fun logout(withIntent: Boolean = false) {
        logoutProgressDialog.showIfNotShowing(supportFragmentManager)
        // Launched in GlobalScope, so the cleanup coroutine is not tied to this activity's
        // lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            // The block passed here logs out the connection and then switches to the main thread,
            // because starting activities and finish must run there.
            logoutCleanHelper.doLogout(0, true) {
                connectionManager.logout()
                // Leave the current page once the logout cleanup is done
                withContext(Dispatchers.Main) {
                    if (withIntent) {
                        startActivity(Intent(this@BaseActivity, LoginActivity::class.java))
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Expects a GridLayoutManager and scrolls so the first fully visible item sits at the app bar
     * bottom, allowing for the toolbar height.
     */
    fun setRecyclerViewToolbarOffset(
        recyclerView: RecyclerView,
        toolbar: Toolbar,
        appBarLayout: AppBarLayout
    ) {
        val manager = recyclerView.layoutManager as GridLayoutManager
        var position = manager.findFirstCompletelyVisibleItemPosition()
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        // When no view holder exists for that position, the item top counts as 0.
        val iTop = holder?.itemView?.top ?: 0
        val iToolbarHeight = toolbar.height
        // For example, a toolbar height of 56, an app bar bottom of 56 and an item top of 10 give
        // an offset of -56 + 56 + 10 = 10.
        manager.scrollToPositionWithOffset(position, -iToolbarHeight + appBarLayout.bottom + iTop)
    }

    private fun showUploadItemsSnackbar(itemCount: Int, onDismissedAction: () -> Unit = {}) {
        // Exactly one item uses the singular string. Counts of 0 or 2 and above use the plural
        // string, and both receive the count as a format argument.
        val message: String = if (itemCount == 1) {
            getString(R.string.str_toast_msg_uploading_items, itemCount)
        } else {
            getString(R.string.str_toast_msg_uploading_items_plurals, itemCount)
        }
        val buttonText = getString(R.string.str_view_status)
        // The action opens the upload queue. Dismissal runs onDismissedAction, which for queued
        // events advances the queue.
        onShowSnackbar(message, buttonText, null, {
            startActivity(UploadQueueActivity.getIntent(this))
        }, { onDismissedAction() })
    }

    /**
     * Clears the stored data and resets the timeline diff version for the same space. true selects
     * the team library and false selects personal data.
     */
    fun clearAllDataBySpace(inTeamLibrary: Boolean) {
        objectBoxHelper.clearAllDataBySpace(inTeamLibrary)
        diffVersionManager.resetTimelineDiffVersion(inTeamLibrary)
    }


    ///
    /// Toolbar / System UI
    ///

    protected fun Toolbar.setScrollable(value: Boolean) {
        (layoutParams as? AppBarLayout.LayoutParams)?.run {
            // Enabling sets the scroll and enter-always flags together, so the toolbar hides on
            // scroll and reappears on any reverse scroll. Disabling sets the flags to 0.
            val flag =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS

            scrollFlags = if (value) flag else 0
        }
    }

    /**
     * Reports true when any scroll flag is set. Also reports true when the layout params are not
     * AppBarLayout params, because the elvis supplies the default.
     */
    protected fun Toolbar.isScrollable(): Boolean {
        return (layoutParams as? AppBarLayout.LayoutParams)?.run {
            this.scrollFlags != 0x00
        } ?: true
    }

    protected fun enforceStatusBarContrast(enforce: Boolean) {
    }

    /**
     * Dialog IDs are negative constants, and each one picks a branch in onDialogResult.
     */
    companion object {
        const val DIALOG_ERROR = -11
        const val DIALOG_LOGOUT_PROGRESS = -1
        const val DIALOG_LOGOUT_CONFIRM = -2
        const val DIALOG_FORCE_LOGOUT = -3
        const val DIALOG_COMPATIBILITY_FORCE_LOGOUT = -5
        const val DIALOG_COMPATIBILITY_RECOMMEND = -4
        const val DIALOG_NO_STORAGE_PERMISSION = -6
        const val DIALOG_DELETE_RULE_SETTING = -7
        const val DIALOG_OTP = -8
        const val DIALOG_REAUTH = -10
        const val DIALOG_ENABLE_THUMB_CONTRIBUTION = -9
        /**
         * Bundle key used by onSaveInstanceState and isActivityRecreatedAfterRotated.
         */
        private const val KEY_ORIENTATION = "key_orientation"
        const val ACTION_STARTED_FROM_WIDGET = "action_started_from_widget"

        // Constant
        private const val ICON_ENABLED_ALPHA = 255
        /**
         * Drawable alpha uses the 0–255 integer range, so 120 is a little under half opacity.
         */
        private const val ICON_DISABLED_ALPHA = 120
        /**
         * View alpha uses a 0–1 float range instead of the drawable range.
         */
        private const val ACTION_VIEW_DISABLED_ALPHA = 0.5f
        private const val ACTION_VIEW_ENABLED_ALPHA = 1f
    }


    /**
     * onCreate calls this only when InsetsHelper.shouldApplyInsets is true. The default enables
     * edge-to-edge and requests light system bars, and subclasses can override it.
     */
    protected open fun configEdgeToEdge() {
        InsetsHelper.enableEdgeToEdge(this)
        setIsLightSystemBar(true)
    }
}
