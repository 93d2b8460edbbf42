package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.internalshare.adapter.BSMUsersAdapter;
import com.zalvono.projectkailash.ui.internalshare.adapter.BSMUsersAdapter_UserViewHolder_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.Video360Activity;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper_Factory;
import com.zalvono.projectkailash.ui.wizard.BSPushWizardHelper_MembersInjector;
import com.zalvono.projectkailash.ui.wizard.BaseWizardActivity_MembersInjector;
import com.zalvono.projectkailash.ui.wizard.WizardActivity;
import com.zalvono.projectkailash.ui.wizard.WizardActivity_MembersInjector;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerActivity;
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity;
import com.zalvono.projectkailash.upload.queue.UploadQueueActivity_MembersInjector;
import com.zalvono.projectkailash.upload.queue.adapter.UploadQueueAdapter;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  // Returns a fresh builder each call. Each builder assembles its own AppComponent, so callers
  // should build once and keep the result.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Wires one WizardActivity. The factory creates a new instance for every create() call, so the
  // providers below are rebuilt for each activity and are not shared between activities.
  private static final class WizardActivitySubcomponentImpl
      implements ActivityBindingModule_WizardActivity.WizardActivitySubcomponent {

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final WizardActivitySubcomponentImpl wizardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * initialize must run after appComponentImpl is assigned, because it reads the
     * application-level providers through that field.
     */
    WizardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WizardActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    /**
     * Returns a new LogoutCleanHelper on each call. It receives the provider rather than a built
     * impl, so when and how often the impl is created is decided by LogoutCleanHelper.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Constructs the helper first and then sets its fields. preferenceManager is therefore still
     * unset inside the BSPushWizardHelper constructor.
     */
    BSPushWizardHelper bSPushWizardHelper() {
      return injectBSPushWizardHelper(BSPushWizardHelper_Factory.newInstance());
    }

    /**
     * Order matters here. ameDefectHelperProvider must be assigned before the
     * LogoutCleanHelperImpl factory is created, because that factory captures the field's value at
     * that moment. Swapping the two lines would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WizardActivity activityParam) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw (Provider) cast on applicationProvider bridges a generic type mismatch. This is
      // why the class-level unchecked and rawtypes warnings are suppressed.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(WizardActivity activity) {
      injectWizardActivity(activity);
    }

    private BSPushWizardHelper injectBSPushWizardHelper(BSPushWizardHelper instance) {
      BSPushWizardHelper_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }

    /**
     * Injection follows the class hierarchy from the top down. The DaggerAppCompatActivity
     * injector comes first, then the BaseActivity members, then BaseWizardActivity, and finally
     * WizardActivity's own member. Each provider's get() is called here, once per injection.
     */
    private WizardActivity injectWizardActivity(WizardActivity instance) {
      // Gives the activity the dispatching injector, so objects it hosts can later be injected
      // through this same graph.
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
      // preferenceManager is also pulled again for BSPushWizardHelper on the next line. Whether
      // both receive the same object depends on how that provider is scoped.
      BaseWizardActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      WizardActivity_MembersInjector.injectBsPushWizardHelper(instance, bSPushWizardHelper());
      return instance;
    }
  }

  // Bound through ActivityBindingModule_WizardActivity. It holds only the application component,
  // and each create() call produces a separate subcomponent.
  private static final class WizardActivitySubcomponentFactory implements ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WizardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_WizardActivity.WizardActivitySubcomponent create(
        WizardActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new WizardActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Same wiring as the wizard subcomponent, minus the wizard-specific members. It has its own
  // AmeDefectHelper and LogoutCleanHelperImpl providers for each activity.
  private static final class Video360ActivitySubcomponentImpl implements ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent {

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final Video360ActivitySubcomponentImpl video360ActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Video360ActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        Video360Activity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Video360Activity activityParam) {
      // Must stay before the next line, because the LogoutCleanHelperImpl factory takes this
      // provider as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(Video360Activity activity) {
      injectVideo360Activity(activity);
    }

    /**
     * Injects only BaseActivity-level members, since Video360Activity receives nothing of its own
     * here. The order mirrors the class hierarchy.
     */
    private Video360Activity injectVideo360Activity(Video360Activity instance) {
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

  private static final class Video360ActivitySubcomponentFactory implements ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private Video360ActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent create(
        Video360Activity instance) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new Video360ActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // View-holder subcomponent. It needs none of the activity-level providers, so it has no
  // initialize step.
  private static final class UserViewHolderSubcomponentImpl implements BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent {
    private final UserViewHolderSubcomponentImpl userViewHolderSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The holder itself is not kept. Only the application component is needed to satisfy its
     * single member.
     */
    UserViewHolderSubcomponentImpl(AppComponentImpl appComponentImpl,
        BSMUsersAdapter.UserViewHolder instanceParam) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BSMUsersAdapter.UserViewHolder instance) {
      injectUserViewHolder(instance);
    }

    /**
     * connectionManager is the only member set on UserViewHolder. It is fetched on every inject
     * call, once per bound view holder.
     */
    private BSMUsersAdapter.UserViewHolder injectUserViewHolder(BSMUsersAdapter.UserViewHolder instance) {
      BSMUsersAdapter_UserViewHolder_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      return instance;
    }
  }

  private static final class UserViewHolderSubcomponentFactory implements BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserViewHolderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent create(BSMUsersAdapter.UserViewHolder instance) {
      // A null view holder fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new UserViewHolderSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Adds the queue adapter on top of the shared BaseActivity wiring.
  private static final class UploadQueueActivitySubcomponentImpl implements ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent {

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final UploadQueueActivitySubcomponentImpl uploadQueueActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UploadQueueActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UploadQueueActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadQueueActivity activityParam) {
      // Must precede the LogoutCleanHelperImpl factory below, which takes this provider as an
      // argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(UploadQueueActivity activity) {
      injectUploadQueueActivity(activity);
    }

    /**
     * A new adapter is created on each call. One injection produces exactly one adapter, built
     * from the shared uploadTaskManager and a thumbBindingHelper obtained from the application
     * component.
     */
    UploadQueueAdapter uploadQueueAdapter() {
      return new UploadQueueAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.uploadTaskManagerProvider.get());
    }

    /**
     * The BaseActivity members go in first and the adapter last, matching the class hierarchy.
     */
    private UploadQueueActivity injectUploadQueueActivity(UploadQueueActivity instance) {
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
      // mAdapter is set during injection, so the activity can only use it after inject() has run.
      UploadQueueActivity_MembersInjector.injectMAdapter(instance, uploadQueueAdapter());
      return instance;
    }
  }

  private static final class UploadQueueActivitySubcomponentFactory implements ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UploadQueueActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent create(
        UploadQueueActivity instance) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new UploadQueueActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Per-activity wiring for the upload photo picker. It follows the same provider setup as the
  // other activity subcomponents.
  private static final class UploadPhotoPickerActivitySubcomponentImpl implements ActivityBindingModule_UploadPhotoPickerActivity.UploadPhotoPickerActivitySubcomponent {

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final UploadPhotoPickerActivitySubcomponentImpl uploadPhotoPickerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    UploadPhotoPickerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UploadPhotoPickerActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UploadPhotoPickerActivity activityParam) {
      // Must be assigned before the LogoutCleanHelperImpl factory on the next line, which receives
      // it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(UploadPhotoPickerActivity activity) {
      injectUploadPhotoPickerActivity(activity);
    }
  }
}
