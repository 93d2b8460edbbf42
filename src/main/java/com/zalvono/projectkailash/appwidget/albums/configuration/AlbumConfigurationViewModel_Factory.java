/*
 * Builds an AlbumConfigurationViewModel in two stages. The preference manager goes through the
 * constructor, then the widget repository is set on the new object as a field through
 * AlbumConfigurationViewModel_MembersInjector. The providers are captured once by create and read
 * again on each get call.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration;

import com.zalvono.projectkailash.appwidget.albums.datasource.AlbumsPreferenceManager;
import com.zalvono.projectkailash.appwidget.albums.datasource.repo.AlbumsWidgetRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlbumConfigurationViewModel_Factory implements Factory<AlbumConfigurationViewModel> {
  private final Provider<AlbumsPreferenceManager> preferenceManagerProvider;

  private final Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider;

  private AlbumConfigurationViewModel_Factory(
      Provider<AlbumsPreferenceManager> preferenceManagerProvider,
      Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.albumsWidgetRepoProvider = albumsWidgetRepoProvider;
  }

  @Override
  public AlbumConfigurationViewModel get() {
    AlbumConfigurationViewModel instance = newInstance(preferenceManagerProvider.get());
    // The repository is assigned only after construction. Code in AlbumConfigurationViewModel's
    // constructor therefore sees albumsWidgetRepo not yet assigned by this factory, and only the
    // returned object has both dependencies.
    AlbumConfigurationViewModel_MembersInjector.injectAlbumsWidgetRepo(instance, albumsWidgetRepoProvider.get());
    return instance;
  }

  public static AlbumConfigurationViewModel_Factory create(
      Provider<AlbumsPreferenceManager> preferenceManagerProvider,
      Provider<AlbumsWidgetRepo> albumsWidgetRepoProvider) {
    return new AlbumConfigurationViewModel_Factory(preferenceManagerProvider, albumsWidgetRepoProvider);
  }

  public static AlbumConfigurationViewModel newInstance(
      AlbumsPreferenceManager preferenceManager) {
    return new AlbumConfigurationViewModel(preferenceManager);
  }
}
