package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.photobackup.ui.PBProgressFragment;
import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity;
import com.zalvono.projectkailash.photobackup.ui.PBStatusActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.Photo360Activity;
import com.zalvono.projectkailash.ui.lightbox.Photo360Activity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.VRHelper;
import com.zalvono.projectkailash.ui.photochooser.PhotoChooserActivity;
import com.zalvono.projectkailash.ui.smartalbum.PersonActivity;
import com.zalvono.projectkailash.ui.smartalbum.PersonActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.PersonAdapter;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the per-screen subcomponents of the app component. Each activity type has a factory and an
 * implementation; both read shared bindings from one AppComponentImpl, while each screen-level
 * object graph is built per subcomponent.
 */
public final class DaggerAppComponent {
  /**
   * Builds one subcomponent per PhotoChooserActivity instance. It keeps only the parent component,
   * so every create() call shares the same app-level providers.
   */
  private static final class PhotoChooserActivitySubcomponentFactory
      implements ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PhotoChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent create(PhotoChooserActivity instance) {
      // A null activity fails here with an exception, before any provider is wired, rather than
      // later inside inject().
      Preconditions.checkNotNull(instance);
      return new PhotoChooserActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Object graph for one PhotoChooserActivity. Only AmeDefectHelper and LogoutCleanHelperImpl get
   * providers at this level; everything else injected comes from the parent component.
   */
  private static final class PhotoChooserActivitySubcomponentImpl implements ActivityBindingModule_PhotoChooserActivity.PhotoChooserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    PhotoChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhotoChooserActivity photoChooserActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(photoChooserActivityParam);

    }

    /**
     * Returns a new LogoutCleanHelper on every call. It gets the provider rather than a built
     * impl, so constructing LogoutCleanHelperImpl and its thirteen dependencies is left to
     * whenever LogoutCleanHelper asks for it.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * The unchecked warning comes from the raw (Provider) cast on the application provider. The
     * cast lets it be passed where the impl factory expects its own parameter type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhotoChooserActivity photoChooserActivityParam) {
      // This must be assigned before the next line, which passes it into the impl factory.
      // Swapping the two would hand that factory a null provider. Neither provider is wrapped for
      // caching here, so a value is not kept between get() calls at this level.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PhotoChooserActivity activity) {
      injectPhotoChooserActivity(activity);
    }

    /**
     * Members are set in a fixed sequence: the Android injector first, then the BaseActivity
     * fields, then any fields of the concrete activity. Every value is fetched at the moment of
     * injection, so a provider must be usable by the time the activity is injected.
     */
    private PhotoChooserActivity injectPhotoChooserActivity(
        PhotoChooserActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      BaseActivity_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseActivity_MembersInjector.injectThumbContributionPrefManager(instance, appComponentImpl.thumbContributionPrefManagerProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsQueryHelper(instance, appComponentImpl.userSettingsQueryHelperProvider.get());
      BaseActivity_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      BaseActivity_MembersInjector.injectMobileCompatibilityManager(instance, appComponentImpl.mobileCompatibilityManagerProvider.get());
      BaseActivity_MembersInjector.injectCertificateManager(instance, appComponentImpl.certificateManagerProvider.get());
      // Obtained through a parent method rather than a provider field, so whatever that method
      // builds is supplied on each injection.
      BaseActivity_MembersInjector.injectShareBottomSheetHelper(instance, appComponentImpl.shareBottomSheetHelper());
      BaseActivity_MembersInjector.injectNativeShareSheetUtil(instance, appComponentImpl.nativeShareSheetUtilProvider.get());
      // Each injected activity receives its own LogoutCleanHelper instance, built from this
      // subcomponent's provider.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the PhotoChooserActivity factory. One subcomponent is created per
   * Photo360Activity, and null input is rejected in create().
   */
  private static final class Photo360ActivitySubcomponentFactory
      implements ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Photo360ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent create(Photo360Activity instance) {
      Preconditions.checkNotNull(instance);
      return new Photo360ActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Object graph for one Photo360Activity. It adds a VRHelper on top of the BaseActivity fields.
   */
  private static final class Photo360ActivitySubcomponentImpl implements ActivityBindingModule_Photo360Activity.Photo360ActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final Photo360ActivitySubcomponentImpl photo360ActivitySubcomponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    Photo360ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        Photo360Activity photo360ActivityParam) {
      this.photo360ActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize(photo360ActivityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * A new VRHelper per call. The image repository is read from the parent provider at that
     * moment, not when the subcomponent is built.
     */
    VRHelper vRHelper() {
      return new VRHelper(appComponentImpl.imageRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Photo360Activity photo360ActivityParam) {
      // Must come before logoutCleanHelperImplProvider, which takes it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(Photo360Activity activity) {
      injectPhoto360Activity(activity);
    }

    /**
     * The VrHelper goes in last, after every BaseActivity field, and matches the
     * base-then-subclass order used by the other screens.
     */
    private Photo360Activity injectPhoto360Activity(Photo360Activity instance) {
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
      Photo360Activity_MembersInjector.injectVrHelper(instance, vRHelper());
      return instance;
    }
  }

  /**
   * One subcomponent per PersonActivity. A null activity is rejected before construction.
   */
  private static final class PersonActivitySubcomponentFactory
      implements ActivityBindingModule_PersonActivity.PersonActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PersonActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PersonActivity.PersonActivitySubcomponent create(PersonActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Object graph for one PersonActivity. It adds a PersonAdapter on top of the BaseActivity
   * fields.
   */
  private static final class PersonActivitySubcomponentImpl implements ActivityBindingModule_PersonActivity.PersonActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PersonActivitySubcomponentImpl personActivitySubcomponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    PersonActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PersonActivity personActivityParam) {
      this.personActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize(personActivityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * A new adapter per call. The thumb binding helper comes from a parent method and the
     * selection manager from the parent's personSelectionModeManagerProvider, read at call time.
     * That selection provider is separate from the selectionModeManagerProvider given to
     * BaseActivity.
     */
    PersonAdapter personAdapter() {
      return new PersonAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.personSelectionModeManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PersonActivity personActivityParam) {
      // Must come before logoutCleanHelperImplProvider, which takes it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PersonActivity activity) {
      injectPersonActivity(activity);
    }

    private PersonActivity injectPersonActivity(PersonActivity instance) {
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
      // The adapter is set after all BaseActivity fields. It is built here, so each injection gets
      // a fresh adapter.
      PersonActivity_MembersInjector.injectMAdapter(instance, personAdapter());
      return instance;
    }
  }

  /**
   * One subcomponent per PBStatusActivity. A null activity is rejected before construction.
   */
  private static final class PBStatusActivitySubcomponentFactory
      implements ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PBStatusActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent create(PBStatusActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PBStatusActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Object graph for one PBStatusActivity. Besides the BaseActivity fields it injects four
   * backup-related dependencies taken directly from the parent component.
   */
  private static final class PBStatusActivitySubcomponentImpl implements ActivityBindingModule_PbStatusActivity.PBStatusActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PBStatusActivitySubcomponentImpl pBStatusActivitySubcomponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    PBStatusActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PBStatusActivity pBStatusActivityParam) {
      this.pBStatusActivitySubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;

      initialize(pBStatusActivityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PBStatusActivity pBStatusActivityParam) {
      // Must come before logoutCleanHelperImplProvider, which takes it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PBStatusActivity activity) {
      injectPBStatusActivity(activity);
    }

    private PBStatusActivity injectPBStatusActivity(PBStatusActivity instance) {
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
      // These four come straight from parent providers, with no subcomponent-level wrapping.
      // uploadTaskManagerProvider and preferenceManagerProvider are the same providers handed to
      // the LogoutCleanHelperImpl and AmeDefectHelper factories above.
      PBStatusActivity_MembersInjector.injectPbConfig(instance, appComponentImpl.photoBackupConfigProvider.get());
      PBStatusActivity_MembersInjector.injectUploadTaskManager(instance, appComponentImpl.uploadTaskManagerProvider.get());
      PBStatusActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      PBStatusActivity_MembersInjector.injectLocalMappingManager(instance, appComponentImpl.localMappingManagerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for one PBProgressFragment. Its constructor wires no providers of its own, so
   * anything it injects must come through appComponentImpl.
   */
  private static final class PBProgressFragmentSubcomponentImpl implements FragmentModule_PbProgressFragment$app_chinaRelease.PBProgressFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PBProgressFragmentSubcomponentImpl pBProgressFragmentSubcomponentImpl;

    PBProgressFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PBProgressFragment pBProgressFragmentParam) {
      this.pBProgressFragmentSubcomponentImpl = this;
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PBProgressFragment fragment) {
      injectPBProgressFragment(fragment);
    }
  }
}
