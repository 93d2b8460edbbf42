/*
 * Lets Dagger build BackupPathHelper from three providers: a Context, a UserSettingsManager and a
 * ConnectionManager. create() keeps the providers. get() asks each one for a value in constructor
 * order and passes the values to newInstance(), which can also be called directly. The factory
 * does not check what kind of Context the applicationProvider yields.
 */
package com.zalvono.projectkailash.photobackup;

import android.content.Context;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for BackupPathHelper: each get() builds a new instance from the providers.
 */
public final class BackupPathHelper_Factory implements Factory<BackupPathHelper> {
  private final Provider<Context> applicationProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private BackupPathHelper_Factory(Provider<Context> applicationProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ConnectionManager> connectionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public BackupPathHelper get() {
    // Every get() queries all three providers again; keeping a single helper for @Singleton is up
    // to the component that owns this factory.
    return newInstance(applicationProvider.get(), userSettingsManagerProvider.get(), connectionManagerProvider.get());
  }

  public static BackupPathHelper_Factory create(Provider<Context> applicationProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ConnectionManager> connectionManagerProvider) {
    return new BackupPathHelper_Factory(applicationProvider, userSettingsManagerProvider, connectionManagerProvider);
  }

  public static BackupPathHelper newInstance(Context application, UserSettingsManager userSettingsManager, ConnectionManager connectionManager) {
    return new BackupPathHelper(application, userSettingsManager, connectionManager);
  }
}
