/*
 * Builds ShareTabViewModel objects for Dagger from ten providers, one for each constructor
 * argument. create() only stores the providers. get() asks each provider for a value in a fixed
 * order and hands the ten values to newInstance, which calls the constructor. The factory keeps no
 * other state, so one factory can serve many get() calls, and each call asks every provider again.
 */
package com.zalvono.projectkailash.ui.sharetab;

import com.zalvono.projectkailash.util.LoadingPanelHelper;
import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.PhotoRequestRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SortingManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.UserSettingsQueryHelper;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ShareTabViewModel: each get() builds a new instance from the providers.
 */
public final class ShareTabViewModel_Factory implements Factory<ShareTabViewModel> {
  /**
   * Each provider field is set once by the constructor and never reassigned. The fields follow the
   * parameter order of newInstance and of the ShareTabViewModel constructor, and get() relies on
   * that order matching.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<PhotoRequestRepository> photoRequestRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

  private final Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

  private final Provider<SortingManager> sortingManagerProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider;

  /**
   * Supplies the LoadingPanelHelper argument, which reaches the view model through the create
   * parameter of newInstance.
   */
  private final Provider<LoadingPanelHelper> createProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Private, so outside code has to go through create(). It only stores the providers and calls
   * none of them, so nothing is built until get() runs.
   */
  private ShareTabViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider, Provider<PhotoRequestRepository> photoRequestRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider, Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider, Provider<SortingManager> sortingManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<LoadingPanelHelper> createProvider, Provider<ConnectionManager> connectionManagerProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.photoRequestRepositoryProvider = photoRequestRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.shareBottomSheetHelperProvider = shareBottomSheetHelperProvider;
    this.nativeShareSheetUtilProvider = nativeShareSheetUtilProvider;
    this.sortingManagerProvider = sortingManagerProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.userSettingsQueryHelperProvider = userSettingsQueryHelperProvider;
    this.createProvider = createProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public ShareTabViewModel get() {
    // Providers are called left to right in field order. If one throws, the later ones are not
    // called and no view model is made.
    return newInstance(albumRepositoryProvider.get(), photoRequestRepositoryProvider.get(), preferenceManagerProvider.get(), shareBottomSheetHelperProvider.get(), nativeShareSheetUtilProvider.get(), sortingManagerProvider.get(), userSettingsManagerProvider.get(), userSettingsQueryHelperProvider.get(), createProvider.get(), connectionManagerProvider.get());
  }

  /**
   * Static entry point for wiring the factory. All ten provider types differ, so a call with the
   * arguments out of order does not compile.
   */
  public static ShareTabViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider, Provider<PhotoRequestRepository> photoRequestRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider, Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider, Provider<SortingManager> sortingManagerProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<UserSettingsQueryHelper> userSettingsQueryHelperProvider, Provider<LoadingPanelHelper> createProvider, Provider<ConnectionManager> connectionManagerProvider) {
    return new ShareTabViewModel_Factory(albumRepositoryProvider, photoRequestRepositoryProvider, preferenceManagerProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, sortingManagerProvider, userSettingsManagerProvider, userSettingsQueryHelperProvider, createProvider, connectionManagerProvider);
  }

  /**
   * Lets a caller that already holds the ten dependencies build the view model without providers.
   * get() uses it too, so both paths reach the constructor the same way.
   */
  public static ShareTabViewModel newInstance(AlbumRepository albumRepository, PhotoRequestRepository photoRequestRepository, PreferenceManager preferenceManager, ShareBottomSheetHelper shareBottomSheetHelper, NativeShareSheetUtil nativeShareSheetUtil, SortingManager sortingManager, UserSettingsManager userSettingsManager, UserSettingsQueryHelper userSettingsQueryHelper, LoadingPanelHelper create, ConnectionManager connectionManager) {
    return new ShareTabViewModel(albumRepository, photoRequestRepository, preferenceManager, shareBottomSheetHelper, nativeShareSheetUtil, sortingManager, userSettingsManager, userSettingsQueryHelper, create, connectionManager);
  }
}
