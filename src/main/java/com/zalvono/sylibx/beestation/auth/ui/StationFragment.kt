/*
 * Draws one layout as the sign-in prompt, the re-auth prompt, or a list of station and account
 * rows. The choice is made on each render from the page type, isReAuthDone, the cloud sign-in
 * state and whether a step or a station load is running. View creation and every BSAuthManager
 * event trigger render, which rebuilds the rows each time. Station, sign-out and cancel clicks go
 * to the host's BSAuthUIEventListener first. BSAuthManager does the default when there is no host
 * listener or it returns false.
 */
package com.zalvono.sylibx.beestation.auth.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.BSAuthUIEventListener
import com.zalvono.sylibx.beestation.auth.R
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.databinding.LibBsauthFragmentStationBinding
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent.BSLocalEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthPreference
import com.zalvono.sylibx.beestation.auth.util.BSAuthStep

/**
 * The sign-in page: a sign-in prompt while not signed in to the cloud, a re-auth prompt for
 * PageType.ReAuth, else the account's stations to choose from. Choices go to the host's
 * BSAuthUIEventListener; where it declines, BSAuthManager does the default.
 */
class StationFragment : Fragment() {

    /**
     * Init allows auto-login, and ReAuth shows the re-auth prompt until a CloudReAuthSuccess
     * event. LoggedIn behaves like Init without auto-login.
     */
    enum class PageType { Init, ReAuth, LoggedIn }

    /**
     * Non-null only between onCreateView and onDestroyView. render returns early otherwise, so
     * events that arrive without a view draw nothing.
     */
    private var binding: LibBsauthFragmentStationBinding? = null
    /**
     * These three flags are saved in onSaveInstanceState and restored in onCreate, so recreation
     * does not repeat page-ready, re-auth or auto-login.
     */
    private var isPageReadySent = false
    private var isReAuthDone = false
    private var isAutoLoginDone = false

    /**
     * Read from the arguments by enum name; a missing or unknown name falls back to Init.
     */
    private val pageType: PageType
        get() = arguments?.getString(ARG_PAGE_TYPE)
            ?.let { name -> PageType.values().firstOrNull { it.name == name } }
            ?: PageType.Init

    private val subtitle: String?
        get() = arguments?.getString(ARG_SUBTITLE)

    /**
     * A parent fragment that implements the listener wins over the activity. The value is null
     * when neither does.
     */
    internal val uiListener: BSAuthUIEventListener?
        get() = (parentFragment as? BSAuthUIEventListener) ?: (activity as? BSAuthUIEventListener)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        BSAuthPreference.attach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            isPageReadySent = it.getBoolean(STATE_PAGE_READY)
            isReAuthDone = it.getBoolean(STATE_REAUTH_DONE)
            isAutoLoginDone = it.getBoolean(STATE_AUTO_LOGIN_DONE)
        }
        BSAuthManager.attachFragment(this)
        // Every event re-renders. Before that, CloudReAuthSuccess ends the re-auth page, and
        // RefreshStationList tells the host and may auto-login.
        BSAuthManager.observeEvent(this) { event ->
            when (event) {
                BSLocalEvent.CloudReAuthSuccess -> isReAuthDone = true
                BSLocalEvent.RefreshStationList -> onStationListLoaded()
                else -> {}
            }
            render()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = LibBsauthFragmentStationBinding.inflate(inflater, container, false)
        binding = b
        b.appSetting.setOnClickListener { uiListener?.onHandleSetting() }
        b.tvStart.setOnClickListener { signIn() }
        b.tvSignin.setOnClickListener { signIn() }
        b.tvSignup.setOnClickListener { BSAuthManager.openCloudPage(requireActivity(), "signup") }
        b.layoutReauth.tvReauth.setOnClickListener { if (!isBusy()) BSAuthManager.reAuthCloud() }
        b.layoutStations.tvCancel.setOnClickListener { onCancelClicked() }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
        // Sent once per page, even across recreation. When the host is missing or returns false, a
        // signed-in page that is not re-auth loads its stations itself.
        if (!isPageReadySent) {
            isPageReadySent = true
            val handled = uiListener?.onPageReady() == true
            if (!handled && pageType != PageType.ReAuth && BSAuthManager.isLoginCloud()) {
                BSAuthManager.refreshStationList()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_PAGE_READY, isPageReadySent)
        outState.putBoolean(STATE_REAUTH_DONE, isReAuthDone)
        outState.putBoolean(STATE_AUTO_LOGIN_DONE, isAutoLoginDone)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        BSAuthManager.detachFragment(this)
        super.onDestroy()
    }

    /** Shows the page for the current sign-in state. */
    internal fun render() {
        val b = binding ?: return
        val context = b.root.context
        val config = BSAuthManager.configuration
        // The re-auth prompt wins over both other views until CloudReAuthSuccess sets
        // isReAuthDone.
        val isReAuthPage = pageType == PageType.ReAuth && !isReAuthDone
        val isSignedIn = BSAuthManager.isLoginCloud()
        // The library's own spinner shows while a step runs or stations load, unless the host
        // reports that it shows progress itself.
        val showOwnProgress = (BSAuthManager.currentStep != null || BSAuthManager.isLoadingStations) &&
            !BSAuthManager.isHostShowingProgress
        val isSignInPage = !isReAuthPage && !isSignedIn
        val isListPage = !isReAuthPage && isSignedIn

        if (config.appIcon != 0) {
            b.appLogo.setImageResource(config.appIcon)
            b.appPromoteLogo.setImageResource(config.appIcon)
        }
        b.appName.text = config.appName
        b.appSetting.visibility = visibleIf(config.showSetting)

        b.appPromoteLayout.visibility = visibleIf(isSignInPage)
        b.appPromoteDescription.text = context.getString(R.string.lib_bsauth_promote_desc, config.appName)
        b.tvStart.visibility = visibleIf(isSignInPage)
        b.tvSignin.visibility = visibleIf(isSignInPage)
        b.tvStart.isEnabled = !showOwnProgress
        b.tvSignin.isEnabled = !showOwnProgress
        b.layoutSignup.visibility = visibleIf(isSignInPage && config.showCreateAccount)

        b.layoutReauth.root.visibility = visibleIf(isReAuthPage)
        b.layoutReauth.tvReauth.isEnabled = !showOwnProgress

        val stations = b.layoutStations
        // The list layout also hosts the spinner, so it stays visible on the sign-in or re-auth
        // page while progress shows.
        stations.root.visibility = visibleIf(isListPage || showOwnProgress)
        stations.progress.visibility = visibleIf(showOwnProgress)
        // Cancel appears only for a running step; a station load alone shows the spinner without
        // it.
        stations.tvCancel.visibility = visibleIf(showOwnProgress && BSAuthManager.currentStep != null)
        stations.tvAccount.visibility = visibleIf(isListPage)
        stations.stationContainer.visibility = visibleIf(isListPage)
        // Rows are rebuilt from scratch on every render, after visibility is set, so any page
        // other than the list ends with an empty container.
        stations.stationContainer.removeAllViews()
        if (!isListPage) {
            return
        }
        // Without stored local info, the list page gets no rows.
        val (user, current) = BSAuthManager.getLocalInfo() ?: return
        stations.tvAccount.text = context.getString(R.string.lib_bsauth_signed_in_as, user.account)
        val list = BSAuthManager.cachedStationList()
        rowsOf(list, config.showManageAccount).forEach { row ->
            stations.stationContainer.addView(rowView(context, row, current))
        }
        // BSAuthManager picks at most one station from the cached list for the offline dialog;
        // when it picks none, no dialog is shown.
        list?.let { BSAuthManager.takeOfflineDialogStation(it) }?.let { showOfflineDialog(context, it) }
    }

    /**
     * Row order is: the header with the subtitle or default title, the cached stations,
     * can't-find, the two manage rows only if enabled, then sign-out. For example, two stations
     * with manage rows off give five rows.
     */
    private fun rowsOf(list: List<BeeStation>?, showManageAccount: Boolean): List<BeeStation> {
        val rows = ArrayList<BeeStation>()
        rows.add(BeeStation.createHeader(subtitle ?: getString(R.string.lib_bsauth_choose_station)))
        list?.let { rows.addAll(it) }
        rows.add(BeeStation.createCantFindStation())
        if (showManageAccount) {
            rows.add(BeeStation.createManageHeader())
            rows.add(BeeStation.createManageAccount())
        }
        rows.add(BeeStation.createManageLogout())
        return rows
    }

    private fun rowView(context: Context, row: BeeStation, current: BeeStation?): View {
        val view = TextView(context)
        // 16 dp in pixels: at density 2.0 that is 32 px at the sides and 16 px at the top and
        // bottom.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding / 2, padding, padding / 2)
        view.tag = row.id
        when {
            row.isHeader -> {
                view.text = row.name
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
            row.isCantFindStation -> {
                view.text = context.getString(R.string.lib_bsauth_cant_find_station)
                view.setOnClickListener { if (!isBusy()) BSAuthManager.refreshStationList() }
            }
            row.isManageHeader -> {
                view.text = context.getString(R.string.lib_bsauth_account)
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
            row.isManageAccount -> {
                view.text = BSAuthManager.getLocalInfo()?.first?.name.orEmpty()
            }
            row.isManageLogout -> {
                view.text = context.getString(R.string.lib_bsauth_sign_out)
                view.setOnClickListener { onLogoutClicked() }
            }
            else -> {
                val supported = row.isSupport(BSAuthManager.configuration.packageCapabilities)
                // statusText never returns null, so a station row is always two lines. The first
                // is the name, marked as current when the row equals the stored station; the
                // second is its status. Unsupported stations stay listed but disabled.
                view.text = listOfNotNull(
                    if (row == current) context.getString(R.string.lib_bsauth_station_current, row.name.orEmpty())
                    else row.name.orEmpty(),
                    statusText(context, row, supported),
                ).joinToString("\n")
                view.isEnabled = supported
                view.setOnClickListener { onStationClicked(row) }
            }
        }
        return view
    }

    private fun statusText(context: Context, station: BeeStation, supported: Boolean): String {
        // An offline operation counts only until its time runs out; an expired or online one is
        // ignored.
        val operation = station.operation?.takeIf { it.isOffline && !it.isExpired }
        // The first match wins. For example, a supported, restoring station with a live offline
        // operation that has no message shows restoring, not offline.
        val resId = when {
            !supported -> R.string.lib_bsauth_station_unsupported
            operation?.messageResId != null -> operation.messageResId!!
            station.isRestore -> R.string.lib_bsauth_status_restoring
            station.isUpgrade -> R.string.lib_bsauth_status_upgrading
            station.isOffline || operation != null -> R.string.lib_bsauth_status_offline
            station.isBusy -> R.string.lib_bsauth_status_busy
            station.isOnline -> R.string.lib_bsauth_status_online
            else -> R.string.lib_bsauth_status_unknown
        }
        return context.getString(resId)
    }

    private fun showOfflineDialog(context: Context, station: BeeStation) {
        // The operation's own message is used when it has one; otherwise a generic cannot-access
        // text is shown.
        val resId = station.operation?.messageResId ?: R.string.lib_bsauth_device_cannot_access_desc
        AlertDialog.Builder(context)
            .setTitle(station.name)
            .setMessage(resId)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Called on RefreshStationList: the host gets the new list and the current station, then
     * auto-login may run.
     */
    private fun onStationListLoaded() {
        val list = BSAuthManager.cachedStationList()
        val current = BSAuthManager.getLocalInfo()?.second
        uiListener?.onPageUpdate(list, current)
        autoLoginIfNeed(list, current)
    }

    // On the first page with auto-login, the stored station (or the only one) is chosen at once.
    private fun autoLoginIfNeed(list: List<BeeStation>?, current: BeeStation?) {
        // Runs only on an Init page with auto-login configured, once a list has arrived. It runs
        // at most once, since the flag is set before a target is sought.
        if (isAutoLoginDone || pageType != PageType.Init || !BSAuthManager.configuration.isAutoLogin || list == null) {
            return
        }
        isAutoLoginDone = true
        // The target is the stored station if it is listed, else the only station. For example,
        // list [A, B] with no stored station picks none.
        val target = list.firstOrNull { it == current } ?: list.singleOrNull() ?: return
        if (!target.isSupport(BSAuthManager.configuration.packageCapabilities)) {
            return
        }
        // When the stored station is picked again, LOGINById is posted before the switch starts.
        if (target == current) {
            BSAuthManager.postEvent(BSLocalEvent.LOGINById(target.id))
        }
        onStationClicked(target)
    }

    private fun onStationClicked(station: BeeStation) {
        if (isBusy()) {
            return
        }
        val current = BSAuthManager.getLocalInfo()?.second
        // No stored station means a first sign-in step; otherwise it is a switch from the stored
        // station.
        val step = if (current == null) BSAuthStep.BSMAuth(station) else BSAuthStep.BSMSwitch(current, station)
        // The default switch runs when there is no listener or it returns false.
        if (uiListener?.onHandleSwitch(step) != true) {
            BSAuthManager.switch(current, station)
        }
    }

    private fun onLogoutClicked() {
        if (isBusy()) {
            return
        }
        // Ignored while busy. With no listener or a false answer, the cloud sign-out runs at once.
        if (uiListener?.onHandleLogout(null) != true) {
            BSAuthManager.logoutCloud(null)
        }
    }

    private fun onCancelClicked() {
        // There is nothing to cancel when no step runs, for example while only stations load.
        val step = BSAuthManager.currentStep ?: return
        if (uiListener?.onHandleCancel(step) != true) {
            BSAuthManager.cancel(step)
        }
    }

    private fun signIn() {
        if (!isBusy()) {
            BSAuthManager.startSignIn(requireActivity())
        }
    }

    /**
     * The host's isProgress wins when it is not null; otherwise busy means a running step or a
     * station load.
     */
    private fun isBusy(): Boolean =
        uiListener?.isProgress ?: (BSAuthManager.currentStep != null || BSAuthManager.isLoadingStations)

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    companion object {
        private const val ARG_PAGE_TYPE = "page_type"
        private const val ARG_SUBTITLE = "subtitle"
        private const val STATE_PAGE_READY = "page_ready"
        private const val STATE_REAUTH_DONE = "reauth_done"
        private const val STATE_AUTO_LOGIN_DONE = "auto_login_done"

        fun newInstance(pageType: PageType, subtitle: String?) = StationFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAGE_TYPE, pageType.name)
                putString(ARG_SUBTITLE, subtitle)
            }
        }
    }
}
