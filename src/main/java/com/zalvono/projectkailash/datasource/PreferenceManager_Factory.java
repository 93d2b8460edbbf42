/*
 * Builds PreferenceManager objects: create() stores a Context provider and a SharedPreferences
 * provider, and get() resolves both on each call and hands them to newInstance, which runs the
 * constructor directly.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PreferenceManager: each get() builds a new instance from the providers.
 */
public final class PreferenceManager_Factory implements Factory<PreferenceManager> {
  private final Provider<Context> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PreferenceManager_Factory(Provider<Context> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceManager get() {
    // Nothing is stored between calls.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static PreferenceManager_Factory create(Provider<Context> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceManager_Factory(applicationProvider, sharedPreferencesProvider);
  }

  /**
   * Callers that already hold a Context and SharedPreferences can call newInstance and skip the
   * providers; it caches nothing, so each call gives a separate manager.
   */
  public static PreferenceManager newInstance(Context application, SharedPreferences sharedPreferences) {
    return new PreferenceManager(application, sharedPreferences);
  }
}
