/*
 * Produces StdUploadProvider objects: create keeps an UploadObjectBoxHelper provider, and get
 * fetches a helper from it on each call and passes it to newInstance, which calls the constructor.
 */
package com.zalvono.projectkailash.upload.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for StdUploadProvider: each get() builds a new instance from the providers.
 */
public final class StdUploadProvider_Factory implements Factory<StdUploadProvider> {
  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  private StdUploadProvider_Factory(Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider) {
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
  }

  @Override
  public StdUploadProvider get() {
    // The helper is resolved here on every call, so the result depends on whatever the provider
    // returns at that moment.
    return newInstance(uploadObjectBoxHelperProvider.get());
  }

  public static StdUploadProvider_Factory create(Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider) {
    return new StdUploadProvider_Factory(uploadObjectBoxHelperProvider);
  }

  public static StdUploadProvider newInstance(UploadObjectBoxHelper uploadObjectBoxHelper) {
    return new StdUploadProvider(uploadObjectBoxHelper);
  }
}
