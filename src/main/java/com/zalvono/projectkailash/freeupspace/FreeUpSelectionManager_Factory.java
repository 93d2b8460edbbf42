package com.zalvono.projectkailash.freeupspace;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for FreeUpSelectionManager: each get() builds a new instance from the providers.
 */
public final class FreeUpSelectionManager_Factory implements Factory<FreeUpSelectionManager> {
  private FreeUpSelectionManager_Factory() {
  }

  @Override
  public FreeUpSelectionManager get() {
    return newInstance();
  }

  public static FreeUpSelectionManager_Factory create() {
    return new FreeUpSelectionManager_Factory();
  }

  public static FreeUpSelectionManager newInstance() {
    return new FreeUpSelectionManager();
  }
}
