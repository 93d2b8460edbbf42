/*
 * Lets Dagger build KWatcherSettings from a PhotoBackupConfig. create() stores the provider once,
 * and get() asks it for a config on every call and hands it to newInstance(). A caller that
 * already holds a config can use newInstance() directly.
 */
package com.zalvono.projectkailash.mediawatcher;

import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for KWatcherSettings: each get() builds a new instance from the providers.
 */
public final class KWatcherSettings_Factory implements Factory<KWatcherSettings> {
  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private KWatcherSettings_Factory(Provider<PhotoBackupConfig> photoBackupConfigProvider) {
    this.photoBackupConfigProvider = photoBackupConfigProvider;
  }

  @Override
  public KWatcherSettings get() {
    return newInstance(photoBackupConfigProvider.get());
  }

  public static KWatcherSettings_Factory create(Provider<PhotoBackupConfig> photoBackupConfigProvider) {
    return new KWatcherSettings_Factory(photoBackupConfigProvider);
  }

  public static KWatcherSettings newInstance(PhotoBackupConfig photoBackupConfig) {
    return new KWatcherSettings(photoBackupConfig);
  }
}
