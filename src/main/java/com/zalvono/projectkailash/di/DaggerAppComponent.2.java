package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver;
import com.zalvono.projectkailash.appwidget.throwbacks.ThrowbacksWidgetReceiver_MembersInjector;
import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationActivity;
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheFactory;
import com.zalvono.projectkailash.datasource.network.SyHttpGlideModule;
import com.zalvono.projectkailash.datasource.network.SyHttpGlideModule_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridAdapter;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridFragment;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridFragment_MembersInjector;
import com.zalvono.projectkailash.ui.splash.SplashActivity;
import com.zalvono.projectkailash.ui.splash.SplashActivity_MembersInjector;
import com.zalvono.projectkailash.ui.timeline.TimelineAdapter;
import com.zalvono.projectkailash.ui.timeline.TimelineFragment;
import com.zalvono.projectkailash.ui.timeline.TimelineFragment_MembersInjector;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerActivity;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerActivity_MembersInjector;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Subcomponent implementations and factories that inject members into activities,
 * fragments, broadcast receivers and Glide modules.
 */
public final class DaggerAppComponent {

  /**
   * Injects UploadPhotoPickerActivity with the common BaseActivity members plus its own thumb
   * binding helper.
   */
  private static final class UploadPhotoPickerActivitySubcomponentImpl
      implements ActivityBindingModule_UploadPhotoPickerActivity
      .UploadPhotoPickerActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Same base order as the other activities; the picker's own field is set last, after every
     * inherited member.
     */
    private UploadPhotoPickerActivity injectUploadPhotoPickerActivity(
        UploadPhotoPickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(
          instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(
          instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(
          instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(
          instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(
          instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(
          instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(
          instance, appComponentImpl.certificateManagerProvider.get());
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(
          instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(
          instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // Obtained from this subcomponent rather than from appComponentImpl.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(
          instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(
          instance, appComponentImpl.diffVersionManagerProvider.get());
      UploadPhotoPickerActivity_MembersInjector.injectThumbBindingHelper(
          instance, appComponentImpl.thumbBindingHelper());
      return instance;
    }
  }

  /**
   * Creates the picker subcomponent for one activity instance, rejecting null first.
   */
  private static final class UploadPhotoPickerActivitySubcomponentFactory
      implements ActivityBindingModule_UploadPhotoPickerActivity
      .UploadPhotoPickerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UploadPhotoPickerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UploadPhotoPickerActivity
        .UploadPhotoPickerActivitySubcomponent
        create(UploadPhotoPickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadPhotoPickerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Keeps only the app component; the fragment given to the constructor is not stored, and
   * injection happens through inject().
   */
  private static final class TimelineFragmentSubcomponentImpl
      implements FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent {
    private final TimelineFragmentSubcomponentImpl timelineFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    TimelineFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, TimelineFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new adapter per call, built from app-wide managers and repositories; only the adapter
     * object itself is fresh.
     */
    TimelineAdapter timelineAdapter() {
      return new TimelineAdapter(
          appComponentImpl.selectionModeManagerProvider.get(),
          appComponentImpl.thumbBindingHelper(),
          appComponentImpl.imageRepositoryProvider.get(),
          appComponentImpl.userSettingsManagerProvider.get());
    }

    @Override
    public void inject(TimelineFragment fragment) {
      injectTimelineFragment(fragment);
    }

    /**
     * Dagger fragment injector first, then BaseFragment members, then TimelineFragment's own
     * adapter and watcher setting.
     */
    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(
          instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(
          instance, appComponentImpl.firebaseAnalyticsHelper());
      // Each injected fragment gets its own adapter instance.
      TimelineFragment_MembersInjector.injectMAdapter(instance, timelineAdapter());
      TimelineFragment_MembersInjector.injectMWatcherSetting(
          instance, appComponentImpl.kWatcherSettingsProvider.get());
      return instance;
    }
  }

  /**
   * Creates the timeline subcomponent; a null fragment fails before construction.
   */
  private static final class TimelineFragmentSubcomponentFactory
      implements FragmentModule_TimelineFragment$app_chinaRelease
      .TimelineFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TimelineFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_TimelineFragment$app_chinaRelease
        .TimelineFragmentSubcomponent
        create(TimelineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TimelineFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Same shape as the timeline subcomponent: only the app component is kept, and the fragment
   * arrives through inject().
   */
  private static final class SmartAlbumGridFragmentSubcomponentImpl
      implements FragmentModule_SmartAlbumGridFragment$app_chinaRelease
      .SmartAlbumGridFragmentSubcomponent {
    private final SmartAlbumGridFragmentSubcomponentImpl smartAlbumGridFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    SmartAlbumGridFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SmartAlbumGridFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new adapter per call, built from the application object and a thumb binding helper.
     */
    SmartAlbumGridAdapter smartAlbumGridAdapter() {
      return new SmartAlbumGridAdapter(
          appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

    @Override
    public void inject(SmartAlbumGridFragment fragment) {
      injectSmartAlbumGridFragment(fragment);
    }

    /**
     * Base fragment members first, then the grid fragment's adapter.
     */
    private SmartAlbumGridFragment injectSmartAlbumGridFragment(SmartAlbumGridFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(
          instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(
          instance, appComponentImpl.firebaseAnalyticsHelper());
      SmartAlbumGridFragment_MembersInjector.injectMAdapter(instance, smartAlbumGridAdapter());
      return instance;
    }
  }

  /**
   * Creates the smart album grid subcomponent after a null check on the fragment.
   */
  private static final class SmartAlbumGridFragmentSubcomponentFactory
      implements FragmentModule_SmartAlbumGridFragment$app_chinaRelease
      .SmartAlbumGridFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SmartAlbumGridFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_SmartAlbumGridFragment$app_chinaRelease
        .SmartAlbumGridFragmentSubcomponent
        create(SmartAlbumGridFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SmartAlbumGridFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Holds providers for AmeDefectHelper and the logout helper implementation, the same pair
   * ThrowbacksConfigurationActivitySubcomponentImpl builds.
   */
  private static final class SmartAlbumContentActivitySubcomponentImpl
      implements ActivityBindingModule_SmartAlbumContentActivity
      .SmartAlbumContentActivitySubcomponent {
    private final SmartAlbumContentActivitySubcomponentImpl smartAlbumContentActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;
  }

  /**
   * Per-activity graph for ThrowbacksConfigurationActivity. It keeps its own AmeDefectHelper and
   * logout-helper providers, layered on the shared app component.
   */
  private static final class ThrowbacksConfigurationActivitySubcomponentImpl
      implements ActivityBindingModule_ThrowbacksConfigurationActivity
      .ThrowbacksConfigurationActivitySubcomponent {
    private final ThrowbacksConfigurationActivitySubcomponentImpl throwbacksConfigurationActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    ThrowbacksConfigurationActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl, ThrowbacksConfigurationActivity instance) {
      this.appComponentImpl = appComponentImpl;

      // Runs in the constructor so both provider fields are set before inject() can reach
      // logoutCleanHelper().
      initialize(instance);
    }

    /**
     * Returns a new wrapper on every call, but all wrappers from this subcomponent share the one
     * logoutCleanHelperImplProvider.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Builds the two providers this subcomponent owns. AmeDefectHelper comes first because the
     * logout helper implementation depends on it.
     */
    private void initialize(final ThrowbacksConfigurationActivity instance) {
      // The factory only holds these providers; nothing is resolved until get() is called on it.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(
          appComponentImpl.userSettingsManagerProvider,
          appComponentImpl.preferenceManagerProvider,
          appComponentImpl.thumbContributionPrefManagerProvider,
          appComponentImpl.imageOwnerHelperProvider,
          appComponentImpl.connectionManagerProvider);
      // Must stay after ameDefectHelperProvider is assigned above, because that field is passed in
      // as one of the factory's inputs. Swapping the two assignments would hand the factory null.
      this.logoutCleanHelperImplProvider =
          LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create(
              (Provider) appComponentImpl.applicationProvider,
              appComponentImpl.imageRepositoryProvider,
              appComponentImpl.uploadTaskManagerProvider,
              appComponentImpl.sortingManagerProvider,
              appComponentImpl.thumbCacheManagerProvider,
              appComponentImpl.thumbContributorProvider,
              appComponentImpl.thumbContributionTaskProvider,
              appComponentImpl.userSettingsManagerProvider,
              appComponentImpl.chromecastHelperProvider,
              appComponentImpl.mobileCompatibilityManagerProvider,
              appComponentImpl.certificateManagerProvider,
              ameDefectHelperProvider,
              appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(ThrowbacksConfigurationActivity activity) {
      injectThrowbacksConfigurationActivity(activity);
    }

    /**
     * Fields are set superclass first: the Dagger activity injector, then BaseActivity members.
     * The other activity subcomponents here use the same order.
     */
    private ThrowbacksConfigurationActivity injectThrowbacksConfigurationActivity(
        ThrowbacksConfigurationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(
          instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(
          instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(
          instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(
          instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(
          instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(
          instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(
          instance, appComponentImpl.certificateManagerProvider.get());
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(
          instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(
          instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // Taken from this subcomponent, not appComponentImpl, because the provider graph behind it
      // is built in initialize().
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(
          instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(
          instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Produces one subcomponent per activity instance; a null activity is rejected before anything
   * is built.
   */
  private static final class ThrowbacksConfigurationActivitySubcomponentFactory
      implements ActivityBindingModule_ThrowbacksConfigurationActivity
      .ThrowbacksConfigurationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ThrowbacksConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ThrowbacksConfigurationActivity
        .ThrowbacksConfigurationActivitySubcomponent
        create(ThrowbacksConfigurationActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null activity never
      // reaches the subcomponent constructor.
      Preconditions.checkNotNull(activity);
      return new ThrowbacksConfigurationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects the throwbacks widget receiver. Only the three receiver fields are set; no Android
   * injector or base class members are involved.
   */
  private static final class ThrowbacksWidgetReceiverSubcomponentImpl
      implements BroadcastReceiverModule_ThrowbacksWidgetReceiver
      .ThrowbacksWidgetReceiverSubcomponent {
    private final ThrowbacksWidgetReceiverSubcomponentImpl throwbacksWidgetReceiverSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    ThrowbacksWidgetReceiverSubcomponentImpl(
        AppComponentImpl appComponentImpl, ThrowbacksWidgetReceiver instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ThrowbacksWidgetReceiver throwbacksWidgetReceiver) {
      injectThrowbacksWidgetReceiver(throwbacksWidgetReceiver);
    }

    /**
     * The repository, preference manager and period user data helper all come from the app
     * component.
     */
    private ThrowbacksWidgetReceiver injectThrowbacksWidgetReceiver(
        ThrowbacksWidgetReceiver instance) {
      ThrowbacksWidgetReceiver_MembersInjector.injectThrowbacksWidgetRepo(
          instance, appComponentImpl.throwbacksWidgetRepoProvider.get());
      ThrowbacksWidgetReceiver_MembersInjector.injectPreferenceManager(
          instance, appComponentImpl.throwbacksPreferenceManager());
      ThrowbacksWidgetReceiver_MembersInjector.injectPeriodUserDataHelper(
          instance, appComponentImpl.periodUserDataHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates the receiver subcomponent; a null receiver throws before construction.
   */
  private static final class ThrowbacksWidgetReceiverSubcomponentFactory
      implements BroadcastReceiverModule_ThrowbacksWidgetReceiver
      .ThrowbacksWidgetReceiverSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ThrowbacksWidgetReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BroadcastReceiverModule_ThrowbacksWidgetReceiver
        .ThrowbacksWidgetReceiverSubcomponent
        create(ThrowbacksWidgetReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new ThrowbacksWidgetReceiverSubcomponentImpl(appComponentImpl, receiver);
    }
  }

  /**
   * Injects SplashActivity with its own field set. Unlike the other activities here, no
   * BaseActivity members are set.
   */
  private static final class SplashActivitySubcomponentImpl
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent {
    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * The Android injector is set first; the remaining fields are SplashActivity's own
     * repositories, preference managers and upgrade/migration helpers.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectImageRepository(
          instance, appComponentImpl.imageRepositoryProvider.get());
      SplashActivity_MembersInjector.injectAlbumsPreferenceManager(
          instance, appComponentImpl.albumsPreferenceManager());
      SplashActivity_MembersInjector.injectThrowbacksPreferenceManager(
          instance, appComponentImpl.throwbacksPreferenceManager());
      SplashActivity_MembersInjector.injectFirebaseAnalyticsUtil(
          instance, appComponentImpl.firebaseAnalyticsUtil());
      SplashActivity_MembersInjector.injectUpgradeGen2Manager(
          instance, appComponentImpl.upgradeGen2Manager());
      SplashActivity_MembersInjector.injectListingOffsetMigrateManager(
          instance, appComponentImpl.listingOffsetMigrateManager());
      SplashActivity_MembersInjector.injectUpgradeSimilarManager(
          instance, appComponentImpl.upgradeSimilarManager());
      SplashActivity_MembersInjector.injectAppMigrator(
          instance, appComponentImpl.appMigratorProvider.get());
      SplashActivity_MembersInjector.injectUserSettingsManager(
          instance, appComponentImpl.userSettingsManagerProvider.get());
      SplashActivity_MembersInjector.injectPreferenceManager(
          instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates the splash subcomponent after rejecting a null activity.
   */
  private static final class SplashActivitySubcomponentFactory
      implements ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects the Glide module with a connection manager and a disk cache factory.
   */
  private static final class SyHttpGlideModuleSubcomponentImpl
      implements GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent {
    private final SyHttpGlideModuleSubcomponentImpl syHttpGlideModuleSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SyHttpGlideModuleSubcomponentImpl(
        AppComponentImpl appComponentImpl, SyHttpGlideModule instance) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new factory per call, each wrapping the cache wrapper from kDiskLruCacheWrapperProvider.
     */
    KDiskLruCacheFactory kDiskLruCacheFactory() {
      return new KDiskLruCacheFactory(appComponentImpl.kDiskLruCacheWrapperProvider.get());
    }

    @Override
    public void inject(SyHttpGlideModule syHttpGlideModule) {
      injectSyHttpGlideModule(syHttpGlideModule);
    }

    /**
     * The connection manager is set before the disk cache factory; neither depends on the other
     * here.
     */
    private SyHttpGlideModule injectSyHttpGlideModule(SyHttpGlideModule instance) {
      SyHttpGlideModule_MembersInjector.injectConnectionManager(
          instance, appComponentImpl.connectionManagerProvider.get());
      SyHttpGlideModule_MembersInjector.injectDiskLruCacheFactory(
          instance, kDiskLruCacheFactory());
      return instance;
    }
  }

  /**
   * Creates the Glide module subcomponent; a null module is rejected first.
   */
  private static final class SyHttpGlideModuleSubcomponentFactory
      implements GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SyHttpGlideModuleSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent
        create(SyHttpGlideModule module) {
      Preconditions.checkNotNull(module);
      return new SyHttpGlideModuleSubcomponentImpl(appComponentImpl, module);
    }
  }
}
