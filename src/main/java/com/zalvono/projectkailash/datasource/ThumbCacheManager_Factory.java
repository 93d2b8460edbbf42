/*
 * Builds ThumbCacheManager for the dependency graph from four providers: an application Context,
 * PreferenceManager, CacheSizePreference and KDiskLruCacheWrapper. create() stores the providers,
 * and each get() resolves all four in constructor order and hands them to newInstance(). The
 * factory keeps no built manager, so the same instance comes back across calls only if the graph
 * caches it.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;
import com.zalvono.projectkailash.datasource.glide.cache.CacheSizePreference;
import com.zalvono.projectkailash.datasource.glide.cache.KDiskLruCacheWrapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ThumbCacheManager: each get() builds a new instance from the providers.
 */
public final class ThumbCacheManager_Factory implements Factory<ThumbCacheManager> {
  /**
   * Resolves to the application Context, which becomes the manager's context parameter.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CacheSizePreference> cacheSizePreferenceProvider;

  private final Provider<KDiskLruCacheWrapper> kDiskLruCacheWrapperProvider;

  /**
   * Private, so create() is the only way in. It only stores the providers and resolves none of
   * them.
   */
  private ThumbCacheManager_Factory(Provider<Context> applicationProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CacheSizePreference> cacheSizePreferenceProvider, Provider<KDiskLruCacheWrapper> kDiskLruCacheWrapperProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.cacheSizePreferenceProvider = cacheSizePreferenceProvider;
    this.kDiskLruCacheWrapperProvider = kDiskLruCacheWrapperProvider;
  }

  @Override
  public ThumbCacheManager get() {
    // Providers are resolved left to right. If a later one, such as the disk cache wrapper,
    // throws, the earlier values have already been built and are dropped with the failed call.
    return newInstance(applicationProvider.get(), preferenceManagerProvider.get(), cacheSizePreferenceProvider.get(), kDiskLruCacheWrapperProvider.get());
  }

  public static ThumbCacheManager_Factory create(Provider<Context> applicationProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CacheSizePreference> cacheSizePreferenceProvider, Provider<KDiskLruCacheWrapper> kDiskLruCacheWrapperProvider) {
    return new ThumbCacheManager_Factory(applicationProvider, preferenceManagerProvider, cacheSizePreferenceProvider, kDiskLruCacheWrapperProvider);
  }

  /**
   * The application argument becomes the manager's context. The other three are passed through in
   * the same order.
   */
  public static ThumbCacheManager newInstance(Context application, PreferenceManager preferenceManager, CacheSizePreference cacheSizePreference, KDiskLruCacheWrapper kDiskLruCacheWrapper) {
    return new ThumbCacheManager(application, preferenceManager, cacheSizePreference, kDiskLruCacheWrapper);
  }
}
