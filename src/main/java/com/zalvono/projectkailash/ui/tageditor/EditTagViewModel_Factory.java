/*
 * Builds EditTagViewModel for Dagger. create keeps four providers, one for each constructor
 * argument. get asks each provider for a value, in constructor order, and passes the values to
 * newInstance, which calls the constructor directly. Whether two calls share a dependency depends
 * only on what its provider returns.
 */
package com.zalvono.projectkailash.ui.tageditor;

import com.zalvono.projectkailash.util.LoadingPanelHelper;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for EditTagViewModel: each get() builds a new instance from the providers.
 */
public final class EditTagViewModel_Factory implements Factory<EditTagViewModel> {
  /**
   * Supplies the LoadingPanelHelper, which is the ViewModel's first constructor argument despite
   * the field's name.
   */
  private final Provider<LoadingPanelHelper> createProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private EditTagViewModel_Factory(Provider<LoadingPanelHelper> createProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<AlbumRepository> albumRepositoryProvider) {
    this.createProvider = createProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public EditTagViewModel get() {
    // Every provider is queried on every call, even when a dependency was built earlier.
    return newInstance(createProvider.get(), objectBoxHelperProvider.get(), imageRepositoryProvider.get(), albumRepositoryProvider.get());
  }

  public static EditTagViewModel_Factory create(Provider<LoadingPanelHelper> createProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<AlbumRepository> albumRepositoryProvider) {
    return new EditTagViewModel_Factory(createProvider, objectBoxHelperProvider, imageRepositoryProvider, albumRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the ViewModel without any
   * providers.
   */
  public static EditTagViewModel newInstance(LoadingPanelHelper create, ObjectBoxHelper objectBoxHelper, ImageRepository imageRepository, AlbumRepository albumRepository) {
    return new EditTagViewModel(create, objectBoxHelper, imageRepository, albumRepository);
  }
}
