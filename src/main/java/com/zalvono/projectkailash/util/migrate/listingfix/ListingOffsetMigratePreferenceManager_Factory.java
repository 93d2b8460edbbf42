/*
 * Supplies ListingOffsetMigratePreferenceManager objects. create() keeps a Context provider and a
 * SharedPreferences provider, and each get() resolves both and passes them to newInstance(). The
 * resulting manager holds the flag that ListingOffsetMigrateManager checks before clearing data
 * and sets once the clearing is finished.
 */
package com.zalvono.projectkailash.util.migrate.listingfix;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ListingOffsetMigratePreferenceManager: each get() builds a new instance from the providers.
 */
public final class ListingOffsetMigratePreferenceManager_Factory implements Factory<ListingOffsetMigratePreferenceManager> {
  private final Provider<Context> applicationProvider;

  private final Provider<SharedPreferences> listingOffsetMigratePreferencesProvider;

  private ListingOffsetMigratePreferenceManager_Factory(Provider<Context> applicationProvider, Provider<SharedPreferences> listingOffsetMigratePreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.listingOffsetMigratePreferencesProvider = listingOffsetMigratePreferencesProvider;
  }

  @Override
  public ListingOffsetMigratePreferenceManager get() {
    // The Context is resolved first, then the preferences, in constructor order.
    return newInstance(applicationProvider.get(), listingOffsetMigratePreferencesProvider.get());
  }

  public static ListingOffsetMigratePreferenceManager_Factory create(Provider<Context> applicationProvider, Provider<SharedPreferences> listingOffsetMigratePreferencesProvider) {
    return new ListingOffsetMigratePreferenceManager_Factory(applicationProvider, listingOffsetMigratePreferencesProvider);
  }

  /**
   * Construction from ready values, shared with get().
   */
  public static ListingOffsetMigratePreferenceManager newInstance(Context application, SharedPreferences listingOffsetMigratePreferences) {
    return new ListingOffsetMigratePreferenceManager(application, listingOffsetMigratePreferences);
  }
}
