/*
 * Builds AlbumViewModel instances for dependency injection from one provider per constructor
 * parameter. create stores the providers. Each get() asks every provider for a value and passes
 * the values to newInstance, which calls the constructor with them in the same order.
 */
package com.zalvono.projectkailash.ui.album;

import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.util.LoadingPanelHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AlbumViewModel: each get() builds a new instance from the providers.
 */
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  /**
   * One provider per constructor parameter of AlbumViewModel, kept in the constructor's order.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Both LoadingPanelHelper providers have the same type, so only their position tells them apart.
   * The first feeds albumLoadingPanelHelper and the second feeds smartAlbumLoadingPanelHelper.
   */
  private final Provider<LoadingPanelHelper> loadingPanelHelperProvider;

  private final Provider<LoadingPanelHelper> loadingPanelHelper2Provider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so a factory can only be obtained through create.
   */
  private AlbumViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<SortingManager> sortingManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<LoadingPanelHelper> loadingPanelHelperProvider, Provider<LoadingPanelHelper> loadingPanelHelper2Provider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.sortingManagerProvider = sortingManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.loadingPanelHelperProvider = loadingPanelHelperProvider;
    this.loadingPanelHelper2Provider = loadingPanelHelper2Provider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public AlbumViewModel get() {
    // The providers are asked on every call, not once when the factory is built. Whether the
    // values are new objects or shared ones is up to each provider.
    return newInstance(albumRepositoryProvider.get(), connectionManagerProvider.get(), sortingManagerProvider.get(), preferenceManagerProvider.get(), firebaseAnalyticsHelperProvider.get(), loadingPanelHelperProvider.get(), loadingPanelHelper2Provider.get(), userSettingsQueryHelperProvider.get(), userSettingsManagerProvider.get());
  }

  /**
   * The arguments must keep the constructor's order. Swapping the two LoadingPanelHelper providers
   * would still compile, but it would swap the album and smart-album loading panels.
   */
  public static AlbumViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<SortingManager> sortingManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<LoadingPanelHelper> loadingPanelHelperProvider, Provider<LoadingPanelHelper> loadingPanelHelper2Provider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new AlbumViewModel_Factory(albumRepositoryProvider, connectionManagerProvider, sortingManagerProvider, preferenceManagerProvider, firebaseAnalyticsHelperProvider, loadingPanelHelperProvider, loadingPanelHelper2Provider, userSettingsQueryHelperProvider, userSettingsManagerProvider);
  }

  /**
   * Lets code that already holds the dependencies build the view model without any providers.
   */
  public static AlbumViewModel newInstance(AlbumRepository albumRepository, ConnectionManager connectionManager, SortingManager sortingManager, PreferenceManager preferenceManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper, LoadingPanelHelper loadingPanelHelper, LoadingPanelHelper loadingPanelHelper2, UserSettingsQueryHelper userSettingsQueryHelper, UserSettingsManager userSettingsManager) {
    return new AlbumViewModel(albumRepository, connectionManager, sortingManager, preferenceManager, firebaseAnalyticsHelper, loadingPanelHelper, loadingPanelHelper2, userSettingsQueryHelper, userSettingsManager);
  }
}
