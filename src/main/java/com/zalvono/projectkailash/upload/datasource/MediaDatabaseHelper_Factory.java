/*
 * Wraps a Context provider and turns it into MediaDatabaseHelper objects: create stores the
 * provider, and get asks it for a Context only when called, then hands it to newInstance, which
 * calls the constructor.
 */
package com.zalvono.projectkailash.upload.datasource;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for MediaDatabaseHelper: each get() builds a new instance from the providers.
 */
public final class MediaDatabaseHelper_Factory implements Factory<MediaDatabaseHelper> {
  /**
   * Holds the provider, not a Context, so the Context is fetched anew on each get.
   */
  private final Provider<Context> applicationProvider;

  private MediaDatabaseHelper_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaDatabaseHelper get() {
    return newInstance(applicationProvider.get());
  }

  public static MediaDatabaseHelper_Factory create(Provider<Context> applicationProvider) {
    return new MediaDatabaseHelper_Factory(applicationProvider);
  }

  public static MediaDatabaseHelper newInstance(Context application) {
    return new MediaDatabaseHelper(application);
  }
}
