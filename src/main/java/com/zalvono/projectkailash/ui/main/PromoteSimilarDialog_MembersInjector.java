/*
 * Gives a PromoteSimilarDialog its Android injector, its WizardHelper and its UserSettingsManager
 * after the dialog object is created. create stores the three providers. Each injectMembers call
 * asks each provider for a value once and writes the values in a fixed order: the
 * DaggerDialogFragment base field first, then the wizard helper, then the settings manager.
 */
package com.zalvono.projectkailash.ui.main;

import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.ui.wizard.WizardHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Provider;

public final class PromoteSimilarDialog_MembersInjector implements MembersInjector<PromoteSimilarDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WizardHelper> wizardHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private PromoteSimilarDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.wizardHelperProvider = wizardHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public void injectMembers(PromoteSimilarDialog instance) {
    // The inherited field comes first, through the superclass injector's setter. The dialog's own
    // two fields are then handled by the setters below.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWizardHelper(instance, wizardHelperProvider.get());
    // If wizardHelperProvider.get() throws, execution stops before this line and
    // userSettingsManager is left unassigned.
    injectUserSettingsManager(instance, userSettingsManagerProvider.get());
  }

  public static MembersInjector<PromoteSimilarDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    // The constructor is private, so this is the only way to build an injector. Arguments are
    // passed in the constructor's order, and their distinct generic types make a swap a compile
    // error.
    return new PromoteSimilarDialog_MembersInjector(androidInjectorProvider, wizardHelperProvider, userSettingsManagerProvider);
  }

  /**
   * This is static, so the field can be set without an injector object. The value is stored as is,
   * including null.
   */
  public static void injectWizardHelper(
      PromoteSimilarDialog instance, WizardHelper wizardHelper) {
    instance.wizardHelper = wizardHelper;
  }

  /**
   * This assigns the dialog's userSettingsManager field directly, so that field must be visible
   * from this package.
   */
  public static void injectUserSettingsManager(
      PromoteSimilarDialog instance, UserSettingsManager userSettingsManager) {
    instance.userSettingsManager = userSettingsManager;
  }
}
