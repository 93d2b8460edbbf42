/*
 * Builds PreviewLightboxViewModel for Dagger from ten providers, one for each constructor
 * parameter. create wraps the providers in a factory without calling any of them. get() asks each
 * provider for one value, in parameter order, and hands the ten values to newInstance, which calls
 * the constructor. Nothing is resolved until get() runs, so each get() call resolves all ten
 * dependencies again and returns a new view model.
 */
package com.zalvono.projectkailash.ui.lightbox.preview.ui;

import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.freeupspace.FreeUpSpaceHandler;
import com.zalvono.projectkailash.ui.lightbox.LightboxVideoPlayer;
import com.zalvono.projectkailash.ui.lightbox.LivePhotoManager;
import com.zalvono.projectkailash.ui.lightbox.VideoPlayManager;
import com.zalvono.projectkailash.ui.lightbox.similar.datasource.SimilarGridManager;
import com.zalvono.projectkailash.ui.more.outofsyncchanges.datasource.OutOfSyncChangesManager;
import com.zalvono.projectkailash.upload.datasource.UploadManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PreviewLightboxViewModel: each get() builds a new instance from the providers.
 */
public final class PreviewLightboxViewModel_Factory implements Factory<PreviewLightboxViewModel> {
  /**
   * The ten provider fields are set once in the constructor and read only in get(). Whether a
   * provider returns the same object on each call is up to that provider, not to this factory.
   */
  private final Provider<LivePhotoManager> livePhotoManagerProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  private final Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<VideoPlayManager> videoPlayManagerProvider;

  private final Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider;

  private final Provider<UploadManager> uploadManagerProvider;

  private final Provider<FreeUpSpaceHandler> freeUpSpaceHandlerProvider;

  private final Provider<SimilarGridManager> similarGridManagerProvider;

  /**
   * Private, so create is the only way in. It stores the providers as given and calls none of
   * them.
   */
  private PreviewLightboxViewModel_Factory(Provider<LivePhotoManager> livePhotoManagerProvider, Provider<ChromecastHelper> chromecastHelperProvider, Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<VideoPlayManager> videoPlayManagerProvider, Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider, Provider<UploadManager> uploadManagerProvider, Provider<FreeUpSpaceHandler> freeUpSpaceHandlerProvider, Provider<SimilarGridManager> similarGridManagerProvider) {
    this.livePhotoManagerProvider = livePhotoManagerProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.lightboxVideoPlayerProvider = lightboxVideoPlayerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.videoPlayManagerProvider = videoPlayManagerProvider;
    this.outOfSyncChangesManagerProvider = outOfSyncChangesManagerProvider;
    this.uploadManagerProvider = uploadManagerProvider;
    this.freeUpSpaceHandlerProvider = freeUpSpaceHandlerProvider;
    this.similarGridManagerProvider = similarGridManagerProvider;
  }

  /**
   * Java evaluates the arguments from left to right, so the providers are asked in field order. If
   * one throws, say the third, the fourth to tenth are never asked and no view model is built.
   */
  @Override
  public PreviewLightboxViewModel get() {
    return newInstance(livePhotoManagerProvider.get(), chromecastHelperProvider.get(), lightboxVideoPlayerProvider.get(), preferenceManagerProvider.get(), userSettingsManagerProvider.get(), videoPlayManagerProvider.get(), outOfSyncChangesManagerProvider.get(), uploadManagerProvider.get(), freeUpSpaceHandlerProvider.get(), similarGridManagerProvider.get());
  }

  /**
   * Static entry point for the component. It only wraps the providers, so nothing is resolved
   * until get() is called.
   */
  public static PreviewLightboxViewModel_Factory create(Provider<LivePhotoManager> livePhotoManagerProvider, Provider<ChromecastHelper> chromecastHelperProvider, Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<VideoPlayManager> videoPlayManagerProvider, Provider<OutOfSyncChangesManager> outOfSyncChangesManagerProvider, Provider<UploadManager> uploadManagerProvider, Provider<FreeUpSpaceHandler> freeUpSpaceHandlerProvider, Provider<SimilarGridManager> similarGridManagerProvider) {
    return new PreviewLightboxViewModel_Factory(livePhotoManagerProvider, chromecastHelperProvider, lightboxVideoPlayerProvider, preferenceManagerProvider, userSettingsManagerProvider, videoPlayManagerProvider, outOfSyncChangesManagerProvider, uploadManagerProvider, freeUpSpaceHandlerProvider, similarGridManagerProvider);
  }

  /**
   * Takes values that are already resolved, for callers that hold them without providers. It
   * passes them to the constructor in the same order that get() uses.
   */
  public static PreviewLightboxViewModel newInstance(LivePhotoManager livePhotoManager, ChromecastHelper chromecastHelper, LightboxVideoPlayer lightboxVideoPlayer, PreferenceManager preferenceManager, UserSettingsManager userSettingsManager, VideoPlayManager videoPlayManager, OutOfSyncChangesManager outOfSyncChangesManager, UploadManager uploadManager, FreeUpSpaceHandler freeUpSpaceHandler, SimilarGridManager similarGridManager) {
    return new PreviewLightboxViewModel(livePhotoManager, chromecastHelper, lightboxVideoPlayer, preferenceManager, userSettingsManager, videoPlayManager, outOfSyncChangesManager, uploadManager, freeUpSpaceHandler, similarGridManager);
  }
}
