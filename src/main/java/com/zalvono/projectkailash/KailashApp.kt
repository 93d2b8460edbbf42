/*
 * Bootstraps the application process: relay entries are registered while the dependency graph is
 * being built, and onCreate then sets up logging, consent, certificates, station auth, push and
 * settings, migration, relay resolution and the photo backup uploader and watcher. Foreground and
 * background transitions come from PassCodeObserver callbacks. On foreground, connectivity,
 * system-state and push checks run on every transition. When the connection is linked, an IO
 * coroutine also waits for the relay refresh, tests compatibility, loads settings, handles the
 * first-start wizard and resumes uploads. The nullable Job fields hold the coroutines still in
 * flight, so repeated foreground events do not start duplicate work.
 */
package com.zalvono.projectkailash

import android.app.Activity
import android.app.job.JobScheduler
import android.content.IntentFilter
import android.os.Bundle
import com.zalvono.projectkailash.beestation.SynologyCompat
import com.zalvono.projectkailash.beestation.SynologyCompat.Auth.BSStationState
import com.zalvono.projectkailash.datasource.BSRepository
import com.zalvono.projectkailash.datasource.ThumbCacheManager
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper
import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService
import com.zalvono.projectkailash.datasource.network.AppScope
import com.zalvono.projectkailash.datasource.network.ConnectionManager
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager
import com.zalvono.projectkailash.datasource.network.StationSettingService
import com.zalvono.projectkailash.datasource.network.exception.CompatibilityException
import com.zalvono.projectkailash.datasource.network.relay.ConnectivityReceiver
import com.zalvono.projectkailash.di.DaggerAppComponent
import com.zalvono.projectkailash.mediawatcher.KMediaWatcherEventCallback
import com.zalvono.projectkailash.mediawatcher.KNotificationConfig
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings
import com.zalvono.projectkailash.migrate.AppMigrator
import com.zalvono.projectkailash.photobackup.service.BackupCheckJobService
import com.zalvono.projectkailash.receiver.CertificateEventReceiver
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer
import com.zalvono.projectkailash.ui.wizard.WizardHelper
import com.zalvono.projectkailash.upload.ProviderManager
import com.zalvono.projectkailash.upload.UploadCountParam
import com.zalvono.projectkailash.upload.UploadNotificationConfig
import com.zalvono.projectkailash.upload.UploadTaskManager
import com.zalvono.projectkailash.upload.datasource.UploadTaskConverter
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator
import com.zalvono.projectkailash.util.CrashlyticsUtil
import com.zalvono.projectkailash.util.DebugToolUtils
import com.zalvono.projectkailash.util.LanguageCheckHelper
import com.zalvono.projectkailash.util.ShareAnalyticUtils
import com.zalvono.projectkailash.util.event.BSAuthErrorEvent
import com.zalvono.projectkailash.util.event.BSSystemStateEvent
import com.zalvono.projectkailash.util.event.MobileCompatibilityEvent
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper
import com.zalvono.projectkailash.util.isTrue
import com.zalvono.projectkailash.util.registerReceiver
import com.zalvono.projectkailash.util.setIsLightSystemBar
import com.zalvono.projectkailash.util.updateWidgets
import com.zalvono.sylib.security.KsHelper
import com.zalvono.sylib.ui3.util.FileInfoHelper
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.applog.ui.SyLogUi
import com.zalvono.sylibx.applog.ui.activity.AppLogMainActivity
import com.zalvono.sylibx.beestation.auth.BSAuthManager
import com.zalvono.sylibx.beestation.auth.util.BSAuthEvent
import com.zalvono.sylibx.beestation.settings.BSSystemSettingManager
import com.zalvono.sylibx.beestation.webview.WebViewActivity
import com.zalvono.sylibx.gdprhelper.GDPRHelper
import com.zalvono.sylibx.passcode.PassCodeObserver
import com.zalvono.sylibx.passcode.ui.PassCodeActivity
import com.zalvono.sylibx.passcode.ui.PassCodePreferenceActivity
import com.zalvono.sylibx.sycertificatemanager.CertificateEvent
import com.zalvono.sylibx.sycertificatemanager.CertificateShare
import com.zalvono.sylibx.syhttp3.SyHttpClient
import com.zalvono.sylibx.syhttp3.relay.RelayResolveManager
import com.zalvono.sylibx.syhttp3.relay.utils.RelayUtil
import com.zalvono.sylibx.symediauploader.core.ChargingDetectJobService
import com.zalvono.sylibx.symediauploader.core.SyMediaUploader
import com.zalvono.sylibx.syserviceutil.common.NetworkStatusHelper
import com.zalvono.sylibx.syserviceutil.common.SdkChecker
import com.zalvono.sylibx.ui.style.InsetsHelper
import com.zalvono.symediawatcher.SyMediaWatcher
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class KailashApp : DaggerApplication() {

    companion object {
        /**
         * This flag and the next are passed to DebugToolUtils.init, and GDPR_PROMOTE_AFTER_UPDATE
         * is passed to GDPRHelper.setShowDialogAfterUpdate.
         */
        private const val ENABLE_LEAK_CANARY = false
        private const val ENABLE_FLIPPER = false
        const val GDPR_PROMOTE_AFTER_UPDATE = false

        /**
         * Set to true in onForeground and to false in onBackground, so it stays false until the
         * first foreground event arrives.
         */
        var isForeground = false
    }

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var mobileCompatibilityManager: MobileCompatibilityManager

    @Inject
    lateinit var wizardHelper: WizardHelper

    @Inject
    lateinit var bsRepository: BSRepository

    @Inject
    lateinit var periodUserDataHelper: PeriodUserDataHelper

    @Inject
    lateinit var thumbContributor: ThumbContributor

    @Inject
    lateinit var languageCheckHelper: LanguageCheckHelper

    @Inject
    lateinit var kNotificationConfig: KNotificationConfig

    @Inject
    lateinit var kMediaWatcherEventCallback: KMediaWatcherEventCallback

    @Inject
    lateinit var certificateEventReceiver: CertificateEventReceiver

    @Inject
    lateinit var kWatcherSettings: KWatcherSettings

    @Inject
    lateinit var taskConverter: UploadTaskConverter

    @Inject
    lateinit var providerManager: ProviderManager

    @Inject
    lateinit var uploadCountParam: UploadCountParam

    @Inject
    lateinit var uploadTaskManager: UploadTaskManager

    @Inject
    lateinit var uploadNotificationConfig: UploadNotificationConfig

    @Inject
    lateinit var uploadIconStateMediator: UploadIconStateMediator

    @Inject
    lateinit var appMigrator: AppMigrator

    @Inject
    lateinit var thumbCacheManager: ThumbCacheManager

    @Inject
    lateinit var userSettingsQueryHelper: UserSettingsQueryHelper

    /**
     * Cleared only inside the foreground coroutine after determineToShowWizard. If that coroutine
     * returns early on a force-logout CompatibilityException, the flag stays true and the wizard
     * check is retried on the next foreground.
     */
    private var isFirstTimeForeground = true
    /**
     * Holds the relay cache refresh started in initRelay, so the first foreground coroutine can
     * join it instead of starting a second concurrent refresh.
     */
    private var updateRelayJob: Job? = null

    /**
     * DaggerApplication calls this from super.onCreate, so the relay entries are registered before
     * the component is built and before any injected field is used.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        initNetworkModule()
        return DaggerAppComponent.builder()
            .application(this)
            .build()
    }

    override fun onCreate() {
        // In the process where isGetuiProcess is true, no initialization runs at all, and injected
        // fields stay uninitialized.
        if (SynologyCompat.SystemSetting.isGetuiProcess(this)) return
        SynologyCompat.setupInterceptorsForOkHttpClients()
        // Injection happens inside super.onCreate, so every @Inject field is read only after this
        // call. The interceptor setup above runs before the graph is built.
        super.onCreate()
        SyLog.init(this, getString(R.string.app_name), false)
        SyLogUi.setSettingEnabled(false)
        SyLog.d("=== App onCreate ===")
        InsetsHelper.setApplyInsetsCondition { SdkChecker.isSupportMediaUriOp() }
        // The last lambda returns its Boolean argument unchanged, while the preceding one re-reads
        // the share-analytics setting for the given context.
        GDPRHelper.init(
            this,
            CrashlyticsUtil.GDPR_APP_TYPE,
            ShareAnalyticUtils.isEnableShareAnalytics(this),
            { context -> ShareAnalyticUtils.isEnableShareAnalytics(context) },
            { isAnalyticsEnabled -> isAnalyticsEnabled }
        )

        GDPRHelper.setShowDialogAfterUpdate(GDPR_PROMOTE_AFTER_UPDATE)
        CrashlyticsUtil.init(this)
        DebugToolUtils.init(this, ENABLE_LEAK_CANARY, ENABLE_FLIPPER)
        KsHelper.init(this)
        FileInfoHelper.initInstance(this)
        SynologyCompat.Certificate.init(connectionManager)
        CertificateEvent.registerListener(certificateEventReceiver)
        CertificateShare.queryCertificatesFromSynoApps(null)
        SynologyCompat.Debugger.initPrefs(this)
        // The three setup calls only configure auth, push and settings managers; the actual checks
        // happen later in checkSystemState and checkPushNotification.
        setupBeeStationAuth()
        setupBeeStationPush()
        setupBeeStationSystemSetting()
        appMigrator.migrate()
        // Relay setup precedes doQueryAll, whose coroutine also refreshes the relay memory cache
        // before querying.
        initRelay()
        initPhotoBackup()
        doQueryAll()
        PassCodeObserver.register(this, object : PassCodeObserver.AppCallback {
            override fun onForeground() {
                isForeground = true
                SyLog.d("=== App onForeground ===")
                doOnForeground()
            }

            override fun onBackground() {
                isForeground = false
                SyLog.d("=== App onBackground ===")
                thumbContributor.appOnBg()
                // Background work runs on the IO dispatcher so it does not block the main thread
                // during the transition.
                GlobalScope.launch(Dispatchers.IO) {
                    onBackgroundWork(this@KailashApp)
                }
                updateWidgets(this@KailashApp)
                registerChargeDetectJob()
            }
        }, object : PassCodeObserver.ActivityCallback {
            override fun onCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only these four activity types get light system bars; every other activity is
                // left as it is.
                when (activity) {
                    is AppLogMainActivity -> activity.setIsLightSystemBar(true)
                    is WebViewActivity -> activity.setIsLightSystemBar(true)
                    is PassCodeActivity -> activity.setIsLightSystemBar(true)
                    is PassCodePreferenceActivity -> activity.setIsLightSystemBar(true)
                }
            }
        })

        uploadIconStateMediator.startObserve()
        // This scheduling is why doOnForeground skips it on the first foreground and only
        // reschedules on later ones.
        ListLocalItemJobService.scheduleIfNotScheduled(this)
    }

    override fun onTerminate() {
        if (SynologyCompat.SystemSetting.isGetuiProcess(this)) {
            super.onTerminate()
            return
        }
        // Guards the case where the injected field was never set, such as when injection did not
        // complete.
        if (::uploadIconStateMediator.isInitialized) {
            uploadIconStateMediator.stopObserve()
        }
        super.onTerminate()
    }

    private fun initNetworkModule() {
        SyHttpClient.setUseHolePunch(this, true)
        // Two entries are registered, one per scheme, each with a single service id and the same
        // ping path.
        RelayUtil.addRelayInfo(
            packageName,
            "http",
            arrayOf(SynologyCompat.getSERVICE_ID_HTTP()),
            arrayOf("/webman/pingpong.cgi?quickconnect=true")
        )
        RelayUtil.addRelayInfo(
            packageName,
            "https",
            arrayOf(SynologyCompat.getSERVICE_ID_HTTPS()),
            arrayOf("/webman/pingpong.cgi?quickconnect=true")
        )
    }

    private fun initRelay() {
        // The receiver is registered before the detector starts, so the broadcasts the detector
        // sends have a listener in this process.
        registerConnectivityReceiver()
        startConnectivityDetector()
        // Stored so doOnForeground can join this refresh rather than run another one in parallel.
        updateRelayJob = AppScope.launch(Dispatchers.IO) {
            RelayResolveManager.getInstance().checkQuickConnectMemoryCache()
        }
    }

    private fun registerConnectivityReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.zalvono.sylib.syhttp3.UPDATE_RELAY")
        registerReceiver(ConnectivityReceiver(), filter, false)
    }

    private fun startConnectivityDetector() {
        // Broadcasts only when the reported capability is available; losing the network sends
        // nothing.
        NetworkStatusHelper { _, capability ->
            if (capability.available()) {
                sendBroadcast(ConnectivityReceiver.getConnectivityChangedIntent(this))
            }
        }.register(this)
    }

    private fun registerChargeDetectJob() {
        // Both settings must be true. With the watcher disabled, or uploads not restricted to
        // charging, no charge job is scheduled.
        if (kWatcherSettings.isWatcherEnabled && kWatcherSettings.isUploadChargeOnly) {
            ChargingDetectJobService.scheduleIfNotScheduled(this)
        }
    }

    private fun initPhotoBackup() {
        // The uploader is initialized and stale scheduler jobs are cancelled before
        // SyMediaWatcher.init, so the watcher starts against a configured uploader.
        initPhotoBackupUploader()

        cancelOldMediaChangeJob()

        val config = SyMediaWatcher.Config(
            applicationContext,
            kNotificationConfig,
            kWatcherSettings,
            kMediaWatcherEventCallback
        )
        SyMediaWatcher.init(config)
    }

    private fun initPhotoBackupUploader() {
        // These three limits go into the builder as the maximum concurrent converting, uploading
        // and fast-lane tasks.
        val maxConvertingCount: Int = uploadCountParam.convertingCount
        val maxUploadingCount: Int = uploadCountParam.uploadingCount
        val maxFastLaneCount: Int = uploadCountParam.fastLaneCount

        val uploadConfig = addProviders(
            SyMediaUploader.Config.Builder(
                applicationContext,
                uploadNotificationConfig,
                maxConvertingCount = maxConvertingCount,
                maxUploadingCount = maxUploadingCount,
                maxFastLaneCount = maxFastLaneCount
            )
        ).taskConverter(taskConverter)
            .uploaderSettings(kWatcherSettings)
            .build()

        SyMediaUploader.init(uploadConfig)
        // Runs after init so the status is reset on the configured uploader instance, and before
        // uploadTaskManager picks up the settings.
        SyMediaUploader.resetUploaderStatus()
        uploadTaskManager.initWithSettings(kWatcherSettings)
    }

    private fun doOnForeground() {
        // The connectivity broadcast, mute, system-state and push checks run on every foreground,
        // whether or not the connection is linked.
        sendBroadcast(ConnectivityReceiver.getConnectivityChangedIntent(this))
        LightboxVideoPlayer.muteOnForeground()
        checkSystemState()
        checkPushNotification()
        if (connectionManager.isLinked()) {
            // If the previous foreground coroutine is still running, all of its work is skipped
            // for this transition rather than queued.
            if (doOnForegroundJob?.isActive == true) {
                return
            }

            doOnForegroundJob = AppScope.launch(Dispatchers.IO) {
                // Wait for the running relay update, otherwise refresh the QuickConnect cache.
                if (updateRelayJob?.isActive.isTrue()) {
                    updateRelayJob?.join()
                } else {
                    RelayResolveManager.getInstance().checkQuickConnectMemoryCache()
                }

                // The capabilities come from the connection manager, and the helper decides
                // whether 28 days have passed since the last log.
                periodUserDataHelper.logEventEvery28Days(connectionManager.apiCapabilities)
                try {
                    mobileCompatibilityManager.testMobileCompatibility()
                } catch (e: CompatibilityException) {
                    // The event is sticky, so a screen subscribing later still receives it. With
                    // forceLogout the rest of this coroutine is skipped: settings, wizard, uploads
                    // and thumbnails. Any other Throwable is swallowed and the flow continues.
                    EventBus.getDefault().postSticky(MobileCompatibilityEvent(e))
                    if (e.forceLogout) return@launch
                } catch (e: Throwable) {
                    // Ignore other exceptions.
                }

                userSettingsQueryHelper.getUserSetting(true)
                // onCreate already scheduled ListLocalItemJobService, so the first foreground
                // checks the wizard instead, and later foregrounds reschedule the job.
                if (!isFirstTimeForeground) {
                    ListLocalItemJobService.scheduleIfNotScheduled(this@KailashApp)
                } else {
                    determineToShowWizard()
                    isFirstTimeForeground = false
                }
                // Upload resumption comes after the compatibility test, so a force-logout result
                // stops uploads from being restarted.
                loadAllTasksAndStartUpload()

                languageCheckHelper.checkLanguageAndGetPhotoAddress(this@KailashApp)

                thumbContributor.tryStart(true)
            }
        }
    }

    /**
     * Each Job tracks one kind of background work, so checkSystemState and checkPushNotification
     * can tell whether a previous run is still active.
     */
    private var doBSSystemLoadJob: Job? = null
    private var doPushNotificationPairJob: Job? = null
    private var doPushNotificationUnReadJob: Job? = null
    private var doOnForegroundJob: Job? = null

    private fun setupBeeStationAuth() =
            BSAuthManager.setConfiguration(SynologyCompat.Auth.getBSAuthConfiguration(this))

    private fun setupBeeStationPush() = SynologyCompat.SystemSetting.setupPush(this)

    private fun setupBeeStationSystemSetting() = SynologyCompat.SystemSetting.setupSystemSetting()
        .also { BSSystemSettingManager.stationService = StationSettingService(connectionManager) }

    private fun checkSystemState() {
        if (!connectionManager.isLinked()) return

        // The cached state is posted right away, so subscribers have a value before the network
        // results arrive.
        bsRepository.clearSystemStateVisitTime()
        val systemState = bsRepository.getSystemState()
        if (systemState != null) {
            EventBus.getDefault().postSticky(BSSystemStateEvent(systemState))
        }

        // A load still running from an earlier foreground is cancelled, so its result cannot
        // overwrite the newer one.
        doBSSystemLoadJob?.cancel()

        doBSSystemLoadJob = AppScope.launch(Dispatchers.IO) {
            // Both sources are fetched concurrently inside this coroutine, and both results are
            // awaited before deciding.
            val cloudAsync = async {
                bsRepository.getSystemState(BSStationState.Source.Cloud)
            }
            val bsmAsync = async {
                bsRepository.getSystemState(BSStationState.Source.BSM)
            }

            val cloudSystemState = cloudAsync.await()
            val bsmSystemState = bsmAsync.await()

            // A BSM result always wins. A cloud result is kept only if nothing is stored, the
            // stored state came from the cloud, or the stored BSM state has expired. For example,
            // cloud non-null, BSM null and a stored BSM state not yet expired gives null, so
            // nothing is saved or posted.
            val systemStateToSet = when {
                // Prefer the system state from BSM
                bsmSystemState != null -> {
                    bsmSystemState
                }
                // If state from cloud API is retrieved successfully, then check whether this
                // state is newer than the existing one.
                cloudSystemState != null -> {
                    val currentState = bsRepository.getSystemState()
                    when {
                        // No existing state is saved
                        currentState == null -> cloudSystemState
                        // Existing state is a cached state from cloud API
                        currentState.source == BSStationState.Source.Cloud -> cloudSystemState
                        // Existing state from BSM is expired
                        currentState.bsState.isExpired() -> cloudSystemState
                        else -> null
                    }
                }
                else -> null
            }

            if (systemStateToSet != null) {
                bsRepository.setSystemState(systemStateToSet)
                EventBus.getDefault().postSticky(BSSystemStateEvent(systemStateToSet))
            }

            // This runs whatever the outcome above, including when both fetches returned null.
            if (!SynologyCompat.isBSAuthStationValid) {
                EventBus.getDefault().postSticky(
                        BSAuthErrorEvent(BSAuthEvent.BSCloudEvent.NotFound)
                )
            }
        }
    }

    private fun checkPushNotification() {
        if (!BSAuthManager.isLoginStation()) return
        // A new pairing job starts only when none exists or the last one has finished, so at most
        // one runs at a time. The unread check below follows the same rule.
        if (doPushNotificationPairJob == null || doPushNotificationPairJob?.isActive == false) {
            doPushNotificationPairJob = AppScope.launch(Dispatchers.IO) {
                SynologyCompat.SystemSetting.checkPushNotificationToPairAllStations()
            }
        }
        if (doPushNotificationUnReadJob == null || doPushNotificationUnReadJob?.isActive == false) {
            doPushNotificationUnReadJob = AppScope.launch(Dispatchers.IO) {
                SynologyCompat.SystemSetting.checkNewPushNotification()
                // The state is re-read after the unread check and re-posted, so subscribers see
                // whatever that check stored.
                val systemState = bsRepository.getSystemState()
                EventBus.getDefault().postSticky(BSSystemStateEvent(systemState))
            }
        }
    }

    private fun loadAllTasksAndStartUpload() {
        SyLog.d("[Backup] App started. Try resume upload and backup check tasks.")

        uploadTaskManager.loadAllTasksAndStartUpload()

        // The backup check job is ensured after uploads resume, on every linked foreground that
        // gets this far.
        BackupCheckJobService.ensureJobScheduled(this@KailashApp)
    }

    private fun cancelOldMediaChangeJob() {
        var canceledNumber = 0
        // Jobs are matched by class name string, so they can be cancelled even though that service
        // class is not referenced here.
        val targetClassName = "com.zalvono.syphotobackup.trigger.MediaChangeJobService"
        // If no JobScheduler is returned, nothing is cancelled or logged.
        getSystemService(JobScheduler::class.java)?.apply {
            allPendingJobs.forEach {
                if (it.service.className == targetClassName) {
                    cancel(it.id)
                    canceledNumber += 1
                }
            }
            // One cancelled job is the expected case and is not logged. For example, two matches
            // logs "2 MediaChangeJobServices canceled.", while zero or one logs nothing.
            if (canceledNumber > 1) {
                CrashlyticsUtil.logException("SyPhotoBackup", "$canceledNumber MediaChangeJobServices canceled.", null)
            }
        }
    }

    private fun doQueryAll() {
        if (connectionManager.isLinked()) {
            // The relay cache is refreshed before the query, sequentially in the same coroutine.
            // When not linked, nothing is queried.
            AppScope.launch(Dispatchers.IO) {
                RelayResolveManager.getInstance().checkQuickConnectMemoryCache()
                connectionManager.doQueryAll()
            }

        }
    }

    private suspend fun determineToShowWizard() {
        // Any failure, including in refreshPushData, is printed and swallowed, so the foreground
        // coroutine continues to the upload steps.
        try {
            SynologyCompat.Wizard.refreshPushData()
            wizardHelper.parseWizardData(connectionManager.getWizard(), WizardHelper.CheckingTime.APP_START)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun addProviders(configBuilder: SyMediaUploader.Config.Builder): SyMediaUploader.Config.Builder {
        // Providers are added in the order getProviders returns them. An empty list returns the
        // builder unchanged.
        var builder = configBuilder
        val providers = providerManager.getProviders()
        for (provider in providers) {
            builder = builder.provider(provider)
        }
        return builder
    }
}
