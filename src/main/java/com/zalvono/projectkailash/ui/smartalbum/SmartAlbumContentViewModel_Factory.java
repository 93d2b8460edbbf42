/*
 * Builds SmartAlbumContentViewModel from eleven providers, one for each constructor parameter.
 * create wraps them in a factory instance. get() reads a value from every provider and passes them
 * to newInstance, which calls the ViewModel constructor. The LoadingPanelHelper provider is stored
 * as createProvider and its value is passed as the parameter named create. What ties it to the
 * constructor's fourth parameter is its position, not its name.
 */
package com.zalvono.projectkailash.ui.smartalbum;

import com.zalvono.projectkailash.util.LoadingPanelHelper;
import com.zalvono.projectkailash.datasource.AlbumContentRepository;
import com.zalvono.projectkailash.datasource.ImageRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.ui.lightbox.LightboxViewPositionHelper;
import com.zalvono.projectkailash.ui.smartalbum.mapview.MapViewContentHelper;
import com.zalvono.projectkailash.upload.datasource.timelineicon.UploadIconStateMediator;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SmartAlbumContentViewModel: each get() builds a new instance from the providers.
 */
public final class SmartAlbumContentViewModel_Factory implements Factory<SmartAlbumContentViewModel> {
  /**
   * Each field keeps one provider for the factory's whole life. None is read until get() runs, so
   * creating the factory resolves no dependency.
   */
  private final Provider<AlbumContentRepository> albumContentRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the LoadingPanelHelper that becomes the constructor's fourth argument.
   */
  private final Provider<LoadingPanelHelper> createProvider;

  private final Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<ConfirmFaceManager> confirmFaceManagerProvider;

  /**
   * Supplies the MapViewContentHelper, whose title and images the ViewModel uses for content
   * opened from the map.
   */
  private final Provider<MapViewContentHelper> mapViewContentHelperProvider;

  private final Provider<UploadIconStateMediator> uploadIconStateMediatorProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Private, so instances come only through create.
   */
  private SmartAlbumContentViewModel_Factory(Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LoadingPanelHelper> createProvider, Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<ConfirmFaceManager> confirmFaceManagerProvider, Provider<MapViewContentHelper> mapViewContentHelperProvider, Provider<UploadIconStateMediator> uploadIconStateMediatorProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.albumContentRepositoryProvider = albumContentRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.createProvider = createProvider;
    this.lightboxViewPositionHelperProvider = lightboxViewPositionHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.confirmFaceManagerProvider = confirmFaceManagerProvider;
    this.mapViewContentHelperProvider = mapViewContentHelperProvider;
    this.uploadIconStateMediatorProvider = uploadIconStateMediatorProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public SmartAlbumContentViewModel get() {
    // Every provider is read on each call, in constructor order, so each new ViewModel gets
    // whatever its bindings hand out at that moment.
    return newInstance(albumContentRepositoryProvider.get(), imageRepositoryProvider.get(), preferenceManagerProvider.get(), createProvider.get(), lightboxViewPositionHelperProvider.get(), userSettingsManagerProvider.get(), selectionModeManagerProvider.get(), confirmFaceManagerProvider.get(), mapViewContentHelperProvider.get(), uploadIconStateMediatorProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Stores the eleven providers as given, without reading any of them.
   */
  public static SmartAlbumContentViewModel_Factory create(Provider<AlbumContentRepository> albumContentRepositoryProvider, Provider<ImageRepository> imageRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<LoadingPanelHelper> createProvider, Provider<LightboxViewPositionHelper> lightboxViewPositionHelperProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<SelectionModeManager> selectionModeManagerProvider, Provider<ConfirmFaceManager> confirmFaceManagerProvider, Provider<MapViewContentHelper> mapViewContentHelperProvider, Provider<UploadIconStateMediator> uploadIconStateMediatorProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SmartAlbumContentViewModel_Factory(albumContentRepositoryProvider, imageRepositoryProvider, preferenceManagerProvider, createProvider, lightboxViewPositionHelperProvider, userSettingsManagerProvider, selectionModeManagerProvider, confirmFaceManagerProvider, mapViewContentHelperProvider, uploadIconStateMediatorProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Direct construction with ready values. The arguments are passed through unchanged and in the
   * same order, so this can build the ViewModel without any providers.
   */
  public static SmartAlbumContentViewModel newInstance(AlbumContentRepository albumContentRepository, ImageRepository imageRepository, PreferenceManager preferenceManager, LoadingPanelHelper create, LightboxViewPositionHelper lightboxViewPositionHelper, UserSettingsManager userSettingsManager, SelectionModeManager selectionModeManager, ConfirmFaceManager confirmFaceManager, MapViewContentHelper mapViewContentHelper, UploadIconStateMediator uploadIconStateMediator, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new SmartAlbumContentViewModel(albumContentRepository, imageRepository, preferenceManager, create, lightboxViewPositionHelper, userSettingsManager, selectionModeManager, confirmFaceManager, mapViewContentHelper, uploadIconStateMediator, firebaseAnalyticsHelper);
  }
}
