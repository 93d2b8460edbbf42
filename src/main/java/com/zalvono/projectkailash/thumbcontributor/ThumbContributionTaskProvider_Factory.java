/*
 * Builds ThumbContributionTaskProvider from three providers. create() keeps them, and each get()
 * resolves a ConnectionManager, a UserSettingsManager and the pref manager, then passes them to
 * newInstance(). The resulting queue checks all three on every addTask(), so the objects handed in
 * here decide which items get queued.
 */
package com.zalvono.projectkailash.thumbcontributor;

import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ThumbContributionTaskProvider: each get() builds a new instance from the providers.
 */
public final class ThumbContributionTaskProvider_Factory implements Factory<ThumbContributionTaskProvider> {
  /**
   * Supplies the connection whose capabilities tell whether the station accepts converted files.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Supplies the settings that say whether an item's space is available.
   */
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The queue reads the enabled switch through this pref manager, so it follows the current
   * station only if the same instance receives onEnvChanged().
   */
  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  /**
   * Stores the providers without resolving them.
   */
  private ThumbContributionTaskProvider_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
  }

  /**
   * Resolves all three providers each time and returns a new queue, with an empty queue and an
   * empty failed set.
   */
  @Override
  public ThumbContributionTaskProvider get() {
    return newInstance(connectionManagerProvider.get(), userSettingsManagerProvider.get(), thumbContributionPrefManagerProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static ThumbContributionTaskProvider_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider) {
    return new ThumbContributionTaskProvider_Factory(connectionManagerProvider, userSettingsManagerProvider, thumbContributionPrefManagerProvider);
  }

  /**
   * Builds the queue from ready dependencies.
   */
  public static ThumbContributionTaskProvider newInstance(ConnectionManager connectionManager, UserSettingsManager userSettingsManager, ThumbContributionPrefManager thumbContributionPrefManager) {
    return new ThumbContributionTaskProvider(connectionManager, userSettingsManager, thumbContributionPrefManager);
  }
}
