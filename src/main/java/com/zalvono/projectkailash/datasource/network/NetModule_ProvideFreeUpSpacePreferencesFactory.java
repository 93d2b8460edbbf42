/*
 * Hands out the SharedPreferences that NetModule.provideFreeUpSpacePreferences builds, resolving
 * the application Context through its provider on each get(). The module reference is fixed at
 * create(), so every call goes to the same module instance; the static method lets callers skip
 * the Factory when a Context is already available.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideFreeUpSpacePreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideFreeUpSpacePreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideFreeUpSpacePreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideFreeUpSpacePreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideFreeUpSpacePreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideFreeUpSpacePreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideFreeUpSpacePreferences(NetModule module, Context application) {
    // Because the result is checked for null, a module method returning null throws here rather
    // than handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideFreeUpSpacePreferences(application));
  }
}
