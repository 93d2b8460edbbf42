package com.zalvono.projectkailash.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.zalvono.projectkailash.appwidget.throwbacks.configuration.ThrowbacksConfigurationViewModel;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.ThrowbacksPreferenceManager;
import com.zalvono.projectkailash.appwidget.throwbacks.datasource.repo.ThrowbacksWidgetRepo;
import com.zalvono.projectkailash.datasource.PhotoRequestRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SearchRepository;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.SimilarRepository;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.ThumbCacheManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.mediawatcher.WatchingSrcHelper;
import com.zalvono.projectkailash.photobackup.ui.SkippedFileListViewModel;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskCompletedHelper;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor;
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper;
import com.zalvono.projectkailash.ui.lightbox.PhotoInfoViewModel;
import com.zalvono.projectkailash.ui.lightbox.SlideshowManager;
import com.zalvono.projectkailash.ui.lightbox.VideoInfoHelper;
import com.zalvono.projectkailash.ui.lightbox.VideoPlayManager;
import com.zalvono.projectkailash.ui.lightbox.preview.ui.PreviewLightboxViewModel;
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager;
import com.zalvono.projectkailash.ui.photorequest.PhotoRequestViewModel;
import com.zalvono.projectkailash.ui.publicshare.PublicShareViewModel;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;
import com.zalvono.projectkailash.ui.search.SearchViewModel;
import com.zalvono.projectkailash.ui.sharetab.ShareTabViewModel;
import com.zalvono.projectkailash.ui.smartalbum.RenamePersonViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumContentViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumGridViewModel;
import com.zalvono.projectkailash.ui.smartalbum.SmartAlbumViewModel;
import com.zalvono.projectkailash.ui.timeline.TimelineViewModel;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;
import com.zalvono.projectkailash.ui.wizard.WizardViewModel;
import com.zalvono.projectkailash.upload.ProviderManager;
import com.zalvono.projectkailash.upload.UploadCountParam;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.StdUploadProvider;
import com.zalvono.projectkailash.upload.datasource.UploadManager;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.upload.datasource.UploadTaskCompletedHelper;
import com.zalvono.projectkailash.upload.datasource.UploadTaskConverter;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.upload.picker.UploadPhotoPickerViewModel;
import com.zalvono.projectkailash.upload.queue.UploadQueueViewModel;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore;
import dagger.internal.Provider;

/**
 * Holds the application-wide object graph. Callers only see the AppComponent interface; the
 * implementation stays private to this class.
 */
public final class DaggerAppComponent {
  /**
   * Every field below is a Provider rather than an instance, so nothing is built when the
   * component is created. Each object is made or fetched when its provider's get() is called.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Set once in the constructor and never reassigned. It is the only field whose value comes
     * straight from the caller rather than from a provider.
     */
    private final Application application;

    /**
     * Always refers to this same instance. It is fixed at field initialization, which runs before
     * the constructor body. Nested factories can hold it to reach sibling providers of this
     * component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider fields are neither final nor private. They are assigned inside the initialize steps
     * rather than where they are declared, so each one stays null until its step has run.
     */
    Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

    /**
     * Holds the cookie store binding, kept apart from the HTTP client providers further down.
     */
    Provider<CipherPersistentCookieStore> provideCookieStoreProvider;

    Provider<ProviderManager> providerManagerProvider;

    /**
     * Many fields share the type Provider<SharedPreferences>. Only the field name tells them
     * apart. Swapping two of them still compiles, but a consumer would then read and write another
     * preferences store.
     */
    Provider<SharedPreferences> provideFreeUpSpacePreferencesProvider;

    Provider<SharedPreferences> provideAlbumDiffMigratePreferenceProvider;

    Provider<SharedPreferences> provideAlbumsPreferencesProvider;

    Provider<SharedPreferences> provideThrowbacksPreferencesProvider;

    Provider<SharedPreferences> provideThumbContributionPreferencesProvider;

    Provider<SharedPreferences> provideLanguageSharedPreferencesProvider;

    Provider<ThumbContributionTaskCompletedHelper> thumbContributionTaskCompletedHelperProvider;

    Provider<StdUploadProvider> stdUploadProvider;

    Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

    Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

    Provider<ThumbContributor> thumbContributorProvider;

    Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider;

    Provider<WatchingSrcHelper> watchingSrcHelperProvider;

    Provider<SharedPreferences> provideUpgradeGen2PreferencesProvider;

    Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider;

    /**
     * One of several Provider<BoxStoreHelper> fields. The others are the upload, download record,
     * edit record and photo backup providers. Each is a separate binding of the same type, so they
     * must not be interchanged.
     */
    Provider<BoxStoreHelper> provideBoxStoreHelperProvider;

    Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider;

    Provider<SharedPreferences> provideListingOffsetMigratePreferencesProvider;

    Provider<SharedPreferences> provideUpgradeSimilarPreferencesProvider;

    Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider;

    Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider;

    Provider<SharedPreferences> provideLoginSharedPreferencesProvider;

    Provider<SharedPreferences> provideSharedPreferencesProvider;

    Provider<SharedPreferences> providePeriodUserDataHelperPreferencesProvider;

    Provider<SharedPreferences> provideMobileCompatibilityManagerPreferencesProvider;

    Provider<SharedPreferences> provideSortingPreferencesProvider;

    Provider<Gson> provideGsonProvider;

    /**
     * The builder has its own provider, separate from the helper below. The helper and any direct
     * user of the builder each get it through a provider.
     */
    Provider<ShareBottomSheetHelper.ShareBottomSheetBuilder> shareBottomSheetBuilderProvider;

    Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

    Provider<VideoInfoHelper> videoInfoHelperProvider;

    Provider<VideoPlayManager> videoPlayManagerProvider;

    Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

    Provider<SimilarGridManager> similarGridManagerProvider;

    Provider<SlideshowManager> slideshowManagerProvider;

    Provider<UploadTaskConverter> uploadTaskConverterProvider;

    /**
     * Subcomponent factory providers like this one create a child component for each activity,
     * fragment, receiver or content provider. Every injected screen gets its own child component.
     */
    Provider<ActivityBindingModule_UploadPhotoPickerActivity.UploadPhotoPickerActivitySubcomponent.Factory> uploadPhotoPickerActivitySubcomponentFactoryProvider;

    Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

    Provider<ActivityBindingModule_ThrowbacksConfigurationActivity.ThrowbacksConfigurationActivitySubcomponent.Factory> throwbacksConfigurationActivitySubcomponentFactoryProvider;

    Provider<BoxStoreHelper> provideUploadBoxStoreHelperProvider;

    Provider<BoxStoreHelper> provideDownloadRecordBoxStoreHelperProvider;

    Provider<BoxStoreHelper> provideEditRecordBoxStoreHelperProvider;

    /**
     * Separate user settings preferences. They are kept apart from
     * provideSharedPreferencesProvider even though the type is the same.
     */
    Provider<SharedPreferences> provideUserSettingsSharedPreferencesProvider;

    Provider<ThrowbacksPreferenceManager> throwbacksPreferenceManagerProvider;

    Provider<SearchRepository> searchRepositoryProvider;

    Provider<SimilarRepository> similarRepositoryProvider;

    Provider<PhotoRequestRepository> photoRequestRepositoryProvider;

    Provider<PhotoInfoViewModel> photoInfoViewModelProvider;

    Provider<PhotoRequestViewModel> photoRequestViewModelProvider;

    Provider<FragmentModule_PhotoSortSettingsDialog$app_chinaRelease.PhotoSortSettingsFragmentSubcomponent.Factory> photoSortSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefCacheFragment$app_chinaRelease.PrefCacheFragmentSubcomponent.Factory> prefCacheFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefDeletionSettingsFragment.PrefDeletionSettingsFragmentSubcomponent.Factory> prefDeletionSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefDeveloperModeFragment$app_chinaRelease.PrefDeveloperModeFragmentSubcomponent.Factory> prefDeveloperModeFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefGeneralSettingsFragment$app_chinaRelease.PrefGeneralSettingsFragmentSubcomponent.Factory> prefGeneralSettingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_PrefGenerateThumbnailFragment$app_chinaRelease.PrefGenerateThumbnailFragmentSubcomponent.Factory> prefGenerateThumbnailFragmentSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_PrefSettingsActivity.PrefSettingsActivitySubcomponent.Factory> prefSettingsActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_PrefShareAnalyticsFragment$app_chinaRelease.PrefShareAnalyticsFragmentSubcomponent.Factory> prefShareAnalyticsFragmentSubcomponentFactoryProvider;

    Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * The module name and the subcomponent name differ here. The binding key is the full nested
     * type, so both parts must stay as written.
     */
    Provider<ActivityBindingModule_UploadLargeViewActivity.PreviewLightboxActivitySubcomponent.Factory> previewLightboxActivitySubcomponentFactoryProvider;

    Provider<PreviewLightboxViewModel> previewLightboxViewModelProvider;

    Provider<FragmentModule_PromoteConceptAlbumDialog$app_chinaRelease.PromoteSimilarDialogSubcomponent.Factory> promoteSimilarDialogSubcomponentFactoryProvider;

    /**
     * Three Provider<SyHttpClient> fields exist: image loading, regular requests and uploads. They
     * are told apart only by field name. Handing one client's provider to another consumer
     * compiles without error.
     */
    Provider<SyHttpClient> provideImageLoaderHttpClientProvider;

    /**
     * One more BoxStoreHelper binding, distinct from provideBoxStoreHelperProvider and the upload,
     * download record and edit record helpers.
     */
    Provider<BoxStoreHelper> providePhotoBackupBoxStoreHelperProvider;

    Provider<SyHttpClient> provideRegularHttpClientProvider;

    Provider<SyHttpClient> provideUploadHttpClientProvider;

    Provider<ActivityBindingModule_PublicShareActivity.PublicShareActivitySubcomponent.Factory> publicShareActivitySubcomponentFactoryProvider;

    Provider<PublicShareViewModel> publicShareViewModelProvider;

    Provider<ActivityBindingModule_RenamePersonActivity.RenamePersonActivitySubcomponent.Factory> renamePersonActivitySubcomponentFactoryProvider;

    Provider<RenamePersonViewModel> renamePersonViewModelProvider;

    Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SelectionModeManager> selectionModeManagerProvider;

    Provider<FragmentModule_SetRatingsFragment$app_chinaRelease.SetRatingsFragmentSubcomponent.Factory> setRatingsFragmentSubcomponentFactoryProvider;

    Provider<FragmentModule_ShareTabFragment$app_chinaRelease.ShareTabFragmentSubcomponent.Factory> shareTabFragmentSubcomponentFactoryProvider;

    Provider<ShareTabViewModel> shareTabViewModelProvider;

    Provider<SharingManager> sharingManagerProvider;

    Provider<ContentProviderModule_SharingProvider.SharingProviderSubcomponent.Factory> sharingProviderSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SimilarGridViewActivity.SimilarGridViewActivitySubcomponent.Factory> similarGridViewActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SkippedFileListActivity.SkippedFileListActivitySubcomponent.Factory> skippedFileListActivitySubcomponentFactoryProvider;

    Provider<SkippedFileListViewModel> skippedFileListViewModelProvider;

    Provider<ActivityBindingModule_SleepBackupActivity.SleepBackupActivitySubcomponent.Factory> sleepBackupActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SleepBackupEntryActivity.SleepBackupEntryActivitySubcomponent.Factory> sleepBackupEntryActivitySubcomponentFactoryProvider;

    Provider<FragmentModule_SleepBackupPromoteSheet$app_chinaRelease.SleepBackupPromoteSheetSubcomponent.Factory> sleepBackupPromoteSheetSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SmartAlbumActivity.SmartAlbumActivitySubcomponent.Factory> smartAlbumActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_SmartAlbumContentActivity.SmartAlbumContentActivitySubcomponent.Factory> smartAlbumContentActivitySubcomponentFactoryProvider;

    Provider<SmartAlbumContentViewModel> smartAlbumContentViewModelProvider;

    Provider<FragmentModule_SmartAlbumGridFragment$app_chinaRelease.SmartAlbumGridFragmentSubcomponent.Factory> smartAlbumGridFragmentSubcomponentFactoryProvider;

    Provider<SmartAlbumGridViewModel> smartAlbumGridViewModelProvider;

    Provider<SmartAlbumViewModel> smartAlbumViewModelProvider;

    Provider<SortingManager> sortingManagerProvider;

    Provider<ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    Provider<GlideBuilderModule_SyHttpGlideModule.SyHttpGlideModuleSubcomponent.Factory> syHttpGlideModuleSubcomponentFactoryProvider;

    Provider<ThrowbacksConfigurationViewModel> throwbacksConfigurationViewModelProvider;

    Provider<BroadcastReceiverModule_ThrowbacksWidgetReceiver.ThrowbacksWidgetReceiverSubcomponent.Factory> throwbacksWidgetReceiverSubcomponentFactoryProvider;

    Provider<ThrowbacksWidgetRepo> throwbacksWidgetRepoProvider;

    Provider<ThumbBindingHelper> thumbBindingHelperProvider;

    Provider<ThumbCacheManager> thumbCacheManagerProvider;

    Provider<FragmentModule_TimelineFragment$app_chinaRelease.TimelineFragmentSubcomponent.Factory> timelineFragmentSubcomponentFactoryProvider;

    Provider<TimelineViewModel> timelineViewModelProvider;

    Provider<UploadCountParam> uploadCountParamProvider;

    Provider<UploadManager> uploadManagerProvider;

    Provider<UploadPhotoPickerViewModel> uploadPhotoPickerViewModelProvider;

    Provider<ActivityBindingModule_UploadQueueActivity.UploadQueueActivitySubcomponent.Factory> uploadQueueActivitySubcomponentFactoryProvider;

    Provider<UploadQueueViewModel> uploadQueueViewModelProvider;

    Provider<UploadTaskCompletedHelper> uploadTaskCompletedHelperProvider;

    Provider<UploadTaskManager> uploadTaskManagerProvider;

    Provider<UserSettingsManager> userSettingsManagerProvider;

    Provider<BeeViewHolderModule_UserViewHolder.UserViewHolderSubcomponent.Factory> userViewHolderSubcomponentFactoryProvider;

    Provider<ActivityBindingModule_Video360Activity.Video360ActivitySubcomponent.Factory> video360ActivitySubcomponentFactoryProvider;

    Provider<ActivityBindingModule_WizardActivity.WizardActivitySubcomponent.Factory> wizardActivitySubcomponentFactoryProvider;

    Provider<WizardHelper> wizardHelperProvider;

    Provider<WizardViewModel> wizardViewModelProvider;

    // Providers are set up in consecutive steps, initialize through initialize12.
    AppComponentImpl(NetModule netModuleParam, DatabaseModule databaseModuleParam,
        Application applicationParam) {

      // Stored before any initialize step runs, so the field is already non-null while the
      // providers are being wired.
      this.application = applicationParam;
      // The steps must run in this order. A later step may build providers from fields that an
      // earlier step assigned. Moving a step ahead of the one that sets its inputs would wrap a
      // null field. Each step receives the same three arguments, and the modules are not kept as
      // fields here, so they are only reachable during construction.
      initialize(netModuleParam, databaseModuleParam, applicationParam);
      initialize2(netModuleParam, databaseModuleParam, applicationParam);
      initialize3(netModuleParam, databaseModuleParam, applicationParam);
      initialize4(netModuleParam, databaseModuleParam, applicationParam);
      initialize5(netModuleParam, databaseModuleParam, applicationParam);
      initialize6(netModuleParam, databaseModuleParam, applicationParam);
      initialize7(netModuleParam, databaseModuleParam, applicationParam);
      initialize8(netModuleParam, databaseModuleParam, applicationParam);
      initialize9(netModuleParam, databaseModuleParam, applicationParam);
      initialize10(netModuleParam, databaseModuleParam, applicationParam);
      initialize11(netModuleParam, databaseModuleParam, applicationParam);
      // After this last step every provider field has been assigned. The component is fully usable
      // only once the constructor returns.
      initialize12(netModuleParam, databaseModuleParam, applicationParam);

    }
  }
}
