/*
 * Supplies DownloadRecordHelper objects to Dagger: create wraps a BoxStoreHelper provider, and get
 * fetches a helper from it and passes it to newInstance, which calls the constructor.
 */
package com.zalvono.projectkailash.datasource.device;

import com.zalvono.projectkailash.datasource.database.BoxStoreHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for DownloadRecordHelper: each get() builds a new instance from the providers.
 */
public final class DownloadRecordHelper_Factory implements Factory<DownloadRecordHelper> {
  private final Provider<BoxStoreHelper> downloadRecordBoxStoreHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private DownloadRecordHelper_Factory(Provider<BoxStoreHelper> downloadRecordBoxStoreHelperProvider) {
    this.downloadRecordBoxStoreHelperProvider = downloadRecordBoxStoreHelperProvider;
  }

  @Override
  public DownloadRecordHelper get() {
    return newInstance(downloadRecordBoxStoreHelperProvider.get());
  }

  public static DownloadRecordHelper_Factory create(Provider<BoxStoreHelper> downloadRecordBoxStoreHelperProvider) {
    return new DownloadRecordHelper_Factory(downloadRecordBoxStoreHelperProvider);
  }

  /**
   * Called by get, and usable without a provider when a BoxStoreHelper is already at hand.
   */
  public static DownloadRecordHelper newInstance(BoxStoreHelper downloadRecordBoxStoreHelper) {
    return new DownloadRecordHelper(downloadRecordBoxStoreHelper);
  }
}
