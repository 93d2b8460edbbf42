/*
 * Builds BSPushWizardHelper objects for the dependency graph: get calls newInstance for a plain
 * no-argument construction, then hands that instance and one value from the stored provider to
 * BSPushWizardHelper_MembersInjector, which writes the preferenceManager field.
 */
package com.zalvono.projectkailash.ui.wizard;

import com.zalvono.projectkailash.datasource.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BSPushWizardHelper_Factory implements Factory<BSPushWizardHelper> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private BSPushWizardHelper_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public BSPushWizardHelper get() {
    // A new helper is built on every get call, because this class keeps no cached instance.
    BSPushWizardHelper instance = newInstance();
    BSPushWizardHelper_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static BSPushWizardHelper_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BSPushWizardHelper_Factory(preferenceManagerProvider);
  }

  // Returns a helper whose preferenceManager is still unset; a caller using this directly must
  // inject that field itself.
  public static BSPushWizardHelper newInstance() {
    return new BSPushWizardHelper();
  }
}
