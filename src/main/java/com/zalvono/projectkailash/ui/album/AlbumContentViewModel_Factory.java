/*
 * Builds AlbumContentViewModel from one provider for each of its eleven constructor arguments. get
 * asks every provider for a value and passes them in constructor order to newInstance, which calls
 * the constructor. create is the only way to build the factory, because its constructor is
 * private. newInstance is public and static, so a view model can also be built from ready values
 * without providers, for example in a test.
 */
package com.zalvono.projectkailash.ui.album;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SearchRepository;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.download.DownloadTaskManager;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;
import com.zalvono.projectkailash.util.LoadingPanelHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates AlbumContentViewModel; each get() returns a new view model.
 */
public final class AlbumContentViewModel_Factory implements Factory<AlbumContentViewModel> {
  /**
   * Each field supplies one constructor argument of AlbumContentViewModel, in the same order as
   * the constructor.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  private final Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

  private final Provider<DownloadTaskManager> downloadTaskManagerProvider;

  /**
   * The value ends up as the view model's public selectionModeManager, which onCleared uses to
   * leave the ALBUM mode.
   */
  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<LoadingPanelHelper> loadingPanelHelperProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * The view model uses this manager for the signed-in user's name and id in accessPermission and
   * providerMap.
   */
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<ImageOwnerHelper> imageOwnerHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Only stores the providers; no provider is asked for a value until get runs.
   */
  private AlbumContentViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<AlbumContentRepository> albumContentRepositoryProvider,
      Provider<SortingManager> sortingManagerProvider,
      Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider,
      Provider<DownloadTaskManager> downloadTaskManagerProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<LoadingPanelHelper> loadingPanelHelperProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<ImageOwnerHelper> imageOwnerHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.sortingManagerProvider = sortingManagerProvider;
    this.lightboxViewPositionHelperProvider = lightboxViewPositionHelperProvider;
    this.downloadTaskManagerProvider = downloadTaskManagerProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.loadingPanelHelperProvider = loadingPanelHelperProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.imageOwnerHelperProvider = imageOwnerHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AlbumContentViewModel get() {
    // Each call asks every provider once, in constructor order.
    return newInstance(albumRepositoryProvider.get(), albumContentRepositoryProvider.get(), sortingManagerProvider.get(), lightboxViewPositionHelperProvider.get(), downloadTaskManagerProvider.get(), selectionModeManagerProvider.get(), loadingPanelHelperProvider.get(), searchRepositoryProvider.get(), userSettingsManagerProvider.get(), imageOwnerHelperProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Its parameters follow the constructor order; two providers of the same type swapped here would
   * still compile.
   */
  public static AlbumContentViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<AlbumContentRepository> albumContentRepositoryProvider,
      Provider<SortingManager> sortingManagerProvider,
      Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider,
      Provider<DownloadTaskManager> downloadTaskManagerProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<LoadingPanelHelper> loadingPanelHelperProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<ImageOwnerHelper> imageOwnerHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AlbumContentViewModel_Factory(albumRepositoryProvider, albumContentRepositoryProvider, sortingManagerProvider, lightboxViewPositionHelperProvider, downloadTaskManagerProvider, selectionModeManagerProvider, loadingPanelHelperProvider, searchRepositoryProvider, userSettingsManagerProvider, imageOwnerHelperProvider, preferenceManagerProvider);
  }

  /**
   * Arguments go to the constructor unchanged and in the same order, from albumRepository to
   * preferenceManager.
   */
  public static AlbumContentViewModel newInstance(AlbumRepository albumRepository,
      AlbumContentRepository albumContentRepository,
      SortingManager sortingManager,
      LightboxViewPositionHelper lightboxViewPositionHelper,
      DownloadTaskManager downloadTaskManager,
      SelectionModeManager selectionModeManager,
      LoadingPanelHelper loadingPanelHelper,
      SearchRepository searchRepository,
      UserSettingsManager userSettingsManager,
      ImageOwnerHelper imageOwnerHelper,
      PreferenceManager preferenceManager) {
    return new AlbumContentViewModel(albumRepository, albumContentRepository, sortingManager, lightboxViewPositionHelper, downloadTaskManager, selectionModeManager, loadingPanelHelper, searchRepository, userSettingsManager, imageOwnerHelper, preferenceManager);
  }
}
