/*
 * Builds FolderViewModel instances for Dagger from nine providers held since construction. create
 * only stores the providers. Each get() call asks every provider for a value at that moment and
 * passes the values, in a fixed order, to newInstance, which calls the view model's constructor.
 * The factory caches nothing, so whether two get() calls share a dependency depends only on what
 * each provider returns.
 */
package com.zalvono.projectkailash.ui.folder;

import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;
import com.zalvono.projectkailash.util.LoadingPanelHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates FolderViewModel; each get() returns a new view model. The two loading panel helpers are separate instances.
 */
public final class FolderViewModel_Factory implements Factory<FolderViewModel> {
  /**
   * The factory keeps providers rather than values, so each get() resolves its dependencies again,
   * and no provider is read before get() runs.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  private final Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  /**
   * These two providers have the same LoadingPanelHelper type and are told apart only by position.
   * get passes the folder one seventh and the image one eighth, so swapping them in create still
   * compiles but gives the view model each other's helper.
   */
  private final Provider<LoadingPanelHelper> folderLoadingPanelHelperProvider;

  private final Provider<LoadingPanelHelper> imageLoadingPanelHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The constructor is private, so instances come only through create. It stores the providers and
   * calls none of them.
   */
  private FolderViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SortingManager> sortingManagerProvider,
      Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<LoadingPanelHelper> folderLoadingPanelHelperProvider,
      Provider<LoadingPanelHelper> imageLoadingPanelHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sortingManagerProvider = sortingManagerProvider;
    this.lightboxViewPositionHelperProvider = lightboxViewPositionHelperProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.folderLoadingPanelHelperProvider = folderLoadingPanelHelperProvider;
    this.imageLoadingPanelHelperProvider = imageLoadingPanelHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public FolderViewModel get() {
    // The providers are called in field order, left to right. A provider that throws stops the
    // build before the view model is constructed.
    return newInstance(imageRepositoryProvider.get(), folderRepositoryProvider.get(), preferenceManagerProvider.get(), sortingManagerProvider.get(), lightboxViewPositionHelperProvider.get(), selectionModeManagerProvider.get(), folderLoadingPanelHelperProvider.get(), imageLoadingPanelHelperProvider.get(), userSettingsManagerProvider.get());
  }

  /**
   * The providers are handed through unchanged, in the constructor's order. A null provider is
   * stored as is and fails only when get() calls it.
   */
  public static FolderViewModel_Factory create(Provider<ImageRepository> imageRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SortingManager> sortingManagerProvider,
      Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<LoadingPanelHelper> folderLoadingPanelHelperProvider,
      Provider<LoadingPanelHelper> imageLoadingPanelHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new FolderViewModel_Factory(imageRepositoryProvider, folderRepositoryProvider, preferenceManagerProvider, sortingManagerProvider, lightboxViewPositionHelperProvider, selectionModeManagerProvider, folderLoadingPanelHelperProvider, imageLoadingPanelHelperProvider, userSettingsManagerProvider);
  }

  /**
   * Builds a view model directly from ready values, without providers. get() is a thin wrapper
   * over this method, so both paths pass the same argument order to the constructor.
   */
  public static FolderViewModel newInstance(ImageRepository imageRepository,
      FolderRepository folderRepository,
      PreferenceManager preferenceManager,
      SortingManager sortingManager,
      LightboxViewPositionHelper lightboxViewPositionHelper,
      SelectionModeManager selectionModeManager,
      LoadingPanelHelper folderLoadingPanelHelper,
      LoadingPanelHelper imageLoadingPanelHelper,
      UserSettingsManager userSettingsManager) {
    return new FolderViewModel(imageRepository, folderRepository, preferenceManager, sortingManager, lightboxViewPositionHelper, selectionModeManager, folderLoadingPanelHelper, imageLoadingPanelHelper, userSettingsManager);
  }
}
