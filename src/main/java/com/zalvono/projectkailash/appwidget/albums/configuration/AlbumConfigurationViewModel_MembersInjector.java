/*
 * Sets the albumsWidgetRepo field of an AlbumConfigurationViewModel that already exists.
 * AlbumConfigurationViewModel_Factory calls the static setter right after constructing the view
 * model, while injectMembers first reads the repository from the stored provider.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration;

import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AlbumConfigurationViewModel_MembersInjector implements MembersInjector<AlbumConfigurationViewModel> {
  private final Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider;

  private AlbumConfigurationViewModel_MembersInjector(
      Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider) {
    this.albumsWidgetRepoProvider = albumsWidgetRepoProvider;
  }

  @Override
  public void injectMembers(AlbumConfigurationViewModel instance) {
    injectAlbumsWidgetRepo(instance, albumsWidgetRepoProvider.get());
  }

  public static MembersInjector<AlbumConfigurationViewModel> create(
      Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider) {
    return new AlbumConfigurationViewModel_MembersInjector(albumsWidgetRepoProvider);
  }

  public static void injectAlbumsWidgetRepo(AlbumConfigurationViewModel instance,
      AlbumsWidgetRepo albumsWidgetRepo) {
    // Direct field assignment requires albumsWidgetRepo to be non-private on the view model, and
    // it replaces any value already held there.
    instance.albumsWidgetRepo = albumsWidgetRepo;
  }
}
