/*
 * Routes requests for this preferences binding to
 * NetModule.provideListingOffsetMigratePreferences. The module is captured once at create(), while
 * the Context is read from its provider on every get() and passed to the static method, which code
 * already holding a Context can also call without a Factory.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideListingOffsetMigratePreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideListingOffsetMigratePreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideListingOffsetMigratePreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideListingOffsetMigratePreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideListingOffsetMigratePreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideListingOffsetMigratePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideListingOffsetMigratePreferences(NetModule module, Context application) {
    // If the module returns null, checkNotNullFromProvides throws, so consumers can rely on a
    // non-null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(module.provideListingOffsetMigratePreferences(application));
  }
}
