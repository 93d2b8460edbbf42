/*
 * Supplies NativeShareSheetUtil objects from an ImageRepository provider; each get() resolves it
 * and calls the constructor through newInstance(). The class is annotated @Singleton, but this
 * factory builds a new object on every get(), so keeping one instance is up to whatever holds the
 * factory.
 */
package com.zalvono.projectkailash.util.sharing;

import com.zalvono.projectkailash.datasource.ImageRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for NativeShareSheetUtil: each get() builds a new instance from the providers.
 */
public final class NativeShareSheetUtil_Factory implements Factory<NativeShareSheetUtil> {
  private final Provider<ImageRepository> imageRepositoryProvider;

  private NativeShareSheetUtil_Factory(Provider<ImageRepository> imageRepositoryProvider) {
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public NativeShareSheetUtil get() {
    // The provider is asked again on every call.
    return newInstance(imageRepositoryProvider.get());
  }

  public static NativeShareSheetUtil_Factory create(Provider<ImageRepository> imageRepositoryProvider) {
    return new NativeShareSheetUtil_Factory(imageRepositoryProvider);
  }

  public static NativeShareSheetUtil newInstance(ImageRepository imageRepository) {
    return new NativeShareSheetUtil(imageRepository);
  }
}
