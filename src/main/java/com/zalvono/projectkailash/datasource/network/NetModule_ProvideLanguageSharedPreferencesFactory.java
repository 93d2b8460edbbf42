/*
 * Provides the SharedPreferences returned by NetModule.provideLanguageSharedPreferences to
 * anything in the graph that asks for that binding. create() keeps the module and a Context
 * provider; each get() reads the Context and calls the static helper, so whether repeated calls
 * return the same object depends on what the module returns.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideLanguageSharedPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideLanguageSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideLanguageSharedPreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLanguageSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideLanguageSharedPreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideLanguageSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLanguageSharedPreferences(NetModule module, Context application) {
    // A null from the module becomes an exception here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideLanguageSharedPreferences(application));
  }
}
