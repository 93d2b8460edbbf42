/*
 * Hands DbDumper objects to Dagger: create() wraps the two providers, get() resolves both and
 * passes them to newInstance, and newInstance calls the constructor directly. Nothing is cached
 * here, so every get() call returns a separate DbDumper even though the class is marked
 * @Singleton.
 */
package com.zalvono.projectkailash.util.devmode;

import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for DbDumper: each get() builds a new instance from the providers.
 */
public final class DbDumper_Factory implements Factory<DbDumper> {
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so a factory can only be obtained through create().
   */
  private DbDumper_Factory(Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public DbDumper get() {
    // Both providers are asked only now, at get() time, in the order of the constructor's
    // parameters.
    return newInstance(objectBoxHelperProvider.get(), userSettingsManagerProvider.get());
  }

  public static DbDumper_Factory create(Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new DbDumper_Factory(objectBoxHelperProvider, userSettingsManagerProvider);
  }

  public static DbDumper newInstance(ObjectBoxHelper objectBoxHelper, UserSettingsManager userSettingsManager) {
    return new DbDumper(objectBoxHelper, userSettingsManager);
  }
}
