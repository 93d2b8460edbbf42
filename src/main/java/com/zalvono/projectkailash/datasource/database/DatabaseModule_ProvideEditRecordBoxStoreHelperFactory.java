/*
 * Adapts DatabaseModule.provideEditRecordBoxStoreHelper to a Factory for the edit-record store.
 * create() captures the module and the Context provider, and each get() resolves the Context and
 * calls the static method.
 */
package com.zalvono.projectkailash.datasource.database;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for DatabaseModule.provideEditRecordBoxStoreHelper(): each get() asks the module again.
 */
public final class DatabaseModule_ProvideEditRecordBoxStoreHelperFactory implements Factory<BoxStoreHelper> {
  private final DatabaseModule module;

  private final Provider<Context> applicationProvider;

  private DatabaseModule_ProvideEditRecordBoxStoreHelperFactory(DatabaseModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoxStoreHelper get() {
    // Nothing is cached here: every call resolves the Context and asks the module again.
    return provideEditRecordBoxStoreHelper(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideEditRecordBoxStoreHelperFactory create(DatabaseModule module, Provider<Context> applicationProvider) {
    return new DatabaseModule_ProvideEditRecordBoxStoreHelperFactory(module, applicationProvider);
  }

  /**
   * A null result from the module turns into an exception here rather than being handed to the
   * injected class.
   */
  public static BoxStoreHelper provideEditRecordBoxStoreHelper(DatabaseModule module, Context application) {
    return Preconditions.checkNotNullFromProvides(module.provideEditRecordBoxStoreHelper(application));
  }
}
