/*
 * Holds a provider for AlbumContentRepository. get pulls a repository from it on every call and
 * hands it to newInstance, which calls the constructor.
 */
package com.zalvono.projectkailash.ui.album;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates MemberListViewModel; each get() returns a new view model.
 */
public final class MemberListViewModel_Factory implements Factory<MemberListViewModel> {
  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private MemberListViewModel_Factory(Provider<AlbumContentRepository> albumContentRepositoryProvider) {
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
  }

  @Override
  public MemberListViewModel get() {
    return newInstance(albumContentRepositoryProvider.get());
  }

  public static MemberListViewModel_Factory create(Provider<AlbumContentRepository> albumContentRepositoryProvider) {
    return new MemberListViewModel_Factory(albumContentRepositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, with no provider involved.
   */
  public static MemberListViewModel newInstance(AlbumContentRepository albumContentRepository) {
    return new MemberListViewModel(albumContentRepository);
  }
}
