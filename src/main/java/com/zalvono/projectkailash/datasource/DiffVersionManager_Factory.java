/*
 * Produces DiffVersionManager objects from a Context and a SharedPreferences instance. get takes
 * each from its own provider and passes both to newInstance, which invokes the constructor.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiffVersionManager_Factory implements Factory<DiffVersionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  private DiffVersionManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public DiffVersionManager get() {
    // Both providers are resolved on every call, Context first, so each get yields a new
    // DiffVersionManager built from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), sharedPrefProvider.get());
  }

  public static DiffVersionManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPrefProvider) {
    return new DiffVersionManager_Factory(contextProvider, sharedPrefProvider);
  }

  public static DiffVersionManager newInstance(Context context, SharedPreferences sharedPref) {
    return new DiffVersionManager(context, sharedPref);
  }
}
