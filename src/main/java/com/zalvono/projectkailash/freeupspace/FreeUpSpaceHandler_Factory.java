/*
 * Supplies FreeUpSpaceHandler objects for injection: create() keeps a provider for
 * FreeUpPreference and one for FreeUpSelectionManager, and each get() takes one value from each
 * and passes them to newInstance, which runs the constructor.
 */
package com.zalvono.projectkailash.freeupspace;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for FreeUpSpaceHandler: each get() builds a new instance from the providers.
 */
public final class FreeUpSpaceHandler_Factory implements Factory<FreeUpSpaceHandler> {
  private final Provider<FreeUpPreference> freeUpPreferenceProvider;

  private final Provider<FreeUpSelectionManager> freeUpSelectionManagerProvider;

  private FreeUpSpaceHandler_Factory(Provider<FreeUpPreference> freeUpPreferenceProvider, Provider<FreeUpSelectionManager> freeUpSelectionManagerProvider) {
    this.freeUpPreferenceProvider = freeUpPreferenceProvider;
    this.freeUpSelectionManagerProvider = freeUpSelectionManagerProvider;
  }

  @Override
  public FreeUpSpaceHandler get() {
    // Whether these values are shared or fresh depends on the providers given to create(); a fresh
    // selection manager gives this handler its own unticked set.
    return newInstance(freeUpPreferenceProvider.get(), freeUpSelectionManagerProvider.get());
  }

  public static FreeUpSpaceHandler_Factory create(Provider<FreeUpPreference> freeUpPreferenceProvider, Provider<FreeUpSelectionManager> freeUpSelectionManagerProvider) {
    return new FreeUpSpaceHandler_Factory(freeUpPreferenceProvider, freeUpSelectionManagerProvider);
  }

  /**
   * Usable directly when both dependencies are at hand.
   */
  public static FreeUpSpaceHandler newInstance(FreeUpPreference freeUpPreference, FreeUpSelectionManager freeUpSelectionManager) {
    return new FreeUpSpaceHandler(freeUpPreference, freeUpSelectionManager);
  }
}
