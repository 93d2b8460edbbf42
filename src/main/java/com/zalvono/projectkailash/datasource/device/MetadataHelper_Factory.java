/*
 * Supplies MetadataHelper objects to the dependency graph: create wraps a Context provider, and
 * get takes the current Context from it and passes it to newInstance.
 */
package com.zalvono.projectkailash.datasource.device;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for MetadataHelper: each get() builds a new instance from the providers.
 */
public final class MetadataHelper_Factory implements Factory<MetadataHelper> {
  private final Provider<Context> applicationProvider;

  private MetadataHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MetadataHelper get() {
    // The provider is asked on every call, so each helper gets whatever Context the provider
    // yields at that moment.
    return newInstance(applicationProvider.get());
  }

  public static MetadataHelper_Factory create(Provider<Context> applicationProvider) {
    return new MetadataHelper_Factory(applicationProvider);
  }

  public static MetadataHelper newInstance(Context application) {
    return new MetadataHelper(application);
  }
}
