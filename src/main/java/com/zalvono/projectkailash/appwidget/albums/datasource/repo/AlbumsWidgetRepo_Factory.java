/*
 * Supplies AlbumsWidgetRepo objects built from three dependencies: an ObjectBoxHelper, an
 * ImageRepository and an AlbumContentRepository. create stores one provider for each, and get
 * reads all three and passes them to newInstance, which calls the constructor in that order.
 * Unlike the view model factories, nothing is set after construction, so the repository has all
 * its dependencies from the start.
 */
package com.zalvono.projectkailash.appwidget.albums.datasource.repo;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlbumsWidgetRepo_Factory implements Factory<AlbumsWidgetRepo> {
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ImageRepository> imageRepoProvider;

  private final Provider<AlbumContentRepository> albumContentRepoProvider;

  private AlbumsWidgetRepo_Factory(Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<ImageRepository> imageRepoProvider,
      Provider<AlbumContentRepository> albumContentRepoProvider) {
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.imageRepoProvider = imageRepoProvider;
    this.albumContentRepoProvider = albumContentRepoProvider;
  }

  @Override
  public AlbumsWidgetRepo get() {
    // A new AlbumsWidgetRepo is made on each call, and the three dependency lookups happen here
    // rather than in create.
    return newInstance(objectBoxHelperProvider.get(), imageRepoProvider.get(), albumContentRepoProvider.get());
  }

  public static AlbumsWidgetRepo_Factory create(
      Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ImageRepository> imageRepoProvider,
      Provider<AlbumContentRepository> albumContentRepoProvider) {
    return new AlbumsWidgetRepo_Factory(objectBoxHelperProvider, imageRepoProvider, albumContentRepoProvider);
  }

  public static AlbumsWidgetRepo newInstance(ObjectBoxHelper objectBoxHelper,
      ImageRepository imageRepo, AlbumContentRepository albumContentRepo) {
    return new AlbumsWidgetRepo(objectBoxHelper, imageRepo, albumContentRepo);
  }
}
