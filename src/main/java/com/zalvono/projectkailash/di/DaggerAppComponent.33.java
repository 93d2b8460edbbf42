package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserAdapter;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.album.AddToAlbumActivity;
import com.zalvono.projectkailash.ui.album.AddToAlbumActivity_MembersInjector;
import com.zalvono.projectkailash.ui.album.AddToAlbumAdapter;
import com.zalvono.projectkailash.ui.album.AddToAlbumFragment;
import com.zalvono.projectkailash.ui.album.AddToAlbumFragment_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.publicshare.AccountPermissionActivity;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// Generated app component; its nested subcomponents inject members into the album chooser,
// add-to-album and account permission screens.
public final class DaggerAppComponent {
  /**
   * A new instance is built for each activity the factory is asked for. The two providers below
   * therefore exist once per activity, not once per application.
   */
  private static final class AlbumChooserActivitySubcomponentImpl implements ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private AlbumChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumChooserActivity albumChooserActivityParam) {
      this.appComponentImpl = appComponentImpl;

      // initialize reads appComponentImpl, so the field has to be assigned before this call.
      initialize(albumChooserActivityParam);

    }

    /**
     * This returns a new adapter on every call. It is invoked once per injected activity.
     */
    AlbumChooserAdapter albumChooserAdapter() {
      return new AlbumChooserAdapter(appComponentImpl.thumbBindingHelper());
    }

    /**
     * The activity parameter is never read. Every binding built here is assembled from the app
     * component's providers plus the two local ones.
     */
    private void initialize(final AlbumChooserActivity albumChooserActivityParam) {
      // This provider is not wrapped in any caching, so each get call builds a new helper from the
      // five app-level providers.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The defect-helper provider built on the line above is passed in as an argument, so it must
      // be assigned first. Swapping the two assignments would hand the factory a null provider.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AlbumChooserActivity activity) {
      injectAlbumChooserActivity(activity);
    }

    /**
     * Members are set from the most general type down: the Android injector first, then
     * BaseActivity fields, then this activity's own adapter. Each call only assigns a field, so a
     * failing get leaves the later fields unset.
     */
    private AlbumChooserActivity injectAlbumChooserActivity(AlbumChooserActivity instance) {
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
      // A fresh LogoutCleanHelper is created on every injection and wraps the per-activity
      // provider.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      // A new adapter is built per injection and shares the app component's thumbnail binding
      // helper.
      AlbumChooserActivity_MembersInjector.injectMAdapter(instance, albumChooserAdapter());
      return instance;
    }
  }

  /**
   * This factory keeps only the app component. All per-screen state lives in the subcomponent that
   * create returns.
   */
  private static final class AlbumChooserActivitySubcomponentFactory implements ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent create(
        AlbumChooserActivity albumChooserActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent or provider
      // is built.
      Preconditions.checkNotNull(albumChooserActivity);
      return new AlbumChooserActivitySubcomponentImpl(appComponentImpl, albumChooserActivity);
    }
  }

  /**
   * The fragment needs no logout or defect helper, so this subcomponent builds no providers of its
   * own. Everything is drawn from the app component.
   */
  private static final class AddToAlbumFragmentSubcomponentImpl implements FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddToAlbumFragmentSubcomponentImpl addToAlbumFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is accepted for the factory contract but never stored.
     */
    AddToAlbumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddToAlbumFragment addToAlbumFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The application instance is passed directly, while the settings manager is resolved through
     * its provider at the moment the adapter is built.
     */
    AddToAlbumAdapter addToAlbumAdapter() {
      return new AddToAlbumAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper(), appComponentImpl.userSettingsManagerProvider.get());
    }

    @Override
    public void inject(AddToAlbumFragment fragment) {
      injectAddToAlbumFragment(fragment);
    }

    /**
     * The order mirrors the fragment hierarchy: the Android injector first, then BaseFragment
     * fields, then the fragment's adapter.
     */
    private AddToAlbumFragment injectAddToAlbumFragment(AddToAlbumFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      AddToAlbumFragment_MembersInjector.injectMAdapter(instance, addToAlbumAdapter());
      return instance;
    }
  }

  private static final class AddToAlbumFragmentSubcomponentFactory implements FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddToAlbumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AddToAlbumFragment$app_chinaRelease.AddToAlbumFragmentSubcomponent create(
        AddToAlbumFragment addToAlbumFragment) {
      // A null fragment fails here with a NullPointerException before the subcomponent is
      // constructed.
      Preconditions.checkNotNull(addToAlbumFragment);
      return new AddToAlbumFragmentSubcomponentImpl(appComponentImpl, addToAlbumFragment);
    }
  }

  /**
   * This repeats the album chooser's provider wiring. Each activity instance gets its own
   * defect-helper and logout-impl providers.
   */
  private static final class AddToAlbumActivitySubcomponentImpl implements ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AddToAlbumActivitySubcomponentImpl addToAlbumActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AddToAlbumActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddToAlbumActivity addToAlbumActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(addToAlbumActivityParam);

    }

    /**
     * This hands over the provider rather than a built instance, so the impl and its thirteen
     * dependencies are only constructed when something calls get on it.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final AddToAlbumActivity addToAlbumActivityParam) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // This depends on ameDefectHelperProvider from the line above, so the two lines must stay in
      // this order.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AddToAlbumActivity activity) {
      injectAddToAlbumActivity(activity);
    }

    /**
     * The BaseActivity fields match the other activities field for field. Only the last two
     * injections are specific to this activity.
     */
    private AddToAlbumActivity injectAddToAlbumActivity(AddToAlbumActivity instance) {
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
      // Both values are obtained through app component methods rather than providers, so they are
      // resolved at injection time.
      AddToAlbumActivity_MembersInjector.injectFirebaseAnalyticsUtil(instance, appComponentImpl.firebaseAnalyticsUtil());
      AddToAlbumActivity_MembersInjector.injectUpgradeGen2PreferenceManager(instance, appComponentImpl.upgradeGen2PreferenceManager());
      return instance;
    }
  }

  private static final class AddToAlbumActivitySubcomponentFactory implements ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddToAlbumActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AddToAlbumActivity.AddToAlbumActivitySubcomponent create(
        AddToAlbumActivity addToAlbumActivity) {
      // A null activity fails here with a NullPointerException before initialize runs.
      Preconditions.checkNotNull(addToAlbumActivity);
      return new AddToAlbumActivitySubcomponentImpl(appComponentImpl, addToAlbumActivity);
    }
  }

  /**
   * This carries the same per-activity providers as the other activity subcomponents but adds no
   * fields of its own beyond BaseActivity's.
   */
  private static final class AccountPermissionActivitySubcomponentImpl implements ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AccountPermissionActivitySubcomponentImpl accountPermissionActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AccountPermissionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountPermissionActivity accountPermissionActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(accountPermissionActivityParam);

    }

    /**
     * Each call wraps the same per-subcomponent provider in a new helper.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final AccountPermissionActivity accountPermissionActivityParam) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw Provider cast lets the application provider be passed without a generic type
      // check. The factory must accept whatever that provider yields.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AccountPermissionActivity activity) {
      injectAccountPermissionActivity(activity);
    }

    /**
     * Only the base activity members are injected here. The activity declares nothing further for
     * this component to set.
     */
    private AccountPermissionActivity injectAccountPermissionActivity(
        AccountPermissionActivity instance) {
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

  private static final class AccountPermissionActivitySubcomponentFactory implements ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountPermissionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AccountPermissionActivity.AccountPermissionActivitySubcomponent create(
        AccountPermissionActivity accountPermissionActivity) {
      // A null activity fails here with a NullPointerException before any provider is created.
      Preconditions.checkNotNull(accountPermissionActivity);
      return new AccountPermissionActivitySubcomponentImpl(appComponentImpl, accountPermissionActivity);
    }
  }
}
