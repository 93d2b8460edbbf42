/*
 * Supplies the SharedPreferences from NetModule.providePeriodUserDataHelperPreferences. Both
 * collaborators are fixed when create() runs, the module instance and a Context provider; get()
 * asks the provider for a Context each time and forwards to the static method, leaving any caching
 * to the module or the binding's scope.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.providePeriodUserDataHelperPreferences(): each get() asks the module again.
 */
public final class NetModule_ProvidePeriodUserDataHelperPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvidePeriodUserDataHelperPreferencesFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePeriodUserDataHelperPreferences(module, applicationProvider.get());
  }

  public static NetModule_ProvidePeriodUserDataHelperPreferencesFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvidePeriodUserDataHelperPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providePeriodUserDataHelperPreferences(NetModule module, Context application) {
    // checkNotNullFromProvides guards this boundary: a null from the module throws instead of
    // being injected into a consumer.
    return Preconditions.checkNotNullFromProvides(module.providePeriodUserDataHelperPreferences(application));
  }
}
