package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.appwidget.common.FrameStyleChooserActivity;
import com.zalvono.projectkailash.freeupspace.FreeUpCompleteFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpEasyModeFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpPathAdapter;
import com.zalvono.projectkailash.freeupspace.FreeUpPathPickerFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpPathPickerFragment_MembersInjector;
import com.zalvono.projectkailash.freeupspace.FreeUpPreviewFragment;
import com.zalvono.projectkailash.freeupspace.FreeUpPreviewFragment_MembersInjector;
import com.zalvono.projectkailash.freeupspace.FreeUpSortDialogFragment;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.folder.FolderAdapter;
import com.zalvono.projectkailash.ui.folder.FolderChooserActivity;
import com.zalvono.projectkailash.ui.folder.FolderContentActivity;
import com.zalvono.projectkailash.ui.folder.FolderFragment;
import com.zalvono.projectkailash.ui.folder.FolderFragment_MembersInjector;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the Dagger subcomponents and their factories for the free-up-space fragments, the folder
 * screens and the frame style chooser. Each factory keeps only the AppComponentImpl reference.
 * Each subcomponent reads shared providers from it, and each activity subcomponent also builds its
 * own LogoutCleanHelper provider chain.
 */
public final class DaggerAppComponent {
  /**
   * Creates one subcomponent per FreeUpSortDialogFragment. Every subcomponent it creates resolves
   * shared bindings from the same parent.
   */
  private static final class FreeUpSortDialogFragmentSubcomponentFactory implements FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpSortDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpSortDialogFragment$app_chinaRelease.FreeUpSortDialogFragmentSubcomponent create(FreeUpSortDialogFragment freeUpSortDialogFragment) {
        // A null fragment is rejected with a NullPointerException before any subcomponent is
        // built.
        Preconditions.checkNotNull(freeUpSortDialogFragment);
      return new FreeUpSortDialogFragmentSubcomponentImpl(appComponentImpl, freeUpSortDialogFragment);
    }
    }

  /**
   * Injects a FreeUpPreviewFragment with the Android injector, the free-up preference and the
   * thumbnail binding helper.
   */
  private static final class FreeUpPreviewFragmentSubcomponentImpl implements FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpPreviewFragmentSubcomponentImpl freeUpPreviewFragmentSubcomponentImpl = this;

    /**
     * The fragment parameter is part of the factory contract. The instance itself is supplied
     * again through inject.
     */
    FreeUpPreviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpPreviewFragment freeUpPreviewFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpPreviewFragment freeUpPreviewFragment) {
      injectFreeUpPreviewFragment(freeUpPreviewFragment);
    }

    private FreeUpPreviewFragment injectFreeUpPreviewFragment(
        FreeUpPreviewFragment instance) {
      // The injector is set first, then the fragment's own fields, following the class hierarchy.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      FreeUpPreviewFragment_MembersInjector.injectPref(instance, appComponentImpl.freeUpPreference());
      FreeUpPreviewFragment_MembersInjector.injectThumbBindingHelper(instance, appComponentImpl.thumbBindingHelper());
      return instance;
    }
  }

  /**
   * Builds one FreeUpPreviewFragment subcomponent per fragment instance.
   */
  private static final class FreeUpPreviewFragmentSubcomponentFactory implements FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpPreviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpPreviewFragment$app_chinaRelease.FreeUpPreviewFragmentSubcomponent create(FreeUpPreviewFragment freeUpPreviewFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(freeUpPreviewFragment);
      return new FreeUpPreviewFragmentSubcomponentImpl(appComponentImpl, freeUpPreviewFragment);
    }
    }

  /**
   * Injects a FreeUpPathPickerFragment with the Android injector and its adapter.
   */
  private static final class FreeUpPathPickerFragmentSubcomponentImpl implements FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpPathPickerFragmentSubcomponentImpl freeUpPathPickerFragmentSubcomponentImpl = this;

    FreeUpPathPickerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpPathPickerFragment freeUpPathPickerFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpPathPickerFragment freeUpPathPickerFragment) {
      injectFreeUpPathPickerFragment(freeUpPathPickerFragment);
    }

    private FreeUpPathPickerFragment injectFreeUpPathPickerFragment(
        FreeUpPathPickerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A new FreeUpPathAdapter is created per injection, so two picker fragments never share an
      // adapter.
      FreeUpPathPickerFragment_MembersInjector.injectMAdapter(instance, new FreeUpPathAdapter());
      return instance;
    }
  }

  private static final class FreeUpPathPickerFragmentSubcomponentFactory implements FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpPathPickerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpPathPickerFragment$app_chinaRelease.FreeUpPathPickerFragmentSubcomponent create(FreeUpPathPickerFragment freeUpPathPickerFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(freeUpPathPickerFragment);
      return new FreeUpPathPickerFragmentSubcomponentImpl(appComponentImpl, freeUpPathPickerFragment);
    }
    }

  private static final class FreeUpEasyModeFragmentSubcomponentImpl implements FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpEasyModeFragmentSubcomponentImpl freeUpEasyModeFragmentSubcomponentImpl = this;

    FreeUpEasyModeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpEasyModeFragment freeUpEasyModeFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpEasyModeFragment freeUpEasyModeFragment) {
      injectFreeUpEasyModeFragment(freeUpEasyModeFragment);
    }

    private FreeUpEasyModeFragment injectFreeUpEasyModeFragment(
        FreeUpEasyModeFragment instance) {
      // Only the injector is set; this subcomponent injects no other members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class FreeUpEasyModeFragmentSubcomponentFactory implements FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpEasyModeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpEasyModeFragment$app_chinaRelease.FreeUpEasyModeFragmentSubcomponent create(FreeUpEasyModeFragment freeUpEasyModeFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(freeUpEasyModeFragment);
      return new FreeUpEasyModeFragmentSubcomponentImpl(appComponentImpl, freeUpEasyModeFragment);
    }
    }

  private static final class FreeUpCompleteFragmentSubcomponentImpl implements FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeUpCompleteFragmentSubcomponentImpl freeUpCompleteFragmentSubcomponentImpl = this;

    FreeUpCompleteFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeUpCompleteFragment freeUpCompleteFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FreeUpCompleteFragment freeUpCompleteFragment) {
      injectFreeUpCompleteFragment(freeUpCompleteFragment);
    }

    private FreeUpCompleteFragment injectFreeUpCompleteFragment(
        FreeUpCompleteFragment instance) {
      // Only the injector is set; this subcomponent injects no other members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class FreeUpCompleteFragmentSubcomponentFactory implements FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeUpCompleteFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FreeUpCompleteFragment$app_chinaRelease.FreeUpCompleteFragmentSubcomponent create(FreeUpCompleteFragment freeUpCompleteFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(freeUpCompleteFragment);
      return new FreeUpCompleteFragmentSubcomponentImpl(appComponentImpl, freeUpCompleteFragment);
    }
    }

  private static final class FrameStyleChooserActivitySubcomponentImpl implements ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FrameStyleChooserActivitySubcomponentImpl frameStyleChooserActivitySubcomponentImpl = this;

    /**
     * Assigned in initialize during construction and read on every injection.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    FrameStyleChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FrameStyleChooserActivity frameStyleChooserActivity) {
      this.appComponentImpl = appComponentImpl;

      // This must run in the constructor, because inject reaches logoutCleanHelperImplProvider
      // through logoutCleanHelper(). Injecting before initialize would give LogoutCleanHelper a
      // null provider.
      initialize(frameStyleChooserActivity);
    }

    /**
     * Returns a new helper on every call. It is handed the provider, not an impl instance, so no
     * LogoutCleanHelperImpl is built here.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Order matters here. ameDefectHelperProvider is passed into the LogoutCleanHelperImpl factory
     * on the next line. If the two assignments were swapped, that factory would capture a null
     * provider.
     */
    private void initialize(final FrameStyleChooserActivity frameStyleChooserActivity) {
      // A separate factory is created for each activity subcomponent. It is not wrapped in a
      // caching provider here.
      ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // The raw Provider cast lets the application provider stand where the factory declares a
      // different generic type. The compiler no longer checks the element type, so a mismatch
      // would only show up when the factory uses the value.
      logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(FrameStyleChooserActivity frameStyleChooserActivity) {
      injectFrameStyleChooserActivity(frameStyleChooserActivity);
    }

    private FrameStyleChooserActivity injectFrameStyleChooserActivity(
        FrameStyleChooserActivity instance) {
      // Members are set superclass first: the Dagger activity's injector, then the BaseActivity
      // fields. Each get() is resolved now, at injection time, not when the subcomponent was
      // created.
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
      // Each injected activity gets its own LogoutCleanHelper, wrapping this subcomponent's
      // provider chain.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(
    	        instance,
    	        logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(
    	        instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(
    	        instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per FrameStyleChooserActivity. Each one gets its own provider chain
   * through initialize.
   */
  private static final class FrameStyleChooserActivitySubcomponentFactory implements ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FrameStyleChooserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FrameStyleChooserActivity.FrameStyleChooserActivitySubcomponent create(
        FrameStyleChooserActivity frameStyleChooserActivity) {
        // A null activity fails here, before any provider is built.
        Preconditions.checkNotNull(frameStyleChooserActivity);
      return new FrameStyleChooserActivitySubcomponentImpl(appComponentImpl, frameStyleChooserActivity);
    }
    }

  /**
   * Injects a FolderFragment with the base fragment members and a FolderAdapter.
   */
  private static final class FolderFragmentSubcomponentImpl implements FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FolderFragmentSubcomponentImpl folderFragmentSubcomponentImpl = this;

    FolderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FolderFragment folderFragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FolderFragment folderFragment) {
      injectFolderFragment(folderFragment);
    }

    private FolderFragment injectFolderFragment(FolderFragment instance) {
      // BaseFragment fields are set before the FolderFragment adapter, following the class
      // hierarchy.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      // folderAdapter() fetches the selection mode manager from the same provider as the base
      // field above. Adapter and fragment therefore hold the same manager whenever that provider
      // returns one instance.
      FolderFragment_MembersInjector.injectMAdapter(instance, folderAdapter());
      return instance;
    }

    /**
     * Builds a new adapter on every call, so each injected fragment gets its own.
     */
    FolderAdapter folderAdapter() {
      return new FolderAdapter(appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }
  }

  private static final class FolderFragmentSubcomponentFactory implements FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FolderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_FolderFragment$app_chinaRelease.FolderFragmentSubcomponent create(FolderFragment folderFragment) {
        // A null fragment fails here, before construction.
        Preconditions.checkNotNull(folderFragment);
      return new FolderFragmentSubcomponentImpl(appComponentImpl, folderFragment);
    }
    }

  private static final class FolderContentActivitySubcomponentImpl implements ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FolderContentActivitySubcomponentImpl folderContentActivitySubcomponentImpl = this;

    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    FolderContentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FolderContentActivity folderContentActivity) {
      this.appComponentImpl = appComponentImpl;

      // Runs during construction so the provider fields are set before inject can read them.
      initialize(folderContentActivity);
    }

    /**
     * A new helper per call, backed by the provider chain built in initialize.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    /**
     * Same ordering rule as the frame style chooser: the AmeDefectHelper provider must exist
     * before the LogoutCleanHelperImpl factory receives it.
     */
    private void initialize(final FolderContentActivity folderContentActivity) {
      ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(FolderContentActivity folderContentActivity) {
      injectFolderContentActivity(folderContentActivity);
    }

    private FolderContentActivity injectFolderContentActivity(FolderContentActivity instance) {
      // Superclass members first, matching the frame style chooser's injection order.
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
      // The LogoutCleanHelper comes from this subcomponent, not from the app component.
      BaseActivity_MembersInjector.injectLogoutCleanHelper(
    	        instance,
    	        logoutCleanHelper());
      BaseActivity_MembersInjector.injectObjectBoxHelper(
    	        instance, appComponentImpl.objectBoxHelperProvider.get());
      BaseActivity_MembersInjector.injectDiffVersionManager(
    	        instance, appComponentImpl.diffVersionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per FolderContentActivity, each with its own LogoutCleanHelper chain.
   */
  private static final class FolderContentActivitySubcomponentFactory implements ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FolderContentActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_FolderContentActivity.FolderContentActivitySubcomponent create(FolderContentActivity folderContentActivity) {
        // A null activity fails here, before any provider is built.
        Preconditions.checkNotNull(folderContentActivity);
      return new FolderContentActivitySubcomponentImpl(appComponentImpl, folderContentActivity);
    }
    }

  private static final class FolderChooserActivitySubcomponentImpl implements ActivityBindingModule_FolderChooserActivity.FolderChooserActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FolderChooserActivitySubcomponentImpl folderChooserActivitySubcomponentImpl = this;

    /**
     * Stays null until construction has run initialize.
     */
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    /**
     * Assigns the provider fields during construction, as the other activity subcomponents do.
     */
    FolderChooserActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FolderChooserActivity folderChooserActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(folderChooserActivity);
    }
  }
}
