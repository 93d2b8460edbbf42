/*
 * Builds FastlaneUploadProvider for Dagger. create stores three providers; get asks each for its
 * value and passes them to newInstance, which calls the constructor with the Context first, then
 * the local mapping manager, then the upload queue helper.
 */
package com.zalvono.projectkailash.upload.datasource;

import android.content.Context;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for FastlaneUploadProvider: each get() builds a new instance from the providers.
 */
public final class FastlaneUploadProvider_Factory implements Factory<FastlaneUploadProvider> {
  private final Provider<Context> applicationProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  /**
   * Private; only create builds the factory.
   */
  private FastlaneUploadProvider_Factory(Provider<Context> applicationProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
  }

  @Override
  public FastlaneUploadProvider get() {
    // Providers are read only here, once per get call. The factory keeps no instance, so the
    // provider's singleton scope is left to the component that uses this factory.
    return newInstance(applicationProvider.get(), localMappingManagerProvider.get(), uploadObjectBoxHelperProvider.get());
  }

  public static FastlaneUploadProvider_Factory create(Provider<Context> applicationProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider) {
    return new FastlaneUploadProvider_Factory(applicationProvider, localMappingManagerProvider, uploadObjectBoxHelperProvider);
  }

  public static FastlaneUploadProvider newInstance(Context application, LocalMappingManager localMappingManager, UploadObjectBoxHelper uploadObjectBoxHelper) {
    return new FastlaneUploadProvider(application, localMappingManager, uploadObjectBoxHelper);
  }
}
