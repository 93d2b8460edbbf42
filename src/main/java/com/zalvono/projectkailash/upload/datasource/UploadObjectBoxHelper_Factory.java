/*
 * Builds UploadObjectBoxHelper objects from a PhotoBackupConfig provider and a BoxStoreHelper
 * provider stored by create. Each get call resolves both, config first, and passes them to
 * newInstance, which calls the constructor in the same argument order.
 */
package com.zalvono.projectkailash.upload.datasource;

import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UploadObjectBoxHelper: each get() builds a new instance from the providers.
 */
public final class UploadObjectBoxHelper_Factory implements Factory<UploadObjectBoxHelper> {
  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  /**
   * Named after the upload store although it is typed as plain BoxStoreHelper; which store it
   * supplies is decided by whoever passes the provider to create.
   */
  private final Provider<BoxStoreHelper> uploadBoxStoreHelperProvider;

  private UploadObjectBoxHelper_Factory(Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<BoxStoreHelper> uploadBoxStoreHelperProvider) {
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.uploadBoxStoreHelperProvider = uploadBoxStoreHelperProvider;
  }

  @Override
  public UploadObjectBoxHelper get() {
    // Both values are fetched on each call and are not cached in this class.
    return newInstance(photoBackupConfigProvider.get(), uploadBoxStoreHelperProvider.get());
  }

  public static UploadObjectBoxHelper_Factory create(Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<BoxStoreHelper> uploadBoxStoreHelperProvider) {
    return new UploadObjectBoxHelper_Factory(photoBackupConfigProvider, uploadBoxStoreHelperProvider);
  }

  public static UploadObjectBoxHelper newInstance(PhotoBackupConfig photoBackupConfig, BoxStoreHelper uploadBoxStoreHelper) {
    return new UploadObjectBoxHelper(photoBackupConfig, uploadBoxStoreHelper);
  }
}
