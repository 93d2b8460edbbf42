/*
 * Builds KDiskLruCacheWrapper objects for the dependency graph from two providers, a Context and a
 * CacheSizePreference; get resolves both and passes them, in that order, to newInstance.
 */
package com.zalvono.projectkailash.datasource.glide.cache;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for KDiskLruCacheWrapper: each get() builds a new instance from the providers.
 */
public final class KDiskLruCacheWrapper_Factory implements Factory<KDiskLruCacheWrapper> {
  private final Provider<Context> applicationProvider;

  private final Provider<CacheSizePreference> cacheSizePreferenceProvider;

  private KDiskLruCacheWrapper_Factory(Provider<Context> applicationProvider, Provider<CacheSizePreference> cacheSizePreferenceProvider) {
    this.applicationProvider = applicationProvider;
    this.cacheSizePreferenceProvider = cacheSizePreferenceProvider;
  }

  @Override
  public KDiskLruCacheWrapper get() {
    // Each call yields a new wrapper, and each wrapper opens its own disk cache over the thumbnail
    // folder the first time it is used.
    return newInstance(applicationProvider.get(), cacheSizePreferenceProvider.get());
  }

  public static KDiskLruCacheWrapper_Factory create(Provider<Context> applicationProvider, Provider<CacheSizePreference> cacheSizePreferenceProvider) {
    return new KDiskLruCacheWrapper_Factory(applicationProvider, cacheSizePreferenceProvider);
  }

  /**
   * The arguments follow the constructor's order: Context first, then the size preference.
   */
  public static KDiskLruCacheWrapper newInstance(Context application, CacheSizePreference cacheSizePreference) {
    return new KDiskLruCacheWrapper(application, cacheSizePreference);
  }
}
