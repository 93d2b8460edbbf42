/*
 * Builds AlbumContentAdapter instances by constructor injection. create wraps six providers in a
 * factory. get asks each provider for a value, in the order of the adapter's constructor
 * parameters, and passes them to newInstance, which calls that constructor. newInstance is static
 * and takes ready values, so code that already holds the dependencies can build an adapter without
 * any providers.
 */
package com.zalvono.projectkailash.ui.album;

import com.zalvono.projectkailash.datasource.ImageOwnerHelper;
import com.zalvono.projectkailash.datasource.SelectionModeManager;
import com.zalvono.projectkailash.datasource.UserSettingsManager;
import com.zalvono.projectkailash.datasource.database.BSUserBoxHelper;
import com.zalvono.projectkailash.ui.publicshare.SharingManager;
import com.zalvono.projectkailash.util.ThumbBindingHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no adapter of its own: every get call constructs a new AlbumContentAdapter.
 */
public final class AlbumContentAdapter_Factory implements Factory<AlbumContentAdapter> {
  private final Provider<SelectionModeManager> selectionModeManagerProvider;

  private final Provider<BSUserBoxHelper> bsUserBoxHelperProvider;

  private final Provider<ThumbBindingHelper> thumbBindingHelperProvider;

  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  private final Provider<SharingManager> sharingManagerProvider;

  private final Provider<ImageOwnerHelper> imageOwnerHelperProvider;

  /**
   * Private, so instances come only from create; the providers are stored unchanged and without
   * null checks.
   */
  private AlbumContentAdapter_Factory(Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<ThumbBindingHelper> thumbBindingHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<ImageOwnerHelper> imageOwnerHelperProvider) {
    this.selectionModeManagerProvider = selectionModeManagerProvider;
    this.bsUserBoxHelperProvider = bsUserBoxHelperProvider;
    this.thumbBindingHelperProvider = thumbBindingHelperProvider;
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.sharingManagerProvider = sharingManagerProvider;
    this.imageOwnerHelperProvider = imageOwnerHelperProvider;
  }

  @Override
  public AlbumContentAdapter get() {
    // Example: two get calls give two distinct adapters and make twelve provider lookups in total.
    // Dependencies whose bindings hand out fresh objects may therefore differ between the two
    // adapters.
    return newInstance(selectionModeManagerProvider.get(), bsUserBoxHelperProvider.get(), thumbBindingHelperProvider.get(), userSettingsManagerProvider.get(), sharingManagerProvider.get(), imageOwnerHelperProvider.get());
  }

  public static AlbumContentAdapter_Factory create(
      Provider<SelectionModeManager> selectionModeManagerProvider,
      Provider<BSUserBoxHelper> bsUserBoxHelperProvider,
      Provider<ThumbBindingHelper> thumbBindingHelperProvider,
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<SharingManager> sharingManagerProvider,
      Provider<ImageOwnerHelper> imageOwnerHelperProvider) {
    return new AlbumContentAdapter_Factory(selectionModeManagerProvider, bsUserBoxHelperProvider, thumbBindingHelperProvider, userSettingsManagerProvider, sharingManagerProvider, imageOwnerHelperProvider);
  }

  public static AlbumContentAdapter newInstance(SelectionModeManager selectionModeManager,
      BSUserBoxHelper bsUserBoxHelper, ThumbBindingHelper thumbBindingHelper,
      UserSettingsManager userSettingsManager, SharingManager sharingManager,
      ImageOwnerHelper imageOwnerHelper) {
    // All six parameter types are distinct, so if this call drifts out of step with the adapter's
    // constructor, the build fails instead of wiring the wrong value.
    return new AlbumContentAdapter(selectionModeManager, bsUserBoxHelper, thumbBindingHelper, userSettingsManager, sharingManager, imageOwnerHelper);
  }
}
