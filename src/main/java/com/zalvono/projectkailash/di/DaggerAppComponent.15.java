package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.datasource.network.relay.ConnectivityService;
import com.zalvono.projectkailash.datasource.network.relay.ConnectivityService_MembersInjector;
import com.zalvono.projectkailash.download.DownloadService;
import com.zalvono.projectkailash.download.DownloadService_MembersInjector;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.DebuggerActivity;
import com.zalvono.projectkailash.ui.DebuggerActivity_MembersInjector;
import com.zalvono.projectkailash.ui.album.ConditionInfoActivity;
import com.zalvono.projectkailash.ui.delete.DeleteActivity;
import com.zalvono.projectkailash.ui.delete.DeleteActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.PeopleAdapter;
import com.zalvono.projectkailash.ui.main.DeletionSettingsDialog;
import com.zalvono.projectkailash.ui.main.DeletionSettingsDialog_MembersInjector;
import com.zalvono.projectkailash.ui.shareext.DestinationShortcutFragment;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceActivity;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceAdapter;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root container for the subcomponent implementations and factories below. Each subcomponent keeps
 * a reference to the shared AppComponentImpl and gets every app-wide dependency through it.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for DownloadService. It holds no providers of its own, so everything it injects
   * comes from the root component.
   */
  private static final class DownloadServiceSubcomponentImpl implements ServiceModule_DownloadService.DownloadServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private DownloadServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        DownloadService instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DownloadService service) {
      injectDownloadService(service);
    }

    /**
     * Each field is filled with whatever the root provider returns when inject runs. Injecting the
     * same service twice reads the providers again and overwrites the fields.
     */
    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectTaskManager(instance, appComponentImpl.downloadTaskManagerProvider.get());
      DownloadService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      DownloadService_MembersInjector.injectDownloadRecordHelper(instance, appComponentImpl.downloadRecordHelperProvider.get());
      return instance;
    }
  }

  /**
   * Stateless apart from the root reference. One factory serves every DownloadService instance,
   * and each create call returns a new subcomponent.
   */
  private static final class DownloadServiceSubcomponentFactory implements ServiceModule_DownloadService.DownloadServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DownloadServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_DownloadService.DownloadServiceSubcomponent create(DownloadService service) {
      // A null service throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(service);
      return new DownloadServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Subcomponent for DestinationShortcutFragment. It only forwards root-scoped dependencies into
   * the fragment.
   */
  private static final class DestinationShortcutFragmentSubcomponentImpl implements FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent {
    private final DestinationShortcutFragmentSubcomponentImpl destinationShortcutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DestinationShortcutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DestinationShortcutFragment instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DestinationShortcutFragment fragment) {
      injectDestinationShortcutFragment(fragment);
    }

    private DestinationShortcutFragment injectDestinationShortcutFragment(
        DestinationShortcutFragment instance) {
      // The fragment gets the root's dispatching injector, so any child fragments can be injected
      // through the same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      // The analytics helper comes from a method on the root, not from a provider field. It is
      // requested again on every inject.
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }

  private static final class DestinationShortcutFragmentSubcomponentFactory implements FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DestinationShortcutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_AddToDefaultFolderFragment$app_chinaRelease.DestinationShortcutFragmentSubcomponent create(DestinationShortcutFragment fragment) {
      // Rejects a null fragment before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new DestinationShortcutFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for DeletionSettingsDialog. It needs the dialog-fragment injector, the preference
   * manager and the analytics helper, all taken from the root.
   */
  private static final class DeletionSettingsDialogSubcomponentImpl implements FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent {
    private final DeletionSettingsDialogSubcomponentImpl deletionSettingsDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DeletionSettingsDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        DeletionSettingsDialog instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeletionSettingsDialog dialog) {
      injectDeletionSettingsDialog(dialog);
    }

    private DeletionSettingsDialog injectDeletionSettingsDialog(DeletionSettingsDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DeletionSettingsDialog_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      DeletionSettingsDialog_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }

  private static final class DeletionSettingsDialogSubcomponentFactory implements FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeletionSettingsDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_DeletionSettingsDialog$app_chinaRelease.DeletionSettingsDialogSubcomponent create(DeletionSettingsDialog dialog) {
      // Rejects a null dialog before the subcomponent is built.
      Preconditions.checkNotNull(dialog);
      return new DeletionSettingsDialogSubcomponentImpl(appComponentImpl, dialog);
    }
  }

  /**
   * Subcomponent for DeleteActivity. Unlike the simpler ones, it builds its own AmeDefectHelper
   * and LogoutCleanHelperImpl providers, so each activity subcomponent has a separate provider
   * chain on top of root-scoped inputs.
   */
  private static final class DeleteActivitySubcomponentImpl implements ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent {
    private final DeleteActivitySubcomponentImpl deleteActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    DeleteActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DeleteActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // initialize must run in the constructor. logoutCleanHelper() reads
      // logoutCleanHelperImplProvider, which stays null until this call has assigned it.
      initialize(activity);

    }

    /**
     * Returns a new LogoutCleanHelper on every call, each one wrapping the same impl provider. No
     * instance is cached here.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final DeleteActivity activity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

      // applicationProvider is cast to a raw Provider to match the parameter type the factory
      // expects. The unchecked conversion is why the method suppresses those warnings.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(DeleteActivity activity) {
      injectDeleteActivity(activity);
    }

    /**
     * Fields are set in hierarchy order: the support-library injector first, then the BaseActivity
     * members, then the DeleteActivity field.
     */
    private DeleteActivity injectDeleteActivity(DeleteActivity instance) {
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
      // Uses the subcomponent's own logoutCleanHelper(), not a root provider. This is the only
      // BaseActivity member that depends on state built in initialize.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      DeleteActivity_MembersInjector.injectPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  private static final class DeleteActivitySubcomponentFactory implements ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeleteActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_DeleteActivity.DeleteActivitySubcomponent create(DeleteActivity activity) {
      // Rejects a null activity before initialize runs, so the provider chain is never built for a
      // missing activity.
      Preconditions.checkNotNull(activity);
      return new DeleteActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for DebuggerActivity. It injects only the support-library injector and one
   * preference field.
   */
  private static final class DebuggerActivitySubcomponentImpl implements BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent {
    private final DebuggerActivitySubcomponentImpl debuggerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    DebuggerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DebuggerActivity instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DebuggerActivity activity) {
      injectDebuggerActivity(activity);
    }

    private DebuggerActivity injectDebuggerActivity(DebuggerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The root's preferenceManagerProvider feeds a member named PhotosPrefsManager here. It is
      // the same provider that DeletionSettingsDialog and DeleteActivity use.
      DebuggerActivity_MembersInjector.injectPhotosPrefsManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  private static final class DebuggerActivitySubcomponentFactory implements BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DebuggerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeeActivityBindingModule_DebuggerActivity.DebuggerActivitySubcomponent create(DebuggerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DebuggerActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for ConnectivityService. It injects the connection and login-info managers
   * straight from the root.
   */
  private static final class ConnectivityServiceSubcomponentImpl implements ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent {
    private final ConnectivityServiceSubcomponentImpl connectivityServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ConnectivityServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ConnectivityService instance) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ConnectivityService service) {
      injectConnectivityService(service);
    }

    private ConnectivityService injectConnectivityService(ConnectivityService instance) {
      ConnectivityService_MembersInjector.injectConnectionManager(instance, appComponentImpl.connectionManagerProvider.get());
      ConnectivityService_MembersInjector.injectLoginInfoManager(instance, appComponentImpl.loginInfoManagerProvider.get());
      return instance;
    }
  }

  private static final class ConnectivityServiceSubcomponentFactory implements ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConnectivityServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_ConnectivityService.ConnectivityServiceSubcomponent create(ConnectivityService service) {
      // Rejects a null service before the subcomponent is built.
      Preconditions.checkNotNull(service);
      return new ConnectivityServiceSubcomponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Subcomponent for ConfirmFaceActivity. It uses the same per-subcomponent provider chain as
   * DeleteActivity and also supplies a ConfirmFaceAdapter.
   */
  private static final class ConfirmFaceActivitySubcomponentImpl implements ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent {
    private final ConfirmFaceActivitySubcomponentImpl confirmFaceActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    ConfirmFaceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConfirmFaceActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Must run before inject, for the same reason as in DeleteActivity: logoutCleanHelper()
      // depends on the providers assigned here.
      initialize(activity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Builds a new adapter on each call from the root's confirm-face manager and thumb binding
     * helper. Each inject hands the activity its own adapter.
     */
    ConfirmFaceAdapter confirmFaceAdapter() {
      return new ConfirmFaceAdapter(appComponentImpl.confirmFaceManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ConfirmFaceActivity activity) {
      // This provider must be assigned first because the LogoutCleanHelperImpl factory on the next
      // statement takes it as an argument.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);

      // Same thirteen inputs, in the same order, as DeleteActivity's chain. The raw cast on
      // applicationProvider is covered by the method's suppressed warnings.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(ConfirmFaceActivity activity) {
      injectConfirmFaceActivity(activity);
    }

    private ConfirmFaceActivity injectConfirmFaceActivity(ConfirmFaceActivity instance) {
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
      // The subclass member is injected last, after all the BaseActivity members.
      ConfirmFaceActivity_MembersInjector.injectMAdapter(instance, confirmFaceAdapter());
      return instance;
    }
  }

  private static final class ConfirmFaceActivitySubcomponentFactory implements ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ConfirmFaceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_ConfirmFaceActivity.ConfirmFaceActivitySubcomponent create(ConfirmFaceActivity activity) {
      // Rejects a null activity before initialize builds the provider chain.
      Preconditions.checkNotNull(activity);
      return new ConfirmFaceActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for ConditionInfoActivity. It builds the same per-subcomponent AmeDefectHelper
   * and LogoutCleanHelperImpl providers in initialize.
   */
  private static final class ConditionInfoActivitySubcomponentImpl implements ActivityBindingModule_ConditionInfoActivity.ConditionInfoActivitySubcomponent {
    private final ConditionInfoActivitySubcomponentImpl conditionInfoActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    ConditionInfoActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ConditionInfoActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Runs before logoutCleanHelper() can be used, since that method reads a provider assigned
      // in initialize.
      initialize(activity);

    }

    /**
     * A new wrapper on every call, as in the other activity subcomponents.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    PeopleAdapter peopleAdapter() {
      // Passes the root's application field directly rather than going through
      // applicationProvider. The adapter is built fresh on each call.
      return new PeopleAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

  }
}
