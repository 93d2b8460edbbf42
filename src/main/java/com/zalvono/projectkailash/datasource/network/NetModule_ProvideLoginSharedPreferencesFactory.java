/*
 * Serves the SharedPreferences produced by NetModule.provideLoginSharedPreferences, taking the
 * Context from a provider rather than holding it directly. get() therefore resolves the Context
 * anew on each call before delegating to the static method, and the factory keeps no result of its
 * own.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideLoginSharedPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideLoginSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideLoginSharedPreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLoginSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideLoginSharedPreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideLoginSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLoginSharedPreferences(NetModule module, Context application) {
    // A null result from the module is turned into an exception at this point rather than passed
    // on to the code being injected.
    return Preconditions.checkNotNullFromProvides(module.provideLoginSharedPreferences(application));
  }
}
