package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListActivity;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupActivity;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupEntryActivity;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupEntryActivity_MembersInjector;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupPromoteSheet;
import com.zalvono.projectkailash.photobackup.ui.SleepBackupPromoteSheet_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.smartalbum.ExistingAlbumsAdapter;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumActivity;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentAdapter;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridAdapter;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root Dagger component. Each activity or fragment bound here has a subcomponent class and a
 * factory class, and every one of them reads its shared providers from the single AppComponentImpl
 * it was built with.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one SmartAlbumContentActivity. A new instance is built per activity, so the
   * providers it creates in initialize belong to that activity's graph and are not reused by
   * another screen.
   */
  private static final class SmartAlbumContentActivitySubcomponentImpl implements ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    SmartAlbumContentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartAlbumContentActivity smartAlbumContentActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(smartAlbumContentActivityArg);

    }

    /**
     * Every call builds a new LogoutCleanHelper around the same provider. The
     * LogoutCleanHelperImpl is taken from that provider only when the helper asks for it.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Every call returns a new adapter, so each SmartAlbumContentAdapter built below gets its own
     * ExistingAlbumsAdapter.
     */
    ExistingAlbumsAdapter existingAlbumsAdapter() {
      return new ExistingAlbumsAdapter(appComponentImpl.application, appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }

    SmartAlbumContentAdapter smartAlbumContentAdapter() {
      return new SmartAlbumContentAdapter(appComponentImpl.imageRepositoryProvider.get(), appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper(), existingAlbumsAdapter());
    }

    private void initialize(final SmartAlbumContentActivity smartAlbumContentActivityArg) {
      // This only wires providers together. No AmeDefectHelper is built until something calls
      // get() on it.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // This must run after ameDefectHelperProvider is assigned, because that field is passed in
      // as an argument. If the two lines were swapped, the factory would capture null. The raw
      // cast lets applicationProvider fit the parameter type the factory expects.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SmartAlbumContentActivity activity) {
      injectSmartAlbumContentActivity(activity);
    }

    /**
     * Fields are set in class-hierarchy order: first the DaggerAppCompatActivity injector, then
     * the BaseActivity members, then the members declared on this activity. Each get() runs once
     * per inject, so the activity keeps whatever instance the provider returned at that moment.
     */
    private SmartAlbumContentActivity injectSmartAlbumContentActivity(SmartAlbumContentActivity instance) {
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
      // A new adapter is built for each injected activity, so two instances of this screen never
      // share mAdapter.
      SmartAlbumContentActivity_MembersInjector.injectMAdapter(instance, smartAlbumContentAdapter());
      SmartAlbumContentActivity_MembersInjector.injectPersonSelectionModeManager(instance, appComponentImpl.personSelectionModeManagerProvider.get());
      return instance;
    }
  }

  /**
   * One factory is held per app component. It builds a separate subcomponent for every
   * SmartAlbumContentActivity passed to create.
   */
  private static final class SmartAlbumContentActivitySubcomponentFactory implements ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmartAlbumContentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent create(SmartAlbumContentActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent or provider
      // is created.
      Preconditions.checkNotNull(activity);
      return new SmartAlbumContentActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for one SmartAlbumActivity. Its logout helper wiring is the same as the content
   * screen's, but its adapter is a SmartAlbumGridAdapter, which needs no selection manager.
   */
  private static final class SmartAlbumActivitySubcomponentImpl implements ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final SmartAlbumActivitySubcomponentImpl smartAlbumActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SmartAlbumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SmartAlbumActivity smartAlbumActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(smartAlbumActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * A new grid adapter is built on every call, and it gets a new thumb binding helper from the
     * app component.
     */
    SmartAlbumGridAdapter smartAlbumGridAdapter() {
      return new SmartAlbumGridAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

    private void initialize(final SmartAlbumActivity smartAlbumActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // ameDefectHelperProvider must already be assigned on the previous line, because it is one
      // of the arguments captured here.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SmartAlbumActivity activity) {
      injectSmartAlbumActivity(activity);
    }

    private SmartAlbumActivity injectSmartAlbumActivity(SmartAlbumActivity instance) {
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
      // Each injected activity gets its own grid adapter instance.
      SmartAlbumActivity_MembersInjector.injectMAdapter(instance, smartAlbumGridAdapter());
      return instance;
    }
  }

  private static final class SmartAlbumActivitySubcomponentFactory implements ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmartAlbumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent create(SmartAlbumActivity activity) {
      // A null activity is rejected here before the subcomponent is constructed.
      Preconditions.checkNotNull(activity);
      return new SmartAlbumActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for the SleepBackupPromoteSheet fragment. Only the sheet's own two fields are
   * injected; no AndroidInjector or BaseActivity members are set on it.
   */
  private static final class SleepBackupPromoteSheetSubcomponentImpl implements FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent {
    private final SleepBackupPromoteSheetSubcomponentImpl sleepBackupPromoteSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SleepBackupPromoteSheetSubcomponentImpl(AppComponentImpl appComponentImpl,
        SleepBackupPromoteSheet sleepBackupPromoteSheetArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SleepBackupPromoteSheet fragment) {
      injectSleepBackupPromoteSheet(fragment);
    }

    /**
     * Both values come straight from app-level providers, so the sheet uses the same provider
     * sources as the sleep backup activities.
     */
    private SleepBackupPromoteSheet injectSleepBackupPromoteSheet(SleepBackupPromoteSheet instance) {
      SleepBackupPromoteSheet_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      SleepBackupPromoteSheet_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      return instance;
    }
  }

  private static final class SleepBackupPromoteSheetSubcomponentFactory implements FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SleepBackupPromoteSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent create(SleepBackupPromoteSheet sheet) {
      // A null sheet fails here with NullPointerException.
      Preconditions.checkNotNull(sheet);
      return new SleepBackupPromoteSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  /**
   * Subcomponent for SleepBackupEntryActivity. It creates no providers of its own, so it has no
   * initialize step.
   */
  private static final class SleepBackupEntryActivitySubcomponentImpl implements ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent {
    private final SleepBackupEntryActivitySubcomponentImpl sleepBackupEntryActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SleepBackupEntryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SleepBackupEntryActivity sleepBackupEntryActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SleepBackupEntryActivity activity) {
      injectSleepBackupEntryActivity(activity);
    }

    /**
     * Only the DaggerAppCompatActivity injector and this activity's own fields are set. None of
     * the BaseActivity members are injected here.
     */
    private SleepBackupEntryActivity injectSleepBackupEntryActivity(SleepBackupEntryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The analytics helper comes from a method call on the app component, not from a stored
      // provider.
      SleepBackupEntryActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      SleepBackupEntryActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      // The backup status is the pBStatusLiveData value, and SleepBackupActivity reads from the
      // same provider.
      SleepBackupEntryActivity_MembersInjector.injectBackupStatus(instance, appComponentImpl.pBStatusLiveDataProvider.get());
      return instance;
    }
  }

  private static final class SleepBackupEntryActivitySubcomponentFactory implements ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SleepBackupEntryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent create(SleepBackupEntryActivity activity) {
      // A null activity fails here before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SleepBackupEntryActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for SleepBackupActivity. Like the entry screen, it creates no providers and
   * injects no BaseActivity members.
   */
  private static final class SleepBackupActivitySubcomponentImpl implements ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent {
    private final SleepBackupActivitySubcomponentImpl sleepBackupActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SleepBackupActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SleepBackupActivity sleepBackupActivityArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SleepBackupActivity activity) {
      injectSleepBackupActivity(activity);
    }

    /**
     * The upload task manager and the status live data come from the same app providers the entry
     * activity and promote sheet use.
     */
    private SleepBackupActivity injectSleepBackupActivity(SleepBackupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SleepBackupActivity_MembersInjector.injectPeriodUserDataHelper(instance, appComponentImpl.periodUserDataHelperProvider.get());
      SleepBackupActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      SleepBackupActivity_MembersInjector.injectPbStatusLiveData(instance, appComponentImpl.pBStatusLiveDataProvider.get());
      SleepBackupActivity_MembersInjector.injectThumbContributorStatusHelper(instance, appComponentImpl.thumbContributorStatusHelperProvider.get());
      return instance;
    }
  }

  private static final class SleepBackupActivitySubcomponentFactory implements ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SleepBackupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent create(SleepBackupActivity activity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new SleepBackupActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for SkippedFileListActivity. It builds the same AmeDefectHelper and
   * LogoutCleanHelperImpl provider chain as the smart album screens, scoped to this activity's
   * graph.
   */
  private static final class SkippedFileListActivitySubcomponentImpl implements ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final SkippedFileListActivitySubcomponentImpl skippedFileListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SkippedFileListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SkippedFileListActivity skippedFileListActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(skippedFileListActivityArg);

    }

    /**
     * Every call returns a new helper that wraps this subcomponent's LogoutCleanHelperImpl
     * provider.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final SkippedFileListActivity skippedFileListActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // ameDefectHelperProvider must be assigned first, because it is passed into this factory.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SkippedFileListActivity activity) {
      injectSkippedFileListActivity(activity);
    }

    }

}
