/*
 * Delivers the SharedPreferences of NetModule.provideUpgradeGen2Preferences through the Factory
 * interface. The factory holds the module and a Context provider and nothing else, so every get()
 * passes the current Context through the static method and returns whatever the module gives back.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideUpgradeGen2Preferences(): each get() asks the module again.
 */
public final class NetModule_ProvideUpgradeGen2PreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideUpgradeGen2PreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUpgradeGen2Preferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideUpgradeGen2PreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideUpgradeGen2PreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideUpgradeGen2Preferences(NetModule module, Context application) {
    // Only a non-null value gets past checkNotNullFromProvides; a null from the module makes this
    // call throw.
    return Preconditions.checkNotNullFromProvides(module.provideUpgradeGen2Preferences(application));
  }
}
