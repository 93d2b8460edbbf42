/*
 * Supplies ListingOffsetMigrateManager objects. create() keeps four providers, and each get()
 * resolves them and calls the constructor through newInstance(). The manager's doMigrate() uses
 * the ObjectBoxHelper and DiffVersionManager together: for inTeamLib false and then true, it
 * clears the stored data and resets that space's timeline diff version. Only after both spaces are
 * done does it set the flag on the preference manager supplied here, so a run cut short before
 * that point clears everything again.
 */
package com.zalvono.projectkailash.util.migrate.listingfix;

import android.content.Context;
import com.zalvono.projectkailash.datasource.DiffVersionManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ListingOffsetMigrateManager: each get() builds a new instance from the providers.
 */
public final class ListingOffsetMigrateManager_Factory implements Factory<ListingOffsetMigrateManager> {
  private final Provider<Context> applicationProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider;

  private final Provider<DiffVersionManager> diffVersionManagerProvider;

  private ListingOffsetMigrateManager_Factory(Provider<Context> applicationProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.listingOffsetMigratePreferenceManagerProvider = listingOffsetMigratePreferenceManagerProvider;
    this.diffVersionManagerProvider = diffVersionManagerProvider;
  }

  @Override
  public ListingOffsetMigrateManager get() {
    // All four providers are asked on every call, in the order of the constructor parameters.
    return newInstance(applicationProvider.get(), objectBoxHelperProvider.get(), listingOffsetMigratePreferenceManagerProvider.get(), diffVersionManagerProvider.get());
  }

  public static ListingOffsetMigrateManager_Factory create(Provider<Context> applicationProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ListingOffsetMigratePreferenceManager> listingOffsetMigratePreferenceManagerProvider, Provider<DiffVersionManager> diffVersionManagerProvider) {
    return new ListingOffsetMigrateManager_Factory(applicationProvider, objectBoxHelperProvider, listingOffsetMigratePreferenceManagerProvider, diffVersionManagerProvider);
  }

  /**
   * Direct construction from ready values; get() uses it too, so a change to the constructor
   * signature has to be matched in only one call.
   */
  public static ListingOffsetMigrateManager newInstance(Context application, ObjectBoxHelper objectBoxHelper, ListingOffsetMigratePreferenceManager listingOffsetMigratePreferenceManager, DiffVersionManager diffVersionManager) {
    return new ListingOffsetMigrateManager(application, objectBoxHelper, listingOffsetMigratePreferenceManager, diffVersionManager);
  }
}
