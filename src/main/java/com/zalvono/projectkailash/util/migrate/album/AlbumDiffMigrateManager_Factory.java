/*
 * Supplies AlbumDiffMigrateManager objects to the dependency graph. create() wraps three providers
 * in a factory. Each get() asks every provider for a value and passes the results to
 * newInstance(), which calls the manager's constructor. Only the providers are held, not their
 * values, so no dependency is resolved until get() is called.
 */
package com.zalvono.projectkailash.util.migrate.album;

import android.content.Context;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AlbumDiffMigrateManager: each get() builds a new instance from the providers.
 */
public final class AlbumDiffMigrateManager_Factory implements Factory<AlbumDiffMigrateManager> {
  private final Provider<Context> applicationProvider;

  private final Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  /**
   * Private, so factories come only from create(); the providers are stored in the same order as
   * the constructor parameters.
   */
  private AlbumDiffMigrateManager_Factory(Provider<Context> applicationProvider, Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.albumDiffMigratePreferenceManagerProvider = albumDiffMigratePreferenceManagerProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
  }

  @Override
  public AlbumDiffMigrateManager get() {
    // Every call asks all three providers again, in the manager's constructor order: context,
    // preference manager, then DiffVersionManager.
    return newInstance(applicationProvider.get(), albumDiffMigratePreferenceManagerProvider.get(), diffVersionManagerProvider.get());
  }

  public static AlbumDiffMigrateManager_Factory create(Provider<Context> applicationProvider, Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider) {
    return new AlbumDiffMigrateManager_Factory(applicationProvider, albumDiffMigratePreferenceManagerProvider, diffVersionManagerProvider);
  }

  /**
   * Builds the manager from values already in hand, with no providers involved; get() also goes
   * through here, so both paths share one constructor call.
   */
  public static AlbumDiffMigrateManager newInstance(Context application, AlbumDiffMigratePreferenceManager albumDiffMigratePreferenceManager, DiffVersionManager diffVersionManager) {
    return new AlbumDiffMigrateManager(application, albumDiffMigratePreferenceManager, diffVersionManager);
  }
}
