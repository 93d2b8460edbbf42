/*
 * Builds PhotoBackupProvider objects from three providers kept by create. Each get call pulls a
 * Context, a LocalMappingManager and an UploadObjectBoxHelper, in that order, and passes them to
 * newInstance, which calls the constructor directly. newInstance can also be called with ready
 * values, bypassing the providers.
 */
package com.zalvono.projectkailash.upload.datasource;

import android.content.Context;
import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PhotoBackupProvider: each get() builds a new instance from the providers.
 */
public final class PhotoBackupProvider_Factory implements Factory<PhotoBackupProvider> {
  private final Provider<Context> applicationProvider;

  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private PhotoBackupProvider_Factory(Provider<Context> applicationProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
  }

  @Override
  public PhotoBackupProvider get() {
    // Each provider is queried here, not at create time, so a dependency that is not yet available
    // only fails when the first instance is built.
    return newInstance(applicationProvider.get(), localMappingManagerProvider.get(), uploadObjectBoxHelperProvider.get());
  }

  public static PhotoBackupProvider_Factory create(Provider<Context> applicationProvider, Provider<LocalMappingManager> localMappingManagerProvider, Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider) {
    return new PhotoBackupProvider_Factory(applicationProvider, localMappingManagerProvider, uploadObjectBoxHelperProvider);
  }

  public static PhotoBackupProvider newInstance(Context application, LocalMappingManager localMappingManager, UploadObjectBoxHelper uploadObjectBoxHelper) {
    return new PhotoBackupProvider(application, localMappingManager, uploadObjectBoxHelper);
  }
}
