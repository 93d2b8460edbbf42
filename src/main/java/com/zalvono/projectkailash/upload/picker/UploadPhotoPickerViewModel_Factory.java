/*
 * Holds one provider for each UploadPhotoPickerViewModel constructor argument and resolves them in
 * constructor order whenever a view model is requested. create() is the only way to get a factory,
 * because the constructor is private. newInstance() lets a caller that already holds the three
 * dependencies build the view model without providers.
 */
package com.zalvono.projectkailash.upload.picker;

import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.upload.datasource.UploadManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UploadPhotoPickerViewModel: each get() builds a new instance from the providers.
 */
public final class UploadPhotoPickerViewModel_Factory implements Factory<UploadPhotoPickerViewModel> {
  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private UploadPhotoPickerViewModel_Factory(Provider<UploadManager> uploadManagerProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<AlbumRepository> albumRepositoryProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
  }

  @Override
  public UploadPhotoPickerViewModel get() {
    // The providers are asked on every call, so whether two view models share a dependency depends
    // on what each provider returns.
    return newInstance(uploadManagerProvider.get(), uploadTaskManagerProvider.get(), albumRepositoryProvider.get());
  }

  public static UploadPhotoPickerViewModel_Factory create(Provider<UploadManager> uploadManagerProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<AlbumRepository> albumRepositoryProvider) {
    return new UploadPhotoPickerViewModel_Factory(uploadManagerProvider, uploadTaskManagerProvider, albumRepositoryProvider);
  }

  /**
   * Arguments follow the view model's constructor order: upload manager, task manager, album
   * repository.
   */
  public static UploadPhotoPickerViewModel newInstance(UploadManager uploadManager, UploadTaskManager uploadTaskManager, AlbumRepository albumRepository) {
    return new UploadPhotoPickerViewModel(uploadManager, uploadTaskManager, albumRepository);
  }
}
