/*
 * Supplies UpgradeSimilarPreferenceManager objects. create() keeps a Context provider and a
 * SharedPreferences provider, and each get() resolves both and passes them to newInstance().
 * UpgradeSimilarManager reads the resulting manager's flag before clearing data and sets it only
 * after both spaces are cleared.
 */
package com.zalvono.projectkailash.util.migrate.similar;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UpgradeSimilarPreferenceManager: each get() builds a new instance from the providers.
 */
public final class UpgradeSimilarPreferenceManager_Factory implements Factory<UpgradeSimilarPreferenceManager> {
  private final Provider<Context> applicationProvider;

  private final Provider<SharedPreferences> upgradeSimilarPreferencesProvider;

  private UpgradeSimilarPreferenceManager_Factory(Provider<Context> applicationProvider, Provider<SharedPreferences> upgradeSimilarPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.upgradeSimilarPreferencesProvider = upgradeSimilarPreferencesProvider;
  }

  @Override
  public UpgradeSimilarPreferenceManager get() {
    // The Context is resolved first, then the preferences, matching the constructor.
    return newInstance(applicationProvider.get(), upgradeSimilarPreferencesProvider.get());
  }

  public static UpgradeSimilarPreferenceManager_Factory create(Provider<Context> applicationProvider, Provider<SharedPreferences> upgradeSimilarPreferencesProvider) {
    return new UpgradeSimilarPreferenceManager_Factory(applicationProvider, upgradeSimilarPreferencesProvider);
  }

  /**
   * Construction from ready values, shared with get().
   */
  public static UpgradeSimilarPreferenceManager newInstance(Context application, SharedPreferences upgradeSimilarPreferences) {
    return new UpgradeSimilarPreferenceManager(application, upgradeSimilarPreferences);
  }
}
