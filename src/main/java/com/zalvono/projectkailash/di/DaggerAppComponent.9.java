package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.CapsuleSegmentHelper;
import com.zalvono.projectkailash.ui.album.MemberListActivity;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.main.MainActivity;
import com.zalvono.projectkailash.ui.main.MainActivity_MembersInjector;
import com.zalvono.projectkailash.ui.more.MoreTabFragment;
import com.zalvono.projectkailash.ui.more.MoreTabFragment_MembersInjector;
import com.zalvono.projectkailash.ui.preference.MaxUploadCountPreference;
import com.zalvono.projectkailash.ui.preference.MaxUploadCountPreference_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.MergePeopleDialogAdapter;
import com.zalvono.projectkailash.ui.smartalbum.MergePeopleDialogFragment;
import com.zalvono.projectkailash.ui.smartalbum.MergePeopleDialogFragment_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewFragment;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewFragment_MembersInjector;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper_Factory;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper_MembersInjector;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This component holds one factory and one implementation per injectable screen. Every factory
 * shares the same AppComponentImpl, so application-level providers are reused across screens.
 */
public final class DaggerAppComponent {

  private static final class MoreTabFragmentSubcomponentFactory
      implements FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MoreTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The null check fails at creation time instead of later, inside inject.
     */
    @Override
    public FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent create(
        MoreTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MoreTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MoreTabFragmentSubcomponentImpl
      implements FragmentModule_MoreTabFragment$app_chinaRelease.MoreTabFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MoreTabFragmentSubcomponentImpl moreTabFragmentSubcomponentImpl = this;

    MoreTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MoreTabFragment moreTabFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MoreTabFragment moreTabFragment) {
      injectMoreTabFragment(moreTabFragment);
    }

    /**
     * Each get() below returns whatever the provider's scope allows: one shared instance if
     * scoped, a new instance per injection otherwise.
     */
    private MoreTabFragment injectMoreTabFragment(MoreTabFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      // firebaseAnalyticsHelper() is a method call, not a provider field. Whether it returns a
      // shared object depends on AppComponentImpl.
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      MoreTabFragment_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      MoreTabFragment_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      MoreTabFragment_MembersInjector.injectKWatcherSettings(instance, appComponentImpl.kWatcherSettingsProvider.get());
      MoreTabFragment_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      MoreTabFragment_MembersInjector.injectOutOfSyncChangesManager(instance, appComponentImpl.outOfSyncChangesManagerProvider.get());
      MoreTabFragment_MembersInjector.injectPbStatusLiveData(instance, appComponentImpl.pBStatusLiveDataProvider.get());
      MoreTabFragment_MembersInjector.injectThumbContributorStatusHelper(instance, appComponentImpl.thumbContributorStatusHelperProvider.get());
      MoreTabFragment_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      MoreTabFragment_MembersInjector.injectBsPreferenceManager(instance, appComponentImpl.bSPreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Like the other factories, this keeps only the component reference. Each create() call makes a
   * new subcomponent.
   */
  private static final class MergePeopleDialogFragmentSubcomponentFactory
      implements FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MergePeopleDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent create(
        MergePeopleDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MergePeopleDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MergePeopleDialogFragmentSubcomponentImpl
      implements FragmentModule_MergePeopleDialogFragment$app_chinaRelease.MergePeopleDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MergePeopleDialogFragmentSubcomponentImpl mergePeopleDialogFragmentSubcomponentImpl =
        this;

    MergePeopleDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MergePeopleDialogFragment mergePeopleDialogFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MergePeopleDialogFragment mergePeopleDialogFragment) {
      injectMergePeopleDialogFragment(mergePeopleDialogFragment);
    }

    /**
     * Each call builds a new adapter. If confirmFaceManagerProvider is unscoped, the adapter and
     * the fragment's own confirmFaceManager field receive two separate managers. If it is scoped,
     * they share one.
     */
    MergePeopleDialogAdapter mergePeopleDialogAdapter() {
      return new MergePeopleDialogAdapter(appComponentImpl.confirmFaceManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }

    /**
     * The adapter is created during injection, so mAdapter is set before the fragment uses it.
     */
    private MergePeopleDialogFragment injectMergePeopleDialogFragment(MergePeopleDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      MergePeopleDialogFragment_MembersInjector.injectPersonSelectionModeManager(instance, appComponentImpl.personSelectionModeManagerProvider.get());
      MergePeopleDialogFragment_MembersInjector.injectConfirmFaceManager(instance, appComponentImpl.confirmFaceManagerProvider.get());
      MergePeopleDialogFragment_MembersInjector.injectMAdapter(instance, mergePeopleDialogAdapter());
      return instance;
    }
  }

  /**
   * The same factory pattern applies to a preference screen instead of a fragment.
   */
  private static final class MaxUploadCountPreferenceSubcomponentFactory
      implements PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MaxUploadCountPreferenceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent create(
        MaxUploadCountPreference instance) {
      Preconditions.checkNotNull(instance);
      return new MaxUploadCountPreferenceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MaxUploadCountPreferenceSubcomponentImpl
      implements PreferenceModule_MaxUploadCountPreference.MaxUploadCountPreferenceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MaxUploadCountPreferenceSubcomponentImpl maxUploadCountPreferenceSubcomponentImpl =
        this;

    MaxUploadCountPreferenceSubcomponentImpl(AppComponentImpl appComponentImpl,
        MaxUploadCountPreference maxUploadCountPreference) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MaxUploadCountPreference maxUploadCountPreference) {
      injectMaxUploadCountPreference(maxUploadCountPreference);
    }

    /**
     * Only the upload count parameter is injected here. This preference receives no
     * AndroidInjector and no base-class members.
     */
    private MaxUploadCountPreference injectMaxUploadCountPreference(
        MaxUploadCountPreference instance) {
      MaxUploadCountPreference_MembersInjector.injectUploadCountParam(instance, appComponentImpl.uploadCountParamProvider.get());
      return instance;
    }
  }

  private static final class MapViewFragmentSubcomponentFactory
      implements FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MapViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent create(
        MapViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MapViewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MapViewFragmentSubcomponentImpl
      implements FragmentModule_MapViewFragment$app_chinaRelease.MapViewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MapViewFragmentSubcomponentImpl mapViewFragmentSubcomponentImpl = this;

    MapViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MapViewFragment mapViewFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MapViewFragment mapViewFragment) {
      injectMapViewFragment(mapViewFragment);
    }

    /**
     * Base members are set first, then the map content helper. Every field is assigned before this
     * returns.
     */
    private MapViewFragment injectMapViewFragment(MapViewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      MapViewFragment_MembersInjector.injectMMapViewContentHelper(instance, appComponentImpl.mapViewContentHelperProvider.get());
      return instance;
    }
  }

  /**
   * A new MainActivitySubcomponentImpl, with fresh local providers, is made for every MainActivity
   * passed to create().
   */
  private static final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * These providers belong to this subcomponent instance. Each MainActivity subcomponent builds
     * its own AmeDefectHelper and LogoutCleanHelperImpl factories instead of sharing them across
     * activities.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainActivity mainActivity) {
      // appComponentImpl must be set before initialize runs, because initialize reads its provider
      // fields. Calling initialize first would throw a NullPointerException.
      this.appComponentImpl = appComponentImpl;
      initialize(mainActivity);
    }

    /**
     * Each call builds a new LogoutCleanHelper around the provider rather than around a finished
     * impl. The impl and its dependencies are not built until the helper calls get(). The provider
     * is not wrapped in a caching provider, so every get() builds a fresh LogoutCleanHelperImpl.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Only providers are created here; no dependency is instantiated until something calls get()
     * on them.
     */
    private void initialize(MainActivity mainActivity) {
      // This must be assigned before logoutCleanHelperImplProvider below, which receives it as an
      // argument. Swapping the two statements would pass null into that factory.
      ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider,
          appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider,
          appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw Provider cast drops the type argument so the application provider fits the
      // factory's parameter. The compiler no longer checks the element type here, so a mismatch
      // would only show up as a ClassCastException when the value is first used.
      logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider,
          appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider,
          appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider,
          appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider,
          appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider,
          appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider,
          ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    CapsuleSegmentHelper capsuleSegmentHelper() {
      return new CapsuleSegmentHelper(appComponentImpl.preferenceManagerProvider.get(), appComponentImpl.firebaseAnalyticsHelper());
    }

    /**
     * The helper is created without arguments and then field-injected. MainActivity therefore
     * receives it with its preference manager already set.
     */
    BSPushWizardHelper bSPushWizardHelper() {
      return injectBSPushWizardHelper(BSPushWizardHelper_Factory.newInstance());
    }

    /**
     * Framework and base-class members are set first, then MainActivity's own. Every field is
     * assigned before this returns, so the activity must not read them until inject has run.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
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
      // Each injection gets a new LogoutCleanHelper, so two activities never hold the same helper
      // object.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      MainActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      MainActivity_MembersInjector.injectPhotoBackupConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
      MainActivity_MembersInjector.injectWizardHelper(instance, appComponentImpl.wizardHelperProvider.get());
      // A new CapsuleSegmentHelper is built for each injection. It is not shared with other
      // activities.
      MainActivity_MembersInjector.injectCapsuleHelper(instance, capsuleSegmentHelper());
      MainActivity_MembersInjector.injectUploadIconStateMediator(instance, appComponentImpl.uploadIconStateMediatorProvider.get());
      MainActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      MainActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      MainActivity_MembersInjector.injectBsPreferenceManager(instance, appComponentImpl.bSPreferenceManagerProvider.get());
      MainActivity_MembersInjector.injectBsPushWizardHelper(instance, bSPushWizardHelper());
      return instance;
    }

    /**
     * This runs before the helper is handed out. Any field added to BSPushWizardHelper needs a
     * matching line here, or it stays unset.
     */
    private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
      BSPushWizardHelper_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * A new subcomponent is made for every MemberListActivity passed to create(), so its local
   * providers are not shared.
   */
  private static final class MemberListActivitySubcomponentFactory
      implements ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MemberListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent create(
        MemberListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MemberListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This mirrors the MainActivity wiring for the shared BaseActivity members. It has its own
   * AmeDefectHelper and LogoutCleanHelperImpl providers, and it injects no MainActivity-only
   * members.
   */
  private static final class MemberListActivitySubcomponentImpl
      implements ActivityBindingModule_MemberListActivity.MemberListActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    private final MemberListActivitySubcomponentImpl memberListActivitySubcomponentImpl = this;

    MemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MemberListActivity memberListActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(memberListActivity);
    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * As in MainActivity, the AmeDefectHelper provider has to exist before it is passed to the
     * LogoutCleanHelperImpl factory.
     */
    private void initialize(MemberListActivity memberListActivity) {
      ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider,
          appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider,
          appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw cast has the same effect as in MainActivity: the application provider's type
      // argument is not checked at compile time.
      logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider,
          appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider,
          appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider,
          appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider,
          appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider,
          appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider,
          ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(MemberListActivity memberListActivity) {
      injectMemberListActivity(memberListActivity);
    }

    /**
     * The order and sources match the BaseActivity part of injectMainActivity. Changes to
     * BaseActivity members should be made in both places.
     */
    private MemberListActivity injectMemberListActivity(MemberListActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      // shareBottomSheetHelper() is called on each injection. Whether the same object is returned
      // depends on AppComponentImpl.
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }
}
