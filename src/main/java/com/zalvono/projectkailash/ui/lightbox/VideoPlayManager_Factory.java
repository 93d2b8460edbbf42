/*
 * Dagger factory for VideoPlayManager. create() keeps providers for the application Context,
 * VideoInfoHelper and ChromecastHelper, and get() resolves them in constructor order for
 * newInstance.
 */
package com.zalvono.projectkailash.ui.lightbox;

import android.content.Context;
import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for VideoPlayManager: each get() builds a new instance from the providers.
 */
public final class VideoPlayManager_Factory implements Factory<VideoPlayManager> {
  private final Provider<Context> applicationProvider;

  /**
   * The helper arrives through a provider, which may itself be a VideoInfoHelper_Factory that
   * builds a fresh helper on each call.
   */
  private final Provider<VideoInfoHelper> videoInfoHelperProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  /**
   * Private; reached only through create().
   */
  private VideoPlayManager_Factory(Provider<Context> applicationProvider, Provider<VideoInfoHelper> videoInfoHelperProvider, Provider<ChromecastHelper> chromecastHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.videoInfoHelperProvider = videoInfoHelperProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
  }

  @Override
  public VideoPlayManager get() {
    return newInstance(applicationProvider.get(), videoInfoHelperProvider.get(), chromecastHelperProvider.get());
  }

  public static VideoPlayManager_Factory create(Provider<Context> applicationProvider, Provider<VideoInfoHelper> videoInfoHelperProvider, Provider<ChromecastHelper> chromecastHelperProvider) {
    return new VideoPlayManager_Factory(applicationProvider, videoInfoHelperProvider, chromecastHelperProvider);
  }

  /**
   * Arguments must stay in VideoPlayManager's constructor order.
   */
  public static VideoPlayManager newInstance(Context application, VideoInfoHelper videoInfoHelper, ChromecastHelper chromecastHelper) {
    return new VideoPlayManager(application, videoInfoHelper, chromecastHelper);
  }
}
