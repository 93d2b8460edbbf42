/*
 * Supplies FreeUpPreference objects for dependency injection: create() keeps a SharedPreferences
 * provider, and get() asks that provider for a value at call time and passes it to newInstance,
 * which runs the constructor.
 */
package com.zalvono.projectkailash.freeupspace;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for FreeUpPreference: each get() builds a new instance from the providers.
 */
public final class FreeUpPreference_Factory implements Factory<FreeUpPreference> {
  private final Provider<SharedPreferences> freeUpSpacePreferencesProvider;

  private FreeUpPreference_Factory(Provider<SharedPreferences> freeUpSpacePreferencesProvider) {
    this.freeUpSpacePreferencesProvider = freeUpSpacePreferencesProvider;
  }

  @Override
  public FreeUpPreference get() {
    return newInstance(freeUpSpacePreferencesProvider.get());
  }

  public static FreeUpPreference_Factory create(Provider<SharedPreferences> freeUpSpacePreferencesProvider) {
    return new FreeUpPreference_Factory(freeUpSpacePreferencesProvider);
  }

  /**
   * Callable on its own when a SharedPreferences is already at hand, skipping the provider.
   */
  public static FreeUpPreference newInstance(SharedPreferences freeUpSpacePreferences) {
    return new FreeUpPreference(freeUpSpacePreferences);
  }
}
