/*
 * Builds LightboxVideoPlayer for Dagger: create() stores eight providers, and get() resolves them
 * in the constructor's order and passes them to newInstance(), which calls the constructor
 * directly. Constructing a player points the class's static weak reference at it, so
 * muteOnForeground reaches only the player built last, whichever call built it. Providers are not
 * resolved until get(), so a failing provider surfaces there rather than in create().
 */
package com.zalvono.projectkailash.ui.lightbox;

import android.content.Context;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.thumbcontributor.ThumbContributionTaskProvider;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for LightboxVideoPlayer: each get() builds a new instance from the providers.
 */
public final class LightboxVideoPlayer_Factory implements Factory<LightboxVideoPlayer> {
  /**
   * The player uses this Context as the data source context when readVideoCodec opens a stream
   * with MediaExtractor.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<SyHttpClient> regularHttpClientProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ImageOwnerHelper> imageOwnerHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<SlideshowManager> slideshowManagerProvider;

  private final Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider;

  /**
   * Its helper turns the item and param builder into the URI that play() hands to the VideoView
   * and later to the error listener.
   */
  private final Provider<VideoInfoHelper> videoInfoHelperProvider;

  private LightboxVideoPlayer_Factory(Provider<Context> applicationProvider, Provider<SyHttpClient> regularHttpClientProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<SlideshowManager> slideshowManagerProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<VideoInfoHelper> videoInfoHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.regularHttpClientProvider = regularHttpClientProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.imageOwnerHelperProvider = imageOwnerHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.slideshowManagerProvider = slideshowManagerProvider;
    this.thumbContributionTaskProvider = thumbContributionTaskProvider;
    this.videoInfoHelperProvider = videoInfoHelperProvider;
  }

  @Override
  public LightboxVideoPlayer get() {
    // Resolves the providers left to right in the constructor's parameter order; an exception from
    // any provider propagates and no player is built.
    return newInstance(applicationProvider.get(), regularHttpClientProvider.get(), imageRepositoryProvider.get(), imageOwnerHelperProvider.get(), userSettingsManagerProvider.get(), slideshowManagerProvider.get(), thumbContributionTaskProvider.get(), videoInfoHelperProvider.get());
  }

  public static LightboxVideoPlayer_Factory create(Provider<Context> applicationProvider, Provider<SyHttpClient> regularHttpClientProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<SlideshowManager> slideshowManagerProvider, Provider<ThumbContributionTaskProvider> thumbContributionTaskProvider, Provider<VideoInfoHelper> videoInfoHelperProvider) {
    // Only wraps the providers; none of them is resolved until get().
    return new LightboxVideoPlayer_Factory(applicationProvider, regularHttpClientProvider, imageRepositoryProvider, imageOwnerHelperProvider, userSettingsManagerProvider, slideshowManagerProvider, thumbContributionTaskProvider, videoInfoHelperProvider);
  }

  public static LightboxVideoPlayer newInstance(Context application, SyHttpClient regularHttpClient, ImageRepository imageRepository, ImageOwnerHelper imageOwnerHelper, UserSettingsManager userSettingsManager, SlideshowManager slideshowManager, ThumbContributionTaskProvider thumbContributionTask, VideoInfoHelper videoInfoHelper) {
    // Besides building, each call makes the new player the one muteOnForeground mutes, replacing
    // the weak reference to the player built before.
    return new LightboxVideoPlayer(application, regularHttpClient, imageRepository, imageOwnerHelper, userSettingsManager, slideshowManager, thumbContributionTask, videoInfoHelper);
  }
}
