/*
 * Holds two providers and passes what they return to the PBChooseSourceManager constructor. create
 * wraps the providers. newInstance builds from dependencies that are already resolved, so both
 * paths end in the same constructor.
 */
package com.zalvono.projectkailash.photobackup.ui;

import com.zalvono.projectkailash.datasource.device.LocalMappingManager;
import com.zalvono.projectkailash.photobackup.BackupRuleHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PBChooseSourceManager: each get() builds a new instance from the providers.
 */
public final class PBChooseSourceManager_Factory implements Factory<PBChooseSourceManager> {
  private final Provider<LocalMappingManager> localMappingManagerProvider;

  private final Provider<BackupRuleHelper> backupRuleHelperProvider;

  /**
   * Private: instances come only from create.
   */
  private PBChooseSourceManager_Factory(Provider<LocalMappingManager> localMappingManagerProvider, Provider<BackupRuleHelper> backupRuleHelperProvider) {
    this.localMappingManagerProvider = localMappingManagerProvider;
    this.backupRuleHelperProvider = backupRuleHelperProvider;
  }

  @Override
  public PBChooseSourceManager get() {
    // Both providers are queried on every call, so how they are scoped decides whether managers
    // share helpers.
    return newInstance(localMappingManagerProvider.get(), backupRuleHelperProvider.get());
  }

  public static PBChooseSourceManager_Factory create(Provider<LocalMappingManager> localMappingManagerProvider, Provider<BackupRuleHelper> backupRuleHelperProvider) {
    return new PBChooseSourceManager_Factory(localMappingManagerProvider, backupRuleHelperProvider);
  }

  public static PBChooseSourceManager newInstance(LocalMappingManager localMappingManager, BackupRuleHelper backupRuleHelper) {
    return new PBChooseSourceManager(localMappingManager, backupRuleHelper);
  }
}
