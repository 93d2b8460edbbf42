/*
 * Builds SelectionModeManager objects from eight providers, one for each constructor parameter:
 * the application Context, the two sharing helpers, DownloadTaskManager, SearchRepository,
 * UserSettingsManager, FirebaseAnalyticsHelper and ImageOwnerHelper. create() stores the
 * providers. get() resolves each of them in constructor order and hands the values to newInstance,
 * which calls the constructor. The factory caches nothing, so every get() yields a manager with
 * its own selection map and request status. One shared manager has to come from whatever holds the
 * factory.
 */
package com.zalvono.projectkailash.datasource;

import android.content.Context;
import com.zalvono.projectkailash.download.DownloadTaskManager;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for SelectionModeManager: each get() builds a new instance from the providers.
 */
public final class SelectionModeManager_Factory implements Factory<SelectionModeManager> {
  private final Provider<Context> applicationProvider;

  private final Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

  private final Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

  private final Provider<DownloadTaskManager> downloadTaskManagerProvider;

  /**
   * SearchRepository is resolved here as a whole object, and the manager reaches the connection
   * through it when copying or moving items.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<ImageOwnerHelper> imageOwnerHelperProvider;

  /**
   * A factory comes only from create(), because this constructor is private. Each field is
   * assigned once and never replaced.
   */
  private SelectionModeManager_Factory(Provider<Context> applicationProvider, Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider, Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider, Provider<DownloadTaskManager> downloadTaskManagerProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.shareBottomSheetHelperProvider = shareBottomSheetHelperProvider;
    this.nativeShareSheetUtilProvider = nativeShareSheetUtilProvider;
    this.downloadTaskManagerProvider = downloadTaskManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.imageOwnerHelperProvider = imageOwnerHelperProvider;
  }

  @Override
  public SelectionModeManager get() {
    // Every provider is asked once per call, so a provider that yields fresh objects gives each
    // new manager its own helpers and repositories.
    return newInstance(applicationProvider.get(), shareBottomSheetHelperProvider.get(), nativeShareSheetUtilProvider.get(), downloadTaskManagerProvider.get(), searchRepositoryProvider.get(), userSettingsManagerProvider.get(), firebaseAnalyticsHelperProvider.get(), imageOwnerHelperProvider.get());
  }

  /**
   * create() resolves no provider, so no dependency is looked up until get() runs.
   */
  public static SelectionModeManager_Factory create(Provider<Context> applicationProvider, Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider, Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider, Provider<DownloadTaskManager> downloadTaskManagerProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider, Provider<ImageOwnerHelper> imageOwnerHelperProvider) {
    return new SelectionModeManager_Factory(applicationProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, downloadTaskManagerProvider, searchRepositoryProvider, userSettingsManagerProvider, firebaseAnalyticsHelperProvider, imageOwnerHelperProvider);
  }

  /**
   * All eight parameter types differ, so a misordered argument fails to compile. newInstance
   * bypasses the providers for callers that already hold the values.
   */
  public static SelectionModeManager newInstance(Context application, ShareBottomSheetHelper shareBottomSheetHelper, NativeShareSheetUtil nativeShareSheetUtil, DownloadTaskManager downloadTaskManager, SearchRepository searchRepository, UserSettingsManager userSettingsManager, FirebaseAnalyticsHelper firebaseAnalyticsHelper, ImageOwnerHelper imageOwnerHelper) {
    return new SelectionModeManager(application, shareBottomSheetHelper, nativeShareSheetUtil, downloadTaskManager, searchRepository, userSettingsManager, firebaseAnalyticsHelper, imageOwnerHelper);
  }
}
