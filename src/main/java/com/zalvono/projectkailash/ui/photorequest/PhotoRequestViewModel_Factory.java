/*
 * Supplies PhotoRequestViewModel to Dagger with seven dependencies: a connection manager, folder
 * and photo-request repositories, two share helpers, user settings and analytics. create() stores
 * one Provider per dependency. get() asks each provider for a value and hands the seven values, in
 * constructor order, to newInstance(), the one place in this class that calls the constructor. The
 * factory holds no instance of its own, so whether two view models share a dependency depends only
 * on what each provider returns.
 */
package com.zalvono.projectkailash.ui.photorequest;

import com.zalvono.projectkailash.datasource.FolderRepository;
import com.zalvono.projectkailash.datasource.PhotoRequestRepository;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.network.ConnectionManager;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for PhotoRequestViewModel: each get() builds a new instance from the providers.
 */
public final class PhotoRequestViewModel_Factory implements Factory<PhotoRequestViewModel> {
  /**
   * Providers are kept rather than values, so building the factory resolves no dependency; each
   * one is asked only inside get().
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<PhotoRequestRepository> photoRequestRepositoryProvider;

  private final Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

  private final Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Private, so factories are made only through create(); every field is final, so a factory's
   * seven providers never change after construction.
   */
  private PhotoRequestViewModel_Factory(Provider<ConnectionManager> connectionManagerProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<PhotoRequestRepository> photoRequestRepositoryProvider, Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider, Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.photoRequestRepositoryProvider = photoRequestRepositoryProvider;
    this.shareBottomSheetHelperProvider = shareBottomSheetHelperProvider;
    this.nativeShareSheetUtilProvider = nativeShareSheetUtilProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public PhotoRequestViewModel get() {
    // The seven calls run left to right, so if one provider throws, the ones after it are never
    // asked and no view model is made.
    return newInstance(connectionManagerProvider.get(), folderRepositoryProvider.get(), photoRequestRepositoryProvider.get(), shareBottomSheetHelperProvider.get(), nativeShareSheetUtilProvider.get(), userSettingsManagerProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Wraps the seven providers without calling any of them; the argument order must match the
   * constructor's parameters above.
   */
  public static PhotoRequestViewModel_Factory create(Provider<ConnectionManager> connectionManagerProvider, Provider<FolderRepository> folderRepositoryProvider, Provider<PhotoRequestRepository> photoRequestRepositoryProvider, Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider, Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new PhotoRequestViewModel_Factory(connectionManagerProvider, folderRepositoryProvider, photoRequestRepositoryProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, userSettingsManagerProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Lets a caller that already holds the seven objects build the view model without providers;
   * get() also goes through here, so the constructor call lives in one place.
   */
  public static PhotoRequestViewModel newInstance(ConnectionManager connectionManager, FolderRepository folderRepository, PhotoRequestRepository photoRequestRepository, ShareBottomSheetHelper shareBottomSheetHelper, NativeShareSheetUtil nativeShareSheetUtil, UserSettingsManager userSettingsManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new PhotoRequestViewModel(connectionManager, folderRepository, photoRequestRepository, shareBottomSheetHelper, nativeShareSheetUtil, userSettingsManager, firebaseAnalyticsHelper);
  }
}
