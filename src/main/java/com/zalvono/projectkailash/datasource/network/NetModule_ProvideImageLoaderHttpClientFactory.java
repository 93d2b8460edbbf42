/*
 * Builds the SyHttpClient that NetModule.provideImageLoaderHttpClient sets up, from the
 * application Context, a CipherPersistentCookieStore and the LoginInfoManager. create() stores the
 * module and three providers, and get() resolves all three and passes them to the static
 * provideImageLoaderHttpClient(). Since the cookie store arrives through its own provider, whether
 * this client and the other HTTP clients share cookies depends on how that provider is scoped.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideImageLoaderHttpClient(): each get() asks the module again.
 */
public final class NetModule_ProvideImageLoaderHttpClientFactory implements Factory<SyHttpClient> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<CipherPersistentCookieStore> cookieStoreProvider;

  private final Provider<LoginInfoManager> loginInfoManagerProvider;

  private NetModule_ProvideImageLoaderHttpClientFactory(NetModule module, Provider<Context> applicationProvider, Provider<CipherPersistentCookieStore> cookieStoreProvider, Provider<LoginInfoManager> loginInfoManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.loginInfoManagerProvider = loginInfoManagerProvider;
  }

  @Override
  public SyHttpClient get() {
    // Context, cookie store and login manager are fetched in that order on every call; if any
    // provider creates objects on demand, that cost is paid on each get().
    return provideImageLoaderHttpClient(module, applicationProvider.get(), cookieStoreProvider.get(), loginInfoManagerProvider.get());
  }

  public static NetModule_ProvideImageLoaderHttpClientFactory create(NetModule module, Provider<Context> applicationProvider, Provider<CipherPersistentCookieStore> cookieStoreProvider, Provider<LoginInfoManager> loginInfoManagerProvider) {
    return new NetModule_ProvideImageLoaderHttpClientFactory(module, applicationProvider, cookieStoreProvider, loginInfoManagerProvider);
  }

  public static SyHttpClient provideImageLoaderHttpClient(NetModule module, Context application, CipherPersistentCookieStore cookieStore, LoginInfoManager loginInfoManager) {
    // The module's result is null-checked, so a null client surfaces as an exception at injection
    // time.
    return Preconditions.checkNotNullFromProvides(module.provideImageLoaderHttpClient(application, cookieStore, loginInfoManager));
  }
}
