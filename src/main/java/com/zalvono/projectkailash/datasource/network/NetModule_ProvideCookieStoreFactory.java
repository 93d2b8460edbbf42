/*
 * Adapts NetModule's cookie store method to the Factory interface so the graph can request a
 * CipherPersistentCookieStore. create() captures the module instance and a Context provider, and
 * get() pulls the Context at call time and routes it through the static provideCookieStore(),
 * which other wiring can also call directly.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideCookieStore(): each get() asks the module again.
 */
public final class NetModule_ProvideCookieStoreFactory implements Factory<CipherPersistentCookieStore> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private NetModule_ProvideCookieStoreFactory(NetModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CipherPersistentCookieStore get() {
    return provideCookieStore(module, applicationProvider.get());
  }

  public static NetModule_ProvideCookieStoreFactory create(NetModule module, Provider<Context> applicationProvider) {
    return new NetModule_ProvideCookieStoreFactory(module, applicationProvider);
  }

  public static CipherPersistentCookieStore provideCookieStore(NetModule module, Context application) {
    // A null from the module fails here with an exception instead of reaching code that needs a
    // cookie store.
    return Preconditions.checkNotNullFromProvides(module.provideCookieStore(application));
  }
}
