/*
 * Builds AlbumChooserViewModel instances for Dagger from a provider of AlbumRepository.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration;

import com.zalvono.projectkailash.datasource.AlbumRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AlbumChooserViewModel: each get() builds a new instance from the providers.
 */
public final class AlbumChooserViewModel_Factory implements Factory<AlbumChooserViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private AlbumChooserViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public AlbumChooserViewModel get() {
    // The repository is pulled from the provider on each call, so scoping is decided by that
    // provider.
    return newInstance(albumRepositoryProvider.get());
  }

  public static AlbumChooserViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider) {
    return new AlbumChooserViewModel_Factory(albumRepositoryProvider);
  }

  /**
   * Lets callers build the view model from a repository they already hold, without a provider.
   */
  public static AlbumChooserViewModel newInstance(AlbumRepository albumRepository) {
    return new AlbumChooserViewModel(albumRepository);
  }
}
