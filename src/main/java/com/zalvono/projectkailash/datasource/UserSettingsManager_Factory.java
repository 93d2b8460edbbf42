/*
 * Builds UserSettingsManager objects from nine collaborators, each obtained through its own
 * provider. create stores the nine providers in a factory, and each get resolves all of them and
 * passes them to newInstance. newInstance calls the UserSettingsManager constructor and returns a
 * new object every time. One input, DiffVersionManager, is itself built in this package from a
 * Context and a SharedPreferences. A SharedPreferences is also taken directly here as the first
 * argument.
 */
package com.zalvono.projectkailash.datasource;

import android.content.SharedPreferences;

import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.util.migrate.MigratorPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSettingsManager_Factory implements Factory<UserSettingsManager> {
  /**
   * Like every provider field below, it is resolved only when get runs, never when the factory is
   * created.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<MigratorPreferenceManager> migratorPreferenceManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<KWatcherSettings> kWatcherSettingsProvider;

  /**
   * Private, so create is the sole entry point; it forwards its nine providers unchanged.
   */
  private UserSettingsManager_Factory(Provider<SharedPreferences> prefsProvider,
      Provider<MigratorPreferenceManager> migratorPreferenceManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DiffVersionManager> diffVersionManagerProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<KWatcherSettings> kWatcherSettingsProvider) {
    this.prefsProvider = prefsProvider;
    this.migratorPreferenceManagerProvider = migratorPreferenceManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.kWatcherSettingsProvider = kWatcherSettingsProvider;
  }

  @Override
  public UserSettingsManager get() {
    // Providers are queried left to right, SharedPreferences first and KWatcherSettings last. If
    // any provider throws, the later ones are never called and no UserSettingsManager is built.
    return newInstance(prefsProvider.get(), migratorPreferenceManagerProvider.get(), connectionManagerProvider.get(), objectBoxHelperProvider.get(), photoBackupConfigProvider.get(), preferenceManagerProvider.get(), diffVersionManagerProvider.get(), uploadTaskManagerProvider.get(), kWatcherSettingsProvider.get());
  }

  public static UserSettingsManager_Factory create(
      Provider<SharedPreferences> prefsProvider,
      Provider<MigratorPreferenceManager> migratorPreferenceManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<PhotoBackupConfig> photoBackupConfigProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DiffVersionManager> diffVersionManagerProvider,
      Provider<UploadTaskManager> uploadTaskManagerProvider,
      Provider<KWatcherSettings> kWatcherSettingsProvider) {
    return new UserSettingsManager_Factory(prefsProvider, migratorPreferenceManagerProvider, connectionManagerProvider, objectBoxHelperProvider, photoBackupConfigProvider, preferenceManagerProvider, diffVersionManagerProvider, uploadTaskManagerProvider, kWatcherSettingsProvider);
  }

  /**
   * Offers a direct construction path that takes already-built objects. It applies no checks or
   * defaults and forwards the arguments in the constructor's parameter order.
   */
  public static UserSettingsManager newInstance(SharedPreferences prefs,
      MigratorPreferenceManager migratorPreferenceManager, ConnectionManager connectionManager,
      ObjectBoxHelper objectBoxHelper, PhotoBackupConfig photoBackupConfig,
      PreferenceManager preferenceManager, DiffVersionManager diffVersionManager,
      UploadTaskManager uploadTaskManager, KWatcherSettings kWatcherSettings) {
    return new UserSettingsManager(prefs, migratorPreferenceManager, connectionManager, objectBoxHelper, photoBackupConfig, preferenceManager, diffVersionManager, uploadTaskManager, kWatcherSettings);
  }
}
