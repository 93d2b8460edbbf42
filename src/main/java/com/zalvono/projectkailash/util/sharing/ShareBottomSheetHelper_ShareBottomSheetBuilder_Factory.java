/*
 * Supplies ShareBottomSheetHelper.ShareBottomSheetBuilder objects, which ShareBottomSheetHelper
 * requests each time its builder() is called. create() keeps four providers, and each get()
 * resolves them and calls the builder's constructor through newInstance(). The builder's only
 * changing state is its share URL. That URL starts as null on every new instance and is cleared
 * again by reset() before the helper returns it.
 */
package com.zalvono.projectkailash.util.sharing;

import android.content.Context;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ShareBottomSheetHelper.ShareBottomSheetBuilder: each get() builds a new instance from the providers.
 */
public final class ShareBottomSheetHelper_ShareBottomSheetBuilder_Factory implements Factory<ShareBottomSheetHelper.ShareBottomSheetBuilder> {
  private final Provider<Context> applicationProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private ShareBottomSheetHelper_ShareBottomSheetBuilder_Factory(Provider<Context> applicationProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public ShareBottomSheetHelper.ShareBottomSheetBuilder get() {
    // All four providers are asked on every call, in the order of the builder's constructor
    // parameters: context, ImageRepository, AlbumRepository, then FirebaseAnalyticsHelper.
    return newInstance(applicationProvider.get(), imageRepositoryProvider.get(), albumRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static ShareBottomSheetHelper_ShareBottomSheetBuilder_Factory create(Provider<Context> applicationProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<AlbumRepository> albumRepositoryProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new ShareBottomSheetHelper_ShareBottomSheetBuilder_Factory(applicationProvider, imageRepositoryProvider, albumRepositoryProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Builds the builder from ready values; get() uses the same path, and the argument order must
   * match the Kotlin constructor.
   */
  public static ShareBottomSheetHelper.ShareBottomSheetBuilder newInstance(Context application, ImageRepository imageRepository, AlbumRepository albumRepository, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new ShareBottomSheetHelper.ShareBottomSheetBuilder(application, imageRepository, albumRepository, firebaseAnalyticsHelper);
  }
}
