/*
 * Provides the SharedPreferences from NetModule.provideSharedPreferences. Unlike the neighbouring
 * preference factories, its provider yields an Application rather than a plain Context, so the
 * graph must have the Application type bound. get() resolves it on each call and delegates to the
 * static method with the module stored by create().
 */
package com.zalvono.projectkailash.datasource.network;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideSharedPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private NetModule_ProvideSharedPreferencesFactory(NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideSharedPreferencesFactory create(NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(NetModule module, Application application) {
    // A null returned by the module throws here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(application));
  }
}
