/*
 * Builds PeopleMigrationStatusHelper objects for Dagger: create wraps the ConnectionManager
 * provider, and get asks it for a ConnectionManager and passes that to newInstance, which calls
 * the constructor.
 */
package com.zalvono.projectkailash.ui;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PeopleMigrationStatusHelper: each get() builds a new instance from the providers.
 */
public final class PeopleMigrationStatusHelper_Factory implements Factory<PeopleMigrationStatusHelper> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private PeopleMigrationStatusHelper_Factory(Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public PeopleMigrationStatusHelper get() {
    return newInstance(connectionManagerProvider.get());
  }

  public static PeopleMigrationStatusHelper_Factory create(Provider<ConnectionManager> connectionManagerProvider) {
    return new PeopleMigrationStatusHelper_Factory(connectionManagerProvider);
  }

  /**
   * Takes a ready ConnectionManager, so a helper can be built without a provider; each call makes
   * a new helper whose isMigrating starts as null.
   */
  public static PeopleMigrationStatusHelper newInstance(ConnectionManager connectionManager) {
    return new PeopleMigrationStatusHelper(connectionManager);
  }
}
