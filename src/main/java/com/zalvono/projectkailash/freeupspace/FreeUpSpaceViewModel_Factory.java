/*
 * Lets Dagger build a FreeUpSpaceViewModel whenever one is requested. create() wraps three
 * providers once. Each get() then pulls a LocalMappingManager, a FreeUpPreference and a
 * FreeUpSpaceHandler from those providers and passes them to the constructor through
 * newInstance(). Whether those dependencies are shared or fresh depends on how each provider is
 * scoped. newInstance() is static and can be called directly with ready instances, skipping the
 * providers.
 */
package com.zalvono.projectkailash.freeupspace;

import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for FreeUpSpaceViewModel: each get() builds a new instance from the providers.
 */
public final class FreeUpSpaceViewModel_Factory implements Factory<FreeUpSpaceViewModel> {
  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<FreeUpPreference> freeUpPreferenceProvider;

  private final Provider<FreeUpSpaceHandler> freeUpSpaceHandlerProvider;

  /**
   * Private, so instances come only from create(); it only stores the providers and calls none of
   * them.
   */
  private FreeUpSpaceViewModel_Factory(Provider<LocalMappingManager> localMappingManagerProvider, Provider<FreeUpPreference> freeUpPreferenceProvider, Provider<FreeUpSpaceHandler> freeUpSpaceHandlerProvider) {
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.freeUpPreferenceProvider = freeUpPreferenceProvider;
    this.freeUpSpaceHandlerProvider = freeUpSpaceHandlerProvider;
  }

  @Override
  public FreeUpSpaceViewModel get() {
    // All three providers are queried on every call, in constructor argument order, and nothing is
    // cached here.
    return newInstance(localMappingManagerProvider.get(), freeUpPreferenceProvider.get(), freeUpSpaceHandlerProvider.get());
  }

  public static FreeUpSpaceViewModel_Factory create(Provider<LocalMappingManager> localMappingManagerProvider, Provider<FreeUpPreference> freeUpPreferenceProvider, Provider<FreeUpSpaceHandler> freeUpSpaceHandlerProvider) {
    return new FreeUpSpaceViewModel_Factory(localMappingManagerProvider, freeUpPreferenceProvider, freeUpSpaceHandlerProvider);
  }

  public static FreeUpSpaceViewModel newInstance(LocalMappingManager localMappingManager, FreeUpPreference freeUpPreference, FreeUpSpaceHandler freeUpSpaceHandler) {
    return new FreeUpSpaceViewModel(localMappingManager, freeUpPreference, freeUpSpaceHandler);
  }
}
