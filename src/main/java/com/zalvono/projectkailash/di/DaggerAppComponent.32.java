package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumChooserActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumConfigurationActivity_MembersInjector;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity;
import com.zalvono.projectkailash.appwidget.albums.configuration.AlbumPeopleChooserActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.album.AlbumAdapter;
import com.zalvono.projectkailash.ui.album.AlbumContentActivity;
import com.zalvono.projectkailash.ui.album.AlbumContentActivity_MembersInjector;
import com.zalvono.projectkailash.ui.album.AlbumContentAdapter;
import com.zalvono.projectkailash.ui.album.AlbumFragment;
import com.zalvono.projectkailash.ui.album.AlbumFragment_MembersInjector;
import com.zalvono.projectkailash.ui.album.SmartAlbumCoverAdapter;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.main.AlbumOwnerChangedDialog;
import com.zalvono.projectkailash.ui.main.AlbumOwnerChangedDialog_MembersInjector;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds one factory and one subcomponent type per injected screen. Shared bindings come from
 * AppComponentImpl, while the adapters and the LogoutCleanHelper chain are built inside each
 * subcomponent.
 */
public final class DaggerAppComponent {
  /**
   * Every create call returns a new subcomponent tied to the same AppComponentImpl. The factory
   * holds no per-activity state.
   */
  private static final class AlbumPeopleChooserActivitySubcomponentFactory implements ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumPeopleChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent create(
        AlbumPeopleChooserActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new AlbumPeopleChooserActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * The people-chooser subcomponent keeps its own AmeDefectHelper and LogoutCleanHelperImpl
   * providers. All other bindings are read from AppComponentImpl.
   */
  private static final class AlbumPeopleChooserActivitySubcomponentImpl implements ActivityBindingModule_AlbumPeopleChooserActivity.AlbumPeopleChooserActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Builds the AmeDefectHelper provider and then the LogoutCleanHelperImpl provider that takes
     * it as an argument. The order of the two assignments is fixed.
     */
    private void initialize(final AlbumPeopleChooserActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The AmeDefectHelper provider has to be set first here too, because its current value is
      // passed as an argument on this line.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AlbumPeopleChooserActivity activity) {
      injectAlbumPeopleChooserActivity(activity);
    }

    /**
     * Fills fields on the passed activity in place and returns that same object. No new activity
     * is created.
     */
    private AlbumPeopleChooserActivity injectAlbumPeopleChooserActivity(
        AlbumPeopleChooserActivity instance) {
      // Same order as the other activities: the Android injector, then the BaseActivity fields,
      // then the chooser's own adapter and repository.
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
      AlbumPeopleChooserActivity_MembersInjector.injectMAdapter(instance, peopleChooserAdapter());
      AlbumPeopleChooserActivity_MembersInjector.injectAlbumRepo(instance, appComponentImpl.albumRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per dialog. Only the AppComponentImpl reference is kept between
   * calls.
   */
  private static final class AlbumOwnerChangedDialogSubcomponentFactory implements FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumOwnerChangedDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent create(
        AlbumOwnerChangedDialog dialog) {
      // A null dialog is rejected before a subcomponent is created.
      Preconditions.checkNotNull(dialog);
      return new AlbumOwnerChangedDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  private static final class AlbumOwnerChangedDialogSubcomponentImpl implements FragmentModule_AlbumOwnerChangedDialog$app_chinaRelease.AlbumOwnerChangedDialogSubcomponent {
    private final AlbumOwnerChangedDialogSubcomponentImpl albumOwnerChangedDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    AlbumOwnerChangedDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumOwnerChangedDialog dialog) {
      // The dialog argument is not stored. The instance to fill arrives again through inject.
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AlbumOwnerChangedDialog dialog) {
      injectAlbumOwnerChangedDialog(dialog);
    }

    private AlbumOwnerChangedDialog injectAlbumOwnerChangedDialog(
        AlbumOwnerChangedDialog instance) {
      // Only the Android injector, the wizard helper and the connection manager are set for this
      // dialog. No BaseFragment members are injected here.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      AlbumOwnerChangedDialog_MembersInjector.injectWizardHelper(instance, appComponentImpl.wizardHelperProvider.get());
      AlbumOwnerChangedDialog_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per fragment from the AppComponentImpl it holds.
   */
  private static final class AlbumFragmentSubcomponentFactory implements FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent create(
        AlbumFragment fragment) {
      // A null fragment is rejected here. The fragment is otherwise only handed to the
      // constructor, which does not keep it.
      Preconditions.checkNotNull(fragment);
      return new AlbumFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class AlbumFragmentSubcomponentImpl implements FragmentModule_AlbumFragment$app_chinaRelease.AlbumFragmentSubcomponent {
    private final AlbumFragmentSubcomponentImpl albumFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. The adapters are built only when inject runs.
     */
    AlbumFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AlbumFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * A new cover adapter is made per call. albumAdapter nests one inside each AlbumAdapter it
     * builds.
     */
    SmartAlbumCoverAdapter smartAlbumCoverAdapter() {
      return new SmartAlbumCoverAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.firebaseAnalyticsHelper());
    }

    /**
     * Each call builds a new AlbumAdapter with its own new SmartAlbumCoverAdapter. No two
     * injections share an adapter instance.
     */
    AlbumAdapter albumAdapter() {
      return new AlbumAdapter(appComponentImpl.preferenceManagerProvider.get(), appComponentImpl.thumbBindingHelper(), smartAlbumCoverAdapter());
    }

    @Override
    public void inject(AlbumFragment fragment) {
      injectAlbumFragment(fragment);
    }

    private AlbumFragment injectAlbumFragment(AlbumFragment instance) {
      // The Android injector goes first, then the BaseFragment fields, and mAdapter last.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      // Injecting the same fragment again replaces mAdapter with a freshly built adapter rather
      // than reusing the old one.
      AlbumFragment_MembersInjector.injectMAdapter(instance, albumAdapter());
      return instance;
    }
  }

  /**
   * Creates a new subcomponent for each AlbumContentActivity. Its constructor also builds that
   * subcomponent's LogoutCleanHelper providers.
   */
  private static final class AlbumContentActivitySubcomponentFactory implements ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumContentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent create(
        AlbumContentActivity activity) {
      // A null activity is rejected before construction.
      Preconditions.checkNotNull(activity);
      return new AlbumContentActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Per-activity providers are built once in the constructor. Adapters and LogoutCleanHelper
   * wrappers are built per call.
   */
  private static final class AlbumContentActivitySubcomponentImpl implements ActivityBindingModule_AlbumContentActivity.AlbumContentActivitySubcomponent {
    private final AlbumContentActivitySubcomponentImpl albumContentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AlbumContentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumContentActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // initialize runs in the constructor, so both provider fields are set before inject or
      // logoutCleanHelper can be called. If logoutCleanHelper ran first, it would wrap a null
      // provider.
      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      // Builds a new wrapper on every call. It receives the provider itself, not a built
      // LogoutCleanHelperImpl.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Built anew on every call, so each injected activity gets its own adapter.
     */
    AlbumContentAdapter albumContentAdapter() {
      return new AlbumContentAdapter(appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.bSUserBoxHelperProvider.get(), appComponentImpl.thumbBindingHelper(), appComponentImpl.userSettingsManagerProvider.get(), appComponentImpl.sharingManagerProvider.get(), appComponentImpl.imageOwnerHelper());
    }

    private void initialize(final AlbumContentActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // ameDefectHelperProvider must be assigned on the line above. Java evaluates this argument
      // now, so swapping the two lines would pass null into the LogoutCleanHelperImpl factory.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AlbumContentActivity activity) {
      injectAlbumContentActivity(activity);
    }

    /**
     * Injection order is the Android injector first, then BaseActivity members, then this
     * activity's own adapter. When adding members, keep base-type fields ahead of the concrete
     * class's fields.
     */
    private AlbumContentActivity injectAlbumContentActivity(AlbumContentActivity instance) {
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
      AlbumContentActivity_MembersInjector.injectMAdapter(instance, albumContentAdapter());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per AlbumConfigurationActivity, and a fresh pair of providers inside
   * each.
   */
  private static final class AlbumConfigurationActivitySubcomponentFactory implements ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlbumConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent create(
        AlbumConfigurationActivity activity) {
      // A null activity is rejected before construction, and so before initialize runs.
      Preconditions.checkNotNull(activity);
      return new AlbumConfigurationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Holds the same two per-activity providers as the content activity. Both are set in the
   * constructor.
   */
  private static final class AlbumConfigurationActivitySubcomponentImpl implements ActivityBindingModule_AlbumConfigurationActivity.AlbumConfigurationActivitySubcomponent {
    private final AlbumConfigurationActivitySubcomponentImpl albumConfigurationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AlbumConfigurationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumConfigurationActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Same rule: the providers must exist before inject uses logoutCleanHelper, so initialize
      // stays in the constructor.
      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final AlbumConfigurationActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Keep this assignment after ameDefectHelperProvider. Reordering would pass a null provider
      // into the factory.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(AlbumConfigurationActivity activity) {
      injectAlbumConfigurationActivity(activity);
    }

    private AlbumConfigurationActivity injectAlbumConfigurationActivity(
        AlbumConfigurationActivity instance) {
      // The base-type fields are filled before albumRepo, the only member specific to this
      // activity.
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
      AlbumConfigurationActivity_MembersInjector.injectAlbumRepo(instance, appComponentImpl.albumRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Album chooser subcomponent. Its two providers are built in the constructor, in the same
   * dependency order as the others.
   */
  private static final class AlbumChooserActivitySubcomponentImpl implements ActivityBindingModule_AlbumChooserActivity.AlbumChooserActivitySubcomponent {
    private final AlbumChooserActivitySubcomponentImpl albumChooserActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    AlbumChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AlbumChooserActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // initialize fills both provider fields here. logoutCleanHelper relies on
      // logoutCleanHelperImplProvider being non-null.
      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }
  }
}
