/*
 * Builds ConditionInfoViewModel for dependency injection. create stores the repository provider,
 * and each get() asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.zalvono.projectkailash.ui.album;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates ConditionInfoViewModel; each get() returns a new view model.
 */
public final class ConditionInfoViewModel_Factory implements Factory<ConditionInfoViewModel> {
  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private ConditionInfoViewModel_Factory(Provider<AlbumContentRepository> albumContentRepositoryProvider) {
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
  }

  @Override
  public ConditionInfoViewModel get() {
    // The provider is asked on each call, not once when the factory is built.
    return newInstance(albumContentRepositoryProvider.get());
  }

  public static ConditionInfoViewModel_Factory create(Provider<AlbumContentRepository> albumContentRepositoryProvider) {
    return new ConditionInfoViewModel_Factory(albumContentRepositoryProvider);
  }

  public static ConditionInfoViewModel newInstance(AlbumContentRepository albumContentRepository) {
    return new ConditionInfoViewModel(albumContentRepository);
  }
}
