/*
 * Fills the preferenceManager field of an existing BSPushWizardHelper: injectMembers reads one
 * value from the stored provider per call and passes it to the static injectPreferenceManager,
 * which BSPushWizardHelper_Factory also calls right after constructing a helper.
 */
package com.zalvono.projectkailash.ui.wizard;

import com.zalvono.projectkailash.datasource.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BSPushWizardHelper_MembersInjector implements MembersInjector<BSPushWizardHelper> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private BSPushWizardHelper_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public void injectMembers(BSPushWizardHelper instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static MembersInjector<BSPushWizardHelper> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BSPushWizardHelper_MembersInjector(preferenceManagerProvider);
  }

  public static void injectPreferenceManager(BSPushWizardHelper instance,
      PreferenceManager preferenceManager) {
    // Writes the field directly with no null check, so the field cannot be private; calling this
    // again simply replaces the earlier value.
    instance.preferenceManager = preferenceManager;
  }
}
