/*
 * Lets Dagger build BackupDestViewModel from providers of UserSettingsManager, BackupPathHelper
 * and ConnectionManager. create() stores the providers. get() queries each one once per call, in
 * constructor order, and passes the values to newInstance(). Each call yields a new view model, so
 * keeping one alive across recreation is left to ViewModelProvider's own store.
 */
package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.photobackup.BackupPathHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for BackupDestViewModel: each get() builds a new instance from the providers.
 */
public final class BackupDestViewModel_Factory implements Factory<BackupDestViewModel> {
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<BackupPathHelper> backupPathHelperProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private BackupDestViewModel_Factory(Provider<UserSettingsManager> userSettingsManagerProvider, Provider<BackupPathHelper> backupPathHelperProvider, Provider<ConnectionManager> connectionManagerProvider) {
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.backupPathHelperProvider = backupPathHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public BackupDestViewModel get() {
    // The view model is always new, while the BackupPathHelper provider may return the same
    // @Singleton helper each time.
    return newInstance(userSettingsManagerProvider.get(), backupPathHelperProvider.get(), connectionManagerProvider.get());
  }

  public static BackupDestViewModel_Factory create(Provider<UserSettingsManager> userSettingsManagerProvider, Provider<BackupPathHelper> backupPathHelperProvider, Provider<ConnectionManager> connectionManagerProvider) {
    return new BackupDestViewModel_Factory(userSettingsManagerProvider, backupPathHelperProvider, connectionManagerProvider);
  }

  public static BackupDestViewModel newInstance(UserSettingsManager userSettingsManager, BackupPathHelper backupPathHelper, ConnectionManager connectionManager) {
    return new BackupDestViewModel(userSettingsManager, backupPathHelper, connectionManager);
  }
}
