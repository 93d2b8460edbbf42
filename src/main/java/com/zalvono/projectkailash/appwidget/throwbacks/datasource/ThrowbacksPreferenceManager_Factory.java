/*
 * Builds ThrowbacksPreferenceManager objects for Dagger from three providers: a SharedPreferences,
 * a PreferenceManager and a Gson. create stores the providers. Each get() then pulls one value
 * from every provider and passes them to newInstance, which calls the constructor in the same
 * argument order.
 */
package com.zalvono.projectkailash.appwidget.throwbacks.datasource;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalvono.projectkailash.datasource.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThrowbacksPreferenceManager_Factory implements Factory<ThrowbacksPreferenceManager> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so a factory is obtained only through create.
   */
  private ThrowbacksPreferenceManager_Factory(
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ThrowbacksPreferenceManager get() {
    // Pulls from the providers on every call, so each call builds a new manager. Whether the three
    // dependencies are shared between managers is up to their providers.
    return newInstance(sharedPrefProvider.get(), preferenceManagerProvider.get(), gsonProvider.get());
  }

  public static ThrowbacksPreferenceManager_Factory create(
      Provider<SharedPreferences> sharedPrefProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Gson> gsonProvider) {
    return new ThrowbacksPreferenceManager_Factory(sharedPrefProvider, preferenceManagerProvider, gsonProvider);
  }

  public static ThrowbacksPreferenceManager newInstance(SharedPreferences sharedPref,
      PreferenceManager preferenceManager, Gson gson) {
    return new ThrowbacksPreferenceManager(sharedPref, preferenceManager, gson);
  }
}
