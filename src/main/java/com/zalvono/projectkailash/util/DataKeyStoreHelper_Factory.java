/*
 * Dagger factory that builds DataKeyStoreHelper from a Context provider: create wraps the provider
 * once, and newInstance is the direct constructor call.
 */
package com.zalvono.projectkailash.util;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for DataKeyStoreHelper: each get() builds a new instance from the providers.
 */
public final class DataKeyStoreHelper_Factory implements Factory<DataKeyStoreHelper> {
  private final Provider<Context> applicationProvider;

  private DataKeyStoreHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataKeyStoreHelper get() {
    // Asks the provider for a Context on every call.
    return newInstance(applicationProvider.get());
  }

  public static DataKeyStoreHelper_Factory create(Provider<Context> applicationProvider) {
    return new DataKeyStoreHelper_Factory(applicationProvider);
  }

  public static DataKeyStoreHelper newInstance(Context application) {
    return new DataKeyStoreHelper(application);
  }
}
