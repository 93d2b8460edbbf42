/*
 * Supplies UpgradeGen2PreferenceManager objects from a single SharedPreferences provider; each
 * get() resolves it and passes it to newInstance(). The manager's constructor marks that parameter
 * @Named(PREF_NAME), so the graph's binding for that name decides which preference file arrives
 * here.
 */
package com.zalvono.projectkailash.util.migrate.gen2;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UpgradeGen2PreferenceManager: each get() builds a new instance from the providers.
 */
public final class UpgradeGen2PreferenceManager_Factory implements Factory<UpgradeGen2PreferenceManager> {
  private final Provider<SharedPreferences> upgradeGen2PreferencesProvider;

  private UpgradeGen2PreferenceManager_Factory(Provider<SharedPreferences> upgradeGen2PreferencesProvider) {
    this.upgradeGen2PreferencesProvider = upgradeGen2PreferencesProvider;
  }

  @Override
  public UpgradeGen2PreferenceManager get() {
    // The manager only wraps the preferences it is given, so two managers built from the same
    // SharedPreferences object read and write the same flags.
    return newInstance(upgradeGen2PreferencesProvider.get());
  }

  public static UpgradeGen2PreferenceManager_Factory create(Provider<SharedPreferences> upgradeGen2PreferencesProvider) {
    return new UpgradeGen2PreferenceManager_Factory(upgradeGen2PreferencesProvider);
  }

  public static UpgradeGen2PreferenceManager newInstance(SharedPreferences upgradeGen2Preferences) {
    return new UpgradeGen2PreferenceManager(upgradeGen2Preferences);
  }
}
