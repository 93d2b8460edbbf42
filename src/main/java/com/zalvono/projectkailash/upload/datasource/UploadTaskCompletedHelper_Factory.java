/*
 * Creates UploadTaskCompletedHelper objects from three providers kept by create: album content,
 * images and the upload task manager. Each get call resolves all three in that order and passes
 * them to newInstance, which calls the constructor with the same argument order.
 */
package com.zalvono.projectkailash.upload.datasource;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for UploadTaskCompletedHelper: each get() builds a new instance from the providers.
 */
public final class UploadTaskCompletedHelper_Factory implements Factory<UploadTaskCompletedHelper> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private UploadTaskCompletedHelper_Factory(Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<UploadTaskManager> uploadTaskManagerProvider) {
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
  }

  @Override
  public UploadTaskCompletedHelper get() {
    // Resolution happens here, so a failure in any provider surfaces on this call, before the
    // constructor runs.
    return newInstance(albumContentRepositoryProvider.get(), imageRepositoryProvider.get(), uploadTaskManagerProvider.get());
  }

  public static UploadTaskCompletedHelper_Factory create(Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<UploadTaskManager> uploadTaskManagerProvider) {
    return new UploadTaskCompletedHelper_Factory(albumContentRepositoryProvider, imageRepositoryProvider, uploadTaskManagerProvider);
  }

  public static UploadTaskCompletedHelper newInstance(AlbumContentRepository albumContentRepository, ImageRepository imageRepository, UploadTaskManager uploadTaskManager) {
    return new UploadTaskCompletedHelper(albumContentRepository, imageRepository, uploadTaskManager);
  }
}
