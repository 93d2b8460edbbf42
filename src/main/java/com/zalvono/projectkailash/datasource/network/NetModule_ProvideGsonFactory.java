/*
 * Lets the graph obtain Gson from NetModule: there are no dependencies to resolve, so get()
 * forwards straight to the static provideGson() with the module captured by create().
 */
package com.zalvono.projectkailash.datasource.network;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideGson(): each get() asks the module again.
 */
public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  private NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetModule module) {
    // A null from provideGson() throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
