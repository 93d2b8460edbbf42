package com.zalvono.projectkailash.di;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.LightboxAdapter;
import com.zalvono.projectkailash.ui.lightbox.VRHelper;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxActivity;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxActivity_MembersInjector;
import com.zalvono.projectkailash.ui.main.PromoteSimilarDialog;
import com.zalvono.projectkailash.ui.main.PromoteSimilarDialog_MembersInjector;
import com.zalvono.projectkailash.ui.publicshare.PublicShareActivity;
import com.zalvono.projectkailash.ui.settings.PrefSettingsActivity;
import com.zalvono.projectkailash.ui.settings.PrefShareAnalyticsFragment;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonActivity;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonActivity_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonAdapter;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerAppComponent {

  /**
   * This is the per-activity graph for RenamePersonActivity. It reuses the app component's
   * providers and adds its own AmeDefectHelper and LogoutCleanHelperImpl providers.
   */
  private static final class RenamePersonActivitySubcomponentImpl implements ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final AppComponentImpl appComponentImpl;

    RenamePersonActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RenamePersonActivity renamePersonActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(renamePersonActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      // This hands over the provider rather than a built LogoutCleanHelperImpl, so calling this
      // method does not construct the impl. Each call returns a new LogoutCleanHelper.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    RenamePersonAdapter renamePersonAdapter() {
      return new RenamePersonAdapter(appComponentImpl.application, appComponentImpl.thumbBindingHelper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RenamePersonActivity renamePersonActivityArg) {
      // This provider is built per subcomponent, so every injected activity gets its own pair of
      // helper providers. They are not shared through the app component.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(RenamePersonActivity renamePersonActivity) {
      injectRenamePersonActivity(renamePersonActivity);
    }

    private RenamePersonActivity injectRenamePersonActivity(RenamePersonActivity instance) {
      // Members are set superclass first: the DaggerAppCompatActivity injector, then the
      // BaseActivity fields, then the RenamePersonActivity fields. Each get() is resolved at
      // injection time, not when the subcomponent is created.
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
      // renamePersonAdapter() builds a new adapter on every call, so each activity instance
      // receives its own adapter.
      RenamePersonActivity_MembersInjector.injectMAdapter(instance, renamePersonAdapter());
      RenamePersonActivity_MembersInjector.injectPersonProgressStatusHelper(instance, appComponentImpl.personProgressStatusHelperProvider.get());
      return instance;
    }
  }

  /**
   * This factory is bound for RenamePersonActivity. It keeps the app component so that each
   * create() call yields an independent subcomponent.
   */
  private static final class RenamePersonActivitySubcomponentFactory implements ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RenamePersonActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent create(
        RenamePersonActivity instance) {
      // This rejects a null activity with a NullPointerException before any subcomponent or
      // provider is built. The activity itself is not stored; only the shared app component is
      // passed on.
      Preconditions.checkNotNull(instance);
      return new RenamePersonActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the per-activity graph for PublicShareActivity. It fills only the members declared by
   * its base classes.
   */
  private static final class PublicShareActivitySubcomponentImpl implements ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final PublicShareActivitySubcomponentImpl publicShareActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PublicShareActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PublicShareActivity publicShareActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(publicShareActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PublicShareActivity publicShareActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PublicShareActivity publicShareActivity) {
      injectPublicShareActivity(publicShareActivity);
    }

    private PublicShareActivity injectPublicShareActivity(PublicShareActivity instance) {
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
      // logoutCleanHelper() is called here, so every injection builds a separate LogoutCleanHelper
      // around this subcomponent's provider.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(instance, logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  private static final class PublicShareActivitySubcomponentFactory implements ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PublicShareActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent create(
        PublicShareActivity instance) {
      // A null activity fails here before any providers are created.
      Preconditions.checkNotNull(instance);
      return new PublicShareActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the graph for PromoteSimilarDialog. It needs no initialize step because every value it
   * injects comes straight from the app component.
   */
  private static final class PromoteSimilarDialogSubcomponentImpl implements FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent {
    private final PromoteSimilarDialogSubcomponentImpl promoteSimilarDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PromoteSimilarDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        PromoteSimilarDialog promoteSimilarDialogArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PromoteSimilarDialog promoteSimilarDialog) {
      injectPromoteSimilarDialog(promoteSimilarDialog);
    }

    private PromoteSimilarDialog injectPromoteSimilarDialog(PromoteSimilarDialog instance) {
      // The dialog fragment's android injector is set before its own fields, matching the
      // superclass-first order used by the activities.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      PromoteSimilarDialog_MembersInjector.injectWizardHelper(instance, appComponentImpl.wizardHelperProvider.get());
      PromoteSimilarDialog_MembersInjector.injectUserSettingsManager(instance, appComponentImpl.userSettingsManagerProvider.get());
      return instance;
    }
  }

  private static final class PromoteSimilarDialogSubcomponentFactory implements FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PromoteSimilarDialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent create(
        PromoteSimilarDialog instance) {
      // A null dialog fails here, before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new PromoteSimilarDialogSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the per-activity graph for PreviewLightboxActivity. Besides the base members, it
   * builds a LightboxAdapter wired to its own VRHelper.
   */
  private static final class PreviewLightboxActivitySubcomponentImpl implements ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final PreviewLightboxActivitySubcomponentImpl previewLightboxActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PreviewLightboxActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PreviewLightboxActivity previewLightboxActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(previewLightboxActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    VRHelper vRHelper() {
      return new VRHelper(appComponentImpl.imageRepositoryProvider.get());
    }

    LightboxAdapter lightboxAdapter() {
      // A fresh VRHelper is built for every adapter. imageRepositoryProvider.get() is called once
      // here and once inside vRHelper().
      return new LightboxAdapter(appComponentImpl.imageRepositoryProvider.get(), vRHelper(), appComponentImpl.userSettingsManagerProvider.get(), appComponentImpl.slideshowManagerProvider.get(), appComponentImpl.firebaseAnalyticsHelper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreviewLightboxActivity previewLightboxActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(PreviewLightboxActivity previewLightboxActivity) {
      injectPreviewLightboxActivity(previewLightboxActivity);
    }

    private PreviewLightboxActivity injectPreviewLightboxActivity(PreviewLightboxActivity instance) {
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
      PreviewLightboxActivity_MembersInjector.injectMPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      // The subclass fields come after all BaseActivity fields. The adapter is built at this
      // point, so each activity receives a new one.
      PreviewLightboxActivity_MembersInjector.injectMLightboxAdapter(instance, lightboxAdapter());
      return instance;
    }
  }

  private static final class PreviewLightboxActivitySubcomponentFactory implements ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PreviewLightboxActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent create(
        PreviewLightboxActivity instance) {
      // This fails fast on a null activity. The argument is not retained by the subcomponent.
      Preconditions.checkNotNull(instance);
      return new PreviewLightboxActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the subcomponent for PrefShareAnalyticsFragment. It holds only the app component
   * reference.
   */
  private static final class PrefShareAnalyticsFragmentSubcomponentImpl implements FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent {
    private final PrefShareAnalyticsFragmentSubcomponentImpl prefShareAnalyticsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PrefShareAnalyticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PrefShareAnalyticsFragment prefShareAnalyticsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This leaves the fragment untouched, and no member of it is assigned here.
     */
    @Override
    public void inject(PrefShareAnalyticsFragment prefShareAnalyticsFragment) {
    }
  }

  private static final class PrefShareAnalyticsFragmentSubcomponentFactory implements FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrefShareAnalyticsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent create(
        PrefShareAnalyticsFragment instance) {
      // This throws on a null fragment even though the resulting subcomponent injects nothing into
      // it.
      Preconditions.checkNotNull(instance);
      return new PrefShareAnalyticsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the per-activity graph for PrefSettingsActivity. It builds the same helper providers
   * as the other activity subcomponents.
   */
  private static final class PrefSettingsActivitySubcomponentImpl implements ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final PrefSettingsActivitySubcomponentImpl prefSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    PrefSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PrefSettingsActivity prefSettingsActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(prefSettingsActivityArg);

    }

    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrefSettingsActivity prefSettingsActivityArg) {
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }
  }
}
