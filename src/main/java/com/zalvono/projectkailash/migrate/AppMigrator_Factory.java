/*
 * Builds AppMigrator objects for Dagger from four migration managers, each fetched from its own
 * provider. The create method stores the providers once, and every later get call asks each
 * provider again before handing the results to newInstance, which runs the AppMigrator
 * constructor. Whether two AppMigrator objects share a manager therefore depends only on how each
 * provider is bound. Callers that already hold all four managers can call newInstance directly and
 * bypass the providers.
 */
package com.zalvono.projectkailash.migrate;

import com.zalvono.projectkailash.util.migrate.album.AlbumDiffMigrateManager;
import com.zalvono.projectkailash.util.migrate.gen2.UpgradeGen2Manager;
import com.zalvono.projectkailash.util.migrate.listingfix.ListingOffsetMigrateManager;
import com.zalvono.projectkailash.util.migrate.similar.UpgradeSimilarManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppMigrator_Factory implements Factory<AppMigrator> {
  private final Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider;

  private final Provider<AlbumDiffMigrateManager> albumDiffMigrateManagerProvider;

  private final Provider<ListingOffsetMigrateManager> listingOffsetMigrateManagerProvider;

  private final Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider;

  /**
   * Private, so create is the only way to build the factory; the providers are only stored here,
   * so no manager is resolved until get runs.
   */
  private AppMigrator_Factory(Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider,
      Provider<AlbumDiffMigrateManager> albumDiffMigrateManagerProvider,
      Provider<ListingOffsetMigrateManager> listingOffsetMigrateManagerProvider,
      Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider) {
    this.upgradeGen2ManagerProvider = upgradeGen2ManagerProvider;
    this.albumDiffMigrateManagerProvider = albumDiffMigrateManagerProvider;
    this.listingOffsetMigrateManagerProvider = listingOffsetMigrateManagerProvider;
    this.upgradeSimilarManagerProvider = upgradeSimilarManagerProvider;
  }

  @Override
  public AppMigrator get() {
    // The providers are queried left to right in constructor-argument order; if one throws, the
    // managers already fetched are dropped and no AppMigrator is returned.
    return newInstance(upgradeGen2ManagerProvider.get(), albumDiffMigrateManagerProvider.get(), listingOffsetMigrateManagerProvider.get(), upgradeSimilarManagerProvider.get());
  }

  public static AppMigrator_Factory create(
      Provider<UpgradeGen2Manager> upgradeGen2ManagerProvider,
      Provider<AlbumDiffMigrateManager> albumDiffMigrateManagerProvider,
      Provider<ListingOffsetMigrateManager> listingOffsetMigrateManagerProvider,
      Provider<UpgradeSimilarManager> upgradeSimilarManagerProvider) {
    return new AppMigrator_Factory(upgradeGen2ManagerProvider, albumDiffMigrateManagerProvider, listingOffsetMigrateManagerProvider, upgradeSimilarManagerProvider);
  }

  /**
   * Does the same constructor call as get but takes finished arguments, so no provider is involved
   * and the caller controls each manager passed in.
   */
  public static AppMigrator newInstance(UpgradeGen2Manager upgradeGen2Manager,
      AlbumDiffMigrateManager albumDiffMigrateManager,
      ListingOffsetMigrateManager listingOffsetMigrateManager,
      UpgradeSimilarManager upgradeSimilarManager) {
    return new AppMigrator(upgradeGen2Manager, albumDiffMigrateManager, listingOffsetMigrateManager, upgradeSimilarManager);
  }
}
