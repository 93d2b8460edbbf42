/*
 * Keeps one provider for each UploadQueueViewModel constructor argument: object box helper,
 * watcher settings and task manager. It resolves them in that order each time a view model is
 * wanted. Factories come only from create(), since the constructor is private. newInstance()
 * builds the view model straight from dependencies the caller already holds.
 */
package com.zalvono.projectkailash.upload.queue;

import com.zalvono.projectkailash.mediawatcher.KWatcherSettings;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.UploadObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UploadQueueViewModel: each get() builds a new instance from the providers.
 */
public final class UploadQueueViewModel_Factory implements Factory<UploadQueueViewModel> {
  private final Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider;

  private final Provider<KWatcherSettings> kWatcherSettingsProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private UploadQueueViewModel_Factory(Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<KWatcherSettings> kWatcherSettingsProvider, Provider<UploadTaskManager> uploadTaskManagerProvider) {
    this.uploadObjectBoxHelperProvider = uploadObjectBoxHelperProvider;
    this.kWatcherSettingsProvider = kWatcherSettingsProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
  }

  @Override
  public UploadQueueViewModel get() {
    // Each call asks all three providers again, so sharing of dependencies between view models is
    // decided by the providers.
    return newInstance(uploadObjectBoxHelperProvider.get(), kWatcherSettingsProvider.get(), uploadTaskManagerProvider.get());
  }

  public static UploadQueueViewModel_Factory create(Provider<UploadObjectBoxHelper> uploadObjectBoxHelperProvider, Provider<KWatcherSettings> kWatcherSettingsProvider, Provider<UploadTaskManager> uploadTaskManagerProvider) {
    return new UploadQueueViewModel_Factory(uploadObjectBoxHelperProvider, kWatcherSettingsProvider, uploadTaskManagerProvider);
  }

  /**
   * The order must match the view model's constructor, because newInstance passes its arguments
   * straight through.
   */
  public static UploadQueueViewModel newInstance(UploadObjectBoxHelper uploadObjectBoxHelper, KWatcherSettings kWatcherSettings, UploadTaskManager uploadTaskManager) {
    return new UploadQueueViewModel(uploadObjectBoxHelper, kWatcherSettings, uploadTaskManager);
  }
}
