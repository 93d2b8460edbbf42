/*
 * Hands Dagger a SharedPreferences built by NetModule.provideAlbumDiffMigratePreference. Each get
 * call fetches a Context from the held provider and routes it, with the stored module, through the
 * static helper, and nothing is cached between calls. The constructor is private, so create is the
 * way to build one.
 */
package com.zalvono.projectkailash.datasource.network;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetModule_ProvideAlbumDiffMigratePreferenceFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  private NetModule_ProvideAlbumDiffMigratePreferenceFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAlbumDiffMigratePreference(module, contextProvider.get());
  }

  public static NetModule_ProvideAlbumDiffMigratePreferenceFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideAlbumDiffMigratePreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideAlbumDiffMigratePreference(NetModule instance,
      Context context) {
    // A null return from the module method throws NullPointerException here, so it never reaches
    // whoever asked for the preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideAlbumDiffMigratePreference(context));
  }
}
