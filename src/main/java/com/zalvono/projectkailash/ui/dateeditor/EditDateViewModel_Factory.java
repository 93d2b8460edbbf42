/*
 * Keeps one provider per constructor argument of EditDateViewModel. get draws a value from both
 * and passes them to newInstance in constructor order, image repository first.
 */
package com.zalvono.projectkailash.ui.dateeditor;

import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for EditDateViewModel: each get() builds a new instance from the providers.
 */
public final class EditDateViewModel_Factory implements Factory<EditDateViewModel> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider;

  /**
   * Only create calls this constructor.
   */
  private EditDateViewModel_Factory(Provider<ImageRepository> imageRepositoryProvider, Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.photoInfoModifyHelperProvider = photoInfoModifyHelperProvider;
  }

  @Override
  public EditDateViewModel get() {
    // Both providers are asked on every get, so whether view models share a dependency depends on
    // how each provider is bound.
    return newInstance(imageRepositoryProvider.get(), photoInfoModifyHelperProvider.get());
  }

  public static EditDateViewModel_Factory create(Provider<ImageRepository> imageRepositoryProvider, Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider) {
    return new EditDateViewModel_Factory(imageRepositoryProvider, photoInfoModifyHelperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold both dependencies.
   */
  public static EditDateViewModel newInstance(ImageRepository imageRepository, PhotoInfoModifyHelper photoInfoModifyHelper) {
    return new EditDateViewModel(imageRepository, photoInfoModifyHelper);
  }
}
