/*
 * Builds a new AmeDefectHelper for Dagger on every get() call, from five providers held since
 * create. At each call the providers are resolved in declaration order. newInstance then passes
 * the values straight to the helper's constructor, so nothing is cached between calls.
 */
package com.zalvono.projectkailash.ui.lightbox;

import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionPrefManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AmeDefectHelper: each get() builds a new instance from the providers.
 */
public final class AmeDefectHelper_Factory implements Factory<AmeDefectHelper> {
  /**
   * These are held as providers so each value is fetched only when get() builds a helper, not when
   * the factory is made.
   */
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider;

  private final Provider<ImageOwnerHelper> imageOwnerHelperProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private AmeDefectHelper_Factory(Provider<UserSettingsManager> userSettingsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider, Provider<ConnectionManager> connectionManagerProvider) {
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.thumbContributionPrefManagerProvider = thumbContributionPrefManagerProvider;
    this.imageOwnerHelperProvider = imageOwnerHelperProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public AmeDefectHelper get() {
    // Fetches the five values left to right; if any provider throws, no helper is built.
    return newInstance(userSettingsManagerProvider.get(), preferenceManagerProvider.get(), thumbContributionPrefManagerProvider.get(), imageOwnerHelperProvider.get(), connectionManagerProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private. All five
   * provider types differ, so passing them in the wrong order would not compile.
   */
  public static AmeDefectHelper_Factory create(Provider<UserSettingsManager> userSettingsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ThumbContributionPrefManager> thumbContributionPrefManagerProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider, Provider<ConnectionManager> connectionManagerProvider) {
    return new AmeDefectHelper_Factory(userSettingsManagerProvider, preferenceManagerProvider, thumbContributionPrefManagerProvider, imageOwnerHelperProvider, connectionManagerProvider);
  }

  /**
   * Constructs the helper directly from ready values. get() uses it, and it needs no providers.
   */
  public static AmeDefectHelper newInstance(UserSettingsManager userSettingsManager, PreferenceManager preferenceManager, ThumbContributionPrefManager thumbContributionPrefManager, ImageOwnerHelper imageOwnerHelper, ConnectionManager connectionManager) {
    return new AmeDefectHelper(userSettingsManager, preferenceManager, thumbContributionPrefManager, imageOwnerHelper, connectionManager);
  }
}
