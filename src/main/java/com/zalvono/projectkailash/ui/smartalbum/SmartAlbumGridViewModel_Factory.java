/*
 * Builds SmartAlbumGridViewModel for Dagger. create wraps three providers, and each get call takes
 * one value from each provider and passes them to newInstance, which calls the constructor.
 * Nothing is cached, so every get returns a new view model.
 */
package com.zalvono.projectkailash.ui.smartalbum;

import com.zalvono.projectkailash.util.LoadingPanelHelper;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SmartAlbumGridViewModel: each get() builds a new instance from the providers.
 */
public final class SmartAlbumGridViewModel_Factory implements Factory<SmartAlbumGridViewModel> {
  /**
   * Supplies the LoadingPanelHelper, the first constructor argument.
   */
  private final Provider<LoadingPanelHelper> createProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private SmartAlbumGridViewModel_Factory(Provider<LoadingPanelHelper> createProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.createProvider = createProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SmartAlbumGridViewModel get() {
    // Provider values are taken in constructor order: loading panel helper, album repository,
    // preference manager.
    return newInstance(createProvider.get(), albumRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static SmartAlbumGridViewModel_Factory create(Provider<LoadingPanelHelper> createProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new SmartAlbumGridViewModel_Factory(createProvider, albumRepositoryProvider, preferenceManagerProvider);
  }

  /**
   * Lets callers build the view model from ready values, without providers.
   */
  public static SmartAlbumGridViewModel newInstance(LoadingPanelHelper create, AlbumRepository albumRepository, PreferenceManager preferenceManager) {
    return new SmartAlbumGridViewModel(create, albumRepository, preferenceManager);
  }
}
