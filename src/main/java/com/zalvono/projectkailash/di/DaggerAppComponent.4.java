package com.zalvono.projectkailash.di;

import com.zalvono.projectkailash.photobackup.ui.SkippedFileListActivity;
import com.zalvono.projectkailash.ui.BaseActivity_MembersInjector;
import com.zalvono.projectkailash.ui.BaseFragment_MembersInjector;
import com.zalvono.projectkailash.ui.album.AlbumAdapter;
import com.zalvono.projectkailash.ui.album.SmartAlbumCoverAdapter;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper;
import com.zalvono.projectkailash.ui.lightbox.AmeDefectHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.GridViewAdapter;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity;
import com.zalvono.projectkailash.ui.lightbox.similar.ui.grid.SimilarGridViewActivity_MembersInjector;
import com.zalvono.projectkailash.ui.search.SearchActivity;
import com.zalvono.projectkailash.ui.search.SearchActivity_MembersInjector;
import com.zalvono.projectkailash.ui.search.SearchSuggestionAdapter;
import com.zalvono.projectkailash.ui.settings.SetRatingsFragment;
import com.zalvono.projectkailash.ui.settings.SetRatingsFragment_MembersInjector;
import com.zalvono.projectkailash.ui.sharetab.PhotoRequestAdapter;
import com.zalvono.projectkailash.ui.sharetab.ShareTabFragment;
import com.zalvono.projectkailash.ui.sharetab.ShareTabFragment_MembersInjector;
import com.zalvono.projectkailash.ui.smartalbum.ExistingAlbumsAdapter;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentAdapter;
import com.zalvono.projectkailash.util.LogoutCleanHelper;
import com.zalvono.projectkailash.util.LogoutCleanHelper_LogoutCleanHelperImpl_Factory;
import com.zalvono.projectkailash.util.sharing.SharingProvider;
import com.zalvono.projectkailash.util.sharing.SharingProvider_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each Android class that gets injected has a pair of classes here. The Factory holds the parent
 * AppComponentImpl and is non-null checked on create. The SubcomponentImpl fills that class's
 * fields from the parent's providers and helper methods. Objects built by local methods are new
 * for each injection, while parent provider lookups come from the parent.
 */
public final class DaggerAppComponent {
  private static final class SkippedFileListActivitySubcomponentImpl implements ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SkippedFileListActivity injectSkippedFileListActivity(SkippedFileListActivity instance) {
      // Members are set in class-hierarchy order: the injector base first, then BaseActivity
      // fields, then fields of the concrete activity. A subclass field whose setup relies on a
      // base field therefore finds it already set.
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

  private static final class SkippedFileListActivitySubcomponentFactory implements ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SkippedFileListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent create(
        SkippedFileListActivity instance) {
      // A null activity is rejected here with a NullPointerException before any subcomponent state
      // is built.
      Preconditions.checkNotNull(instance);
      return new SkippedFileListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SimilarGridViewActivitySubcomponentImpl implements ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final SimilarGridViewActivitySubcomponentImpl similarGridViewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SimilarGridViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SimilarGridViewActivity similarGridViewActivity) {
      this.appComponentImpl = appComponentImpl;
      // initialize reads appComponentImpl, so the field must be assigned first. Calling initialize
      // earlier would dereference a null parent.
      initialize(similarGridViewActivity);
    }

    LogoutCleanHelper logoutCleanHelper() {
      // Each call returns a new LogoutCleanHelper. It is handed the provider rather than a built
      // impl, so LogoutCleanHelper decides when to obtain an impl.
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    GridViewAdapter gridViewAdapter() {
      return new GridViewAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.selectionModeManagerProvider.get());
    }

    private void initialize(final SimilarGridViewActivity similarGridViewActivity) {
      // This provider belongs to this subcomponent only and is not shared with other activities'
      // subcomponents. Every dependency it needs comes from the parent component.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // This must be assigned after ameDefectHelperProvider, because it passes that field in. If
      // the two lines are swapped, the impl factory receives null in place of the AmeDefectHelper
      // provider. The raw Provider cast lets the application provider fill whatever provider type
      // the factory declares for that parameter.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, this.ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SimilarGridViewActivity activity) {
      injectSimilarGridViewActivity(activity);
    }

    private SimilarGridViewActivity injectSimilarGridViewActivity(SimilarGridViewActivity instance) {
      // Same BaseActivity member set as the other activity subcomponents. Only the two
      // SimilarGridViewActivity fields at the end differ.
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
      // gridViewAdapter() builds a new adapter for each injected activity. Its selection manager
      // is the same object the activity received above from the same parent provider.
      SimilarGridViewActivity_MembersInjector.injectGridViewAdapter(instance, gridViewAdapter());
      SimilarGridViewActivity_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      return instance;
    }
  }

  private static final class SimilarGridViewActivitySubcomponentFactory implements ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SimilarGridViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent create(
        SimilarGridViewActivity instance) {
      // Fails fast on a null activity. Otherwise the null would be passed into initialize.
      Preconditions.checkNotNull(instance);
      return new SimilarGridViewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SharingProviderSubcomponentImpl implements ContentProviderModule_SharingProvider.SharingProviderSubcomponent {
    private final SharingProviderSubcomponentImpl sharingProviderSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The provider instance is not stored. Injection needs only the parent component, so the
     * subcomponent keeps no per-instance state.
     */
    SharingProviderSubcomponentImpl(AppComponentImpl appComponentImpl, SharingProvider sharingProvider) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SharingProvider provider) {
      injectSharingProvider(provider);
    }

    private SharingProvider injectSharingProvider(SharingProvider instance) {
      // A ContentProvider gets no Android injector or base-class members here. Only the image
      // repository is set.
      SharingProvider_MembersInjector.injectImageRepo(instance, appComponentImpl.imageRepositoryProvider.get());
      return instance;
    }
  }

  private static final class SharingProviderSubcomponentFactory implements ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SharingProviderSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContentProviderModule_SharingProvider.SharingProviderSubcomponent create(
        SharingProvider instance) {
      // A null provider is rejected here. The subcomponent constructor itself never reads the
      // instance.
      Preconditions.checkNotNull(instance);
      return new SharingProviderSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ShareTabFragmentSubcomponentImpl implements FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent {
    private final ShareTabFragmentSubcomponentImpl shareTabFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    ShareTabFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ShareTabFragment shareTabFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * A new cover adapter is made each time albumAdapter() runs, so every ShareTabFragment
     * injection gets its own pair.
     */
    SmartAlbumCoverAdapter smartAlbumCoverAdapter() {
      return new SmartAlbumCoverAdapter(appComponentImpl.thumbBindingHelper(), appComponentImpl.firebaseAnalyticsHelper());
    }

    AlbumAdapter albumAdapter() {
      return new AlbumAdapter(appComponentImpl.preferenceManagerProvider.get(), appComponentImpl.thumbBindingHelper(), smartAlbumCoverAdapter());
    }

    @Override
    public void inject(ShareTabFragment fragment) {
      injectShareTabFragment(fragment);
    }

    private ShareTabFragment injectShareTabFragment(ShareTabFragment instance) {
      // ShareTabFragment receives the BaseFragment members, which differ from the BaseActivity
      // set: no connection, settings or logout helpers.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.myViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, appComponentImpl.firebaseAnalyticsHelper());
      // albumAdapter() creates a fresh AlbumAdapter wrapping a fresh SmartAlbumCoverAdapter.
      ShareTabFragment_MembersInjector.injectMAlbumAdapter(instance, albumAdapter());
      // PhotoRequestAdapter takes no dependencies and is constructed directly, one per injection.
      ShareTabFragment_MembersInjector.injectMPRAdapter(instance, new PhotoRequestAdapter());
      return instance;
    }
  }

  private static final class ShareTabFragmentSubcomponentFactory implements FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ShareTabFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent create(
        ShareTabFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ShareTabFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SetRatingsFragmentSubcomponentImpl implements FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent {
    private final SetRatingsFragmentSubcomponentImpl setRatingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SetRatingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SetRatingsFragment setRatingsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SetRatingsFragment fragment) {
      injectSetRatingsFragment(fragment);
    }

    private SetRatingsFragment injectSetRatingsFragment(SetRatingsFragment instance) {
      // This dialog fragment gets the DaggerDialogFragment injector and no BaseFragment members.
      // It uses its own selection manager and repository setters.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SetRatingsFragment_MembersInjector.injectSelectionModeManager(instance, appComponentImpl.selectionModeManagerProvider.get());
      SetRatingsFragment_MembersInjector.injectImageRepository(instance, appComponentImpl.imageRepositoryProvider.get());
      return instance;
    }
  }

  private static final class SetRatingsFragmentSubcomponentFactory implements FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetRatingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent create(
        SetRatingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SetRatingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SearchActivitySubcomponentImpl implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    SearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SearchActivity searchActivity) {
      this.appComponentImpl = appComponentImpl;
      // Runs after appComponentImpl is set, because initialize builds both providers from the
      // parent's provider fields.
      initialize(searchActivity);
    }

    /**
     * Each call returns a new wrapper around this subcomponent's impl provider, so two injected
     * activities never share one LogoutCleanHelper object.
     */
    LogoutCleanHelper logoutCleanHelper() {
      return new LogoutCleanHelper(logoutCleanHelperImplProvider);
    }

    SearchSuggestionAdapter searchSuggestionAdapter() {
      return new SearchSuggestionAdapter(appComponentImpl.userSettingsManagerProvider.get());
    }

    ExistingAlbumsAdapter existingAlbumsAdapter() {
      // Takes the application object directly from the parent rather than through a provider.
      return new ExistingAlbumsAdapter(appComponentImpl.application, appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper());
    }

    /**
     * Each call nests a new ExistingAlbumsAdapter, so the result adapter owns its own instance.
     */
    SmartAlbumContentAdapter smartAlbumContentAdapter() {
      return new SmartAlbumContentAdapter(appComponentImpl.imageRepositoryProvider.get(), appComponentImpl.selectionModeManagerProvider.get(), appComponentImpl.thumbBindingHelper(), existingAlbumsAdapter());
    }

    private void initialize(final SearchActivity searchActivity) {
      // Each SearchActivity subcomponent builds its own AmeDefectHelper provider from the parent's
      // providers. Its only consumer here is the LogoutCleanHelper impl factory.
      this.ameDefectHelperProvider = AmeDefectHelper_Factory.create(appComponentImpl.userSettingsManagerProvider, appComponentImpl.preferenceManagerProvider, appComponentImpl.thumbContributionPrefManagerProvider, appComponentImpl.imageOwnerHelperProvider, appComponentImpl.connectionManagerProvider);
      // This must stay after the ameDefectHelperProvider assignment above, which it reads.
      // Swapping the lines would pass null for that dependency. The raw cast on
      // applicationProvider fits it to the factory's declared parameter type.
      this.logoutCleanHelperImplProvider = LogoutCleanHelper_LogoutCleanHelperImpl_Factory.create((Provider) appComponentImpl.applicationProvider, appComponentImpl.imageRepositoryProvider, appComponentImpl.uploadTaskManagerProvider, appComponentImpl.sortingManagerProvider, appComponentImpl.thumbCacheManagerProvider, appComponentImpl.thumbContributorProvider, appComponentImpl.thumbContributionTaskProvider, appComponentImpl.userSettingsManagerProvider, appComponentImpl.chromecastHelperProvider, appComponentImpl.mobileCompatibilityManagerProvider, appComponentImpl.certificateManagerProvider, this.ameDefectHelperProvider, appComponentImpl.bSRepositoryProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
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
      // Both adapters are new for each injected SearchActivity. The preference manager comes from
      // the parent's provider.
      SearchActivity_MembersInjector.injectMSuggestionAdapter(instance, searchSuggestionAdapter());
      SearchActivity_MembersInjector.injectMResultAdapter(instance, smartAlbumContentAdapter());
      SearchActivity_MembersInjector.injectMPreferenceManager(instance, appComponentImpl.preferenceManagerProvider.get());
      return instance;
    }
  }

  private static final class SearchActivitySubcomponentFactory implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent create(
        SearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same shape as the SearchActivity and SimilarGridViewActivity subcomponents. This one keeps its
   * own AmeDefectHelper and LogoutCleanHelper impl providers, which are not shared with other
   * subcomponents.
   */
  private static final class RenamePersonActivitySubcomponentImpl implements ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent {
    Provider<AmeDefectHelper> ameDefectHelperProvider;

    Provider<LogoutCleanHelper.LogoutCleanHelperImpl> logoutCleanHelperImplProvider;

    private final RenamePersonActivitySubcomponentImpl renamePersonActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }
}
