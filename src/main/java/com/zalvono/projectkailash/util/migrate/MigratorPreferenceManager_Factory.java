/*
 * Hands MigratorPreferenceManager to Dagger from three preference manager providers. create()
 * stores the providers, and get() resolves all three and passes them to newInstance, which calls
 * the constructor directly. Nothing is cached, so each get() call produces a separate
 * MigratorPreferenceManager.
 */
package com.zalvono.projectkailash.util.migrate;

import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigratePreferenceManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarPreferenceManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for MigratorPreferenceManager: each get() builds a new instance from the providers.
 */
public final class MigratorPreferenceManager_Factory implements Factory<MigratorPreferenceManager> {
  /**
   * The fields hold providers rather than instances, so each dependency is resolved only at get()
   * time, once per call.
   */
  private final Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider;

  private final Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider;

  private final Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider;

  /**
   * Private: callers go through create(), which takes the providers in the same order as the
   * constructor's parameters.
   */
  private MigratorPreferenceManager_Factory(Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider, Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider, Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider) {
    this.listingOffsetMigratePreferenceManagerProvider = listingOffsetMigratePreferenceManagerProvider;
    this.upgradeSimilarPreferenceManagerProvider = upgradeSimilarPreferenceManagerProvider;
    this.albumDiffMigratePreferenceManagerProvider = albumDiffMigratePreferenceManagerProvider;
  }

  @Override
  public MigratorPreferenceManager get() {
    // The three provider calls run left to right in constructor order; because the three types are
    // distinct, passing them in the wrong order would not compile.
    return newInstance(listingOffsetMigratePreferenceManagerProvider.get(), upgradeSimilarPreferenceManagerProvider.get(), albumDiffMigratePreferenceManagerProvider.get());
  }

  public static MigratorPreferenceManager_Factory create(Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider, Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider, Provider<AlbumDiffMigratePreferenceManager> albumDiffMigratePreferenceManagerProvider) {
    return new MigratorPreferenceManager_Factory(listingOffsetMigratePreferenceManagerProvider, upgradeSimilarPreferenceManagerProvider, albumDiffMigratePreferenceManagerProvider);
  }

  /**
   * Builds the manager from ready instances without providers; get() also goes through here, so
   * this is the single place the constructor is called.
   */
  public static MigratorPreferenceManager newInstance(ListingOffsetMigratePreferenceManager listingOffsetMigratePreferenceManager, UpgradeSimilarPreferenceManager upgradeSimilarPreferenceManager, AlbumDiffMigratePreferenceManager albumDiffMigratePreferenceManager) {
    return new MigratorPreferenceManager(listingOffsetMigratePreferenceManager, upgradeSimilarPreferenceManager, albumDiffMigratePreferenceManager);
  }
}
