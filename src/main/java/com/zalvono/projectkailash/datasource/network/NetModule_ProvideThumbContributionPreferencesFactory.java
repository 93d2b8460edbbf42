/*
 * Returns the SharedPreferences built by NetModule.provideThumbContributionPreferences. create()
 * is the only way to obtain the factory, as the constructor is private; it stores the module and a
 * Context provider, and get() reads a fresh Context from that provider before delegating to the
 * static method.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideThumbContributionPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideThumbContributionPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideThumbContributionPreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideThumbContributionPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideThumbContributionPreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideThumbContributionPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideThumbContributionPreferences(NetModule module, Context application) {
    // The null check turns a null return from the module into an exception at the point of
    // injection.
    return Preconditions.checkNotNullFromProvides(module.provideThumbContributionPreferences(application));
  }
}
