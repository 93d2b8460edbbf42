/*
 * Supplies WizardHelper to Dagger. create keeps the two providers, and get resolves
 * PreferenceManager and then UserSettingsManager and hands both to newInstance, which calls the
 * constructor.
 */
package com.zalvono.projectkailash.ui.wizard;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds WizardHelper through its constructor; the app component keeps one instance.
 */
public final class WizardHelper_Factory implements Factory<WizardHelper> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private WizardHelper_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public WizardHelper get() {
    // The factory caches nothing, so each call here builds a new WizardHelper. Whether one
    // instance is shared is decided by how the component uses this factory, not by this method.
    return newInstance(preferenceManagerProvider.get(), userSettingsManagerProvider.get());
  }

  public static WizardHelper_Factory create(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new WizardHelper_Factory(preferenceManagerProvider, userSettingsManagerProvider);
  }

  /**
   * Calls the constructor directly with resolved values, so it can be used without any providers.
   */
  public static WizardHelper newInstance(PreferenceManager preferenceManager,
      UserSettingsManager userSettingsManager) {
    return new WizardHelper(preferenceManager, userSettingsManager);
  }
}
