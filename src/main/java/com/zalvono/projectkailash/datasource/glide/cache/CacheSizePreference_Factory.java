/*
 * Builds CacheSizePreference objects for the dependency graph: create keeps a PreferenceManager
 * provider, and get resolves it and hands the result to newInstance.
 */
package com.zalvono.projectkailash.datasource.glide.cache;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for CacheSizePreference: each get() builds a new instance from the providers.
 */
public final class CacheSizePreference_Factory implements Factory<CacheSizePreference> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private CacheSizePreference_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CacheSizePreference get() {
    // Each call returns a new CacheSizePreference, so sharing one instance has to happen outside
    // this factory.
    return newInstance(preferenceManagerProvider.get());
  }

  public static CacheSizePreference_Factory create(Provider<PreferenceManager> preferenceManagerProvider) {
    return new CacheSizePreference_Factory(preferenceManagerProvider);
  }

  /**
   * Usable without a provider when a PreferenceManager is already at hand.
   */
  public static CacheSizePreference newInstance(PreferenceManager preferenceManager) {
    return new CacheSizePreference(preferenceManager);
  }
}
