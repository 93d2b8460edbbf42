/*
 * Wires a BSPushWizardDialog after construction. The two providers passed to create are kept for
 * the injector's lifetime. Each injectMembers call draws one value from each provider, filling the
 * inherited Android injector first and the dialog's preferenceManager second.
 */
package com.zalvono.projectkailash.ui.main;

import com.zalvono.projectkailash.datasource.PreferenceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class BSPushWizardDialog_MembersInjector implements MembersInjector<BSPushWizardDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private BSPushWizardDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public void injectMembers(BSPushWizardDialog instance) {
    // This runs before the dialog's own field because the setter for a superclass member lives
    // with that superclass's injector.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static MembersInjector<BSPushWizardDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BSPushWizardDialog_MembersInjector(androidInjectorProvider, preferenceManagerProvider);
  }

  /**
   * This writes straight into the field and checks nothing, so a null argument leaves the dialog
   * holding null.
   */
  public static void injectPreferenceManager(
      BSPushWizardDialog instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
