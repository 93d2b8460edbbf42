/*
 * Supplies UpgradeGen2Manager objects. create() keeps four providers, and each get() resolves them
 * and passes the values to newInstance(), which calls the constructor. The manager's doMigrate()
 * reads and writes two of these values, the PhotoBackupConfig and the
 * UpgradeGen2PreferenceManager. It returns early only when both already report the upgrade;
 * otherwise it marks the config first and the app-wide flag second.
 */
package com.zalvono.projectkailash.util.migrate.gen2;

import android.content.Context;
import com.zalvono.projectkailash.photobackup.PBObjectBoxHelper;
import com.zalvono.projectkailash.photobackup.PhotoBackupConfig;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UpgradeGen2Manager: each get() builds a new instance from the providers.
 */
public final class UpgradeGen2Manager_Factory implements Factory<UpgradeGen2Manager> {
  private final Provider<Context> applicationProvider;

  private final Provider<PBObjectBoxHelper> pBObjectBoxHelperProvider;

  private final Provider<PhotoBackupConfig> photoBackupConfigProvider;

  private final Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider;

  private UpgradeGen2Manager_Factory(Provider<Context> applicationProvider, Provider<PBObjectBoxHelper> pBObjectBoxHelperProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.pBObjectBoxHelperProvider = pBObjectBoxHelperProvider;
    this.photoBackupConfigProvider = photoBackupConfigProvider;
    this.upgradeGen2PreferenceManagerProvider = upgradeGen2PreferenceManagerProvider;
  }

  @Override
  public UpgradeGen2Manager get() {
    // Every call asks all four providers again, so each manager gets whatever config and
    // preference manager the graph yields at that moment.
    return newInstance(applicationProvider.get(), pBObjectBoxHelperProvider.get(), photoBackupConfigProvider.get(), upgradeGen2PreferenceManagerProvider.get());
  }

  public static UpgradeGen2Manager_Factory create(Provider<Context> applicationProvider, Provider<PBObjectBoxHelper> pBObjectBoxHelperProvider, Provider<PhotoBackupConfig> photoBackupConfigProvider, Provider<UpgradeGen2PreferenceManager> upgradeGen2PreferenceManagerProvider) {
    return new UpgradeGen2Manager_Factory(applicationProvider, pBObjectBoxHelperProvider, photoBackupConfigProvider, upgradeGen2PreferenceManagerProvider);
  }

  /**
   * Builds the manager from ready values. The argument order must follow the Kotlin constructor:
   * context, PBObjectBoxHelper, PhotoBackupConfig, then UpgradeGen2PreferenceManager.
   */
  public static UpgradeGen2Manager newInstance(Context application, PBObjectBoxHelper pBObjectBoxHelper, PhotoBackupConfig photoBackupConfig, UpgradeGen2PreferenceManager upgradeGen2PreferenceManager) {
    return new UpgradeGen2Manager(application, pBObjectBoxHelper, photoBackupConfig, upgradeGen2PreferenceManager);
  }
}
