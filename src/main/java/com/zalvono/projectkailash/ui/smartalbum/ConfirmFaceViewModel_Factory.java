/*
 * Builds ConfirmFaceViewModel objects for Dagger. create stores three providers, and get reads one
 * value from each and hands them to newInstance, which calls the view model's constructor with the
 * preference manager, the face manager and the thumbnail helper, in that order.
 */
package com.zalvono.projectkailash.ui.smartalbum;

import com.zalvono.projectkailash.datasource.PreferenceManager;
import com.zalvono.projectkailash.util.ThumbBindingHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger Factory for ConfirmFaceViewModel: each get() builds a new instance from the providers.
 */
public final class ConfirmFaceViewModel_Factory implements Factory<ConfirmFaceViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConfirmFaceManager> confirmFaceManagerProvider;

  private final Provider<ThumbBindingHelper> thumbBindingHelperProvider;

  /**
   * Private, so a factory is only made through create.
   */
  private ConfirmFaceViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider, Provider<ConfirmFaceManager> confirmFaceManagerProvider, Provider<ThumbBindingHelper> thumbBindingHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.confirmFaceManagerProvider = confirmFaceManagerProvider;
    this.thumbBindingHelperProvider = thumbBindingHelperProvider;
  }

  @Override
  public ConfirmFaceViewModel get() {
    // The providers are read on each call, not when the factory is built, so every view model gets
    // whatever the providers return at that moment.
    return newInstance(preferenceManagerProvider.get(), confirmFaceManagerProvider.get(), thumbBindingHelperProvider.get());
  }

  public static ConfirmFaceViewModel_Factory create(Provider<PreferenceManager> preferenceManagerProvider, Provider<ConfirmFaceManager> confirmFaceManagerProvider, Provider<ThumbBindingHelper> thumbBindingHelperProvider) {
    return new ConfirmFaceViewModel_Factory(preferenceManagerProvider, confirmFaceManagerProvider, thumbBindingHelperProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without providers;
   * the argument order follows the constructor's.
   */
  public static ConfirmFaceViewModel newInstance(PreferenceManager preferenceManager, ConfirmFaceManager confirmFaceManager, ThumbBindingHelper thumbBindingHelper) {
    return new ConfirmFaceViewModel(preferenceManager, confirmFaceManager, thumbBindingHelper);
  }
}
