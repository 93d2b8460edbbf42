/*
 * Hands Dagger a SharedPreferences built by NetModule.provideAlbumsPreferences. It follows the
 * same create, get and static-helper path as the other preference factories in this package. Each
 * get asks the Context provider again and keeps nothing.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideAlbumsPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private NetModule_ProvideAlbumsPreferencesFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAlbumsPreferences(module, contextProvider.get());
  }

  public static NetModule_ProvideAlbumsPreferencesFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideAlbumsPreferencesFactory(module, contextProvider);
  }

  /**
   * Because it is static, this can be called with any module and context without building a
   * factory. A null from the module throws NullPointerException.
   */
  public static SharedPreferences provideAlbumsPreferences(NetModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumsPreferences(context));
  }
}
