/*
 * Builds SortingManager for the dependency graph from a single SharedPreferences provider.
 * create() stores the provider, and each get() resolves it and hands the result to newInstance().
 */
package com.zalvono.projectkailash.datasource;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SortingManager: each get() builds a new instance from the providers.
 */
public final class SortingManager_Factory implements Factory<SortingManager> {
  /**
   * Resolved anew on every get(), because the factory stores no preferences object itself.
   */
  private final Provider<SharedPreferences> sortingPreferencesProvider;

  private SortingManager_Factory(Provider<SharedPreferences> sortingPreferencesProvider) {
    this.sortingPreferencesProvider = sortingPreferencesProvider;
  }

  @Override
  public SortingManager get() {
    return newInstance(sortingPreferencesProvider.get());
  }

  public static SortingManager_Factory create(Provider<SharedPreferences> sortingPreferencesProvider) {
    return new SortingManager_Factory(sortingPreferencesProvider);
  }

  public static SortingManager newInstance(SharedPreferences sortingPreferences) {
    return new SortingManager(sortingPreferences);
  }
}
