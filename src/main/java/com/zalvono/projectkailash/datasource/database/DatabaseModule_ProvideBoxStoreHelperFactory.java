/*
 * Adapts DatabaseModule.provideBoxStoreHelper to a Factory. create() binds the module and the
 * Context provider, and every get() resolves the Context and calls the module method again through
 * the static helper.
 */
package com.zalvono.projectkailash.datasource.database;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for DatabaseModule.provideBoxStoreHelper(): each get() asks the module again.
 */
public final class DatabaseModule_ProvideBoxStoreHelperFactory implements Factory<BoxStoreHelper> {
  private final DatabaseModule module;

  private final Provider<Context> applicationProvider;

  private DatabaseModule_ProvideBoxStoreHelperFactory(DatabaseModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BoxStoreHelper get() {
    return provideBoxStoreHelper(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideBoxStoreHelperFactory create(DatabaseModule module, Provider<Context> applicationProvider) {
    return new DatabaseModule_ProvideBoxStoreHelperFactory(module, applicationProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null never reaches the class
   * being injected.
   */
  public static BoxStoreHelper provideBoxStoreHelper(DatabaseModule module, Context application) {
    return Preconditions.checkNotNullFromProvides(module.provideBoxStoreHelper(application));
  }
}
