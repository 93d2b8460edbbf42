/*
 * Builds UploadTaskManager for Dagger from nine providers, one per constructor argument. The
 * factory can only be made through create, which stores the providers. get then asks each provider
 * for a value and passes all nine, in constructor order, to newInstance, which calls the
 * constructor. The factory keeps no instance of its own, so whether one manager is shared depends
 * on the component that uses it.
 */
package com.zalvono.projectkailash.upload;

import android.content.Context;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.migrate.AppMigrator;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2PreferenceManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UploadTaskManager: each get() builds a new instance from the providers.
 */
public final class UploadTaskManager_Factory implements Factory<UploadTaskManager> {
  /**
   * Supplies the Context that goes into the constructor's first parameter.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<ProviderManager> providerManagerProvider;

  private final Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AppMigrator> appMigratorProvider;

  /**
   * Private, so create is the only way to build the factory; it only stores the providers and
   * resolves none of them.
   */
  private UploadTaskManager_Factory(Provider<Context> applicationProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<ProviderManager> providerManagerProvider, Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<AppMigrator> appMigratorProvider) {
    this.applicationProvider = applicationProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.providerManagerProvider = providerManagerProvider;
    this.upgradeGen2PreferenceManagerProvider = upgradeGen2PreferenceManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.appMigratorProvider = appMigratorProvider;
  }

  @Override
  public UploadTaskManager get() {
    // Each provider's get runs only here, once per call, so dependencies are obtained when a
    // manager is requested, not when the factory is created. All nine arguments have different
    // types, so passing them out of order would not compile.
    return newInstance(applicationProvider.get(), objectBoxHelperProvider.get(), uploadObjectBoxHelperProvider.get(), localMappingManagerProvider.get(), photoBackupConfigProvider.get(), providerManagerProvider.get(), upgradeGen2PreferenceManagerProvider.get(), connectionManagerProvider.get(), appMigratorProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without calling any of
   * them.
   */
  public static UploadTaskManager_Factory create(Provider<Context> applicationProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<ProviderManager> providerManagerProvider, Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<AppMigrator> appMigratorProvider) {
    return new UploadTaskManager_Factory(applicationProvider, objectBoxHelperProvider, uploadObjectBoxHelperProvider, localMappingManagerProvider, photoBackupConfigProvider, providerManagerProvider, upgradeGen2PreferenceManagerProvider, connectionManagerProvider, appMigratorProvider);
  }

  /**
   * Builds a manager from ready values without any provider. The argument order matches
   * UploadTaskManager's constructor: context, the two database helpers, local mapping, backup
   * config, provider manager, migration preferences, connection and migrator.
   */
  public static UploadTaskManager newInstance(Context application, ObjectBoxHelper objectBoxHelper, UploadObjectBoxHelper uploadObjectBoxHelper, LocalMappingManager localMappingManager, PhotoBackupConfig photoBackupConfig, ProviderManager providerManager, UpgradeGen2PreferenceManager upgradeGen2PreferenceManager, ConnectionManager connectionManager, AppMigrator appMigrator) {
    return new UploadTaskManager(application, objectBoxHelper, uploadObjectBoxHelper, localMappingManager, photoBackupConfig, providerManager, upgradeGen2PreferenceManager, connectionManager, appMigrator);
  }
}
