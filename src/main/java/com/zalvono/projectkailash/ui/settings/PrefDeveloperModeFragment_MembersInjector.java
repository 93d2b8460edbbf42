/*
 * Sets three fields of a PrefDeveloperModeFragment, preferenceManager, loginInfoManager and
 * dbDumper, from providers stored by create. Unlike PrefDeletionSettingsFragment_MembersInjector,
 * injectMembers calls no supertype injector, so these three are the only fields it touches.
 */
package com.zalvono.projectkailash.ui.settings;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.network.LoginInfoManager;
import com.zalvono.projectkailash.util.devmode.DbDumper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PrefDeveloperModeFragment_MembersInjector implements MembersInjector<PrefDeveloperModeFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LoginInfoManager> loginInfoManagerProvider;

  private final Provider<DbDumper> dbDumperProvider;

  private PrefDeveloperModeFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LoginInfoManager> loginInfoManagerProvider, Provider<DbDumper> dbDumperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loginInfoManagerProvider = loginInfoManagerProvider;
    this.dbDumperProvider = dbDumperProvider;
  }

  @Override
  public void injectMembers(PrefDeveloperModeFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLoginInfoManager(instance, loginInfoManagerProvider.get());
    injectDbDumper(instance, dbDumperProvider.get());
  }

  /**
   * Stores the providers only; none of them is called until injectMembers runs.
   */
  public static MembersInjector<PrefDeveloperModeFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LoginInfoManager> loginInfoManagerProvider, Provider<DbDumper> dbDumperProvider) {
    return new PrefDeveloperModeFragment_MembersInjector(preferenceManagerProvider, loginInfoManagerProvider, dbDumperProvider);
  }

  public static void injectPreferenceManager(PrefDeveloperModeFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectLoginInfoManager(PrefDeveloperModeFragment instance,
      LoginInfoManager loginInfoManager) {
    instance.loginInfoManager = loginInfoManager;
  }

  /**
   * Like the other two setters, assigns the field directly with no null check. That field must
   * therefore be visible within this package.
   */
  public static void injectDbDumper(PrefDeveloperModeFragment instance, DbDumper dbDumper) {
    instance.dbDumper = dbDumper;
  }
}
