/*
 * Hands the graph the SharedPreferences made by NetModule.provideUserSettingsSharedPreferences.
 * The factory stores the module and a Context provider; on each get() it resolves the Context and
 * calls the static method, and it caches nothing, so every call reaches the module.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideUserSettingsSharedPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideUserSettingsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideUserSettingsSharedPreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUserSettingsSharedPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideUserSettingsSharedPreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideUserSettingsSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideUserSettingsSharedPreferences(NetModule module, Context application) {
    // checkNotNullFromProvides throws when the module returns null, so a missing preferences
    // object is caught at injection.
    return Preconditions.checkNotNullFromProvides(module.provideUserSettingsSharedPreferences(application));
  }
}
