/*
 * Hands Dagger a SharedPreferences built by NetModule.provideThrowbacksPreferences. create wraps a
 * module and a Context provider, and get then pulls the Context and calls the static helper. Each
 * get therefore reaches the module again, and nothing is remembered between calls.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideThrowbacksPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private NetModule_ProvideThrowbacksPreferencesFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideThrowbacksPreferences(module, contextProvider.get());
  }

  public static NetModule_ProvideThrowbacksPreferencesFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideThrowbacksPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideThrowbacksPreferences(NetModule instance, Context context) {
    // Fails with NullPointerException if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideThrowbacksPreferences(context));
  }
}
