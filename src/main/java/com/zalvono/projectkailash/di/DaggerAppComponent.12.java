package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.freeupspace.FreeUpSortDialogFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceActivity;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceActivity_MembersInjector;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceService;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceService_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity;
import com.zalvono.projectkailash.ui.internalshare.InviteBSMUserActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.GalleryAdapter_GridItemViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.main.HomeFragment;
import com.zalvono.projectkailash.ui.main.HomeFragment_MembersInjector;
import com.zalvono.projectkailash.ui.publicshare.InviteUsersActivity;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the subcomponent implementations and their factories. Each subcomponent reads its shared
 * bindings from the single AppComponentImpl it is given. The object passed to a factory is
 * null-checked but never stored.
 */
public final class DaggerAppComponent {
  /**
   * Injects HomeFragment. Android-injector and BaseFragment members are set first, then
   * HomeFragment's own members.
   */
  private static final class HomeFragmentSubcomponentImpl implements FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not kept. Only the app component is held, so inject() works on
     * whatever HomeFragment it receives.
     */
    HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Supertype members go in before subtype members. The HomeFragment preference and settings
     * managers are therefore set after the BaseFragment fields. Each get() runs at inject time, so
     * whether two fragments share an instance depends on how the app component scopes that
     * provider.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      HomeFragment_MembersInjector.injectPrefManager(instance, appComponentImpl.preferenceManagerProvider.get());
      HomeFragment_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      return instance;
    }
  }

  private static final class HomeFragmentSubcomponentFactory implements FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_HomeFragment$app_chinaRelease.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      // A null fragment fails here, before any subcomponent is built, rather than partway through
      // field injection.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class GridItemViewHolderSubcomponentImpl implements ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GridItemViewHolderSubcomponentImpl gridItemViewHolderSubcomponentImpl = this;

    GridItemViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryAdapter.GridItemViewHolder holder) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GalleryAdapter.GridItemViewHolder holder) {
      injectGridItemViewHolder(holder);
    }

    /**
     * Only the thumb binding helper is set. A view holder is not an Android framework type, so no
     * AndroidInjector is injected.
     */
    private GalleryAdapter.GridItemViewHolder injectGridItemViewHolder(GalleryAdapter.GridItemViewHolder instance) {
      GalleryAdapter_GridItemViewHolder_MembersInjector.injectThumbBindingHelper(instance, appComponentImpl.thumbBindingHelper());
      return instance;
    }
  }

  private static final class GridItemViewHolderSubcomponentFactory implements ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GridItemViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewHolderModule_GridItemViewHolder.GridItemViewHolderSubcomponent create(
        GalleryAdapter.GridItemViewHolder holder) {
      // A null holder is rejected here rather than later inside inject().
      Preconditions.checkNotNull(holder);
      return new GridItemViewHolderSubcomponentImpl(appComponentImpl, holder);
    }
  }

  private static final class GridEntryViewHolderSubcomponentImpl implements ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GridEntryViewHolderSubcomponentImpl gridEntryViewHolderSubcomponentImpl = this;

    GridEntryViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryAdapter.GridEntryViewHolder holder) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * GridEntryViewHolder has no members bound in this component, so this call leaves the holder
     * unchanged.
     */
    @Override
    public void inject(GalleryAdapter.GridEntryViewHolder holder) {
    }
  }

  private static final class GridEntryViewHolderSubcomponentFactory implements ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GridEntryViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewHolderModule_GridEntryViewHolder.GridEntryViewHolderSubcomponent create(
        GalleryAdapter.GridEntryViewHolder holder) {
      Preconditions.checkNotNull(holder);
      return new GridEntryViewHolderSubcomponentImpl(appComponentImpl, holder);
    }
  }

  private static final class InviteBSMUserActivitySubcomponentImpl implements BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InviteBSMUserActivitySubcomponentImpl inviteBSMUserActivitySubcomponentImpl = this;

    /**
     * These two providers belong to this subcomponent alone. They are rebuilt each time the
     * factory creates one, and are not shared with other activity subcomponents.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    InviteBSMUserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InviteBSMUserActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);
    }

    /**
     * Builds a new LogoutCleanHelper on each call. It receives the Impl provider rather than a
     * built Impl, so LogoutCleanHelper decides when an Impl is obtained.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * The suppression covers the raw Provider cast passed to the LogoutCleanHelperImpl factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InviteBSMUserActivity activity) {
      // Must be assigned before the next line. The LogoutCleanHelperImpl factory takes
      // ameDefectHelperProvider at create time, so reversing the two would hand it null.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Apart from ameDefectHelperProvider, every argument comes from the app component. The raw
      // cast lets applicationProvider fit the factory's parameter type.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(InviteBSMUserActivity activity) {
      injectInviteBSMUserActivity(activity);
    }

    /**
     * Same order as the other activities: AndroidInjector, then BaseActivity members, then
     * InviteBSMUserActivity's own BS user box helper. Every member except the logout clean helper
     * comes from the app component.
     */
    private InviteBSMUserActivity injectInviteBSMUserActivity(InviteBSMUserActivity instance) {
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
      // This is the only member built from this subcomponent's own providers. A fresh
      // LogoutCleanHelper is made for every injected activity.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      InviteBSMUserActivity_MembersInjector.injectBsUserBoxHelper(instance, appComponentImpl.bSUserBoxHelperProvider.get());
      return instance;
    }
  }

  private static final class InviteBSMUserActivitySubcomponentFactory implements BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteBSMUserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeActivityBindingModule_InviteBSMUserActivity.InviteBSMUserActivitySubcomponent create(
        InviteBSMUserActivity activity) {
      // A null activity fails here before initialize() builds any providers.
      Preconditions.checkNotNull(activity);
      return new InviteBSMUserActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class FreeUpSpaceServiceSubcomponentImpl implements ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpSpaceServiceSubcomponentImpl freeUpSpaceServiceSubcomponentImpl = this;

    FreeUpSpaceServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpSpaceService service) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpSpaceService freeUpSpaceService) {
      injectFreeUpSpaceService(freeUpSpaceService);
    }

    private FreeUpSpaceService injectFreeUpSpaceService(FreeUpSpaceService instance) {
      // The service gets no AndroidInjector. Only its notification config and local mapping
      // manager are set.
      FreeUpSpaceService_MembersInjector.injectNotiConfig(instance, appComponentImpl.kNotificationConfig());
      FreeUpSpaceService_MembersInjector.injectLocalMappingManager(instance, appComponentImpl.localMappingManagerProvider.get());
      return instance;
    }
  }

  private static final class FreeUpSpaceServiceSubcomponentFactory implements ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpSpaceServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_FreeUpSpaceService.FreeUpSpaceServiceSubcomponent create(
        FreeUpSpaceService service) {
      // A null service is rejected before a subcomponent is created.
      Preconditions.checkNotNull(service);
      return new FreeUpSpaceServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  private static final class FreeUpSpaceActivitySubcomponentImpl implements ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpSpaceActivitySubcomponentImpl freeUpSpaceActivitySubcomponentImpl = this;

    /**
     * Same pair as in InviteBSMUserActivitySubcomponentImpl, built separately, so the two
     * activities never share these provider objects.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    FreeUpSpaceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpSpaceActivity activity) {
      this.appComponentImpl = appComponentImpl;

      initialize(activity);
    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FreeUpSpaceActivity activity) {
      // The same ordering rule applies: this provider must exist before the LogoutCleanHelperImpl
      // factory below is created.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(FreeUpSpaceActivity activity) {
      injectFreeUpSpaceActivity(activity);
    }

    /**
     * BaseActivity members first, then the analytics helper that FreeUpSpaceActivity declares
     * itself.
     */
    private FreeUpSpaceActivity injectFreeUpSpaceActivity(FreeUpSpaceActivity instance) {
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
      // firebaseAnalyticsHelper() is a method on the app component, not a provider field, so each
      // injection calls it anew.
      FreeUpSpaceActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }

  private static final class FreeUpSpaceActivitySubcomponentFactory implements ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpSpaceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FreeUpSpaceActivity.FreeUpSpaceActivitySubcomponent create(
        FreeUpSpaceActivity activity) {
      // A null activity is rejected here before initialize() runs.
      Preconditions.checkNotNull(activity);
      return new FreeUpSpaceActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class InviteUsersActivitySubcomponentImpl implements ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private InviteUsersActivity injectInviteUsersActivity(InviteUsersActivity instance) {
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
      return instance;
    }
  }

  private static final class InviteUsersActivitySubcomponentFactory implements ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InviteUsersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_InviteUsersActivity.InviteUsersActivitySubcomponent create(
        InviteUsersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InviteUsersActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Injects the sort dialog. DaggerDialogFragment needs only its AndroidInjector, and no other
   * members are bound for this dialog.
   */
  private static final class FreeUpSortDialogFragmentSubcomponentImpl implements FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpSortDialogFragmentSubcomponentImpl freeUpSortDialogFragmentSubcomponentImpl = this;

    FreeUpSortDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpSortDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpSortDialogFragment freeUpSortDialogFragment) {
      injectFreeUpSortDialogFragment(freeUpSortDialogFragment);
    }

    private FreeUpSortDialogFragment injectFreeUpSortDialogFragment(
        FreeUpSortDialogFragment instance) {
      // Gives the dialog the dispatching injector, which child fragments can then use to inject
      // themselves through this component.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
