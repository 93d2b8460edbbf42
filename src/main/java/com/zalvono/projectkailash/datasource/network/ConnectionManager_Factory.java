/*
 * Builds ConnectionManager objects for dependency injection. create() captures twelve providers,
 * and get() pulls one value from each and hands them to newInstance(). newInstance() calls the
 * ConnectionManager constructor with the arguments in the same order, and it can also be called
 * directly with ready-made objects, bypassing the providers. The factory keeps no state beyond the
 * providers, so each get() resolves every provider again and returns a fresh ConnectionManager.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import com.google.gson.Gson;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import com.zalvono.projectkailash.upload.UploadCountParam;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import com.zalvono.sylibx.syhttp3.cookieStore.CipherPersistentCookieStore;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ConnectionManager: each get() builds a new instance from the providers.
 */
public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  /**
   * Supplies the Context passed as the constructor's first argument, named application in
   * newInstance().
   */
  private final Provider<Context> applicationProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<CipherPersistentCookieStore> cookieStoreProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the same LoginInfoManager type that LoginInfoManager_Factory builds, which holds the
   * stored address, account and encrypted tokens.
   */
  private final Provider<LoginInfoManager> loginInfoManagerProvider;

  private final Provider<UploadCountParam> uploadCountParamProvider;

  /**
   * The three SyHttpClient providers share one type, so only their position tells them apart:
   * regular, image loader, then upload. Swapping two of them in create() or in get() still
   * compiles but gives ConnectionManager the wrong client for that role.
   */
  private final Provider<SyHttpClient> regularHttpClientProvider;

  private final Provider<SyHttpClient> imageLoaderHttpClientProvider;

  private final Provider<SyHttpClient> uploadHttpClientProvider;

  /**
   * Private, so instances come only from create(). It just stores each provider without calling
   * it, so nothing is resolved until get().
   */
  private ConnectionManager_Factory(Provider<Context> applicationProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CipherPersistentCookieStore> cookieStoreProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<DiffVersionManager> diffVersionManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<Gson> gsonProvider, Provider<LoginInfoManager> loginInfoManagerProvider, Provider<UploadCountParam> uploadCountParamProvider, Provider<SyHttpClient> regularHttpClientProvider, Provider<SyHttpClient> imageLoaderHttpClientProvider, Provider<SyHttpClient> uploadHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.gsonProvider = gsonProvider;
    this.loginInfoManagerProvider = loginInfoManagerProvider;
    this.uploadCountParamProvider = uploadCountParamProvider;
    this.regularHttpClientProvider = regularHttpClientProvider;
    this.imageLoaderHttpClientProvider = imageLoaderHttpClientProvider;
    this.uploadHttpClientProvider = uploadHttpClientProvider;
  }

  @Override
  public ConnectionManager get() {
    // The providers are called left to right in parameter order on every call. If one throws, no
    // ConnectionManager is built and the exception reaches the caller of get().
    return newInstance(applicationProvider.get(), preferenceManagerProvider.get(), cookieStoreProvider.get(), photoBackupConfigProvider.get(), diffVersionManagerProvider.get(), firebaseAnalyticsHelperProvider.get(), gsonProvider.get(), loginInfoManagerProvider.get(), uploadCountParamProvider.get(), regularHttpClientProvider.get(), imageLoaderHttpClientProvider.get(), uploadHttpClientProvider.get());
  }

  /**
   * Wires this factory into the injection graph. The arguments must follow the field order, above
   * all for the three SyHttpClient providers.
   */
  public static ConnectionManager_Factory create(Provider<Context> applicationProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CipherPersistentCookieStore> cookieStoreProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<DiffVersionManager> diffVersionManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<Gson> gsonProvider, Provider<LoginInfoManager> loginInfoManagerProvider, Provider<UploadCountParam> uploadCountParamProvider, Provider<SyHttpClient> regularHttpClientProvider, Provider<SyHttpClient> imageLoaderHttpClientProvider, Provider<SyHttpClient> uploadHttpClientProvider) {
    return new ConnectionManager_Factory(applicationProvider, preferenceManagerProvider, cookieStoreProvider, photoBackupConfigProvider, diffVersionManagerProvider, firebaseAnalyticsHelperProvider, gsonProvider, loginInfoManagerProvider, uploadCountParamProvider, regularHttpClientProvider, imageLoaderHttpClientProvider, uploadHttpClientProvider);
  }

  /**
   * Builds a ConnectionManager from already-made objects without going through any provider. It
   * does no checks and passes every argument straight to the constructor in the same order.
   */
  public static ConnectionManager newInstance(Context application, PreferenceManager preferenceManager, CipherPersistentCookieStore cookieStore, PhotoBackupConfig photoBackupConfig, DiffVersionManager diffVersionManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper, Gson gson, LoginInfoManager loginInfoManager, UploadCountParam uploadCountParam, SyHttpClient regularHttpClient, SyHttpClient imageLoaderHttpClient, SyHttpClient uploadHttpClient) {
    return new ConnectionManager(application, preferenceManager, cookieStore, photoBackupConfig, diffVersionManager, firebaseAnalyticsHelper, gson, loginInfoManager, uploadCountParam, regularHttpClient, imageLoaderHttpClient, uploadHttpClient);
  }
}
