/*
 * Builds MapViewViewModel for Dagger from four providers. create stores them, and each get takes
 * one value from each provider in constructor order and passes them to newInstance. Every call
 * therefore yields a new view model built from whatever the providers return at that moment.
 */
package com.zalvono.projectkailash.ui.smartalbum.mapview;

import com.zalvono.projectkailash.util.LoadingPanelHelper;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.util.map.MapManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for MapViewViewModel: each get() builds a new instance from the providers.
 */
public final class MapViewViewModel_Factory implements Factory<MapViewViewModel> {
  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the LoadingPanelHelper, the third constructor argument.
   */
  private final Provider<LoadingPanelHelper> createProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * Private, so create is the entry point.
   */
  private MapViewViewModel_Factory(Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LoadingPanelHelper> createProvider, Provider<MapManager> mapManagerProvider) {
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.createProvider = createProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  @Override
  public MapViewViewModel get() {
    // Values are taken in constructor order: content repository, preference manager, loading panel
    // helper, map manager.
    return newInstance(albumContentRepositoryProvider.get(), preferenceManagerProvider.get(), createProvider.get(), mapManagerProvider.get());
  }

  public static MapViewViewModel_Factory create(Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LoadingPanelHelper> createProvider, Provider<MapManager> mapManagerProvider) {
    return new MapViewViewModel_Factory(albumContentRepositoryProvider, preferenceManagerProvider, createProvider, mapManagerProvider);
  }

  /**
   * Builds the view model from plain values, without providers.
   */
  public static MapViewViewModel newInstance(AlbumContentRepository albumContentRepository, PreferenceManager preferenceManager, LoadingPanelHelper create, MapManager mapManager) {
    return new MapViewViewModel(albumContentRepository, preferenceManager, create, mapManager);
  }
}
