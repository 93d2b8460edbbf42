/*
 * Builds LivePhotoManager objects for dependency injection from one Provider per constructor
 * argument. create() only stores the five providers and resolves none of them. Each get() asks
 * every provider for a value at that moment and passes the values on to newInstance. newInstance
 * can also be called directly with values already in hand, which bypasses the providers entirely.
 */
package com.zalvono.projectkailash.ui.lightbox;

import android.content.Context;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.util.MotionPhotoHelper;
import com.zalvono.sylibx.syhttp3.SyHttpClient;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for LivePhotoManager: each get() builds a new instance from the providers.
 */
public final class LivePhotoManager_Factory implements Factory<LivePhotoManager> {
  /**
   * Providers are kept instead of values, so every get() asks them again; whether that yields
   * shared objects depends on each provider's own scope.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<SyHttpClient> regularHttpClientProvider;

  private final Provider<MotionPhotoHelper> motionPhotoHelperProvider;

  private final Provider<VideoPlayManager> videoPlayManagerProvider;

  /**
   * Private, so factories come only from create().
   */
  private LivePhotoManager_Factory(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<SyHttpClient> regularHttpClientProvider, Provider<MotionPhotoHelper> motionPhotoHelperProvider, Provider<VideoPlayManager> videoPlayManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.regularHttpClientProvider = regularHttpClientProvider;
    this.motionPhotoHelperProvider = motionPhotoHelperProvider;
    this.videoPlayManagerProvider = videoPlayManagerProvider;
  }

  @Override
  public LivePhotoManager get() {
    // The arguments follow the order of LivePhotoManager's constructor parameters.
    return newInstance(applicationProvider.get(), connectionManagerProvider.get(), regularHttpClientProvider.get(), motionPhotoHelperProvider.get(), videoPlayManagerProvider.get());
  }

  /**
   * Each call makes a new factory around the given providers.
   */
  public static LivePhotoManager_Factory create(Provider<Context> applicationProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<SyHttpClient> regularHttpClientProvider, Provider<MotionPhotoHelper> motionPhotoHelperProvider, Provider<VideoPlayManager> videoPlayManagerProvider) {
    return new LivePhotoManager_Factory(applicationProvider, connectionManagerProvider, regularHttpClientProvider, motionPhotoHelperProvider, videoPlayManagerProvider);
  }

  /**
   * Builds a LivePhotoManager from values the caller has already resolved.
   */
  public static LivePhotoManager newInstance(Context application, ConnectionManager connectionManager, SyHttpClient regularHttpClient, MotionPhotoHelper motionPhotoHelper, VideoPlayManager videoPlayManager) {
    return new LivePhotoManager(application, connectionManager, regularHttpClient, motionPhotoHelper, videoPlayManager);
  }
}
