/*
 * Builds AddToAlbumViewModel for Dagger from ten dependency providers. create stores the providers
 * without calling any of them. Each get call then asks every provider for a value and passes the
 * values, in the constructor's parameter order, to newInstance, which calls the constructor.
 * newInstance can also be called directly with values that are already built.
 */
package com.zalvono.projectkailash.ui.album;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.util.LoadingPanelHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for AddToAlbumViewModel: each get() builds a new instance from the providers.
 */
public final class AddToAlbumViewModel_Factory implements Factory<AddToAlbumViewModel> {
  /**
   * Each dependency is held as a provider rather than a value, so it is resolved only when get
   * runs.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<LoadingPanelHelper> loadingPanelHelperProvider;

  /**
   * Construction is private so that instances come only from create.
   */
  private AddToAlbumViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<LoadingPanelHelper> loadingPanelHelperProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.loadingPanelHelperProvider = loadingPanelHelperProvider;
  }

  /**
   * Each call invokes all ten providers and builds a new view model. Whether the dependencies are
   * shared between view models depends on how each provider is scoped.
   */
  @Override
  public AddToAlbumViewModel get() {
    // The arguments must stay in the same order as the view model's constructor parameters,
    // because newInstance passes them on positionally.
    return newInstance(albumRepositoryProvider.get(), folderRepositoryProvider.get(), selectionModeManagerProvider.get(), albumContentRepositoryProvider.get(), preferenceManagerProvider.get(), userSettingsQueryHelperProvider.get(), userSettingsManagerProvider.get(), uploadTaskManagerProvider.get(), firebaseAnalyticsHelperProvider.get(), loadingPanelHelperProvider.get());
  }

  /**
   * This static entry point only wraps the providers; nothing is built until get is called.
   */
  public static AddToAlbumViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<LoadingPanelHelper> loadingPanelHelperProvider) {
    return new AddToAlbumViewModel_Factory(albumRepositoryProvider, folderRepositoryProvider, selectionModeManagerProvider, albumContentRepositoryProvider, preferenceManagerProvider, userSettingsQueryHelperProvider, userSettingsManagerProvider, uploadTaskManagerProvider, firebaseAnalyticsHelperProvider, loadingPanelHelperProvider);
  }

  /**
   * This skips the providers and passes already resolved values straight to the constructor.
   */
  public static AddToAlbumViewModel newInstance(AlbumRepository albumRepository, FolderRepository folderRepository, SelectionModeManager selectionModeManager, AlbumContentRepository albumContentRepository, PreferenceManager preferenceManager, UserSettingsQueryHelper userSettingsQueryHelper, UserSettingsManager userSettingsManager, UploadTaskManager uploadTaskManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper, LoadingPanelHelper loadingPanelHelper) {
    return new AddToAlbumViewModel(albumRepository, folderRepository, selectionModeManager, albumContentRepository, preferenceManager, userSettingsQueryHelper, userSettingsManager, uploadTaskManager, firebaseAnalyticsHelper, loadingPanelHelper);
  }
}
