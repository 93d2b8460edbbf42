/*
 * Adapts DatabaseModule.provideUploadBoxStoreHelper to a Factory for the upload store. create()
 * captures the module and the Context provider, and each get() resolves the Context and calls the
 * module through the static method.
 */
package com.zalvono.projectkailash.datasource.database;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for DatabaseModule.provideUploadBoxStoreHelper(): each get() asks the module again.
 */
public final class DatabaseModule_ProvideUploadBoxStoreHelperFactory implements Factory<BoxStoreHelper> {
  private final DatabaseModule module;

  private final Provider<Context> applicationProvider;

  private DatabaseModule_ProvideUploadBoxStoreHelperFactory(DatabaseModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoxStoreHelper get() {
    // A fresh module call on every get(); the factory holds no result between calls.
    return provideUploadBoxStoreHelper(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideUploadBoxStoreHelperFactory create(DatabaseModule module, Provider<Context> applicationProvider) {
    return new DatabaseModule_ProvideUploadBoxStoreHelperFactory(module, applicationProvider);
  }

  /**
   * Rejects a null from the module with an exception before it can reach the injected class.
   */
  public static BoxStoreHelper provideUploadBoxStoreHelper(DatabaseModule module, Context application) {
    return Preconditions.checkNotNullFromProvides(module.provideUploadBoxStoreHelper(application));
  }
}
