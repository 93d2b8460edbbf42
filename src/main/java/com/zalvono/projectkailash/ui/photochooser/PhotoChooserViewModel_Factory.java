/*
 * Supplies PhotoChooserViewModel objects to Dagger. create() wraps seven providers, one for each
 * constructor parameter, in the factory. get() asks every provider for a value at call time and
 * passes the values to newInstance() in constructor order. Nothing is cached here, so each get()
 * yields a separate view model built from whatever the providers return then.
 */
package com.zalvono.projectkailash.ui.photochooser;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PhotoChooserViewModel: each get() builds a new instance from the providers.
 */
public final class PhotoChooserViewModel_Factory implements Factory<PhotoChooserViewModel> {
  /**
   * Seven providers, one per PhotoChooserViewModel constructor parameter, stored in the same order
   * in which get() reads them and newInstance() passes them on.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * Private, so callers have to go through create(); it only stores the providers and calls none
   * of them.
   */
  private PhotoChooserViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
  }

  @Override
  public PhotoChooserViewModel get() {
    // The argument order must match newInstance's parameter list exactly. Several arguments have
    // different types, so a swap would fail to compile rather than silently mix up dependencies.
    return newInstance(preferenceManagerProvider.get(), selectionModeManagerProvider.get(), albumContentRepositoryProvider.get(), albumRepositoryProvider.get(), folderRepositoryProvider.get(), uploadTaskManagerProvider.get(), userSettingsManagerProvider.get());
  }

  /**
   * Builds the factory without touching any provider, so dependencies are first requested when
   * get() runs.
   */
  public static PhotoChooserViewModel_Factory create(Provider<PreferenceManager> preferenceManagerProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider) {
    return new PhotoChooserViewModel_Factory(preferenceManagerProvider, selectionModeManagerProvider, albumContentRepositoryProvider, albumRepositoryProvider, folderRepositoryProvider, uploadTaskManagerProvider, userSettingsManagerProvider);
  }

  /**
   * Called by get(), and also usable directly by code that already holds all seven dependencies.
   */
  public static PhotoChooserViewModel newInstance(PreferenceManager preferenceManager, SelectionModeManager selectionModeManager, AlbumContentRepository albumContentRepository, AlbumRepository albumRepository, FolderRepository folderRepository, UploadTaskManager uploadTaskManager, UserSettingsManager userSettingsManager) {
    return new PhotoChooserViewModel(preferenceManager, selectionModeManager, albumContentRepository, albumRepository, folderRepository, uploadTaskManager, userSettingsManager);
  }
}
