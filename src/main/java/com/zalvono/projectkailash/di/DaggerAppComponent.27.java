package com.zalvono.projectkailash.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumContentRepository_Factory;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository_Factory;
import com.zalvono.projectkailash.datasource.BSPreferenceManager;
import com.zalvono.projectkailash.datasource.BSPreferenceManager_Factory;
import com.zalvono.projectkailash.datasource.BSRepository;
import com.zalvono.projectkailash.datasource.BSRepository_Factory;
import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.ImageRepository_Factory;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SimilarRepository;
import com.zalvono.projectkailash.datasource.SimilarRepository_Factory;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.ThumbCacheManager;
import com.zalvono.projectkailash.datasource.ThumbCacheManager_Factory;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.glide.cache.CacheSizePreference;
import com.zalvono.projectkailash.datasource.glide.cache.CacheSizePreference_Factory;
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheWrapper;
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheWrapper_Factory;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager;
import com.zalvono.projectkailash.datasource.network.MobileCompatibilityManager_Factory;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideMobileCompatibilityManagerPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideThumbContributionPreferencesFactory;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager_Factory;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskCompletedHelper;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskCompletedHelper_Factory;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider_Factory;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributor_Factory;
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper;
import com.zalvono.projectkailash.thumbcontributor.ui.ThumbContributorStatusHelper_Factory;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;
import com.zalvono.projectkailash.ui.login.LoginViewModel;
import com.zalvono.projectkailash.ui.login.LoginViewModel_Factory;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;
import com.zalvono.projectkailash.ui.wizard.WizardHelper_Factory;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.upload.datasource.UploadTaskCompletedHelper;
import com.zalvono.projectkailash.upload.datasource.UploadTaskCompletedHelper_Factory;
import com.zalvono.projectkailash.upload.datasource.UploadTaskConverter;
import com.zalvono.projectkailash.upload.datasource.UploadTaskConverter_Factory;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator_Factory;
import com.zalvono.projectkailash.util.LanguageCheckHelper;
import com.zalvono.projectkailash.util.LanguageCheckHelper_Factory;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper_Factory;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper_ShareBottomSheetBuilder_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Object graph for the app: each field holds the provider for one binding, and factories are
 * handed these providers rather than instances.
 */
public final class DaggerAppComponent {
  /**
   * Provider fields stay package-visible and non-final because they are assigned across separate
   * initialize methods after construction.
   */
  private static final class AppComponentImpl implements AppComponent {
    Provider<AlbumContentRepository> albumContentRepositoryProvider;
    Provider<AlbumRepository> albumRepositoryProvider;
    Provider<Application> applicationProvider;
    Provider<BSPreferenceManager> bSPreferenceManagerProvider;
    Provider<BSRepository> bSRepositoryProvider;
    Provider<CacheSizePreference> cacheSizePreferenceProvider;
    Provider<CertificateManager> certificateManagerProvider;
    Provider<ConnectionManager> connectionManagerProvider;
    Provider<DiffVersionManager> diffVersionManagerProvider;
    Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;
    Provider<ImageRepository> imageRepositoryProvider;
    Provider<KDiskLruCacheWrapper> kDiskLruCacheWrapperProvider;
    Provider<LanguageCheckHelper> languageCheckHelperProvider;
    Provider<LocalMappingManager> localMappingManagerProvider;
    Provider<LoginViewModel> loginViewModelProvider;
    Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;
    Provider<MobileCompatibilityManager> mobileCompatibilityManagerProvider;
    Provider<ObjectBoxHelper> objectBoxHelperProvider;
    Provider<PeriodUserDataHelper> periodUserDataHelperProvider;
    Provider<PhotoBackupConfig> photoBackupConfigProvider;
    Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider;
    Provider<PreferenceManager> preferenceManagerProvider;
    Provider<SharedPreferences> provideLanguageSharedPreferencesProvider;
    Provider<SharedPreferences> provideMobileCompatibilityManagerPreferencesProvider;
    Provider<SharedPreferences> provideThumbContributionPreferencesProvider;
    Provider<ShareBottomSheetHelper.ShareBottomSheetBuilder> shareBottomSheetBuilderProvider;
    Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;
    Provider<SimilarRepository> similarRepositoryProvider;
    Provider<SortingManager> sortingManagerProvider;
    Provider<ThumbCacheManager> thumbCacheManagerProvider;
    Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;
    Provider<ThumbContributionTaskCompletedHelper> thumbContributionTaskCompletedHelperProvider;
    Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;
    Provider<ThumbContributor> thumbContributorProvider;
    Provider<ThumbContributorStatusHelper> thumbContributorStatusHelperProvider;
    Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;
    Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;
    Provider<UploadTaskCompletedHelper> uploadTaskCompletedHelperProvider;
    Provider<UploadTaskConverter> uploadTaskConverterProvider;
    Provider<UploadTaskManager> uploadTaskManagerProvider;
    Provider<UserSettingsManager> userSettingsManagerProvider;
    Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;
    Provider<WizardHelper> wizardHelperProvider;

    /**
     * Assigns one batch of providers. Order matters: each Factory.create call captures the current
     * value of the provider fields passed in, so any field read here must already be assigned,
     * either earlier in this method or before this method runs. A field still null at capture time
     * would only fail later, on the first get() that reaches it.
     */
    private void initialize8(final NetModule netModuleParam,
        final DatabaseModule databaseModuleParam, final Application applicationParam) {
      // DoubleCheck.provider memoizes the first instance with thread-safe lazy creation, so every
      // dependent shares one SimilarRepository for the life of this component.
      this.similarRepositoryProvider = DoubleCheck.provider(SimilarRepository_Factory.create(userSettingsManagerProvider, objectBoxHelperProvider, connectionManagerProvider, diffVersionManagerProvider));
      this.imageRepositoryProvider = DoubleCheck.provider(ImageRepository_Factory.create((Provider) applicationProvider, connectionManagerProvider, preferenceManagerProvider, sortingManagerProvider, userSettingsManagerProvider, userSettingsQueryHelperProvider, diffVersionManagerProvider, objectBoxHelperProvider, photoBackupConfigProvider, photoInfoModifyHelperProvider, localMappingManagerProvider, similarRepositoryProvider));
      this.languageCheckHelperProvider = DoubleCheck.provider(LanguageCheckHelper_Factory.create(provideLanguageSharedPreferencesProvider, preferenceManagerProvider, connectionManagerProvider, objectBoxHelperProvider, imageRepositoryProvider));
      // Single CacheSizePreference shared by the disk cache wrapper and ThumbCacheManager below,
      // so both see the same size setting.
      this.cacheSizePreferenceProvider = DoubleCheck.provider(CacheSizePreference_Factory.create(preferenceManagerProvider));
      // Needs cacheSizePreferenceProvider from the line above.
      this.kDiskLruCacheWrapperProvider = DoubleCheck.provider(KDiskLruCacheWrapper_Factory.create((Provider) applicationProvider, cacheSizePreferenceProvider));
      // Reads both cache providers assigned just above, so this line must follow them.
      this.thumbCacheManagerProvider = DoubleCheck.provider(ThumbCacheManager_Factory.create((Provider) applicationProvider, preferenceManagerProvider, cacheSizePreferenceProvider, kDiskLruCacheWrapperProvider));
      this.wizardHelperProvider = DoubleCheck.provider(WizardHelper_Factory.create(preferenceManagerProvider, userSettingsManagerProvider));
      // The module instance passed to initialize is captured here, so its provide method runs on
      // that object. The result is memoized, so one SharedPreferences instance serves this
      // binding.
      this.provideMobileCompatibilityManagerPreferencesProvider = DoubleCheck.provider(NetModule_ProvideMobileCompatibilityManagerPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      // Uses the preferences provider from the previous line; the SharedPreferences fields differ
      // only by binding, so the wrong field would still compile.
      this.mobileCompatibilityManagerProvider = DoubleCheck.provider(MobileCompatibilityManager_Factory.create(connectionManagerProvider, provideMobileCompatibilityManagerPreferencesProvider));
      // Reads uploadTaskManagerProvider, which this method never assigns; it must be set before
      // this runs.
      this.uploadIconStateMediatorProvider = DoubleCheck.provider(UploadIconStateMediator_Factory.create(objectBoxHelperProvider, uploadObjectBoxHelperProvider, uploadTaskManagerProvider));
      this.bSPreferenceManagerProvider = DoubleCheck.provider(BSPreferenceManager_Factory.create((Provider) applicationProvider));
      this.bSRepositoryProvider = DoubleCheck.provider(BSRepository_Factory.create((Provider) applicationProvider, connectionManagerProvider, bSPreferenceManagerProvider, userSettingsManagerProvider));
      this.albumContentRepositoryProvider = DoubleCheck.provider(AlbumContentRepository_Factory.create((Provider) applicationProvider, connectionManagerProvider, imageRepositoryProvider, sortingManagerProvider, userSettingsQueryHelperProvider, objectBoxHelperProvider));
      this.uploadTaskCompletedHelperProvider = DoubleCheck.provider(UploadTaskCompletedHelper_Factory.create(albumContentRepositoryProvider, imageRepositoryProvider, uploadTaskManagerProvider));
      this.uploadTaskConverterProvider = DoubleCheck.provider(UploadTaskConverter_Factory.create((Provider) applicationProvider, certificateManagerProvider, connectionManagerProvider, firebaseAnalyticsHelperProvider, preferenceManagerProvider, uploadTaskManagerProvider, uploadTaskCompletedHelperProvider, userSettingsManagerProvider, localMappingManagerProvider, mediaDatabaseHelperProvider, uploadIconStateMediatorProvider));
      this.provideThumbContributionPreferencesProvider = DoubleCheck.provider(NetModule_ProvideThumbContributionPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      // Uses the thumb contribution preferences from the line above.
      this.thumbContributionPrefManagerProvider = DoubleCheck.provider(ThumbContributionPrefManager_Factory.create((Provider) applicationProvider, connectionManagerProvider, provideThumbContributionPreferencesProvider));
      this.thumbContributionTaskCompletedHelperProvider = DoubleCheck.provider(ThumbContributionTaskCompletedHelper_Factory.create(albumContentRepositoryProvider, imageRepositoryProvider));
      this.thumbContributionTaskProvider = DoubleCheck.provider(ThumbContributionTaskProvider_Factory.create(connectionManagerProvider, userSettingsManagerProvider, thumbContributionPrefManagerProvider));
      this.thumbContributorStatusHelperProvider = DoubleCheck.provider(ThumbContributorStatusHelper_Factory.create((Provider) applicationProvider, uploadTaskManagerProvider, thumbContributionTaskProvider, thumbContributionPrefManagerProvider));
      this.thumbContributorProvider = DoubleCheck.provider(ThumbContributor_Factory.create(thumbContributionPrefManagerProvider, thumbContributionTaskCompletedHelperProvider, thumbContributionTaskProvider, certificateManagerProvider, connectionManagerProvider, thumbContributorStatusHelperProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new LoginViewModel, while the
      // singleton dependencies it receives are still shared.
      this.loginViewModelProvider = LoginViewModel_Factory.create(languageCheckHelperProvider, wizardHelperProvider, thumbContributionPrefManagerProvider, periodUserDataHelperProvider, mobileCompatibilityManagerProvider, imageRepositoryProvider, connectionManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider);
      this.albumRepositoryProvider = DoubleCheck.provider(AlbumRepository_Factory.create(connectionManagerProvider, preferenceManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider, diffVersionManagerProvider, objectBoxHelperProvider, sortingManagerProvider));
      // Unscoped: each get() returns a new builder, while the repositories it receives remain
      // single instances.
      this.shareBottomSheetBuilderProvider = ShareBottomSheetHelper_ShareBottomSheetBuilder_Factory.create((Provider) applicationProvider, imageRepositoryProvider, albumRepositoryProvider, firebaseAnalyticsHelperProvider);
      this.shareBottomSheetHelperProvider = ShareBottomSheetHelper_Factory.create(shareBottomSheetBuilderProvider);
    }

  }
}
