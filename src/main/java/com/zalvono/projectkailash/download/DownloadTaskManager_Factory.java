/*
 * Builds DownloadTaskManager from a provider of Context: create wraps the provider, get resolves
 * it and passes the context to newInstance, which calls the constructor; nothing is cached here.
 */
package com.zalvono.projectkailash.download;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for DownloadTaskManager: each get() builds a new instance from the providers.
 */
public final class DownloadTaskManager_Factory implements Factory<DownloadTaskManager> {
  /**
   * Read on each get(), so each new manager receives whatever Context the provider gives at that
   * time.
   */
  private final Provider<Context> applicationProvider;

  private DownloadTaskManager_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadTaskManager get() {
    return newInstance(applicationProvider.get());
  }

  public static DownloadTaskManager_Factory create(Provider<Context> applicationProvider) {
    return new DownloadTaskManager_Factory(applicationProvider);
  }

  public static DownloadTaskManager newInstance(Context application) {
    return new DownloadTaskManager(application);
  }
}
