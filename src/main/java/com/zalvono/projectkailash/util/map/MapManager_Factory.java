/*
 * Hands MapManager to Dagger from four providers: create() stores them, and get() resolves each
 * one in constructor order and passes them to newInstance. newInstance calls the constructor
 * directly, so code can also build a MapManager from ready objects without any providers.
 */
package com.zalvono.projectkailash.util.map;

import android.content.Context;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for MapManager: each get() builds a new instance from the providers.
 */
public final class MapManager_Factory implements Factory<MapManager> {
  /**
   * Provides the Context that MapManager receives as its application parameter.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  /**
   * Despite its name, this field is a Dagger provider of ThumbContributionTaskProvider, not the
   * task provider itself.
   */
  private final Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Private, so instances come only from create().
   */
  private MapManager_Factory(Provider<Context> applicationProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.thumbContributionTaskProvider = thumbContributionTaskProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MapManager get() {
    // Each call builds a MapManager with its own empty cluster-to-image map, so imagesOf on one
    // instance returns an empty list for clusters made by another.
    return newInstance(applicationProvider.get(), imageRepositoryProvider.get(), thumbContributionTaskProvider.get(), preferenceManagerProvider.get());
  }

  public static MapManager_Factory create(Provider<Context> applicationProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new MapManager_Factory(applicationProvider, imageRepositoryProvider, thumbContributionTaskProvider, preferenceManagerProvider);
  }

  public static MapManager newInstance(Context application, ImageRepository imageRepository, ThumbContributionTaskProvider thumbContributionTask, PreferenceManager preferenceManager) {
    return new MapManager(application, imageRepository, thumbContributionTask, preferenceManager);
  }
}
