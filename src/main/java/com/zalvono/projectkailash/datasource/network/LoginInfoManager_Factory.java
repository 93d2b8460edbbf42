/*
 * Builds LoginInfoManager objects. create() stores the Context, SharedPreferences and
 * DataKeyStoreHelper providers, and get() resolves all three and passes them to newInstance(),
 * which calls the LoginInfoManager constructor. The factory holds no instance, so each get()
 * constructs a new LoginInfoManager.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;
import com.zalvono.projectkailash.util.DataKeyStoreHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for LoginInfoManager: each get() builds a new instance from the providers.
 */
public final class LoginInfoManager_Factory implements Factory<LoginInfoManager> {
  private final Provider<Context> applicationProvider;

  /**
   * Whatever SharedPreferences this provider yields becomes the backing store for every
   * LoginInfoManager property, including the encrypted session and device tokens. The Kotlin
   * constructor asks for the one named cm_pref.
   */
  private final Provider<SharedPreferences> loginSharedPreferencesProvider;

  private final Provider<DataKeyStoreHelper> dataKeyStoreHelperProvider;

  private LoginInfoManager_Factory(Provider<Context> applicationProvider, Provider<SharedPreferences> loginSharedPreferencesProvider, Provider<DataKeyStoreHelper> dataKeyStoreHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.loginSharedPreferencesProvider = loginSharedPreferencesProvider;
    this.dataKeyStoreHelperProvider = dataKeyStoreHelperProvider;
  }

  @Override
  public LoginInfoManager get() {
    return newInstance(applicationProvider.get(), loginSharedPreferencesProvider.get(), dataKeyStoreHelperProvider.get());
  }

  public static LoginInfoManager_Factory create(Provider<Context> applicationProvider, Provider<SharedPreferences> loginSharedPreferencesProvider, Provider<DataKeyStoreHelper> dataKeyStoreHelperProvider) {
    return new LoginInfoManager_Factory(applicationProvider, loginSharedPreferencesProvider, dataKeyStoreHelperProvider);
  }

  public static LoginInfoManager newInstance(Context application, SharedPreferences loginSharedPreferences, DataKeyStoreHelper dataKeyStoreHelper) {
    return new LoginInfoManager(application, loginSharedPreferences, dataKeyStoreHelper);
  }
}
