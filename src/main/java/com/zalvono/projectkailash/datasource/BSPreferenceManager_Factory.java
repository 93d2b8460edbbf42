/*
 * Builds BSPreferenceManager objects from a Context taken through a provider: create wraps the
 * provider, and get resolves it and hands the Context to newInstance, which calls the constructor.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BSPreferenceManager_Factory implements Factory<BSPreferenceManager> {
  /**
   * The provider stays unresolved until get runs, so creating the factory fetches no Context.
   */
  private final Provider<Context> contextProvider;

  private BSPreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BSPreferenceManager get() {
    return newInstance(contextProvider.get());
  }

  public static BSPreferenceManager_Factory create(Provider<Context> contextProvider) {
    return new BSPreferenceManager_Factory(contextProvider);
  }

  public static BSPreferenceManager newInstance(Context context) {
    return new BSPreferenceManager(context);
  }
}
