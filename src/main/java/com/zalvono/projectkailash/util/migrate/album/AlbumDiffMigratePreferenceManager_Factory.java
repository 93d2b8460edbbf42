/*
 * Supplies AlbumDiffMigratePreferenceManager objects. create() stores a Context provider and a
 * SharedPreferences provider, and each get() resolves both and hands them to newInstance(), which
 * calls the constructor. Which preference file the manager receives depends on the
 * SharedPreferences binding the graph gives this provider, not on this factory.
 */
package com.zalvono.projectkailash.util.migrate.album;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AlbumDiffMigratePreferenceManager: each get() builds a new instance from the providers.
 */
public final class AlbumDiffMigratePreferenceManager_Factory implements Factory<AlbumDiffMigratePreferenceManager> {
  private final Provider<Context> applicationProvider;

  private final Provider<SharedPreferences> albumDiffMigratePreferenceProvider;

  private AlbumDiffMigratePreferenceManager_Factory(Provider<Context> applicationProvider, Provider<SharedPreferences> albumDiffMigratePreferenceProvider) {
    this.applicationProvider = applicationProvider;
    this.albumDiffMigratePreferenceProvider = albumDiffMigratePreferenceProvider;
  }

  @Override
  public AlbumDiffMigratePreferenceManager get() {
    // The Context is resolved before the preferences, matching the constructor's parameter order.
    return newInstance(applicationProvider.get(), albumDiffMigratePreferenceProvider.get());
  }

  public static AlbumDiffMigratePreferenceManager_Factory create(Provider<Context> applicationProvider, Provider<SharedPreferences> albumDiffMigratePreferenceProvider) {
    return new AlbumDiffMigratePreferenceManager_Factory(applicationProvider, albumDiffMigratePreferenceProvider);
  }

  /**
   * Direct construction from ready values; get() uses the same path.
   */
  public static AlbumDiffMigratePreferenceManager newInstance(Context application, SharedPreferences albumDiffMigratePreference) {
    return new AlbumDiffMigratePreferenceManager(application, albumDiffMigratePreference);
  }
}
