/*
 * Builds LightboxViewModel for Dagger by holding one provider per constructor argument and
 * resolving all of them in get(). create() wraps the providers without calling any, and
 * newInstance() is the plain constructor call for ready objects. Each built ViewModel, in its
 * init, replaces the injected video player's error listener. It also subscribes to the image
 * repository's similar-group changes, a subscription that lives until its onCleared disposes it.
 */
package com.zalvono.projectkailash.ui.lightbox;

import com.zalvono.projectkailash.chromecast.ChromecastHelper;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SearchRepository;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.download.DownloadTaskManager;
import com.zalvono.projectkailash.ui.lightbox.datasource.PhotoInfoModifyHelper;
import com.zalvono.projectkailash.ui.smartalbum.ConfirmFaceManager;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper;
import com.zalvono.projectkailash.upload.UploadTaskManager;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for LightboxViewModel: each get() builds a new instance from the providers.
 */
public final class LightboxViewModel_Factory implements Factory<LightboxViewModel> {
  /**
   * The ViewModel's playLivePhoto uses this manager, on the IO dispatcher, to fetch the moving
   * part of a motion photo.
   */
  private final Provider<LivePhotoManager> livePhotoManagerProvider;

  private final Provider<ChromecastHelper> chromecastHelperProvider;

  /**
   * The ViewModel's slideshow loop and its isSlideshowPlayingLiveData both use this manager, and
   * the LiveData is the manager's own playing state.
   */
  private final Provider<SlideshowManager> slideshowManagerProvider;

  /**
   * The repository supplies the timeline's widget images, the similar-group changes and
   * regrouping, item detail checks for isOnStation, and the connection's API capabilities that
   * canExplainDefect reads.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  /**
   * Loads album info and one-time listings of album images and of a person's images for the Album
   * and person SmartAlbum sources.
   */
  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  /**
   * Builds the external-player intent that getOpenWithIntent returns for a video.
   */
  private final Provider<VideoPlayManager> videoPlayManagerProvider;

  /**
   * The ViewModel sets this player's onErrorListener at construction, so if the provider hands one
   * player to two ViewModels, only the one built later receives its errors.
   */
  private final Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider;

  /**
   * Hands over the list and param builder for the timeline and for smart albums other than a
   * person, and is told of each page change.
   */
  private final Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

  /**
   * Receives the shown item and the param builder when downloadCurrent queues it.
   */
  private final Provider<DownloadTaskManager> downloadTaskManagerProvider;

  private final Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

  private final Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ConfirmFaceManager> confirmFaceManagerProvider;

  private final Provider<MapViewContentHelper> mapViewContentHelperProvider;

  /**
   * Its isGeDsm72 flag is one of the checks canExplainDefect combines with the station's API
   * capabilities.
   */
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<UploadTaskManager> uploadTaskManagerProvider;

  private final Provider<ThumbBindingHelper> thumbBindingHelperProvider;

  private final Provider<ImageOwnerHelper> imageOwnerHelperProvider;

  private final Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  /**
   * Logs each slideshow start from toggleSlideshow.
   */
  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Private: instances come only from create(), which passes the providers through unchanged.
   */
  private LightboxViewModel_Factory(Provider<LivePhotoManager> livePhotoManagerProvider, Provider<ChromecastHelper> chromecastHelperProvider, Provider<SlideshowManager> slideshowManagerProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<VideoPlayManager> videoPlayManagerProvider, Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider, Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider, Provider<DownloadTaskManager> downloadTaskManagerProvider, Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider, Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<ConfirmFaceManager> confirmFaceManagerProvider, Provider<MapViewContentHelper> mapViewContentHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<ThumbBindingHelper> thumbBindingHelperProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider, Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.livePhotoManagerProvider = livePhotoManagerProvider;
    this.chromecastHelperProvider = chromecastHelperProvider;
    this.slideshowManagerProvider = slideshowManagerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.videoPlayManagerProvider = videoPlayManagerProvider;
    this.lightboxVideoPlayerProvider = lightboxVideoPlayerProvider;
    this.lightboxViewPositionHelperProvider = lightboxViewPositionHelperProvider;
    this.downloadTaskManagerProvider = downloadTaskManagerProvider;
    this.shareBottomSheetHelperProvider = shareBottomSheetHelperProvider;
    this.nativeShareSheetUtilProvider = nativeShareSheetUtilProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.confirmFaceManagerProvider = confirmFaceManagerProvider;
    this.mapViewContentHelperProvider = mapViewContentHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.uploadTaskManagerProvider = uploadTaskManagerProvider;
    this.thumbBindingHelperProvider = thumbBindingHelperProvider;
    this.imageOwnerHelperProvider = imageOwnerHelperProvider;
    this.photoInfoModifyHelperProvider = photoInfoModifyHelperProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public LightboxViewModel get() {
    // Calls get() on all 23 providers in the order of the constructor's parameters, then builds
    // the ViewModel. A provider that throws stops the build before the constructor runs. Arguments
    // match by position, so a new dependency must go in the same place here, in create and in
    // newInstance.
    return newInstance(livePhotoManagerProvider.get(), chromecastHelperProvider.get(), slideshowManagerProvider.get(), imageRepositoryProvider.get(), albumContentRepositoryProvider.get(), folderRepositoryProvider.get(), videoPlayManagerProvider.get(), lightboxVideoPlayerProvider.get(), lightboxViewPositionHelperProvider.get(), downloadTaskManagerProvider.get(), shareBottomSheetHelperProvider.get(), nativeShareSheetUtilProvider.get(), preferenceManagerProvider.get(), searchRepositoryProvider.get(), confirmFaceManagerProvider.get(), mapViewContentHelperProvider.get(), userSettingsManagerProvider.get(), uploadTaskManagerProvider.get(), thumbBindingHelperProvider.get(), imageOwnerHelperProvider.get(), photoInfoModifyHelperProvider.get(), selectionModeManagerProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  public static LightboxViewModel_Factory create(Provider<LivePhotoManager> livePhotoManagerProvider, Provider<ChromecastHelper> chromecastHelperProvider, Provider<SlideshowManager> slideshowManagerProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<VideoPlayManager> videoPlayManagerProvider, Provider<LightboxVideoPlayer> lightboxVideoPlayerProvider, Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider, Provider<DownloadTaskManager> downloadTaskManagerProvider, Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider, Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<ConfirmFaceManager> confirmFaceManagerProvider, Provider<MapViewContentHelper> mapViewContentHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<UploadTaskManager> uploadTaskManagerProvider, Provider<ThumbBindingHelper> thumbBindingHelperProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider, Provider<PhotoInfoModifyHelper> photoInfoModifyHelperProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Stores the providers only; none is resolved here.
    return new LightboxViewModel_Factory(livePhotoManagerProvider, chromecastHelperProvider, slideshowManagerProvider, imageRepositoryProvider, albumContentRepositoryProvider, folderRepositoryProvider, videoPlayManagerProvider, lightboxVideoPlayerProvider, lightboxViewPositionHelperProvider, downloadTaskManagerProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, preferenceManagerProvider, searchRepositoryProvider, confirmFaceManagerProvider, mapViewContentHelperProvider, userSettingsManagerProvider, uploadTaskManagerProvider, thumbBindingHelperProvider, imageOwnerHelperProvider, photoInfoModifyHelperProvider, selectionModeManagerProvider, firebaseAnalyticsHelperProvider);
  }

  public static LightboxViewModel newInstance(LivePhotoManager livePhotoManager, ChromecastHelper chromecastHelper, SlideshowManager slideshowManager, ImageRepository imageRepository, AlbumContentRepository albumContentRepository, FolderRepository folderRepository, VideoPlayManager videoPlayManager, LightboxVideoPlayer lightboxVideoPlayer, LightboxViewPositionHelper lightboxViewPositionHelper, DownloadTaskManager downloadTaskManager, ShareBottomSheetHelper shareBottomSheetHelper, NativeShareSheetUtil nativeShareSheetUtil, PreferenceManager preferenceManager, SearchRepository searchRepository, ConfirmFaceManager confirmFaceManager, MapViewContentHelper mapViewContentHelper, UserSettingsManager userSettingsManager, UploadTaskManager uploadTaskManager, ThumbBindingHelper thumbBindingHelper, ImageOwnerHelper imageOwnerHelper, PhotoInfoModifyHelper photoInfoModifyHelper, SelectionModeManager selectionModeManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Constructing runs the ViewModel's init and property initializers. Each call therefore sets
    // the player's error listener and opens a similar-changes subscription, even when the result
    // is never used.
    return new LightboxViewModel(livePhotoManager, chromecastHelper, slideshowManager, imageRepository, albumContentRepository, folderRepository, videoPlayManager, lightboxVideoPlayer, lightboxViewPositionHelper, downloadTaskManager, shareBottomSheetHelper, nativeShareSheetUtil, preferenceManager, searchRepository, confirmFaceManager, mapViewContentHelper, userSettingsManager, uploadTaskManager, thumbBindingHelper, imageOwnerHelper, photoInfoModifyHelper, selectionModeManager, firebaseAnalyticsHelper);
  }
}
