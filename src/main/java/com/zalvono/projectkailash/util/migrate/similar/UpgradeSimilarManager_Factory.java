/*
 * Supplies UpgradeSimilarManager objects. create() keeps four providers, and each get() resolves
 * them and builds the manager through newInstance(). The manager's doMigrate() checks the flag of
 * the preference manager handed in here. If the flag is unset, it clears the stored data and
 * resets the timeline diff version for inTeamLib false and then true, setting the flag last so an
 * interrupted run clears again.
 */
package com.zalvono.projectkailash.util.migrate.similar;

import android.content.Context;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UpgradeSimilarManager: each get() builds a new instance from the providers.
 */
public final class UpgradeSimilarManager_Factory implements Factory<UpgradeSimilarManager> {
  private final Provider<Context> applicationProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  private UpgradeSimilarManager_Factory(Provider<Context> applicationProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.upgradeSimilarPreferenceManagerProvider = upgradeSimilarPreferenceManagerProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
  }

  @Override
  public UpgradeSimilarManager get() {
    // All four providers are asked on every call, in constructor order.
    return newInstance(applicationProvider.get(), objectBoxHelperProvider.get(), upgradeSimilarPreferenceManagerProvider.get(), diffVersionManagerProvider.get());
  }

  public static UpgradeSimilarManager_Factory create(Provider<Context> applicationProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<UpgradeSimilarPreferenceManager> upgradeSimilarPreferenceManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider) {
    return new UpgradeSimilarManager_Factory(applicationProvider, objectBoxHelperProvider, upgradeSimilarPreferenceManagerProvider, diffVersionManagerProvider);
  }

  /**
   * Builds the manager from ready values. The ObjectBoxHelper and DiffVersionManager passed here
   * are the ones whose data and diff versions doMigrate() resets.
   */
  public static UpgradeSimilarManager newInstance(Context application, ObjectBoxHelper objectBoxHelper, UpgradeSimilarPreferenceManager upgradeSimilarPreferenceManager, DiffVersionManager diffVersionManager) {
    return new UpgradeSimilarManager(application, objectBoxHelper, upgradeSimilarPreferenceManager, diffVersionManager);
  }
}
