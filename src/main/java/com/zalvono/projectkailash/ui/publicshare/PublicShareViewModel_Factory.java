/*
 * Builds PublicShareViewModel from eight dependencies: the album repository, two share helpers,
 * the sharing manager, selection mode, thumbnail binding, preferences and analytics. create()
 * stores one Provider per dependency. get() asks each provider for a value and passes the eight
 * values, in constructor order, to newInstance(), which calls the constructor. Nothing is cached
 * in the factory, so every get() queries all eight providers again, and the view model receives
 * whatever each one returns at that moment.
 */
package com.zalvono.projectkailash.ui.publicshare;

import com.zalvono.projectkailash.datasource.AlbumRepository;
import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import com.zalvono.projectkailash.util.firebase.FirebaseAnalyticsHelper;
import com.zalvono.projectkailash.util.sharing.NativeShareSheetUtil;
import com.zalvono.projectkailash.util.sharing.ShareBottomSheetHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates PublicShareViewModel; each get() returns a new view model.
 */
public final class PublicShareViewModel_Factory implements Factory<PublicShareViewModel> {
  /**
   * Each field holds a provider, not a value, so building the factory resolves none of the eight
   * dependencies.
   */
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider;

  private final Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<ThumbBindingHelper> thumbBindingHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Private: create() is the only way to make this factory, and the eight final fields cannot be
   * swapped afterwards.
   */
  private PublicShareViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider,
      Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<ThumbBindingHelper> thumbBindingHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.shareBottomSheetHelperProvider = shareBottomSheetHelperProvider;
    this.nativeShareSheetUtilProvider = nativeShareSheetUtilProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.thumbBindingHelperProvider = thumbBindingHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  @Override
  public PublicShareViewModel get() {
    // The eight calls run left to right, so if a provider throws, the ones after it are never
    // asked and no view model is made.
    return newInstance(albumRepositoryProvider.get(), shareBottomSheetHelperProvider.get(), nativeShareSheetUtilProvider.get(), sharingManagerProvider.get(), selectionModeManagerProvider.get(), thumbBindingHelperProvider.get(), preferenceManagerProvider.get(), firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Stores the providers without calling any of them; the argument order must match the
   * constructor parameters above.
   */
  public static PublicShareViewModel_Factory create(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<ShareBottomSheetHelper> shareBottomSheetHelperProvider,
      Provider<NativeShareSheetUtil> nativeShareSheetUtilProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<ThumbBindingHelper> thumbBindingHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new PublicShareViewModel_Factory(albumRepositoryProvider, shareBottomSheetHelperProvider, nativeShareSheetUtilProvider, sharingManagerProvider, selectionModeManagerProvider, thumbBindingHelperProvider, preferenceManagerProvider, firebaseAnalyticsHelperProvider);
  }

  /**
   * Builds the view model from objects the caller already holds, without going through providers;
   * get() routes through here too, so the constructor call lives in one place.
   */
  public static PublicShareViewModel newInstance(AlbumRepository albumRepository,
      ShareBottomSheetHelper shareBottomSheetHelper,
      NativeShareSheetUtil nativeShareSheetUtil,
      SharingManager sharingManager,
      SelectionModeManager selectionModeManager,
      ThumbBindingHelper thumbBindingHelper,
      PreferenceManager preferenceManager,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    return new PublicShareViewModel(albumRepository, shareBottomSheetHelper, nativeShareSheetUtil, sharingManager, selectionModeManager, thumbBindingHelper, preferenceManager, firebaseAnalyticsHelper);
  }
}
