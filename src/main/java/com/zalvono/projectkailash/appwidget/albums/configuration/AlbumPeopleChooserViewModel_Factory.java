/*
 * Builds AlbumPeopleChooserViewModel for Dagger. create wraps the three providers. get() asks each
 * provider for a value at call time and passes them to newInstance, so each get() returns a new
 * view model, while whether its dependencies are shared depends on those providers.
 */
package com.zalvono.projectkailash.appwidget.albums.configuration;

import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.database.ObjectBoxHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AlbumPeopleChooserViewModel: each get() builds a new instance from the providers.
 */
public final class AlbumPeopleChooserViewModel_Factory implements Factory<AlbumPeopleChooserViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private AlbumPeopleChooserViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
  }

  @Override
  public AlbumPeopleChooserViewModel get() {
    // Providers are read in constructor order: repository, settings, then the ObjectBox helper.
    return newInstance(albumRepositoryProvider.get(), userSettingsManagerProvider.get(), objectBoxHelperProvider.get());
  }

  public static AlbumPeopleChooserViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    return new AlbumPeopleChooserViewModel_Factory(albumRepositoryProvider, userSettingsManagerProvider, objectBoxHelperProvider);
  }

  /**
   * Constructs directly from ready values, for callers that hold no providers.
   */
  public static AlbumPeopleChooserViewModel newInstance(AlbumRepository albumRepository, UserSettingsManager userSettingsManager, ObjectBoxHelper objectBoxHelper) {
    return new AlbumPeopleChooserViewModel(albumRepository, userSettingsManager, objectBoxHelper);
  }
}
