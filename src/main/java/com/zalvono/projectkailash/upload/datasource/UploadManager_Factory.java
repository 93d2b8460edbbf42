/*
 * Makes UploadManager objects: create stores a MediaDatabaseHelper provider, and each get call
 * resolves it and hands the helper to newInstance, which runs the constructor.
 */
package com.zalvono.projectkailash.upload.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UploadManager: each get() builds a new instance from the providers.
 */
public final class UploadManager_Factory implements Factory<UploadManager> {
  private final Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider;

  private UploadManager_Factory(Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider) {
    this.mediaDatabaseHelperProvider = mediaDatabaseHelperProvider;
  }

  @Override
  public UploadManager get() {
    return newInstance(mediaDatabaseHelperProvider.get());
  }

  public static UploadManager_Factory create(Provider<MediaDatabaseHelper> mediaDatabaseHelperProvider) {
    return new UploadManager_Factory(mediaDatabaseHelperProvider);
  }

  /**
   * Takes a ready helper, so callers that already hold one can build an UploadManager without a
   * provider.
   */
  public static UploadManager newInstance(MediaDatabaseHelper mediaDatabaseHelper) {
    return new UploadManager(mediaDatabaseHelper);
  }
}
