/*
 * Builds ThumbContributionTaskCompletedHelper from two repository providers. get() resolves both
 * and hands them to newInstance(), which calls the constructor directly. The factory stores no
 * helper of its own, so the graph's scoping decides whether one helper is shared.
 */
package com.zalvono.projectkailash.thumbcontributor;

import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.ImageRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ThumbContributionTaskCompletedHelper: each get() builds a new instance from the providers.
 */
public final class ThumbContributionTaskCompletedHelper_Factory implements Factory<ThumbContributionTaskCompletedHelper> {
  /**
   * Its value is passed as the helper's first constructor argument.
   */
  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  /**
   * Supplies the repository told when an item's thumbnails are contributed.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  /**
   * Only create() reaches this constructor; the providers are kept unresolved.
   */
  private ThumbContributionTaskCompletedHelper_Factory(Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<ImageRepository> imageRepositoryProvider) {
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  /**
   * Each call resolves both providers and returns a new helper.
   */
  @Override
  public ThumbContributionTaskCompletedHelper get() {
    return newInstance(albumContentRepositoryProvider.get(), imageRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without calling them.
   */
  public static ThumbContributionTaskCompletedHelper_Factory create(Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<ImageRepository> imageRepositoryProvider) {
    return new ThumbContributionTaskCompletedHelper_Factory(albumContentRepositoryProvider, imageRepositoryProvider);
  }

  /**
   * Builds the helper from ready repositories, for callers that already hold them.
   */
  public static ThumbContributionTaskCompletedHelper newInstance(AlbumContentRepository albumContentRepository, ImageRepository imageRepository) {
    return new ThumbContributionTaskCompletedHelper(albumContentRepository, imageRepository);
  }
}
