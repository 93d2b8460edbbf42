/*
 * Adapts DatabaseModule.provideDownloadRecordBoxStoreHelper to a Factory for the store named
 * DB_DOWNLOAD_RECORD. create() binds the module and the Context provider. Each get() resolves the
 * Context and goes through the static method, which calls the module.
 */
package com.zalvono.projectkailash.datasource.database;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for DatabaseModule.provideDownloadRecordBoxStoreHelper(): each get() asks the module again.
 */
public final class DatabaseModule_ProvideDownloadRecordBoxStoreHelperFactory implements Factory<BoxStoreHelper> {
  private final DatabaseModule module;

  private final Provider<Context> applicationProvider;

  private DatabaseModule_ProvideDownloadRecordBoxStoreHelperFactory(DatabaseModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoxStoreHelper get() {
    // The factory itself does not cache, so every get() reaches the module and BoxStoreHelper.get
    // again.
    return provideDownloadRecordBoxStoreHelper(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideDownloadRecordBoxStoreHelperFactory create(DatabaseModule module, Provider<Context> applicationProvider) {
    return new DatabaseModule_ProvideDownloadRecordBoxStoreHelperFactory(module, applicationProvider);
  }

  /**
   * A null from the module is rejected with an exception instead of being returned.
   */
  public static BoxStoreHelper provideDownloadRecordBoxStoreHelper(DatabaseModule module, Context application) {
    return Preconditions.checkNotNullFromProvides(module.provideDownloadRecordBoxStoreHelper(application));
  }
}
