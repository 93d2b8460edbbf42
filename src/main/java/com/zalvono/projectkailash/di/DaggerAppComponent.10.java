package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService;
import com.zalvono.projectkailash.datasource.device.ListLocalItemJobService_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter_LightboxSimilarViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.VRHelper;
import com.zalvono.projectkailash.ui.lightbox.settings.LightboxSettingsActivity;
import com.zalvono.projectkailash.ui.login.LoginActivity;
import com.zalvono.projectkailash.ui.login.LoginActivity_MembersInjector;
import com.zalvono.projectkailash.ui.publicshare.LinkProtectionActivity;
import com.zalvono.projectkailash.upload.LoginService;
import com.zalvono.projectkailash.upload.LoginService_MembersInjector;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This is the Dagger component that hands out per-instance subcomponents for activities, services
 * and lightbox view holders. Every subcomponent resolves its bindings through the shared
 * AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * This subcomponent fills a LoginService's fields from app-wide bindings. One subcomponent is
     * created for each service instance.
     */
    private static final class LoginServiceSubcomponentImpl implements ServiceModule_LoginService.LoginServiceSubcomponent {

        private final LoginServiceSubcomponentImpl loginServiceSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LoginServiceSubcomponentImpl(AppComponentImpl appComponentImpl, LoginService loginServiceParam) {

            this.loginServiceSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * The members are filled from app-level providers at injection time; the subcomponent
         * holds no state of its own.
         */
        private LoginService injectLoginService(LoginService instance) {
            LoginService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            LoginService_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginService loginService) {
            injectLoginService(loginService);
        }
    }

    /**
     * The factory keeps only the app component; each create call builds a new subcomponent.
     */
    private static final class LoginServiceSubcomponentFactory implements ServiceModule_LoginService.LoginServiceSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LoginServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServiceModule_LoginService.LoginServiceSubcomponent create(LoginService loginService) {
            // A null service fails here with NullPointerException, before any subcomponent exists.
            // The subcomponent does not keep the service, and inject receives the instance again.
            Preconditions.checkNotNull(loginService);
            return new LoginServiceSubcomponentImpl(this.appComponentImpl, loginService);
        }
    }

    /**
     * This subcomponent is created for each LoginActivity. It owns a logout-cleanup provider chain
     * that is built in initialize.
     */
    private static final class LoginActivitySubcomponentImpl implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent {

        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity loginActivityParam) {

            this.loginActivitySubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            // This runs inside the constructor so that both provider fields are set before inject
            // can be called. logoutCleanHelper() reads logoutCleanHelperImplProvider, and it would
            // be null without this step.
            initialize(loginActivityParam);

        }

        LogoutCleanHelper logoutCleanHelper() {
            // A new LogoutCleanHelper is built on every call, and it receives the provider rather
            // than an instance. So LogoutCleanHelperImpl and its many dependencies are not built
            // here.
            return new LogoutCleanHelper(logoutCleanHelperImplProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginActivity loginActivityParam) {
            // This must be assigned before logoutCleanHelperImplProvider on the next line, because
            // that factory receives this field as an argument. If the two lines were swapped, the
            // factory would capture null.
            this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
            // The raw Provider cast lets the application provider fit a factory parameter declared
            // with another type argument. The unchecked warning is suppressed and nothing is
            // checked when the provider is passed, so the object it supplies must really be of the
            // type the factory expects.
            this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // The android injector belongs to the DaggerAppCompatActivity supertype and is set
            // before the LoginActivity fields, matching the supertype-first order of members
            // injection.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            LoginActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
            LoginActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
            LoginActivity_MembersInjector.injectPbConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
            LoginActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
            LoginActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
            LoginActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
            LoginActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
            LoginActivity_MembersInjector.injectBsPreferenceManager(instance, appComponentImpl.bSPreferenceManagerProvider.get());
            LoginActivity_MembersInjector.injectDownloadTaskManager(instance, appComponentImpl.downloadTaskManagerProvider.get());
            LoginActivity_MembersInjector.injectAppMigrator(instance, appComponentImpl.appMigratorProvider.get());
            return instance;
        }
    }

    private static final class LoginActivitySubcomponentFactory implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity loginActivity) {
            // A null activity is rejected before construction. The subcomponent only uses the
            // activity to run initialize and does not store it.
            Preconditions.checkNotNull(loginActivity);
            return new LoginActivitySubcomponentImpl(this.appComponentImpl, loginActivity);
        }
    }

    /**
     * This subcomponent fills a ListLocalItemJobService's fields from app-wide bindings. It needs
     * no setup beyond the app component.
     */
    private static final class ListLocalItemJobServiceSubcomponentImpl implements ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent {

        private final ListLocalItemJobServiceSubcomponentImpl listLocalItemJobServiceSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        ListLocalItemJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, ListLocalItemJobService listLocalItemJobServiceParam) {

            this.listLocalItemJobServiceSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        private ListLocalItemJobService injectListLocalItemJobService(ListLocalItemJobService instance) {
            ListLocalItemJobService_MembersInjector.injectImageRepository(instance, appComponentImpl.imageRepositoryProvider.get());
            ListLocalItemJobService_MembersInjector.injectMediaDatabaseHelper(instance, appComponentImpl.mediaDatabaseHelperProvider.get());
            // upgradeGen2PreferenceManager() is a method call rather than a provider get, so it
            // may yield a new object for each injection.
            ListLocalItemJobService_MembersInjector.injectUpgradeGen2PreferenceManager(instance, appComponentImpl.upgradeGen2PreferenceManager());
            ListLocalItemJobService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(ListLocalItemJobService listLocalItemJobService) {
            injectListLocalItemJobService(listLocalItemJobService);
        }
    }

    private static final class ListLocalItemJobServiceSubcomponentFactory implements ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private ListLocalItemJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServiceModule_ListLocalItemJobService.ListLocalItemJobServiceSubcomponent create(ListLocalItemJobService listLocalItemJobService) {
            // A null job service fails here with NullPointerException rather than later in inject.
            Preconditions.checkNotNull(listLocalItemJobService);
            return new ListLocalItemJobServiceSubcomponentImpl(this.appComponentImpl, listLocalItemJobService);
        }
    }

    /**
     * This subcomponent is created for each LinkProtectionActivity and builds its own
     * AmeDefectHelper and logout-cleanup providers.
     */
    private static final class LinkProtectionActivitySubcomponentImpl implements ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent {

        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

        private final LinkProtectionActivitySubcomponentImpl linkProtectionActivitySubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LinkProtectionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LinkProtectionActivity linkProtectionActivityParam) {

            this.linkProtectionActivitySubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            // This has the same rule as the login subcomponent: the providers must exist before
            // injectLinkProtectionActivity calls logoutCleanHelper().
            initialize(linkProtectionActivityParam);

        }

        LogoutCleanHelper logoutCleanHelper() {
            return new LogoutCleanHelper(logoutCleanHelperImplProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LinkProtectionActivity linkProtectionActivityParam) {
            this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
            // This depends on ameDefectHelperProvider from the line above, so the two assignments
            // keep this order. The raw cast on applicationProvider relies on the same unchecked
            // type match as in the login subcomponent.
            this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
        }

        @Override
        public void inject(LinkProtectionActivity linkProtectionActivity) {
            injectLinkProtectionActivity(linkProtectionActivity);
        }

        private LinkProtectionActivity injectLinkProtectionActivity(LinkProtectionActivity instance) {
            // LinkProtectionActivity gets its fields through BaseActivity_MembersInjector, so
            // every binding listed here must match a member of BaseActivity. The supertype
            // injector for DaggerAppCompatActivity still runs first.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            BaseActivity_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
            BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
            BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
            BaseActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
            BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
            BaseActivity_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
            BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
            BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
            // Each injection gets a fresh LogoutCleanHelper wrapping this subcomponent's provider;
            // it is not shared with other activities.
            BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
            BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
            BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
            return instance;
        }
    }

    private static final class LinkProtectionActivitySubcomponentFactory implements ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LinkProtectionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_LinkProtectionActivity.LinkProtectionActivitySubcomponent create(LinkProtectionActivity linkProtectionActivity) {
            // A null activity is rejected here, before the subcomponent builds its providers.
            Preconditions.checkNotNull(linkProtectionActivity);
            return new LinkProtectionActivitySubcomponentImpl(this.appComponentImpl, linkProtectionActivity);
        }
    }

    /**
     * This subcomponent exists so LightboxViewHolder can be injected through the same mechanism as
     * the other holders.
     */
    private static final class LightboxViewHolderSubcomponentImpl implements ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent {

        private final LightboxViewHolderSubcomponentImpl lightboxViewHolderSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LightboxViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl, LightboxAdapter.LightboxViewHolder lightboxViewHolderParam) {

            this.lightboxViewHolderSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * LightboxViewHolder has no bindings here, so inject leaves the holder unchanged.
         */
        @Override
        public void inject(LightboxAdapter.LightboxViewHolder lightboxViewHolder) {
        }
    }

    private static final class LightboxViewHolderSubcomponentFactory implements ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LightboxViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewHolderModule_LightboxViewHolder.LightboxViewHolderSubcomponent create(LightboxAdapter.LightboxViewHolder viewholder) {
            // A null holder is rejected even though this subcomponent's inject fills nothing.
            Preconditions.checkNotNull(viewholder);
            return new LightboxViewHolderSubcomponentImpl(this.appComponentImpl, viewholder);
        }
    }

    private static final class LightboxVideoViewHolderSubcomponentImpl implements ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent {

        private final LightboxVideoViewHolderSubcomponentImpl lightboxVideoViewHolderSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LightboxVideoViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl, LightboxAdapter.LightboxVideoViewHolder lightboxVideoViewHolderParam) {

            this.lightboxVideoViewHolderSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * LightboxVideoViewHolder has no bindings here, so inject leaves the holder unchanged.
         */
        @Override
        public void inject(LightboxAdapter.LightboxVideoViewHolder lightboxVideoViewHolder) {
        }
    }

    private static final class LightboxVideoViewHolderSubcomponentFactory implements ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LightboxVideoViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewHolderModule_LightboxVideoViewHolder.LightboxVideoViewHolderSubcomponent create(LightboxAdapter.LightboxVideoViewHolder viewholder) {
            // This has the same null check as the other view holder factories; the holder is not
            // stored.
            Preconditions.checkNotNull(viewholder);
            return new LightboxVideoViewHolderSubcomponentImpl(this.appComponentImpl, viewholder);
        }
    }

    /**
     * This subcomponent gives each LightboxSimilarViewHolder its own pager adapter plus the shared
     * photo info helper.
     */
    private static final class LightboxSimilarViewHolderSubcomponentImpl implements ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent {

        private final LightboxSimilarViewHolderSubcomponentImpl lightboxSimilarViewHolderSubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LightboxSimilarViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl, LightboxAdapter.LightboxSimilarViewHolder lightboxSimilarViewHolderParam) {

            this.lightboxSimilarViewHolderSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * This returns a new VRHelper on each call, built around the current imageRepository from
         * the app component.
         */
        VRHelper vRHelper() {
            return new VRHelper(appComponentImpl.imageRepositoryProvider.get());
        }

        /**
         * Each call builds a new LightboxAdapter with its own VRHelper, so every similar view
         * holder gets a separate pager adapter. The arguments follow the constructor's parameter
         * order.
         */
        LightboxAdapter lightboxAdapter() {
            return new LightboxAdapter(appComponentImpl.imageRepositoryProvider.get(), vRHelper(), appComponentImpl.userSettingsManagerProvider.get(), appComponentImpl.slideshowManagerProvider.get(), appComponentImpl.firebaseAnalyticsHelper());
        }

        private LightboxAdapter.LightboxSimilarViewHolder injectLightboxSimilarViewHolder(LightboxAdapter.LightboxSimilarViewHolder instance) {
            // The adapter is created during injection, so a holder injected twice ends up with a
            // second adapter instance.
            LightboxAdapter_LightboxSimilarViewHolder_MembersInjector.injectMSimilarPagerAdapter(instance, lightboxAdapter());
            LightboxAdapter_LightboxSimilarViewHolder_MembersInjector.injectMPhotoInfoModifyHelper(instance, appComponentImpl.photoInfoModifyHelperProvider.get());
            return instance;
        }

        @Override
        public void inject(LightboxAdapter.LightboxSimilarViewHolder lightboxSimilarViewHolder) {
            injectLightboxSimilarViewHolder(lightboxSimilarViewHolder);
        }
    }

    private static final class LightboxSimilarViewHolderSubcomponentFactory implements ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private LightboxSimilarViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ViewHolderModule_LightboxSimilarViewHolder.LightboxSimilarViewHolderSubcomponent create(LightboxAdapter.LightboxSimilarViewHolder viewholder) {
            // A null holder fails here, before a subcomponent and its adapter factory methods are
            // created.
            Preconditions.checkNotNull(viewholder);
            return new LightboxSimilarViewHolderSubcomponentImpl(this.appComponentImpl, viewholder);
        }
    }

    /**
     * This subcomponent is created for each LightboxSettingsActivity and builds the same
     * logout-cleanup chain as the other activity subcomponents.
     */
    private static final class LightboxSettingsActivitySubcomponentImpl implements ActivityBindingModule_LightboxSettingsActivity.LightboxSettingsActivitySubcomponent {

        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

        private final LightboxSettingsActivitySubcomponentImpl lightboxSettingsActivitySubcomponentImpl;

        private final AppComponentImpl appComponentImpl;

        LightboxSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LightboxSettingsActivity lightboxSettingsActivityParam) {

            this.lightboxSettingsActivitySubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;

            // The providers are built once per subcomponent, so each settings activity instance
            // gets its own AmeDefectHelper and LogoutCleanHelperImpl providers.
            initialize(lightboxSettingsActivityParam);

        }

        LogoutCleanHelper logoutCleanHelper() {
            return new LogoutCleanHelper(logoutCleanHelperImplProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LightboxSettingsActivity lightboxSettingsActivityParam) {
            this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
            // This keeps the same ordering dependency on ameDefectHelperProvider and the same raw
            // cast as the other two activity subcomponents.
            this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
        }

        @Override
        public void inject(LightboxSettingsActivity lightboxSettingsActivity) {
            injectLightboxSettingsActivity(lightboxSettingsActivity);
        }

    }

}
