/*
 * Yields the SyHttpClient from NetModule.provideUploadHttpClient. Compared with the regular and
 * image loader client factories it takes one extra input, an UploadCountParam, alongside the
 * application Context, the CipherPersistentCookieStore and the LoginInfoManager. create() stores
 * the module and the four providers, and get() resolves them and passes the values to the static
 * method.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import com.zalvono.projectkailash.upload.UploadCountParam;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger Factory for NetModule.provideUploadHttpClient(): each get() asks the module again.
 */
public final class NetModule_ProvideUploadHttpClientFactory implements Factory<SyHttpClient> {
  private final NetModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<CipherPersistentCookieStore> cookieStoreProvider;

  /**
   * The one input this client has beyond those shared with the other client factories; how it is
   * used is decided inside the module.
   */
  private final Provider<UploadCountParam> uploadCountParamProvider;

  private final Provider<LoginInfoManager> loginInfoManagerProvider;

  private NetModule_ProvideUploadHttpClientFactory(NetModule module, Provider<Context> applicationProvider, Provider<CipherPersistentCookieStore> cookieStoreProvider, Provider<UploadCountParam> uploadCountParamProvider, Provider<LoginInfoManager> loginInfoManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.uploadCountParamProvider = uploadCountParamProvider;
    this.loginInfoManagerProvider = loginInfoManagerProvider;
  }

  @Override
  public SyHttpClient get() {
    // The four providers are resolved on each call, and the argument order must match
    // provideUploadHttpClient's signature, which puts uploadCountParam between the cookie store
    // and the login manager.
    return provideUploadHttpClient(module, applicationProvider.get(), cookieStoreProvider.get(), uploadCountParamProvider.get(), loginInfoManagerProvider.get());
  }

  public static NetModule_ProvideUploadHttpClientFactory create(NetModule module, Provider<Context> applicationProvider, Provider<CipherPersistentCookieStore> cookieStoreProvider, Provider<UploadCountParam> uploadCountParamProvider, Provider<LoginInfoManager> loginInfoManagerProvider) {
    return new NetModule_ProvideUploadHttpClientFactory(module, applicationProvider, cookieStoreProvider, uploadCountParamProvider, loginInfoManagerProvider);
  }

  public static SyHttpClient provideUploadHttpClient(NetModule module, Context application, CipherPersistentCookieStore cookieStore, UploadCountParam uploadCountParam, LoginInfoManager loginInfoManager) {
    // Null from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(module.provideUploadHttpClient(application, cookieStore, uploadCountParam, loginInfoManager));
  }
}
