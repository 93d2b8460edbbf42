/*
 * Sets the twelve injected fields of a BackupCheckJobService that already exists, because this
 * class writes fields and never constructs the service. The providers are stored by create and
 * resolved only when injectMembers runs. Each provider's result then passes through one public
 * static inject method that assigns a single field. Those static methods can also be called on
 * their own, for example from another injector, to set one field without a provider.
 */
package com.zalvono.projectkailash.photobackup.service;

import com.zalvono.projectkailash.datasource.CertificateManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.device.MetadataHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.MediaDatabaseHelper;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BackupCheckJobService_MembersInjector implements MembersInjector<BackupCheckJobService> {
  private final Provider<CertificateManager> certificateManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<MetadataHelper> metadataHelperProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<KWatcherSettings> watcherSettingsProvider;

  private final Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

  private final Provider<AppMigrator> appMigratorProvider;

  /**
   * Stores the twelve providers without calling them, so building the injector is cheap, and a
   * failing binding shows up only at injection time.
   */
  private BackupCheckJobService_MembersInjector(
      Provider<CertificateManager> certificateManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LocalMappingManager> localMappingManagerProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<MetadataHelper> metadataHelperProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<KWatcherSettings> watcherSettingsProvider,
      Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider,
      Provider<AppMigrator> appMigratorProvider) {
    this.certificateManagerProvider = certificateManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.metadataHelperProvider = metadataHelperProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.upgradeGen2PreferenceManagerProvider = upgradeGen2PreferenceManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.watcherSettingsProvider = watcherSettingsProvider;
    this.mediaDatabaseHelperProvider = mediaDatabaseHelperProvider;
    this.appMigratorProvider = appMigratorProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers rely only on injectMembers; each argument
   * lands in the field of the same name.
   */
  public static MembersInjector<BackupCheckJobService> create(
      Provider<CertificateManager> certificateManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<LocalMappingManager> localMappingManagerProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<MetadataHelper> metadataHelperProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<KWatcherSettings> watcherSettingsProvider,
      Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider,
      Provider<AppMigrator> appMigratorProvider) {
    return new BackupCheckJobService_MembersInjector(certificateManagerProvider, connectionManagerProvider, localMappingManagerProvider, uploadTaskManagerProvider, metadataHelperProvider, objectBoxHelperProvider, upgradeGen2PreferenceManagerProvider, preferenceManagerProvider, photoBackupConfigProvider, watcherSettingsProvider, mediaDatabaseHelperProvider, appMigratorProvider);
  }

  /**
   * Asks each provider exactly once per call, top to bottom, and writes the value straight into
   * the instance. If a provider throws, the fields above it are already set and the ones below
   * keep their old values. A second call on the same service overwrites every field with whatever
   * the providers return then.
   */
  @Override
  public void injectMembers(BackupCheckJobService instance) {
    // The order of these calls matters only for side effects of the providers' get methods; the
    // field writes themselves do not depend on one another.
    injectCertificateManager(instance, certificateManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectLocalMappingManager(instance, localMappingManagerProvider.get());
    injectUploadTaskManager(instance, uploadTaskManagerProvider.get());
    injectMetadataHelper(instance, metadataHelperProvider.get());
    injectObjectBoxHelper(instance, objectBoxHelperProvider.get());
    injectUpgradeGen2PreferenceManager(instance, upgradeGen2PreferenceManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPhotoBackupConfig(instance, photoBackupConfigProvider.get());
    injectWatcherSettings(instance, watcherSettingsProvider.get());
    injectMediaDatabaseHelper(instance, mediaDatabaseHelperProvider.get());
    // The app migrator is resolved last, so its provider runs only after the eleven earlier
    // providers have succeeded.
    injectAppMigrator(instance, appMigratorProvider.get());
  }

  /**
   * Assigns the field directly from this class, which shares the service's package, so the field
   * in BackupCheckJobService must not be private. There is no null check: passing null clears the
   * field.
   */
  public static void injectCertificateManager(BackupCheckJobService instance,
      CertificateManager certificateManager) {
    instance.certificateManager = certificateManager;
  }

  public static void injectConnectionManager(BackupCheckJobService instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectLocalMappingManager(BackupCheckJobService instance,
      LocalMappingManager localMappingManager) {
    instance.localMappingManager = localMappingManager;
  }

  public static void injectUploadTaskManager(BackupCheckJobService instance,
      UploadTaskManager uploadTaskManager) {
    instance.uploadTaskManager = uploadTaskManager;
  }

  public static void injectMetadataHelper(BackupCheckJobService instance,
      MetadataHelper metadataHelper) {
    instance.metadataHelper = metadataHelper;
  }

  public static void injectObjectBoxHelper(BackupCheckJobService instance,
      ObjectBoxHelper objectBoxHelper) {
    instance.objectBoxHelper = objectBoxHelper;
  }

  /**
   * Sets the gen2 preference manager field independently of appMigrator, so the service receives
   * both objects separately.
   */
  public static void injectUpgradeGen2PreferenceManager(BackupCheckJobService instance,
      UpgradeGen2PreferenceManager upgradeGen2PreferenceManager) {
    instance.upgradeGen2PreferenceManager = upgradeGen2PreferenceManager;
  }

  public static void injectPreferenceManager(BackupCheckJobService instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPhotoBackupConfig(BackupCheckJobService instance,
      PhotoBackupConfig photoBackupConfig) {
    instance.photoBackupConfig = photoBackupConfig;
  }

  /**
   * The parameter is named watcherSettings to match the target field, even though its type is
   * KWatcherSettings.
   */
  public static void injectWatcherSettings(BackupCheckJobService instance,
      KWatcherSettings watcherSettings) {
    instance.watcherSettings = watcherSettings;
  }

  public static void injectMediaDatabaseHelper(BackupCheckJobService instance,
      MediaDatabaseHelper mediaDatabaseHelper) {
    instance.mediaDatabaseHelper = mediaDatabaseHelper;
  }

  /**
   * Like the other setters, it overwrites any earlier value and can be called without a provider.
   */
  public static void injectAppMigrator(BackupCheckJobService instance, AppMigrator appMigrator) {
    instance.appMigrator = appMigrator;
  }
}
