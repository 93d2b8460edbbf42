/*
 * Supplies MobileCompatibilityManager objects to the dependency graph by pairing a
 * ConnectionManager provider with a SharedPreferences provider. create() wraps the two providers,
 * and get() resolves both at call time and passes them to newInstance(), which callers that
 * already hold both arguments can also use directly. Nothing is cached here, so whether one
 * manager is shared depends on the scope of the binding that uses this factory.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for MobileCompatibilityManager: each get() builds a new instance from the providers.
 */
public final class MobileCompatibilityManager_Factory implements Factory<MobileCompatibilityManager> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SharedPreferences> mobileCompatibilityManagerPreferencesProvider;

  private MobileCompatibilityManager_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<SharedPreferences> mobileCompatibilityManagerPreferencesProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.mobileCompatibilityManagerPreferencesProvider = mobileCompatibilityManagerPreferencesProvider;
  }

  @Override
  public MobileCompatibilityManager get() {
    // Both providers are asked on every call, in constructor argument order: the connection
    // manager first, then the preferences.
    return newInstance(connectionManagerProvider.get(), mobileCompatibilityManagerPreferencesProvider.get());
  }

  public static MobileCompatibilityManager_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<SharedPreferences> mobileCompatibilityManagerPreferencesProvider) {
    return new MobileCompatibilityManager_Factory(connectionManagerProvider, mobileCompatibilityManagerPreferencesProvider);
  }

  public static MobileCompatibilityManager newInstance(ConnectionManager connectionManager, SharedPreferences mobileCompatibilityManagerPreferences) {
    return new MobileCompatibilityManager(connectionManager, mobileCompatibilityManagerPreferences);
  }
}
