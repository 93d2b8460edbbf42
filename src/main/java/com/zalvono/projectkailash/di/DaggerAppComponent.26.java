package com.zalvono.projectkailash.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager_Factory;
import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.CertificateManager_Factory;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager_Factory;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper_Factory;
import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import com.zalvono.projectkailash.datasource.database.DatabaseModule;
import com.zalvono.projectkailash.datasource.database.DatabaseModule_ProvidePhotoBackupBoxStoreHelperFactory;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.DownloadRecordHelper;
import com.zalvono.projectkailash.datasource.device.DownloadRecordHelper_Factory;
import com.zalvono.projectkailash.datasource.device.EditRecordHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager_Factory;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.datasource.network.NetModule;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideAlbumsPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvidePeriodUserDataHelperPreferencesFactory;
import com.zalvono.projectkailash.datasource.network.NetModule_ProvideUpgradeGen2PreferencesFactory;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings_Factory;
import com.zalvono.projectkailash.mediawatcher.WatchingSrcHelper;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.migrate.AppMigrator_Factory;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper_Factory;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper_Factory;
import com.zalvono.projectkailash.upload.ProviderManager;
import com.zalvono.projectkailash.upload.ProviderManager_Factory;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.UploadTaskManager_Factory;
import com.zalvono.projectkailash.upload.datasource.FastlaneUploadProvider;
import com.zalvono.projectkailash.upload.datasource.FastlaneUploadProvider_Factory;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.upload.datasource.PhotoBackupProvider;
import com.zalvono.projectkailash.upload.datasource.PhotoBackupProvider_Factory;
import com.zalvono.projectkailash.upload.datasource.StdUploadProvider;
import com.zalvono.projectkailash.upload.datasource.StdUploadProvider_Factory;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsUtil;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper;
import com.zalvono.projectkailash.util.firebase.PeriodUserDataHelper_Factory;
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigrateManager;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigrateManager_Factory;
import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager_Factory;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager_Factory;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager_Factory;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager_Factory;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppComponent {
  /**
   * Holds one provider per binding. Scoped bindings keep their single instance inside the
   * DoubleCheck wrapper for the lifetime of this object.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each provider field stays null until an initialize step assigns it. A field read before that
     * point passes null to the factory.
     */
    Provider<Application> applicationProvider;

    Provider<UserSettingsManager> userSettingsManagerProvider;

    Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

    /**
     * Several fields share the type SharedPreferences or BoxStoreHelper. Each consumer is matched
     * to its instance by field, not by type, so swapping two of them as arguments still compiles.
     */
    Provider<SharedPreferences> provideUserSettingsSharedPreferencesProvider;

    Provider<MigratorPreferenceManager> migratorPreferenceManagerProvider;

    Provider<PreferenceManager> preferenceManagerProvider;

    Provider<PeriodUserDataHelper> periodUserDataHelperProvider;

    Provider<SharedPreferences> providePeriodUserDataHelperPreferencesProvider;

    Provider<Gson> provideGsonProvider;

    Provider<AlbumsPreferenceManager> albumsPreferenceManagerProvider;

    Provider<FirebaseAnalyticsUtil> firebaseAnalyticsUtilProvider;

    Provider<ConnectionManager> connectionManagerProvider;

    Provider<BoxStoreHelper> provideDownloadRecordBoxStoreHelperProvider;

    Provider<DownloadRecordHelper> downloadRecordHelperProvider;

    Provider<EditRecordHelper> editRecordHelperProvider;

    Provider<WatchingSrcHelper> watchingSrcHelperProvider;

    Provider<LocalMappingManager> localMappingManagerProvider;

    Provider<ObjectBoxHelper> objectBoxHelperProvider;

    Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

    Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

    Provider<FastlaneUploadProvider> fastlaneUploadProvider;

    Provider<StdUploadProvider> stdUploadProvider;

    Provider<PhotoBackupProvider> photoBackupProvider;

    Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

    Provider<ProviderManager> providerManagerProvider;

    Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider;

    Provider<SharedPreferences> provideUpgradeGen2PreferencesProvider;

    Provider<SharedPreferences> provideAlbumsPreferencesProvider;

    Provider<BoxStoreHelper> providePhotoBackupBoxStoreHelperProvider;

    Provider<PBObjectBoxHelper> pBObjectBoxHelperProvider;

    Provider<PhotoBackupConfig> photoBackupConfigProvider;

    Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider;

    Provider<AlbumDiffMigrateManager> albumDiffMigrateManagerProvider;

    Provider<ListingOffsetMigrateManager> listingOffsetMigrateManagerProvider;

    Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider;

    Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider;

    Provider<AppMigrator> appMigratorProvider;

    Provider<UploadTaskManager> uploadTaskManagerProvider;

    Provider<KWatcherSettings> kWatcherSettingsProvider;

    Provider<DiffVersionManager> diffVersionManagerProvider;

    Provider<CertificateManager> certificateManagerProvider;

    Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider;

    Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider;

    Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider;

    // Wires up the upload, migration, watcher and user settings providers.
    private void initialize7(final NetModule netModuleParam,
        final DatabaseModule databaseModuleParam, final Application applicationParam) {
      // provideDownloadRecordBoxStoreHelperProvider, applicationProvider and every other field
      // read but not written in this method must be assigned before this method is called.
      this.downloadRecordHelperProvider = DoubleCheck.provider(DownloadRecordHelper_Factory.create(provideDownloadRecordBoxStoreHelperProvider));
      // Each provider handed to a factory is read when create runs, so it must already be
      // assigned. downloadRecordHelperProvider is set on the line above for that reason; moving it
      // below would pass null into the factory, and the failure would appear only on the first
      // get. The raw (Provider) casts drop the Application type argument so the provider can go
      // where a factory declares another type parameter; the cast is unchecked.
      this.localMappingManagerProvider = DoubleCheck.provider(LocalMappingManager_Factory.create((Provider) applicationProvider, connectionManagerProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, mediaDatabaseHelperProvider, watchingSrcHelperProvider, editRecordHelperProvider, downloadRecordHelperProvider, preferenceManagerProvider, photoBackupConfigProvider));
      this.fastlaneUploadProvider = DoubleCheck.provider(FastlaneUploadProvider_Factory.create((Provider) applicationProvider, localMappingManagerProvider, uploadObjectBoxHelperProvider));
      this.stdUploadProvider = DoubleCheck.provider(StdUploadProvider_Factory.create(uploadObjectBoxHelperProvider));
      this.photoBackupProvider = DoubleCheck.provider(PhotoBackupProvider_Factory.create((Provider) applicationProvider, localMappingManagerProvider, uploadObjectBoxHelperProvider));
      // DoubleCheck makes each wrapped provider create its instance at most once per component,
      // even when the first calls arrive concurrently.
      this.providePeriodUserDataHelperPreferencesProvider = DoubleCheck.provider(NetModule_ProvidePeriodUserDataHelperPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      this.provideAlbumsPreferencesProvider = DoubleCheck.provider(NetModule_ProvideAlbumsPreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      // This provider is not wrapped in DoubleCheck, so each get builds a new
      // AlbumsPreferenceManager. Only the SharedPreferences and Gson beneath it are shared.
      this.albumsPreferenceManagerProvider = AlbumsPreferenceManager_Factory.create(provideAlbumsPreferencesProvider, provideGsonProvider);
      this.periodUserDataHelperProvider = DoubleCheck.provider(PeriodUserDataHelper_Factory.create((Provider) applicationProvider, providePeriodUserDataHelperPreferencesProvider, firebaseAnalyticsUtilProvider, preferenceManagerProvider, photoBackupConfigProvider, albumsPreferenceManagerProvider));
      this.providerManagerProvider = DoubleCheck.provider(ProviderManager_Factory.create(fastlaneUploadProvider, stdUploadProvider, photoBackupProvider, firebaseAnalyticsHelperProvider, periodUserDataHelperProvider, uploadObjectBoxHelperProvider));
      this.provideUpgradeGen2PreferencesProvider = DoubleCheck.provider(NetModule_ProvideUpgradeGen2PreferencesFactory.create(netModuleParam, (Provider) applicationProvider));
      // Unscoped: UploadTaskManager and UpgradeGen2Manager each receive their own instance, but
      // both read the one scoped SharedPreferences from the line above.
      this.upgradeGen2PreferenceManagerProvider = UpgradeGen2PreferenceManager_Factory.create(provideUpgradeGen2PreferencesProvider);
      // This BoxStoreHelper is a different binding from
      // provideDownloadRecordBoxStoreHelperProvider. PBObjectBoxHelper is wired to this one.
      this.providePhotoBackupBoxStoreHelperProvider = DoubleCheck.provider(DatabaseModule_ProvidePhotoBackupBoxStoreHelperFactory.create(databaseModuleParam, (Provider) applicationProvider));
      this.pBObjectBoxHelperProvider = PBObjectBoxHelper_Factory.create(providePhotoBackupBoxStoreHelperProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, mediaDatabaseHelperProvider, preferenceManagerProvider, photoBackupConfigProvider);
      this.upgradeGen2ManagerProvider = UpgradeGen2Manager_Factory.create((Provider) applicationProvider, pBObjectBoxHelperProvider, photoBackupConfigProvider, upgradeGen2PreferenceManagerProvider);
      // albumDiffMigratePreferenceManagerProvider and diffVersionManagerProvider are not set in
      // this method, so they must be assigned earlier. The same holds for the preference manager
      // providers used on the next two lines.
      this.albumDiffMigrateManagerProvider = AlbumDiffMigrateManager_Factory.create((Provider) applicationProvider, albumDiffMigratePreferenceManagerProvider, diffVersionManagerProvider);
      this.listingOffsetMigrateManagerProvider = ListingOffsetMigrateManager_Factory.create((Provider) applicationProvider, objectBoxHelperProvider, listingOffsetMigratePreferenceManagerProvider, diffVersionManagerProvider);
      this.upgradeSimilarManagerProvider = UpgradeSimilarManager_Factory.create((Provider) applicationProvider, objectBoxHelperProvider, upgradeSimilarPreferenceManagerProvider, diffVersionManagerProvider);
      // AppMigrator is scoped, so it keeps the one set of migration managers it received when
      // first built. The four manager providers above are unscoped, so any other consumer gets a
      // fresh instance of each.
      this.appMigratorProvider = DoubleCheck.provider(AppMigrator_Factory.create(upgradeGen2ManagerProvider, albumDiffMigrateManagerProvider, listingOffsetMigrateManagerProvider, upgradeSimilarManagerProvider));
      // Must come after appMigratorProvider and providerManagerProvider, which it takes as
      // arguments. It must also come before the user settings and certificate managers, which
      // depend on it.
      this.uploadTaskManagerProvider = DoubleCheck.provider(UploadTaskManager_Factory.create((Provider) applicationProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, localMappingManagerProvider, photoBackupConfigProvider, providerManagerProvider, upgradeGen2PreferenceManagerProvider, connectionManagerProvider, appMigratorProvider));
      this.kWatcherSettingsProvider = DoubleCheck.provider(KWatcherSettings_Factory.create(photoBackupConfigProvider));
      // Must come after kWatcherSettingsProvider and uploadTaskManagerProvider, which it takes as
      // arguments.
      this.userSettingsManagerProvider = DoubleCheck.provider(UserSettingsManager_Factory.create(provideUserSettingsSharedPreferencesProvider, migratorPreferenceManagerProvider, connectionManagerProvider, objectBoxHelperProvider, photoBackupConfigProvider, preferenceManagerProvider, diffVersionManagerProvider, uploadTaskManagerProvider, kWatcherSettingsProvider));
      this.certificateManagerProvider = DoubleCheck.provider(CertificateManager_Factory.create(connectionManagerProvider, uploadTaskManagerProvider));
      // Must come after userSettingsManagerProvider and certificateManagerProvider, which are
      // created on the lines above.
      this.userSettingsQueryHelperProvider = DoubleCheck.provider(UserSettingsQueryHelper_Factory.create((Provider) applicationProvider, userSettingsManagerProvider, connectionManagerProvider, preferenceManagerProvider, certificateManagerProvider));
      // Has no dependencies, so its place in this order does not matter.
      this.photoInfoModifyHelperProvider = DoubleCheck.provider(PhotoInfoModifyHelper_Factory.create());
    }

  }
}
