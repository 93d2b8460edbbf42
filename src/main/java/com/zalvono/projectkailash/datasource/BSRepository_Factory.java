/*
 * Assembles BSRepository objects from four dependencies supplied through providers. create stores
 * the providers in a new factory without resolving any of them. Each get call resolves all four
 * and passes them to newInstance, so every call builds a separate BSRepository. newInstance can
 * also be called directly with ready-made objects, which skips the providers entirely.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;

import com.zalvono.projectkailash.datasource.network.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BSRepository_Factory implements Factory<BSRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<BSPreferenceManager> bsPreferenceManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory; storing the providers here does not
   * call any of them.
   */
  private BSRepository_Factory(Provider<Context> contextProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<BSPreferenceManager> bsPreferenceManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.contextProvider = contextProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.bsPreferenceManagerProvider = bsPreferenceManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public BSRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order:
    // Context, ConnectionManager, BSPreferenceManager, then UserSettingsManager. If one of them
    // throws, the later ones are never called and no repository is built.
    return newInstance(contextProvider.get(), connectionManagerProvider.get(), bsPreferenceManagerProvider.get(), userSettingsManagerProvider.get());
  }

  public static BSRepository_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<BSPreferenceManager> bsPreferenceManagerProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new BSRepository_Factory(contextProvider, connectionManagerProvider, bsPreferenceManagerProvider, userSettingsManagerProvider);
  }

  public static BSRepository newInstance(Context context, ConnectionManager connectionManager,
      BSPreferenceManager bsPreferenceManager, UserSettingsManager userSettingsManager) {
    return new BSRepository(context, connectionManager, bsPreferenceManager, userSettingsManager);
  }
}
