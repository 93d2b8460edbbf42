package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceActivity;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.PBChooseSourceAdapter;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeActivity;
import com.zalvono.projectkailash.photobackup.ui.PBInitializeActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.PBProgressFragment;
import com.zalvono.projectkailash.photobackup.ui.PBProgressFragment_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesActivity;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesActivity_MembersInjector;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesAdapter;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.OutOfSyncChangesHeaderAdapter;
import com.zalvono.projectkailash.ui.promte.NotificationPromoteDialogFragment;
import com.zalvono.projectkailash.ui.promte.NotificationPromoteDialogFragment_MembersInjector;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Per-screen injectors for the photo backup, out-of-sync changes and notification prompt screens.
 * Each factory builds one subcomponent per screen instance, and every subcomponent reads its
 * shared bindings from the same AppComponentImpl.
 */
public final class DaggerAppComponent {
  private static final class PBInitializeActivitySubcomponentImpl implements ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PBInitializeActivitySubcomponentImpl pBInitializeActivitySubcomponentImpl = this;

    /**
     * Set only by initialize(). Each subcomponent instance gets its own provider, so two
     * activities never share this provider object.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    /**
     * Returns a new LogoutCleanHelper on every call. Only the provider is shared, so whatever the
     * wrapper resolves comes from logoutCleanHelperImplProvider when the wrapper calls get().
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Order matters: ameDefectHelperProvider must be assigned before the next line. That line
     * passes it in by value, so reversing them would hand the factory null.
     */
    private void initialize(final PBInitializeActivity pBInitializeActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw (Provider) cast skips the generic type check. A provider with the wrong element
      // type would only fail at runtime, inside the factory.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PBInitializeActivity activity) {
      injectPBInitializeActivity(activity);
    }

    /**
     * Fields are filled from the most basic class upward: the Dagger activity injector first, then
     * BaseActivity, then this screen's own fields. Each get() resolves when injection runs, not
     * when the subcomponent is built.
     */
    private PBInitializeActivity injectPBInitializeActivity(PBInitializeActivity instance) {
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
      // Gets a fresh LogoutCleanHelper wrapper, not one kept by this subcomponent.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      PBInitializeActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }

    /**
     * appComponentImpl must be assigned before initialize(), which reads its providers; otherwise
     * initialize() throws NullPointerException. The activity argument is passed on, but
     * initialize() does not store it.
     */
    PBInitializeActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PBInitializeActivity pBInitializeActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(pBInitializeActivity);
    }
  }

  private static final class PBInitializeActivitySubcomponentFactory implements ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityBindingModule_PbInitializeActivity.PBInitializeActivitySubcomponent create(
        PBInitializeActivity pBInitializeActivity) {
      // A null activity throws NullPointerException here, before any subcomponent or provider is
      // built.
      Preconditions.checkNotNull(pBInitializeActivity);
      return new PBInitializeActivitySubcomponentImpl(appComponentImpl, pBInitializeActivity);
    }

    private PBInitializeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class PBChooseSourceActivitySubcomponentImpl implements ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PBChooseSourceActivitySubcomponentImpl pBChooseSourceActivitySubcomponentImpl = this;

    /**
     * Same per-instance wiring as the PBInitializeActivity subcomponent, assigned in initialize().
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Builds a new adapter on each call around the current result of
     * pBChooseSourceManagerProvider.
     */
    PBChooseSourceAdapter pBChooseSourceAdapter() {
      return new PBChooseSourceAdapter(appComponentImpl.pBChooseSourceManagerProvider.get());
    }

    /**
     * ameDefectHelperProvider must be set first because the LogoutCleanHelperImpl factory takes it
     * as an argument.
     */
    private void initialize(final PBChooseSourceActivity pBChooseSourceActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PBChooseSourceActivity activity) {
      injectPBChooseSourceActivity(activity);
    }

    private PBChooseSourceActivity injectPBChooseSourceActivity(PBChooseSourceActivity instance) {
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
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      // The adapter and the next line call pBChooseSourceManagerProvider.get() separately. The
      // activity and its adapter hold the same manager only if that provider returns one shared
      // object.
      PBChooseSourceActivity_MembersInjector.injectMAdapter(instance, pBChooseSourceAdapter());
      PBChooseSourceActivity_MembersInjector.injectBackupSourceManager(instance, appComponentImpl.pBChooseSourceManagerProvider.get());
      return instance;
    }

    PBChooseSourceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PBChooseSourceActivity pBChooseSourceActivity) {
      // Assigned before initialize() because initialize() reads the app component's providers.
      this.appComponentImpl = appComponentImpl;

      initialize(pBChooseSourceActivity);
    }
  }

  private static final class PBChooseSourceActivitySubcomponentFactory implements ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityBindingModule_PbChooseSourceActivity.PBChooseSourceActivitySubcomponent create(
        PBChooseSourceActivity pBChooseSourceActivity) {
      // Rejects a null activity with NullPointerException before construction.
      Preconditions.checkNotNull(pBChooseSourceActivity);
      return new PBChooseSourceActivitySubcomponentImpl(appComponentImpl, pBChooseSourceActivity);
    }

    private PBChooseSourceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  private static final class OutOfSyncChangesActivitySubcomponentImpl implements ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final OutOfSyncChangesActivitySubcomponentImpl outOfSyncChangesActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * New header adapter per call, built on the connection manager current at injection time.
     */
    OutOfSyncChangesHeaderAdapter outOfSyncChangesHeaderAdapter() {
      return new OutOfSyncChangesHeaderAdapter(appComponentImpl.connectionManagerProvider.get());
    }

    /**
     * New adapter per call. thumbBindingHelper() is called again for each adapter, and the
     * selection mode manager comes from a separate get().
     */
    OutOfSyncChangesAdapter outOfSyncChangesAdapter() {
      return new OutOfSyncChangesAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.selectionModeManagerProvider.get());
    }

    /**
     * Keep this order: the LogoutCleanHelperImpl factory below receives ameDefectHelperProvider,
     * which must already be assigned.
     */
    private void initialize(final OutOfSyncChangesActivity outOfSyncChangesActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(OutOfSyncChangesActivity activity) {
      injectOutOfSyncChangesActivity(activity);
    }

    /**
     * Base class fields are injected first, then the two adapters. Each adapter is created fresh
     * for this activity instance.
     */
    private OutOfSyncChangesActivity injectOutOfSyncChangesActivity(
        OutOfSyncChangesActivity instance) {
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
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      OutOfSyncChangesActivity_MembersInjector.injectMOutOfSyncChangesHeaderAdapter(instance, outOfSyncChangesHeaderAdapter());
      OutOfSyncChangesActivity_MembersInjector.injectMOutOfSyncChangesAdapter(instance, outOfSyncChangesAdapter());
      return instance;
    }

    OutOfSyncChangesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        OutOfSyncChangesActivity outOfSyncChangesActivity) {
      // Must precede initialize(), which dereferences appComponentImpl.
      this.appComponentImpl = appComponentImpl;

      initialize(outOfSyncChangesActivity);
    }
  }

  private static final class OutOfSyncChangesActivitySubcomponentFactory implements ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivityBindingModule_OutOfSyncChangesActivity.OutOfSyncChangesActivitySubcomponent create(
        OutOfSyncChangesActivity outOfSyncChangesActivity) {
      // Null is rejected here with NullPointerException; no subcomponent is created.
      Preconditions.checkNotNull(outOfSyncChangesActivity);
      return new OutOfSyncChangesActivitySubcomponentImpl(appComponentImpl, outOfSyncChangesActivity);
    }

    private OutOfSyncChangesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Has no per-instance providers and no initialize(). Every binding comes straight from
   * AppComponentImpl at injection time.
   */
  private static final class PBProgressFragmentSubcomponentImpl implements FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(PBProgressFragment fragment) {
      injectPBProgressFragment(fragment);
    }

    /**
     * Uses the DaggerFragment and BaseFragment injectors, so PBProgressFragment must extend those
     * classes. The fragment's own fields are filled after the base ones.
     */
    private PBProgressFragment injectPBProgressFragment(PBProgressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      PBProgressFragment_MembersInjector.injectUploadObjectBoxHelper(instance, appComponentImpl.uploadObjectBoxHelperProvider.get());
      PBProgressFragment_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      PBProgressFragment_MembersInjector.injectPhotoBackupConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
      PBProgressFragment_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      PBProgressFragment_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      PBProgressFragment_MembersInjector.injectWatcherSettings(instance, appComponentImpl.kWatcherSettingsProvider.get());
      PBProgressFragment_MembersInjector.injectPbStatusLiveData(instance, appComponentImpl.pBStatusLiveDataProvider.get());
      return instance;
    }

    /**
     * The fragment argument is accepted but not kept; the shown code needs nothing from it.
     */
    private PBProgressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PBProgressFragment pBProgressFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  private static final class PBProgressFragmentSubcomponentFactory implements FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent create(
        PBProgressFragment pBProgressFragment) {
      // A null fragment throws NullPointerException before construction.
      Preconditions.checkNotNull(pBProgressFragment);
      return new PBProgressFragmentSubcomponentImpl(appComponentImpl, pBProgressFragment);
    }

    private PBProgressFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Only the Dagger dialog injector and one preference field are set, with no BaseFragment fields.
   * This matches a class built on DaggerDialogFragment.
   */
  private static final class NotificationPromoteDialogFragmentSubcomponentImpl implements FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NotificationPromoteDialogFragmentSubcomponentImpl notificationPromoteDialogFragmentSubcomponentImpl = this;

    @Override
    public void inject(NotificationPromoteDialogFragment fragment) {
      injectNotificationPromoteDialogFragment(fragment);
    }

    /**
     * The Android injector is set before the preference field. Both values are resolved from
     * AppComponentImpl on each inject call.
     */
    private NotificationPromoteDialogFragment injectNotificationPromoteDialogFragment(
        NotificationPromoteDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      NotificationPromoteDialogFragment_MembersInjector.injectPreferencesHelper(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }

    /**
     * The dialog fragment argument is not stored; only the app component reference is kept.
     */
    NotificationPromoteDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NotificationPromoteDialogFragment notificationPromoteDialogFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  private static final class NotificationPromoteDialogFragmentSubcomponentFactory implements FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentModule_NotificationPromoteDialogFragment$app_chinaRelease.NotificationPromoteDialogFragmentSubcomponent create(
        NotificationPromoteDialogFragment notificationPromoteDialogFragment) {
      // Rejects a null dialog fragment with NullPointerException before building the subcomponent.
      Preconditions.checkNotNull(notificationPromoteDialogFragment);
      return new NotificationPromoteDialogFragmentSubcomponentImpl(appComponentImpl, notificationPromoteDialogFragment);
    }

    private NotificationPromoteDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
