/*
 * Supplies PhotoBackupConfig to Dagger: each get call resolves a Context and a SharedPreferences
 * from the stored providers and passes both, in that order, to newInstance, which calls the
 * constructor directly.
 */
package com.zalvono.projectkailash.photobackup;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoBackupConfig_Factory implements Factory<PhotoBackupConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> prefProvider;

  private PhotoBackupConfig_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public PhotoBackupConfig get() {
    return newInstance(contextProvider.get(), prefProvider.get());
  }

  public static PhotoBackupConfig_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> prefProvider) {
    return new PhotoBackupConfig_Factory(contextProvider, prefProvider);
  }

  /**
   * Lets a caller holding a Context and preferences build the config without any provider.
   */
  public static PhotoBackupConfig newInstance(Context context, SharedPreferences pref) {
    return new PhotoBackupConfig(context, pref);
  }
}
