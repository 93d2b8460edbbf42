/*
 * Groups app-wide feature switches and helpers into nested objects: compile-time flags, OkHttp
 * interceptor wiring, menu and preference hiding, timeline-empty tracking, account and station
 * refresh, push and system-setting screens, certificate dialog text, and debug info sections. The
 * two mutable validity flags are shared state: Auth's refresh methods and getStationList write
 * them, and getBSAuthInfo turns the session flag into BSAuthInfo.hasNotify. Wizard builds its push
 * data from Auth calls. The response-time and API-transform interceptors are single instances
 * reused by every client they are added to. Debugger.initPrefs must run before logVideoConvertTime
 * can log, because prefs stays null until then.
 */
package com.zalvono.projectkailash.beestation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.LoginInfoManager
import com.zalvono.projectkailash.datasource.network.api.ApiTransformInterceptor
import com.zalvono.projectkailash.push.BSPushNotifier
import com.zalvono.projectkailash.ui.BSPushNotificationActivity
import com.zalvono.projectkailash.ui.BSSystemSettingActivity
import com.zalvono.projectkailash.ui.DebuggerActivity
import com.zalvono.projectkailash.ui.publicshare.SharingManager
import com.zalvono.projectkailash.upload.datasource.entity.UploadQueueTable
import com.zalvono.projectkailash.util.Utils
import com.zalvono.projectkailash.util.debug.RespTimeLogInterceptor
import com.zalvono.projectkailash.util.prefstool.SynoPrefs
import com.zalvono.projectkailash.util.toHumanReadableMagnitude
import com.zalvono.sylib.data.SynoURL
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.applog.syhttp3.SyLogUtil
import com.zalvono.sylibx.applog.ui.data.CustomSection
import com.zalvono.sylibx.applog.ui.data.InfoSection
import com.zalvono.sylibx.beestation.auth.BSAuthConfiguration
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.BSAuthTracker
import com.zalvono.sylibx.beestation.auth.api.cloud.BrowserManager
import com.zalvono.sylibx.beestation.auth.data.BeeStation
import com.zalvono.sylibx.beestation.auth.data.BeeStationState
import com.zalvono.sylibx.beestation.auth.data.BeeUserInfo
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent
import com.zalvono.sylibx.beestation.auth.util.BSAuthException
import com.zalvono.sylibx.beestation.push.BSPushManager
import com.zalvono.sylibx.beestation.push.domain.model.BSPushConfiguration
import com.zalvono.sylibx.beestation.push.presentation.navigation.NotificationRoute
import com.zalvono.sylibx.beestation.push.utils.ProcessUtils
import com.zalvono.sylibx.beestation.settings.BSSystemSettingConfiguration
import com.zalvono.sylibx.beestation.settings.BSSystemSettingManager
import com.zalvono.sylibx.beestation.settings.ui.SystemSettingActivity
import com.zalvono.sylibx.sycertificatemanager.CertificateItem
import com.zalvono.sylibx.sycertificatemanager.CertificateStorageManager
import com.zalvono.sylibx.sycertificatemanager.plugins.ICustomMessagePlugin
import com.zalvono.sylibx.sycertificatemanager.plugins.PluginManager
import com.zalvono.sylibx.sycertificatemanager.ui.activity.BaseAbstractCertificateManageActivity
import com.zalvono.sylibx.sycertificatemanager.ui.span.CertificateSpan
import com.zalvono.sylibx.syhttp3.factory.OkHttpClientFactory
import com.zalvono.symediawatcher.common.MD5Utils
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import net.openid.appauth.browser.BrowserDescriptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Central switches and helpers for BeePhotos-specific behaviour.
 */
object SynologyCompat {

    /**
     * A const val is inlined at each use, so branches on these switches are settled when the code
     * is compiled.
     */
    const val isBeePhotos: Boolean = true

    const val isUseBSMAuth = true
    const val isShowShareLink = false
    const val isShowStorageInMorePage = true
    const val isEnableShareSpace: Boolean = false
    const val isEnableShareInToday = true
    const val isEnableSetPrivacyType = false
    private const val isEnablePhotoRenameByDateTaken = false
    const val isEnablePhotoRating = false
    private const val isEnablePlaybackQuality = false
    private const val isEnablePlayContentOverHttpDescription = false
    const val isSupportInstallAme = false
    const val isEnablePhotoFolderView = false

    /**
     * Process-wide validity flags. The refresh methods in Auth set them back to true on success
     * and clear them on specific auth errors; getBSAuthInfo reports a cleared session flag as
     * hasNotify = true.
     */
    var isBSAuthSessionValid = true
    var isBSAuthStationValid = true

    /** Adds the response-time and API-transform interceptors to every OkHttp client. */
    fun setupInterceptorsForOkHttpClients() {
        // The factory passes in any callback already registered, and the new callback calls it
        // first, so earlier setup is kept rather than replaced.
        OkHttpClientFactory.setOnCreateCallback { originalCallback ->
            OkHttpClientFactory.OnCreateCallback { tag, builder ->
                originalCallback?.onCreate(tag, builder)
                // Builders tagged "SyHttpClient" are skipped here; the second callback below adds
                // both interceptors to the clients it receives without checking for duplicates.
                if (tag != "SyHttpClient") {
                    // Both interceptors are shared instances. The one added first is the outer
                    // application interceptor, so the measured time includes the transform step.
                    builder.addInterceptorIfNotExist(Debugger.respTimeLogInterceptor)
                    builder.addInterceptorIfNotExist(Api.apiTransformInterceptor)
                }
            }
        }
        OkHttpClientFactory.setOnSyHttpCreatedCallback {
            it.addInterceptor(Debugger.respTimeLogInterceptor)
            it.addInterceptor(Api.apiTransformInterceptor)
        }

    }

    /**
     * Matches on the interceptor's class, not its instance, through the reified T. If the builder
     * already holds any RespTimeLogInterceptor, another one is not added.
     */
    private inline fun <reified T : Interceptor> OkHttpClient.Builder.addInterceptorIfNotExist(interceptor: T) {
        if (interceptors().find { it is T } == null) {
            addInterceptor(interceptor)
        }
    }

    /**
     * Each lookup is null-safe, so a null menu or a menu without one of these items is left as it
     * is.
     */
    object Menu {
        @Suppress("unused")
        fun setupOptionsMenu(menu: android.view.Menu?) {
            // Hide some menu items
            menu?.findItem(R.id.switch_list_mode)?.apply {
                isVisible
                isVisible = false
            }
            menu?.findItem(R.id.action_edit_rating)?.apply {
                isVisible
                isVisible = false
            }
            menu?.findItem(R.id.action_copy_to_folder)?.apply {
                isVisible
                isVisible = false
            }
            menu?.findItem(R.id.action_move_to_folder)?.apply {
                isVisible
                isVisible = false
            }
        }
    }

    object Drawable {
        /**
         * Both getters return the same drawable, so empty album lists and empty share lists show
         * the same image.
         */
        val emptyAlbumImageResId: Int
            get() = R.drawable.empty_albums

        val emptyShareImageResId: Int
            get() = R.drawable.empty_albums
    }

    object Wizard {
        const val useBeeWizard = true
        /**
         * Stays null until refreshPushData has run at least once; only this object can replace it.
         */
        var beePushData: BeePushData? = null
            private set

        class BeePushData(val currStation: BeeStation?, val stationList: List<BeeStation>?) {
            fun isSupportPush(): Boolean {
                // True when the current station or any station in the list has admin rights. For
                // example, a non-admin current station with a list of [non-admin, admin] gives
                // true, and null for both gives false.
                return currStation?.isAdmin == true || stationList?.any { it.isAdmin } == true
            }
        }

        /**
         * Builds the station from the locally stored auth info, not a remote fetch. The list comes
         * from a network call that yields null on failure, which isSupportPush treats as having no
         * admin stations.
         */
        suspend fun refreshPushData() {
            beePushData = BeePushData(
                Auth.getBSAuthInfo()?.station,
                Auth.getStationList()
            )
        }
    }

    object Settings {
        private const val KEY_SITE = "site"
        private const val KEY_UPLOAD = "upload"

        /**
         * The upload preference is always hidden and the HTTP-playback summary is always cleared.
         * Playback quality is hidden while its switch is false, and site switching shows only when
         * the user is not logged in through the cloud.
         */
        fun onCreatePreferences(preferenceScreen: PreferenceScreen) {
            // Hide upload settings
            preferenceScreen.findPreference<Preference>(KEY_UPLOAD)?.apply {
                isVisible = false
            }

            // Hide playback quality setting
            if (isEnablePlaybackQuality.not()) {
                preferenceScreen.findPreference<Preference>("play_quality")?.apply {
                    isVisible = false
                }
            }

            // Remove the description of playing content over HTTP
            preferenceScreen.findPreference<Preference>("player_use_http")?.apply {
                summary = null
            }

            // Enable/disable switch sites
            preferenceScreen.findPreference<Preference>(KEY_SITE)?.apply {
                isVisible = !BSAuthManager.isLoginCloud()
            }
        }

        /**
         * Runs on every resume, so the entry appears or disappears right after certificates are
         * trusted or removed elsewhere.
         */
        fun onResume(preferenceScreen: PreferenceScreen) {
            // Hide trusted certificates if there are no trusted certificates.
            preferenceScreen.findPreference<Preference>("trusted_certificates")?.apply {
                // Reads the stored trusted-certificate list each time instead of caching it, so
                // the visibility always follows the current store.
                val certificates = CertificateStorageManager.getInstance(context)
                    .allTrustedCertificateItems
                isVisible = certificates.isNotEmpty()
            }
        }
    }

    object Timeline {
        // Hash codes of the RecyclerViews whose timeline is currently empty
        private val emptyRecyclerViewHashCode = HashSet<Int>()

        /**
         * A null view is ignored. Marking the same view empty twice leaves one entry, because the
         * store is a set.
         */
        fun updateTimelineEmpty(recyclerView: androidx.recyclerview.widget.RecyclerView?, isEmpty: Boolean) {
            recyclerView ?: return
            if (isEmpty) {
                emptyRecyclerViewHashCode.add(recyclerView.hashCode())
            } else {
                emptyRecyclerViewHashCode.remove(recyclerView.hashCode())
            }
        }

        fun isTimelineEmpty(recyclerView: androidx.recyclerview.widget.RecyclerView?): Boolean {
            // Because hideCapsuleWhenEmpty always returns true, the result depends only on the
            // set. Kotlin's hashCode on a null receiver gives 0, so a null view is looked up under
            // 0.
            return hideCapsuleWhenEmpty && emptyRecyclerViewHashCode.contains(recyclerView.hashCode())
        }

        /**
         * Should be called when a RecyclerView goes away, so its hash code does not stay in the
         * set.
         */
        fun release(recyclerView: androidx.recyclerview.widget.RecyclerView?) {
            emptyRecyclerViewHashCode.remove(recyclerView.hashCode())
        }

        val hideCapsuleWhenEmpty: Boolean
            get() = true
    }


    object SelectMode {
        fun setToolbar(context: Context, toolbar: androidx.appcompat.widget.Toolbar) {
            val resources = context.resources
            val colorWrap = resources.getColorStateList(R.color.AC4, null)
            // mutate() gives this toolbar its own drawable state, so the tint does not spread to
            // other users of the same icon resource. A toolbar without a navigation icon keeps
            // null.
            val backDrawable = toolbar.navigationIcon?.mutate()?.apply {
                androidx.core.graphics.drawable.DrawableCompat.setTintList(this, colorWrap)
            }
            toolbar.navigationIcon = backDrawable

            // allViews walks the toolbar and all its descendants. Every TextView gets the same
            // color state list as its text color, and every ImageView gets it as its tint.
            toolbar.allViews.forEach { view ->
                if (view is TextView) {
                    view.setTextColor(colorWrap)
                } else if (view is ImageView) {
                    view.imageTintList = colorWrap
                }
            }
        }
    }

    private const val BSM_HTTP_PORT: Int = 6600
    private const val BSM_HTTPS_PORT: Int = 6601
    /**
     * Plain getter functions expose the fixed service ids and the private port constants.
     */
    fun getSERVICE_ID_HTTP(): String = "bsm_http"
    fun getSERVICE_ID_HTTPS(): String = "bsm_https"
    fun getSERVER_HTTP_PORT(): Int = BSM_HTTP_PORT
    fun getSERVER_HTTPS_PORT(): Int = BSM_HTTPS_PORT

    object Version {
        /**
         * Formats the version as versionName, a dash, then the long version code padded to at
         * least three digits, followed by a fixed suffix. For example, "2.1.0" with code 57 gives
         * "2.1.0-057" plus the suffix, and code 1234 stays "1234". A missing package returns
         * "---".
         */
        fun getDisplayAppVersion(context: Context): String {
            val version: String? = try {
                val pm = context.packageManager
                // The fixed package name is used only if packageName is null.
                val pi = pm?.getPackageInfo(context.packageName ?: "com.zalvono.bee.photos", 0)
                pi?.let { packageInfo -> String.format(Locale.getDefault(), "%s-%03d",
                    packageInfo.versionName, PackageInfoCompat.getLongVersionCode(packageInfo)
                ) + "(China)" }
            } catch (ex: PackageManager.NameNotFoundException) {
                null
            }
            return version ?: "---"
        }
    }

    @Suppress("unused")
    object Share {
        /**
         * Always returns PUBLIC_DOWNLOAD, whatever the context.
         */
        fun getShareType(): SharingManager.PrivacyType {
            return SharingManager.PrivacyType.PUBLIC_DOWNLOAD
        }
    }


    object SystemSetting {

        var hasNewPushNotification = false
            set(value) {
                field = value
            }

        @MainThread
        fun setupSystemSetting() {
            // Registers this app's settings activity and notification icon with the settings
            // library, so any screen it opens uses them.
            BSSystemSettingManager.configuration = BSSystemSettingConfiguration.Builder()
                .setCustomSystemSettingActivityClass(BSSystemSettingActivity::class.java)
                .setNotificationSmallIcon(R.drawable.icon_notification_24)
                .build()

        }

        @MainThread
        fun openUserManagement(context: Context) {
            context.startActivity(
                Intent(context, BSSystemSettingActivity::class.java).apply {
                    // The page type is written into the intent so the shared activity knows which
                    // page to show. openSystemSetting below differs only in this value.
                    SystemSettingActivity.addPageTypeToIntent(this, SystemSettingActivity.PageType.UserManagement)
                }
            )
        }

        @MainThread
        fun openSystemSetting(context: Context) {
            context.startActivity(
                Intent(context, BSSystemSettingActivity::class.java).apply {
                    SystemSettingActivity.addPageTypeToIntent(this, SystemSettingActivity.PageType.SystemSetting)
                }
            )
        }

        @MainThread
        fun setupPush(context: Context) {
            // Passes the application context to both the manager and the notifier, so neither
            // keeps the calling Activity alive. The display version string is included in the push
            // configuration.
            BSPushManager.initialize(context.applicationContext, BSPushConfiguration(Version.getDisplayAppVersion(context), "BeePhotos_system"), BSPushNotifier(context.applicationContext))
        }

        @MainThread
        fun openPushNotification(context: Context) {
            context.startActivity(
                BSPushManager.createCustomNavigateIntent(
                    context,
                    NotificationRoute.DeviceList,
                    BSPushNotificationActivity::class.java
                )
            )
        }

        /**
         * Check if there are new push notifications
         *
         * @return `true` if there are new push notifications, otherwise `false`.
         */
        suspend fun checkNewPushNotification(): Boolean {
            // Takes only the first value of the flow. A flow that ends without emitting gives
            // null, which counts as false. The result is cached in hasNewPushNotification.
            hasNewPushNotification = BSPushManager.getInstance().hasNewNotification.firstOrNull() == true
            return hasNewPushNotification
        }

        /**
         * Pair all stations of the account for push notifications
         */
        suspend fun checkPushNotificationToPairAllStations() {
            // Does nothing if the station list can't be fetched, since getStationList returns null
            // on cancellation or auth errors.
            val stationList = Auth.getStationList() ?: return
            BSPushManager.getInstance().checkToPairAllStations(stationList)
        }

        fun isGetuiProcess(context: Context): Boolean {
            // True only when the current process name is the package name followed by the
            // ":pushservice" suffix.
            return ProcessUtils.getProcessName() == "${context.packageName}:pushservice"
        }
        
    }

    object Auth {
        class BSStationState(
            val bsState: BeeStationState,
            val source: Source
        ) {
            enum class Source { BSM, Cloud }
        }

        class BSAuthInfo(
            val user: BeeUserInfo,
            val station: BeeStation? = null,
            val hasNotify: Boolean = false
        )

        /**
         * The app type depends on the build flavor. showSetting and showManageAccount are always
         * opposite: a login flow shows account management, and other flows show settings.
         */
        fun getBSAuthConfiguration(context: Context, isLogin: Boolean = false, isAutoLogin: Boolean = true): BSAuthConfiguration {
            val appType = if (Utils.isChinaFlavor()) BSAuthConfiguration.AppType.PHOTO_CHINA else BSAuthConfiguration.AppType.PHOTO
            val config = BSAuthConfiguration
                .Builder(appType)
                .apply {
                    appName = context.getString(R.string.app_name)
                    appIcon = R.drawable.beephotos_launch
                    showSetting = !isLogin
                    showCreateAccount = false
                    showManageAccount = isLogin
                    this.isAutoLogin = isAutoLogin
                    isDebugMode = false
                    // Highlighted tracker messages go to the error log level and the rest to
                    // debug. Tracker events are sent to Firebase Analytics under the event's key.
                    authTrackListener = object : BSAuthTracker.Listener {

                        val firebaseAnalyticsUtil: FirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

                        override fun doLog(msg: String, highlight: Boolean) {
                            if (highlight) {
                                SyLog.e(msg)
                            } else {
                                SyLog.d(msg)
                            }
                        }

                        override fun doUdc(event: BSAuthTracker.Event, bundle: Bundle?) {
                            firebaseAnalyticsUtil.logEvent(event.key, bundle)
                        }
                    }

                    // Only the response-time interceptor is added to the auth library's cloud HTTP
                    // client, not the API-transform one.
                    cloudHttpPostProcess = {
                        it.addInterceptor(Debugger.respTimeLogInterceptor)
                    }
                }
                .build()
            return config
        }

        fun isNeedRedirect(intent: Intent): Boolean {
            return BSAuthManager.isNeedRedirect(intent)
        }

        fun getBSAuthInfo(): BSAuthInfo? {
            // Uses only locally stored data. hasNotify is the inverse of the session flag, so a
            // session marked invalid by an earlier refresh is shown as needing attention.
            return BSAuthManager.getLocalInfo()?.let { (beeUserInfo, beeStation) ->
                BSAuthInfo(beeUserInfo, beeStation, !isBSAuthSessionValid)
            }
        }

        suspend fun refreshBSAuthInfo(): BSAuthInfo? {
            return try {
                // If the remote call returns null, the function returns null at once and leaves
                // both validity flags unchanged. Any result at all sets both flags back to true.
                val (beeUserInfo, remoteStation) = (BSAuthManager.getRemoteInfo() ?: return null).also {
                    isBSAuthSessionValid = true
                    isBSAuthStationValid = true
                }
                BSAuthInfo(beeUserInfo, remoteStation, false)
            } catch (e: CancellationException) {
                // On cancellation, falls back to the local info without changing the flags.
                getBSAuthInfo()
            } catch (e: BSAuthException) {
                // A NotFound cloud event marks only the station invalid. Any other event marks the
                // session invalid, but only when the exception asks for re-authentication.
                when (e.bsAuthEvent) {
                    BSAuthEvent.BSCloudEvent.NotFound -> {
                        isBSAuthStationValid = false
                    }

                    else -> {
                        if (e.isNeedReAuth) {
                            isBSAuthSessionValid = false
                        }
                    }
                }
                // The fallback local info reads the session flag as just updated. For example, a
                // re-auth error sets it to false, so the result has hasNotify = true.
                getBSAuthInfo()
            }
        }

        suspend fun refreshBSStationState(): BSStationState? {
            // May use the local fallback from refreshBSAuthInfo, so after a failed refresh the
            // state comes from the last stored station.
            val authInfo = refreshBSAuthInfo() ?: return null
            val station = authInfo.station ?: return null

            // Returns null if the station has no id. isBusy maps to BUSY, otherwise IDLE, and the
            // source is always Cloud.
            return station.id?.let {
                val bsState = BeeStationState(
                    it,
                    if (station.isBusy) BeeStationState.State.BUSY else BeeStationState.State.IDLE
                )
                val source = BSStationState.Source.Cloud
                BSStationState(bsState, source)
            }
        }

        suspend fun getStationList(): List<BeeStation>? {
            return try {
                // A non-null list marks the session valid again. A null result leaves the flag
                // unchanged.
                BSAuthManager.getStationList()?.also { isBSAuthSessionValid = true }
            } catch (e: CancellationException) {
                null
            } catch (e: BSAuthException) {
                // Only errors that ask for re-authentication clear the session flag. Both
                // cancellation and auth errors return null, and other exceptions are not caught.
                if (e.isNeedReAuth) {
                    isBSAuthSessionValid = false
                }
                null
            }
        }
    }

    object Certificate {
        fun init(connectionManager: ConnectionManager) {
            this.connectionManager = connectionManager
            // Installs a plugin that replaces the certificate library's default texts. The
            // original message passed to each hook is ignored.
            PluginManager.installCustomMessagePlugin(object : ICustomMessagePlugin {
                override fun onCreateCertAlertDialogMessage(
                    original: CharSequence,
                    activity: FragmentActivity,
                    certificateItem: CertificateItem,
                    certificateManageActivityClass: Class<out BaseAbstractCertificateManageActivity>
                ): CharSequence {
                    try {
                        val certificateDetail = activity.getString(R.string.bs_common_view_certificate_detail)
                        val contentString = activity.getString(R.string.bs_common_certificate_not_trust_alert_content, certificateDetail)
                        val span = SpannableStringBuilder(contentString)
                        // Finds where the "view detail" phrase sits in the formatted message and
                        // attaches a CertificateSpan there, which links to the certificate
                        // management activity.
                        val start = contentString.indexOf(certificateDetail)
                        val end = start + certificateDetail.length
                        span.setSpan(CertificateSpan(activity, certificateItem, certificateManageActivityClass), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        return span
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached only after an exception, for example when the phrase is missing from
                    // the message, indexOf returns -1 and setSpan throws. The dialog then gets an
                    // empty message.
                    return ""
                }

                override fun onCreateCertNotificationMessage(
                    original: CharSequence,
                    context: Context,
                    certificateItem: CertificateItem
                ): CharSequence {
                    // Same text as the dialog message but plain, with no span, since a
                    // notification has no clickable link here.
                    val certificateDetail = context.getString(R.string.bs_common_view_certificate_detail)
                    return context.getString(R.string.bs_common_certificate_not_trust_alert_content, certificateDetail)
                }

                override fun onSetupAllCertListContentMessage(headerTitleView: TextView, howToSetupLinkView: TextView?) {
                    howToSetupLinkView?.visibility = View.GONE
                }

                override fun onSetupAllCertListEmptyLearnMore(emptyLearMoreView: TextView) {
                    emptyLearMoreView.visibility = View.GONE
                }
            })
        }

        private var connectionManager: ConnectionManager? = null
    }

    @Suppress("KotlinConstantConditions")
    object Debugger {

        /**
         * Kept as a non-const value, which the suppression on this object relates to.
         */
        val SHOW_FULL_DEBUGGER_OPTIONS: Boolean = false

        /**
         * Keys of the debugger options offered in release builds, where SHOW_FULL_DEBUGGER_OPTIONS
         * is false.
         */
        fun debuggerOptionsForRelease(): Set<String> = setOf(
            "log_request_time",
            "log_video_convert_time",
            "log_pb_speed",
            "clear_app_logs",
            "clear_relay_record"
        )

        /**
         * Each property is saved in the "debugger_prefs" file through the SynoPrefs delegates.
         */
        class DebugPrefs(context: Context) : SynoPrefs(context, PREFS_NAME) {

            companion object {
                private const val PREFS_NAME = "debugger_prefs"
            }

            var debuggerMigrationVersion by int()
            var logRequestTime by boolean()
            var logPbSpeed by boolean()
            var logVideoConvertTime by boolean()
        }

        /**
         * Target version for doDebuggerMigration. Raising it adds new migration steps for stored
         * prefs below the new value.
         */
        private const val DEBUGGER_VERSION = 1
        internal var prefs: DebugPrefs? = null

        fun generateCustomSection(context: Context): CustomSection {
            val section = CustomSection("Debugging")

            val intent = Intent(context, DebuggerActivity::class.java)
            // FLAG_IMMUTABLE keeps other apps from changing the intent. FLAG_UPDATE_CURRENT
            // replaces extras on an existing PendingIntent with the same request code.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0x1234,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            section.add("Debugging tools", pendingIntent)

            return section
        }

        fun generateInfoSections(context: Context, loginInfoManager: LoginInfoManager): List<InfoSection> {
            val sections = ArrayList<InfoSection>()

            // app
            InfoSection(context.getString(R.string.app_name)).apply {
                add(context.getString(R.string.version), Version.getDisplayAppVersion(context))
            }.also { sections.add(it) }

            // connection info
            val connectionInfo = runCatching {
                loginInfoManager.httpUrl?.let {
                    // The URL's single port is passed for both port arguments. A null composed URL
                    // ends the block with null.
                    val synoUrl = SynoURL.composeValidURL(it.host, it.isHttps, it.port, it.port) ?: return@runCatching null
                    SyLogUtil.getConnectionInfo(synoUrl)
                }
            }.getOrNull()
            if (connectionInfo != null) {
                InfoSection(context.getString(R.string.applog_str_connection)).apply {
                    add(context.getString(R.string.applog_str_address), connectionInfo.address)
                    add(context.getString(R.string.applog_str_type), connectionInfo.type)
                }.also { sections.add(it) }
            }

            // browsers
            sections.addBrowserInfoSection(context)

            return sections
        }

        fun doOnStartVideoConvert(currentTask: UploadQueueTable): VideoConvertInfo {
            return VideoConvertInfo(
                fileNameHash = try { MD5Utils.getMD5Code(currentTask.fileName) } catch (e: Exception) { "---" },
                size = currentTask.fileSize,
                compressStart = System.currentTimeMillis()
            )
        }

        fun logVideoConvertTime(tag: String, convertInfo: VideoConvertInfo, extra: String) {
            // Logs only after initPrefs has run and the logVideoConvertTime preference is on.
            if (prefs?.logVideoConvertTime == true) {
                val compressEnd = System.currentTimeMillis()
                // Elapsed wall-clock time since doOnStartVideoConvert. For example, a start of
                // 1000 and an end of 3500 log "2500 ms", with extra appended directly after it.
                val totalTime = compressEnd - convertInfo.compressStart
                val sizeInfo = convertInfo.size.toHumanReadableMagnitude()
                SyLog.d("[VideoConvert] [$tag] ${convertInfo.fileNameHash} $sizeInfo $totalTime ms$extra")
            }
        }

        class VideoConvertInfo(val fileNameHash: String, val size: Long, val compressStart: Long)

        /**
         * One shared instance, added to every OkHttp client through
         * setupInterceptorsForOkHttpClients and to the cloud client through
         * getBSAuthConfiguration.
         */
        val respTimeLogInterceptor: RespTimeLogInterceptor = RespTimeLogInterceptor()

        fun initPrefs(context: Context) {
            prefs = DebugPrefs(context)
            /**
             * Runs right after the prefs are created, so the migration defaults are stored before
             * anything reads them.
             */
            doDebuggerMigration()
        }

        private fun doDebuggerMigration() {
            prefs?.let { prefs ->
                val version = prefs.debuggerMigrationVersion
                // Runs each step from the stored version up to DEBUGGER_VERSION, and saves the new
                // version after each step so an interrupted run resumes where it stopped. A stored
                // 0 turns on SyLog and request-time logging and stores 1; a stored 1 runs nothing.
                for (v in version until DEBUGGER_VERSION) {
                    if (v == 0) {
                        SyLog.setEnabled(true)
                        prefs.logRequestTime = true
                    }
                    prefs.debuggerMigrationVersion = v + 1
                }
            }
        }

        private fun ArrayList<InfoSection>.addBrowserInfoSection(ctx: Context) {
            val useBuiltInWebViewBrowser = BSAuthManager.configuration.useBuiltInWebViewBrowser
            val currentBrowser: BrowserDescriptor? = BrowserManager.getSelectedBrowserDescriptor(ctx, false)
            val lastSuccessBrowser: BrowserDescriptor? = BrowserManager.getSelectedBrowserDescriptor(ctx, true)
            // The "Current" row shows the browser chosen for redirecting back. "Last selected" and
            // "Last success" come from the stored selection with the success flag false and true.
            val browserForNeedRedirectBack = BrowserManager.getBrowserForNeedRedirectBack(ctx, useBuiltInWebViewBrowser)
            add(InfoSection("Browser info").apply {
                add("Current", browserForNeedRedirectBack?.shortInfo() ?: "None")
                add("Last selected", currentBrowser?.shortInfo() ?: "None")
                add("Last success", lastSuccessBrowser?.shortInfo() ?: "None")
            })
        }

        /**
         * For example, a custom-tab browser gives "pkg , v1.0 , Tab", and other browsers end in
         * "App".
         */
        private fun BrowserDescriptor.shortInfo() = "$packageName , v$version , ${if (useCustomTab) "Tab" else "App"}"
    }

    object Api{

        /**
         * One shared instance with API support switched on when it is created, before any client
         * uses it.
         */
        val apiTransformInterceptor: ApiTransformInterceptor = ApiTransformInterceptor().also {
            it.setApiSupported(true)
        }
    }
}
