/*
 * Wraps NetModule.provideUpgradeSimilarPreferences so the graph can inject its SharedPreferences.
 * get() looks up the Context through the provider each time and forwards it, along with the module
 * fixed at create(), to the static method, which holds the actual call to the module.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideUpgradeSimilarPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideUpgradeSimilarPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideUpgradeSimilarPreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUpgradeSimilarPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideUpgradeSimilarPreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideUpgradeSimilarPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideUpgradeSimilarPreferences(NetModule module, Context application) {
    // If the module hands back null, this check throws instead of returning it to the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideUpgradeSimilarPreferences(application));
  }
}
