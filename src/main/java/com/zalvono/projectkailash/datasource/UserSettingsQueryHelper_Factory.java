/*
 * Builds UserSettingsQueryHelper for the dependency graph from five providers. create() captures
 * the providers once. Each get() resolves the application Context, UserSettingsManager,
 * ConnectionManager, PreferenceManager and CertificateManager in that order and passes them to
 * newInstance(). No instance is kept here, so unless the graph caches the result, every get()
 * returns a new helper with its own guard against overlapping asynchronous reads.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UserSettingsQueryHelper: each get() builds a new instance from the providers.
 */
public final class UserSettingsQueryHelper_Factory implements Factory<UserSettingsQueryHelper> {
  /**
   * Resolves to the application Context, which becomes the helper's context parameter.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the CertificateManager to which the helper reports certificate failures.
   */
  private final Provider<CertificateManager> certificateManagerProvider;

  /**
   * Only stores the providers; none of them is resolved until get().
   */
  private UserSettingsQueryHelper_Factory(Provider<Context> applicationProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CertificateManager> certificateManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.certificateManagerProvider = certificateManagerProvider;
  }

  @Override
  public UserSettingsQueryHelper get() {
    // Each call resolves all five providers. An exception from any of them propagates out of get()
    // unchanged, and no helper is built.
    return newInstance(applicationProvider.get(), userSettingsManagerProvider.get(), connectionManagerProvider.get(), preferenceManagerProvider.get(), certificateManagerProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static UserSettingsQueryHelper_Factory create(Provider<Context> applicationProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CertificateManager> certificateManagerProvider) {
    return new UserSettingsQueryHelper_Factory(applicationProvider, userSettingsManagerProvider, connectionManagerProvider, preferenceManagerProvider, certificateManagerProvider);
  }

  /**
   * Builds the helper straight from ready values without providers; get() also ends here.
   */
  public static UserSettingsQueryHelper newInstance(Context application, UserSettingsManager userSettingsManager, ConnectionManager connectionManager, PreferenceManager preferenceManager, CertificateManager certificateManager) {
    return new UserSettingsQueryHelper(application, userSettingsManager, connectionManager, preferenceManager, certificateManager);
  }
}
