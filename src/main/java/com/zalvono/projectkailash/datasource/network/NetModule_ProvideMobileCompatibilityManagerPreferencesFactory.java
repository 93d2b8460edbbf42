/*
 * Exposes NetModule.provideMobileCompatibilityManagerPreferences as a Factory of
 * SharedPreferences. The Context provider is queried each time get() runs, and its value is passed
 * with the stored module to the static method; the static form also serves callers that already
 * hold a Context and the module, bypassing the provider.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideMobileCompatibilityManagerPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvideMobileCompatibilityManagerPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideMobileCompatibilityManagerPreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideMobileCompatibilityManagerPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvideMobileCompatibilityManagerPreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideMobileCompatibilityManagerPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideMobileCompatibilityManagerPreferences(NetModule module, Context application) {
    // The module's return value passes through a null check, so a null preferences object causes
    // an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideMobileCompatibilityManagerPreferences(application));
  }
}
