/*
 * Builds PhotoInfoViewModel objects for the Dagger graph. create() wraps five providers and get()
 * pulls one value from each at call time, handing them to newInstance, which calls the
 * constructor. The argument order in newInstance must match the PhotoInfoViewModel constructor:
 * image repository, preference manager, user settings manager, connection manager, then map
 * manager. A change to that constructor needs the same change in the fields, create(), get() and
 * newInstance together.
 */
package com.zalvono.projectkailash.ui.lightbox;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.util.map.MapManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PhotoInfoViewModel: each get() builds a new instance from the providers.
 */
public final class PhotoInfoViewModel_Factory implements Factory<PhotoInfoViewModel> {
  /**
   * Providers are held instead of values, so each get() asks the graph again; whether the
   * dependency objects are shared depends on their own scope in the graph.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private PhotoInfoViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<MapManager> mapManagerProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public PhotoInfoViewModel get() {
    // Each provider is queried exactly once per call, in constructor order.
    return newInstance(imageRepositoryProvider.get(), preferenceManagerProvider.get(), userSettingsManagerProvider.get(), connectionManagerProvider.get(), mapManagerProvider.get());
  }

  public static PhotoInfoViewModel_Factory create(Provider<ImageRepository> imageRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<MapManager> mapManagerProvider) {
    return new PhotoInfoViewModel_Factory(imageRepositoryProvider, preferenceManagerProvider, userSettingsManagerProvider, connectionManagerProvider, mapManagerProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without a
   * factory instance.
   */
  public static PhotoInfoViewModel newInstance(ImageRepository imageRepository, PreferenceManager preferenceManager, UserSettingsManager userSettingsManager, ConnectionManager connectionManager, MapManager mapManager) {
    return new PhotoInfoViewModel(imageRepository, preferenceManager, userSettingsManager, connectionManager, mapManager);
  }
}
