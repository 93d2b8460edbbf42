/*
 * Builds ObjectBoxHelper objects for dependency injection: create() captures the providers for the
 * context, the store helper and the preferences, get() asks each one for a value at call time, and
 * newInstance() passes those values to the constructor in its declared order.
 */
package com.zalvono.projectkailash.datasource.database;

import android.content.Context;

import com.zalvono.projectkailash.datasource.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ObjectBoxHelper. Each get() resolves the three providers and returns a new
 * instance, and this class keeps no copy.
 */
public final class ObjectBoxHelper_Factory implements Factory<ObjectBoxHelper> {
  /**
   * The providers are held rather than their values, so each get() uses whatever each provider
   * yields at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BoxStoreHelper> boxStoreHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private ObjectBoxHelper_Factory(Provider<Context> contextProvider,
      Provider<BoxStoreHelper> boxStoreHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.boxStoreHelperProvider = boxStoreHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ObjectBoxHelper get() {
    return newInstance(contextProvider.get(), boxStoreHelperProvider.get(), preferenceManagerProvider.get());
  }

  public static ObjectBoxHelper_Factory create(Provider<Context> contextProvider,
      Provider<BoxStoreHelper> boxStoreHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ObjectBoxHelper_Factory(contextProvider, boxStoreHelperProvider, preferenceManagerProvider);
  }

  /**
   * Builds an ObjectBoxHelper without any providers when the three values are already at hand.
   */
  public static ObjectBoxHelper newInstance(Context context, BoxStoreHelper boxStoreHelper,
      PreferenceManager preferenceManager) {
    return new ObjectBoxHelper(context, boxStoreHelper, preferenceManager);
  }
}
