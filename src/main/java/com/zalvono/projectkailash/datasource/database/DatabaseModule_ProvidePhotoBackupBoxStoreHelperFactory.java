/*
 * Adapts DatabaseModule.providePhotoBackupBoxStoreHelper to a Factory for the photo-backup store.
 * create() binds the module and the Context provider. Every get() resolves the Context and routes
 * through the static method, which calls the module and checks its result.
 */
package com.zalvono.projectkailash.datasource.database;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for DatabaseModule.providePhotoBackupBoxStoreHelper(): each get() asks the module again.
 */
public final class DatabaseModule_ProvidePhotoBackupBoxStoreHelperFactory implements Factory<BoxStoreHelper> {
  private final DatabaseModule module;

  private final Provider<Context> applicationProvider;

  private DatabaseModule_ProvidePhotoBackupBoxStoreHelperFactory(DatabaseModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoxStoreHelper get() {
    // Each call repeats the module call, because this factory keeps no store helper of its own.
    return providePhotoBackupBoxStoreHelper(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvidePhotoBackupBoxStoreHelperFactory create(DatabaseModule module, Provider<Context> applicationProvider) {
    return new DatabaseModule_ProvidePhotoBackupBoxStoreHelperFactory(module, applicationProvider);
  }

  /**
   * Throws if the module returns null, so callers always receive a store helper or an exception.
   */
  public static BoxStoreHelper providePhotoBackupBoxStoreHelper(DatabaseModule module, Context application) {
    return Preconditions.checkNotNullFromProvides(module.providePhotoBackupBoxStoreHelper(application));
  }
}
