/*
 * Supplies ThumbContributionPrefManager instances to the injection graph. create() stores three
 * providers, and each get() pulls a Context, a ConnectionManager and the SharedPreferences from
 * them and passes them to newInstance(), which calls the constructor. get() keeps no instance
 * itself, so any sharing of the singleton comes from how the graph wraps this factory.
 */
package com.zalvono.projectkailash.thumbcontributor;

import android.content.Context;
import android.content.SharedPreferences;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ThumbContributionPrefManager: each get() builds a new instance from the providers.
 */
public final class ThumbContributionPrefManager_Factory implements Factory<ThumbContributionPrefManager> {
  /**
   * Its value becomes the manager's context argument.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Supplies the preferences that hold the per-station keys.
   */
  private final Provider<SharedPreferences> thumbContributionPreferencesProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until get().
   */
  private ThumbContributionPrefManager_Factory(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<SharedPreferences> thumbContributionPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.thumbContributionPreferencesProvider = thumbContributionPreferencesProvider;
  }

  /**
   * All three providers are called again on each get(), in constructor order.
   */
  @Override
  public ThumbContributionPrefManager get() {
    return newInstance(applicationProvider.get(), connectionManagerProvider.get(), thumbContributionPreferencesProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static ThumbContributionPrefManager_Factory create(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<SharedPreferences> thumbContributionPreferencesProvider) {
    return new ThumbContributionPrefManager_Factory(applicationProvider, connectionManagerProvider, thumbContributionPreferencesProvider);
  }

  /**
   * Builds the manager from values already at hand, without going through providers.
   */
  public static ThumbContributionPrefManager newInstance(Context application, ConnectionManager connectionManager, SharedPreferences thumbContributionPreferences) {
    return new ThumbContributionPrefManager(application, connectionManager, thumbContributionPreferences);
  }
}
