package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.PeopleAdapter;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoActivity;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoActivity_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PhotoSortSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefCacheFragment;
import com.zalvono.projectkailash.ui.settings.PrefCacheFragment_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PrefDeletionSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefDeletionSettingsFragment_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PrefDeveloperModeFragment;
import com.zalvono.projectkailash.ui.settings.PrefDeveloperModeFragment_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PrefGeneralSettingsFragment;
import com.zalvono.projectkailash.ui.settings.PrefGeneralSettingsFragment_MembersInjector;
import com.zalvono.projectkailash.ui.settings.PrefGenerateThumbnailFragment;
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger subcomponents and their factories for the settings, photo info and photo chooser screens.
 * Every subcomponent holds the one AppComponentImpl it was created from, so all screens draw on
 * the same app-level providers.
 */
public final class DaggerAppComponent {

    /**
     * Fills the members PrefSettingsActivity inherits from DaggerAppCompatActivity and
     * BaseActivity. This activity adds no members of its own.
     */
    private static final class PrefSettingsActivitySubcomponentImpl implements ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent {

        private final AppComponentImpl appComponentImpl;

        @Override
        public void inject(PrefSettingsActivity activity) {
            injectPrefSettingsActivity(activity);
        }

        /**
         * Assigns every member through its MembersInjector and returns the same instance. Each
         * value comes from the shared app providers at injection time.
         */
        private PrefSettingsActivity injectPrefSettingsActivity(PrefSettingsActivity instance) {
            DaggerAppCompatActivity_MembersInjector
                    .injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // Each get() resolves under that binding's own scope. This method never caches a
            // value, so injecting again asks every provider afresh.
            BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectThumbContributionPrefManager(
                            instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
            BaseActivity_MembersInjector
                    .injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
            BaseActivity_MembersInjector
                    .injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
            BaseActivity_MembersInjector
                    .injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
            // This is the only member that comes from the subcomponent rather than straight from
            // appComponentImpl.
            BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
            BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
            BaseActivity_MembersInjector
                    .injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
            return instance;
        }
    }

    private static final class PrefSettingsActivitySubcomponentFactory implements ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        /**
         * The factory keeps only the app component. Each create call builds its own subcomponent
         * around it.
         */
        private PrefSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_PrefSettingsActivity. PrefSettingsActivitySubcomponent create(PrefSettingsActivity activity) {
            // Throws NullPointerException on a null activity, so no subcomponent is ever built for
            // null.
            Preconditions.checkNotNull(activity);
            return new PrefSettingsActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    private static final class PrefGenerateThumbnailFragmentSubcomponentImpl implements FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefGenerateThumbnailFragmentSubcomponentImpl prefGenerateThumbnailFragmentSubcomponentImpl = this;

        /**
         * The fragment is checked for null by the factory but is not stored. Nothing here depends
         * on the particular instance.
         */
        PrefGenerateThumbnailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefGenerateThumbnailFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * No members are set on PrefGenerateThumbnailFragment by this subcomponent.
         */
        @Override
        public void inject(PrefGenerateThumbnailFragment fragment) {}

    }

    private static final class PrefGenerateThumbnailFragmentSubcomponentFactory implements FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefGenerateThumbnailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease. PrefGenerateThumbnailFragmentSubcomponent create(PrefGenerateThumbnailFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefGenerateThumbnailFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class PrefGeneralSettingsFragmentSubcomponentImpl implements FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefGeneralSettingsFragmentSubcomponentImpl prefGeneralSettingsFragmentSubcomponentImpl = this;

        PrefGeneralSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefGeneralSettingsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrefGeneralSettingsFragment fragment) {
            injectPrefGeneralSettingsFragment(fragment);
        }

        /**
         * Only PrefGeneralSettingsFragment's own members are set here. No DaggerFragment or
         * BaseFragment members are injected.
         */
        private PrefGeneralSettingsFragment injectPrefGeneralSettingsFragment(
                PrefGeneralSettingsFragment instance) {
            PrefGeneralSettingsFragment_MembersInjector
                    .injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
            PrefGeneralSettingsFragment_MembersInjector
                    .injectSortingManager(instance, appComponentImpl.sortingManagerProvider.get());
            PrefGeneralSettingsFragment_MembersInjector
                    .injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
            PrefGeneralSettingsFragment_MembersInjector
                    .injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
            // The contribution pref manager member is filled from the same
            // thumbContributionPrefManagerProvider that BaseActivity subclasses receive. Both
            // therefore see whatever that binding's scope yields.
            PrefGeneralSettingsFragment_MembersInjector
                    .injectContributionPrefManager(
                            instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
            return instance;
        }
    }

    private static final class PrefGeneralSettingsFragmentSubcomponentFactory implements FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefGeneralSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease. PrefGeneralSettingsFragmentSubcomponent create(PrefGeneralSettingsFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefGeneralSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class PrefDeveloperModeFragmentSubcomponentImpl implements FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefDeveloperModeFragmentSubcomponentImpl prefDeveloperModeFragmentSubcomponentImpl = this;

        PrefDeveloperModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefDeveloperModeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrefDeveloperModeFragment fragment) {
            injectPrefDeveloperModeFragment(fragment);
        }

        /**
         * Sets the preference, login info and database dump members. These come from the same
         * app-level providers the other settings screens use.
         */
        private PrefDeveloperModeFragment injectPrefDeveloperModeFragment(
                PrefDeveloperModeFragment instance) {
            PrefDeveloperModeFragment_MembersInjector
                    .injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
            PrefDeveloperModeFragment_MembersInjector
                    .injectLoginInfoManager(instance, appComponentImpl.loginInfoManagerProvider.get());
            PrefDeveloperModeFragment_MembersInjector
                    .injectDbDumper(instance, appComponentImpl.dbDumperProvider.get());
            return instance;
        }
    }

    private static final class PrefDeveloperModeFragmentSubcomponentFactory implements FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefDeveloperModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefDeveloperModeFragment$app_chinaRelease. PrefDeveloperModeFragmentSubcomponent create(PrefDeveloperModeFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefDeveloperModeFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class PrefDeletionSettingsFragmentSubcomponentImpl implements FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefDeletionSettingsFragmentSubcomponentImpl prefDeletionSettingsFragmentSubcomponentImpl = this;

        PrefDeletionSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefDeletionSettingsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrefDeletionSettingsFragment fragment) {
            injectPrefDeletionSettingsFragment(fragment);
        }

        /**
         * Injects in three layers: the DaggerFragment android injector, then the BaseFragment
         * members, then PrefDeletionSettingsFragment's own preference manager.
         */
        private PrefDeletionSettingsFragment injectPrefDeletionSettingsFragment(
                PrefDeletionSettingsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
            // firebaseAnalyticsHelper() is a method call, not a provider field. It is invoked once
            // for each injection.
            BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
            PrefDeletionSettingsFragment_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
            return instance;
        }
    }

    private static final class PrefDeletionSettingsFragmentSubcomponentFactory implements FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefDeletionSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefDeletionSettingsFragment. PrefDeletionSettingsFragmentSubcomponent create(PrefDeletionSettingsFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefDeletionSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class PrefCacheFragmentSubcomponentImpl implements FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PrefCacheFragmentSubcomponentImpl prefCacheFragmentSubcomponentImpl = this;

        PrefCacheFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrefCacheFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrefCacheFragment fragment) {
            injectPrefCacheFragment(fragment);
        }

        /**
         * Fills the thumbnail cache manager and the preference manager. The preference manager is
         * the same binding the other settings fragments receive.
         */
        private PrefCacheFragment injectPrefCacheFragment(
                PrefCacheFragment instance) {
            PrefCacheFragment_MembersInjector
                    .injectThumbCacheManager(instance, appComponentImpl.thumbCacheManagerProvider.get());
            PrefCacheFragment_MembersInjector
                    .injectPrefManager(instance, appComponentImpl.preferenceManagerProvider.get());
            return instance;
        }
    }

    private static final class PrefCacheFragmentSubcomponentFactory implements FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PrefCacheFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PrefCacheFragment$app_chinaRelease. PrefCacheFragmentSubcomponent create(PrefCacheFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PrefCacheFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    private static final class PhotoSortSettingsFragmentSubcomponentImpl implements FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PhotoSortSettingsFragmentSubcomponentImpl photoSortSettingsFragmentSubcomponentImpl = this;

        PhotoSortSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PhotoSortSettingsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PhotoSortSettingsFragment fragment) {
            injectPhotoSortSettingsFragment(fragment);
        }

        /**
         * PhotoSortSettingsFragment gets only the DaggerDialogFragment android injector. Anything
         * else it needs must come through that injector.
         */
        private PhotoSortSettingsFragment injectPhotoSortSettingsFragment(
                PhotoSortSettingsFragment instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private static final class PhotoSortSettingsFragmentSubcomponentFactory implements FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PhotoSortSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_PhotoSortSettingsDialog$app_chinaRelease. PhotoSortSettingsFragmentSubcomponent create(PhotoSortSettingsFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new PhotoSortSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Unlike the other screens, this subcomponent owns providers. Each PhotoInfoActivity
     * subcomponent has its own AmeDefectHelper and LogoutCleanHelperImpl providers, built once in
     * the constructor.
     */
    private static final class PhotoInfoActivitySubcomponentImpl implements ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PhotoInfoActivitySubcomponentImpl photoInfoActivitySubcomponentImpl = this;

        /**
         * Assigned in initialize from the constructor. It stays null only while the constructor is
         * still running.
         */
        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

        PhotoInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                PhotoInfoActivity activity) {
            this.appComponentImpl = appComponentImpl;

            // Must run before inject, because logoutCleanHelper() reads
            // logoutCleanHelperImplProvider. Calling inject first would wrap a null provider.
            initialize(activity);

        }

        /**
         * Builds a new LogoutCleanHelper on every call. The helper receives the provider, not an
         * instance, so no LogoutCleanHelperImpl is created here.
         */
        LogoutCleanHelper logoutCleanHelper() {
            return new LogoutCleanHelper(logoutCleanHelperImplProvider);
        }

        /**
         * A new PeopleAdapter per call, so every injected PhotoInfoActivity gets its own adapter.
         * It is built from the application and a thumbBindingHelper() call.
         */
        PeopleAdapter peopleAdapter() {
            return new PeopleAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final PhotoInfoActivity activity) {
            // This assignment must stay ahead of the next one, which passes
            // ameDefectHelperProvider in. If the order were swapped, the factory would capture
            // null.
            this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

            // The application provider is passed raw to match the factory's provider type.
            this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);

        }

        /**
         * Injection happens after construction, so both providers in initialize are already set
         * here.
         */
        @Override
        public void inject(PhotoInfoActivity activity) {
            injectPhotoInfoActivity(activity);
        }

        /**
         * Same BaseActivity sequence as the settings activity, plus PhotoInfoActivity's own people
         * adapter at the end. The logout helper here wraps this subcomponent's own provider.
         */
        private PhotoInfoActivity injectPhotoInfoActivity(PhotoInfoActivity instance) {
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
            // Uses the per-subcomponent logoutCleanHelperImplProvider. That provider carries this
            // subcomponent's AmeDefectHelper provider.
            BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
            BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
            BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
            // A fresh adapter is built for every injection, never shared between activities.
            PhotoInfoActivity_MembersInjector.injectMPeopleAdapter(instance, peopleAdapter());
            return instance;
        }
    }

    private static final class PhotoInfoActivitySubcomponentFactory implements ActivityBindingModule_PhotoInfoActivity.PhotoInfoActivitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private PhotoInfoActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityBindingModule_PhotoInfoActivity. PhotoInfoActivitySubcomponent create(PhotoInfoActivity activity) {
            // Rejects a null activity. A valid call always yields a new subcomponent, with new
            // AmeDefectHelper and LogoutCleanHelperImpl providers.
            Preconditions.checkNotNull(activity);
            return new PhotoInfoActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Declares the same pair of per-activity providers as the photo info subcomponent,
     * AmeDefectHelper and LogoutCleanHelperImpl.
     */
    private static final class PhotoChooserActivitySubcomponentImpl implements ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent {

        private final AppComponentImpl appComponentImpl;

        private final PhotoChooserActivitySubcomponentImpl photoChooserActivitySubcomponentImpl = this;

        Provider<AmeDefectHelper> ameDefectHelperProvider;

        Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;
    }
}
