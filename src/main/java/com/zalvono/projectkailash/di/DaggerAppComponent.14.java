package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.download.DownloadService;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet;
import com.zalvono.projectkailash.ui.dateeditor.EditDateSheet_MembersInjector;
import com.zalvono.projectkailash.ui.editor.EditorActivity;
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity;
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity_MembersInjector;
import com.zalvono.projectkailash.ui.folder.FolderChooserAdapter;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.photorequest.EditPhotoRequestActivity;
import com.zalvono.projectkailash.ui.tageditor.EditTagActivity;
import com.zalvono.projectkailash.ui.tageditor.EditTagActivity_MembersInjector;
import com.zalvono.projectkailash.ui.tageditor.TagAdapter;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The unchecked warnings come from the raw (Provider) casts that pass the application provider
 * into each logout helper impl factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {

  /**
   * One instance is created for each FolderChooserActivity that is injected, through the factory
   * below. Being a static nested class, it has no outer instance, so it keeps the app component
   * explicitly to reach the shared providers.
   */
  private static final class FolderChooserActivitySubcomponentImpl implements ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * This provider is built per subcomponent rather than taken from the app component. Each
     * activity's logout chain therefore gets its own defect helper provider.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    FolderChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FolderChooserActivity folderChooserActivity) {
      this.appComponentImpl = appComponentImpl;


      // Both providers are built here in the constructor, so they exist before inject() can run.
      // The activity argument is not stored.
      initialize(folderChooserActivity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      // Passes the provider rather than a built impl, so the helper decides when to build the impl
      // from its thirteen dependencies. Each call returns a new helper.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    FolderChooserAdapter folderChooserAdapter() {
      // Builds a fresh adapter per call. inject() calls this once, so each activity has its own
      // adapter while sharing the app-level application and thumb binding helper.
      return new FolderChooserAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

    private void initialize(final FolderChooserActivity folderChooserActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // ameDefectHelperProvider is this subcomponent's own field and is passed near the end of
      // this argument list, so it must be assigned on the line above. Swapping the two assignments
      // would hand the impl factory a null provider. The raw (Provider) cast lets the application
      // provider fill the parameter type the factory declares, and it is the unchecked conversion
      // that the class-level suppression covers.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(FolderChooserActivity activity) {
      // The returned instance is discarded, because injection works by setting fields on the
      // activity that was passed in.
      injectFolderChooserActivity(activity);
    }

    private FolderChooserActivity injectFolderChooserActivity(FolderChooserActivity instance) {
      // Members are set from the outermost type inward: first the android injector field, then the
      // BaseActivity fields, and the subclass's adapter last. Each get() is read once here, so the
      // activity keeps those instances rather than the providers.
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
      // This is the only BaseActivity member taken from the subcomponent instead of the app
      // component, because its provider chain lives here.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      // The adapter is injected after all base fields, which matches the
      // superclass-before-subclass order of the calls above.
      FolderChooserActivity_MembersInjector.injectMAdapter(instance, folderChooserAdapter());
      return instance;
    }
  }

  /**
   * Bound to a single app component, it creates a new subcomponent for every activity passed to
   * create().
   */
  private static final class FolderChooserActivitySubcomponentFactory implements ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FolderChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent create(FolderChooserActivity activity) {
      // A null activity fails here with NullPointerException before any provider is built.
      Preconditions.checkNotNull(activity);
      return new FolderChooserActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * This has the same structure as the folder chooser subcomponent, except that there is no
   * adapter member to inject.
   */
  private static final class EditorActivitySubcomponentImpl implements ActivityBindingModule_EditorActivity.EditorActivitySubcomponent {
    private final EditorActivitySubcomponentImpl editorActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    EditorActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditorActivity editorActivity) {
      this.appComponentImpl = appComponentImpl;


      // Providers must be ready before inject() runs, so they are built during construction.
      initialize(editorActivity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final EditorActivity editorActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Same order rule as in the other activity subcomponents: the defect helper provider must be
      // assigned on the line above before it is passed here. The raw cast on applicationProvider
      // is the unchecked part.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(EditorActivity activity) {
      injectEditorActivity(activity);
    }

    private EditorActivity injectEditorActivity(EditorActivity instance) {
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
      // The logout helper comes from this subcomponent, not the app component, because its
      // provider chain is built in initialize().
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  private static final class EditorActivitySubcomponentFactory implements ActivityBindingModule_EditorActivity.EditorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_EditorActivity.EditorActivitySubcomponent create(EditorActivity activity) {
      // A null activity fails here with NullPointerException before the subcomponent and its
      // providers are created.
      Preconditions.checkNotNull(activity);
      return new EditorActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class EditTagActivitySubcomponentImpl implements ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent {
    private final EditTagActivitySubcomponentImpl editTagActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    EditTagActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditTagActivity editTagActivity) {
      this.appComponentImpl = appComponentImpl;


      // Providers must be ready before inject() runs, so they are built during construction.
      initialize(editTagActivity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    TagAdapter tagAdapter() {
      // Builds a new adapter on every call, using only the application from the app component.
      return new TagAdapter(appComponentImpl.application);
    }

    private void initialize(final EditTagActivity editTagActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The defect helper provider must already be set by the line above, or this factory receives
      // null.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(EditTagActivity activity) {
      injectEditTagActivity(activity);
    }

    private EditTagActivity injectEditTagActivity(EditTagActivity instance) {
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
      // The tag adapter is set last, after every BaseActivity member.
      EditTagActivity_MembersInjector.injectMAdapter(instance, tagAdapter());
      return instance;
    }
  }

  private static final class EditTagActivitySubcomponentFactory implements ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditTagActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_EditTagActivity.EditTagActivitySubcomponent create(EditTagActivity activity) {
      // A null activity fails here with NullPointerException before the subcomponent and its
      // providers are created.
      Preconditions.checkNotNull(activity);
      return new EditTagActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * This has the same structure as the editor subcomponent: it injects the BaseActivity members
   * only.
   */
  private static final class EditPhotoRequestActivitySubcomponentImpl implements ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent {
    private final EditPhotoRequestActivitySubcomponentImpl editPhotoRequestActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    EditPhotoRequestActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        EditPhotoRequestActivity editPhotoRequestActivity) {
      this.appComponentImpl = appComponentImpl;


      // Providers must be ready before inject() runs, so they are built during construction.
      initialize(editPhotoRequestActivity);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    private void initialize(final EditPhotoRequestActivity editPhotoRequestActivity) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // Relies on ameDefectHelperProvider having been assigned on the previous line.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(EditPhotoRequestActivity activity) {
      injectEditPhotoRequestActivity(activity);
    }

    private EditPhotoRequestActivity injectEditPhotoRequestActivity(EditPhotoRequestActivity instance) {
      // The android injector field is set first, followed by the BaseActivity fields in the same
      // order as the other activities.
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

  private static final class EditPhotoRequestActivitySubcomponentFactory implements ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditPhotoRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_EditPhotoRequestActivity.EditPhotoRequestActivitySubcomponent create(EditPhotoRequestActivity activity) {
      // A null activity fails here with NullPointerException before the subcomponent and its
      // providers are created.
      Preconditions.checkNotNull(activity);
      return new EditPhotoRequestActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class EditDateSheetSubcomponentImpl implements FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent {
    private final EditDateSheetSubcomponentImpl editDateSheetSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * This subcomponent builds no providers of its own, and the sheet argument is not kept.
     */
    EditDateSheetSubcomponentImpl(AppComponentImpl appComponentImpl, EditDateSheet editDateSheet) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EditDateSheet sheet) {
      injectEditDateSheet(sheet);
    }

    private EditDateSheet injectEditDateSheet(EditDateSheet instance) {
      // The sheet only receives the view model factory, so none of the activity base members are
      // set here.
      EditDateSheet_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EditDateSheetSubcomponentFactory implements FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditDateSheetSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_EditDateSheet$app_chinaRelease.EditDateSheetSubcomponent create(EditDateSheet sheet) {
      // A null sheet fails here with NullPointerException before the subcomponent is created.
      Preconditions.checkNotNull(sheet);
      return new EditDateSheetSubcomponentImpl(appComponentImpl, sheet);
    }
  }

  private static final class DownloadServiceSubcomponentImpl implements ServiceModule_DownloadService.DownloadServiceSubcomponent {
    private final DownloadServiceSubcomponentImpl downloadServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Holds only the app component; the service argument is not stored.
     */
    DownloadServiceSubcomponentImpl(AppComponentImpl appComponentImpl, DownloadService downloadService) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(DownloadService service) {
      injectDownloadService(service);
    }
  }
}
