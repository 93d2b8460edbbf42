/*
 * Supplies WizardViewModel to Dagger. get resolves the UserSettingsManager, WizardHelper and
 * ConnectionManager providers in that order and passes the results to newInstance, which calls the
 * constructor. Each get yields a new view model.
 */
package com.zalvono.projectkailash.ui.wizard;

import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds WizardViewModel through its constructor; the dependencies are pulled when get runs.
 */
public final class WizardViewModel_Factory implements Factory<WizardViewModel> {
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * WizardViewModel reads its page flags from WizardHelper in its constructor. The flags a view
   * model holds therefore reflect WizardHelper's state at the moment get runs, not any later
   * change.
   */
  private final Provider<WizardHelper> wizardHelperProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private WizardViewModel_Factory(Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.wizardHelperProvider = wizardHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public WizardViewModel get() {
    // If a provider throws, the call stops before the later providers are asked.
    return newInstance(userSettingsManagerProvider.get(), wizardHelperProvider.get(), connectionManagerProvider.get());
  }

  public static WizardViewModel_Factory create(
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<WizardHelper> wizardHelperProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new WizardViewModel_Factory(userSettingsManagerProvider, wizardHelperProvider, connectionManagerProvider);
  }

  public static WizardViewModel newInstance(UserSettingsManager userSettingsManager,
      WizardHelper wizardHelper, ConnectionManager connectionManager) {
    return new WizardViewModel(userSettingsManager, wizardHelper, connectionManager);
  }
}
