/*
 * Connects NetModule.provideSortingPreferences to the Factory interface: the stored module and the
 * Context provider are combined on each get(), and the static method carries out the call so it
 * can also be used where a Context is already at hand.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideSortingPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideSortingPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideSortingPreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSortingPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideSortingPreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideSortingPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSortingPreferences(NetModule module, Context application) {
    // Here a null from the module raises an exception, so no consumer sees a null preferences
    // object.
    return Preconditions.checkNotNullFromProvides(module.provideSortingPreferences(application));
  }
}
